/*
 * Holds the views of a two-plan picker: a container, plus a row for each plan with separate type
 * and price labels. The subclass locates the seven views and hands them to the protected
 * constructor, which stores each once, so none of the fields is ever reassigned.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.include_premium_products. parent holds exactly the two product
 * views.
 */
public abstract class IncludePremiumProductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout weeklyProduct;

  @NonNull
  public final TextView weeklyProductPrice;

  @NonNull
  public final TextView weeklyProductType;

  @NonNull
  public final LinearLayout yearlyProduct;

  @NonNull
  public final TextView yearlyProductPrice;

  @NonNull
  public final TextView yearlyProductType;

  /**
   * The parameters follow field order, weekly before yearly and price before type within each
   * plan. This is not the slot order the subclass uses.
   */
  protected IncludePremiumProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parent, LinearLayout weeklyProduct,
      TextView weeklyProductPrice, TextView weeklyProductType, LinearLayout yearlyProduct,
      TextView yearlyProductPrice, TextView yearlyProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.weeklyProduct = weeklyProduct;
    this.weeklyProductPrice = weeklyProductPrice;
    this.weeklyProductType = weeklyProductType;
    this.yearlyProduct = yearlyProduct;
    this.yearlyProductPrice = yearlyProductPrice;
    this.yearlyProductType = yearlyProductType;
  }
}
