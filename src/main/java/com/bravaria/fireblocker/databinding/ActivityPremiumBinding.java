/*
 * Typed handle for the premium screen layout: its nine final fields expose the layout's widgets
 * and two nested include bindings. The static factories either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument forwards to its
 * deprecated twin, adding the default binding component from DataBindingUtil, so both routes end
 * in the same library call keyed by R.layout.activity_premium. The class is abstract: the concrete
 * instance comes from the library, which passes the looked-up views into the protected
 * constructor.
 */
package com.bravaria.fireblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTextContainer;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView featuresContainer;

  @NonNull
  public final IncludePremiumFeaturesBinding include;

  @NonNull
  public final TextView limitedVersionButton;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final IncludePremiumProductsBinding products;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView termsOfUse;

  /**
   * Each view reference is stored once in a final field, so a binding never switches to other
   * views after construction. _localFieldCount tells the base class how many observed slots to
   * reserve.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTextContainer, Button buyButton, TextView featuresContainer,
      IncludePremiumFeaturesBinding include, TextView limitedVersionButton, TextView privacyPolicy,
      IncludePremiumProductsBinding products, TextView screenTitle, TextView termsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextContainer = bottomTextContainer;
    this.buyButton = buyButton;
    this.featuresContainer = featuresContainer;
    this.include = include;
    this.limitedVersionButton = limitedVersionButton;
    this.privacyPolicy = privacyPolicy;
    this.products = products;
    this.screenTitle = screenTitle;
    this.termsOfUse = termsOfUse;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not yet added to it.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout parameters, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_premium layout; otherwise the lookup or the
    // cast to this type fails.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
