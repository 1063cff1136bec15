/*
 * Wraps the premium button layout, whose only view is its root; with no view fields, callers reach
 * the button through getRoot().
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.include_premium_button. Only its root view is used.
 */
public abstract class IncludePremiumButtonBinding extends ViewDataBinding {
  protected IncludePremiumButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
