/*
 * Exposes the main screen's state icon, state text and toggle button, plus three nested bindings,
 * as final fields set once in the constructor.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_main. urls and categories share
 * IncludeItemSettingsBinding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemSettingsBinding categories;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final Button toggle;

  @NonNull
  public final IncludeToolbarBinding toolbarInclude;

  @NonNull
  public final IncludeItemSettingsBinding urls;

  /**
   * Parameters run in alphabetical field order, not layout order; since categories and urls have
   * the same type, swapping them in a caller compiles but binds each to the other's views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemSettingsBinding categories, ImageView stateIcon, TextView stateText,
      Button toggle, IncludeToolbarBinding toolbarInclude, IncludeItemSettingsBinding urls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
    this.toggle = toggle;
    this.toolbarInclude = toolbarInclude;
    this.urls = urls;
  }
}
