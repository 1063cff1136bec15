/*
 * Typed handle for the settings screen layout. It holds the toolbar, a toolbar include, a premium
 * button include and five rows that share one item layout. The static inflate and bind methods
 * mirror each other: the ones without a component argument add DataBindingUtil's default
 * component, and all of them end in library calls keyed by R.layout.activity_settings. Instances
 * come from the library, which supplies the views to the protected constructor.
 */
package com.bravaria.fireblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemSettingsBinding aboutUs;

  @NonNull
  public final IncludeItemSettingsBinding contactUs;

  @NonNull
  public final IncludePremiumButtonBinding premiumButton;

  @NonNull
  public final IncludeItemSettingsBinding privacyPolicy;

  @NonNull
  public final IncludeItemSettingsBinding shareApp;

  @NonNull
  public final IncludeItemSettingsBinding termsOfUse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IncludeToolbarBinding toolbarInclude;

  /**
   * Five parameters share the type IncludeItemSettingsBinding, so argument order alone decides
   * which row each field receives. Swapping two of them would still compile but attach the wrong
   * row to a name.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemSettingsBinding aboutUs, IncludeItemSettingsBinding contactUs,
      IncludePremiumButtonBinding premiumButton, IncludeItemSettingsBinding privacyPolicy,
      IncludeItemSettingsBinding shareApp, IncludeItemSettingsBinding termsOfUse, Toolbar toolbar,
      IncludeToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.contactUs = contactUs;
    this.premiumButton = premiumButton;
    this.privacyPolicy = privacyPolicy;
    this.shareApp = shareApp;
    this.termsOfUse = termsOfUse;
    this.toolbar = toolbar;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_settings for the cast to this binding type to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
