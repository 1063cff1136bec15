/*
 * Wraps the premium features layout; with no view fields, its single text view is reached only
 * through getRoot().
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.include_premium_features. It has no fields.
 */
public abstract class IncludePremiumFeaturesBinding extends ViewDataBinding {
  protected IncludePremiumFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
