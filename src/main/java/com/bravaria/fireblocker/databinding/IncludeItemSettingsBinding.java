/*
 * Holds the icon and title views of one settings row. The concrete subclass locates both views and
 * hands them to the protected constructor, which assigns each once, so neither field changes
 * afterwards.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.include_item_settings. Clicks are taken on the root view.
 */
public abstract class IncludeItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView icon;

  protected IncludeItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.icon = icon;
  }
}
