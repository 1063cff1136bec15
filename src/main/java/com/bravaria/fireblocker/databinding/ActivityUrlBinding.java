/*
 * Typed handle for the URL list screen. Its fields expose an edit container with a text input and
 * an add button, a title, a RecyclerView with its container, and the toolbar with its include
 * binding. The static factories either inflate activity_url or attach to a view already inflated
 * from it. The ones without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads, so both paths reach the same library calls. The library builds
 * instances by filling the protected constructor.
 */
package com.bravaria.fireblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravaria.fireblocker.R;

public abstract class ActivityUrlBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final LinearLayout recyclerViewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IncludeToolbarBinding toolbarInclude;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final RecyclerView urlsRecyclerView;

  /**
   * Each argument lands in the final field of the same name, so these references stay fixed for
   * the life of the binding; toolbarInclude is a nested binding, not a view.
   */
  protected ActivityUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, LinearLayout editContainer, LinearLayout recyclerViewContainer, TextView title,
      Toolbar toolbar, IncludeToolbarBinding toolbarInclude, EditText urlEdit,
      RecyclerView urlsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.editContainer = editContainer;
    this.recyclerViewContainer = recyclerViewContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarInclude = toolbarInclude;
    this.urlEdit = urlEdit;
    this.urlsRecyclerView = urlsRecyclerView;
  }

  @NonNull
  public static ActivityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUrlBinding>inflateInternal(inflater, R.layout.activity_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityUrlBinding>inflateInternal(inflater, R.layout.activity_url, null, false, component);
  }

  public static ActivityUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_url for the cast to this binding type to hold.
    return (ActivityUrlBinding)bind(component, view, R.layout.activity_url);
  }
}
