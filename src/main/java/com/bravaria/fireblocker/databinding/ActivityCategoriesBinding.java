/*
 * Exposes the views of the categories screen as final fields, filled once by the constructor from
 * the views its subclass finds; toolbarInclude is a nested binding for the included toolbar layout
 * rather than a view.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_categories.
 */
public abstract class ActivityCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final Switch hostsSwitch;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final IncludeToolbarBinding toolbarInclude;

  @NonNull
  public final RecyclerView urlsRecyclerView;

  /**
   * _localFieldCount sizes the parent's observed-field slots; the subclass passes 1, for the
   * toolbar include.
   */
  protected ActivityCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch hostsSwitch, LinearLayout switchContainer, IncludeToolbarBinding toolbarInclude,
      RecyclerView urlsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostsSwitch = hostsSwitch;
    this.switchContainer = switchContainer;
    this.toolbarInclude = toolbarInclude;
    this.urlsRecyclerView = urlsRecyclerView;
  }
}
