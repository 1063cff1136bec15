/*
 * Holds the toolbar's back and settings views as TextViews. The subclass finds both and passes
 * them to the protected constructor, which assigns each once, so the fields keep pointing at the
 * same views for the binding's life.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.include_toolbar, the back and settings buttons.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView settings;

  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.settings = settings;
  }
}
