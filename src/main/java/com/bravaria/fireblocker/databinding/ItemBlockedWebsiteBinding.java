/*
 * Holds the delete control and URL label of one blocked-site row. Callers create it through
 * inflate, which hands the layout to the data binding library. The library builds the concrete
 * subclass, and that subclass finds both views and passes them to the protected constructor, which
 * stores them once.
 */
package com.bravaria.fireblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.R;

/**
 * Typed view holder for R.layout.item_blocked_website, one row of a URL list.
 */
public abstract class ItemBlockedWebsiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView siteUrl;

  protected ItemBlockedWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView siteUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.siteUrl = siteUrl;
  }

  /**
   * When attachToRoot is true, the layout is added to root. When it is false, root only supplies
   * the layout params.
   */
  @NonNull
  public static ItemBlockedWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return ViewDataBinding.<ItemBlockedWebsiteBinding>inflateInternal(inflater, R.layout.item_blocked_website, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
