/*
 * Translates between layout resource ids and the root tag strings that the data binding runtime
 * reads from inflated views, and creates the matching binding object. getDataBinder checks that
 * the view's tag names the same layout as the requested id before it builds the binding, so a view
 * inflated from one layout cannot be bound as another. getLayoutId runs the same table the other
 * way, from tag to id. The table appears in both switches, so a new layout needs a case in each,
 * with the same "layout/<name>_0" string.
 */
package com.bravaria.fireblocker;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.databinding.ActivityCategoriesBindingImpl;
import com.bravaria.fireblocker.databinding.ActivityMainBindingImpl;
import com.bravaria.fireblocker.databinding.ActivityPremiumBindingImpl;
import com.bravaria.fireblocker.databinding.ActivitySettingsBindingImpl;
import com.bravaria.fireblocker.databinding.ActivitySplashBindingImpl;
import com.bravaria.fireblocker.databinding.ActivityUrlBindingImpl;
import com.bravaria.fireblocker.databinding.ActivityWebPurchaseBindingImpl;
import com.bravaria.fireblocker.databinding.IncludeItemSettingsBindingImpl;
import com.bravaria.fireblocker.databinding.IncludePremiumButtonBindingImpl;
import com.bravaria.fireblocker.databinding.IncludePremiumFeaturesBindingImpl;
import com.bravaria.fireblocker.databinding.IncludePremiumProductsBindingImpl;
import com.bravaria.fireblocker.databinding.IncludeToolbarBindingImpl;
import com.bravaria.fireblocker.databinding.ItemBlockedWebsiteBindingImpl;

/**
 * Maps each layout id to its hand-written binding class. The root tag must be "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is what ties the inflated view back to its layout; a view without one cannot be
    // matched, so this fails at once rather than returning null.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case puts the literal on the left of equals, so a tag that is not a String just fails
    // the match and reaches the throw, not a ClassCastException. Example: a view tagged
    // "layout/activity_main_0" with R.layout.activity_main yields an ActivityMainBindingImpl, but
    // the same view with R.layout.activity_url throws the activity_url message quoting that tag.
    switch (layoutId) {
      case R.layout.activity_categories:
        if ("layout/activity_categories_0".equals(tag)) {
          return new ActivityCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
      case R.layout.activity_main:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case R.layout.activity_premium:
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      case R.layout.activity_settings:
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      case R.layout.activity_splash:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case R.layout.activity_url:
        if ("layout/activity_url_0".equals(tag)) {
          return new ActivityUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url is invalid. Received: " + tag);
      case R.layout.activity_web_purchase:
        if ("layout/activity_web_purchase_0".equals(tag)) {
          return new ActivityWebPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_purchase is invalid. Received: " + tag);
      case R.layout.include_item_settings:
        if ("layout/include_item_settings_0".equals(tag)) {
          return new IncludeItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_settings is invalid. Received: " + tag);
      case R.layout.include_premium_button:
        if ("layout/include_premium_button_0".equals(tag)) {
          return new IncludePremiumButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_premium_button is invalid. Received: " + tag);
      case R.layout.include_premium_features:
        if ("layout/include_premium_features_0".equals(tag)) {
          return new IncludePremiumFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_premium_features is invalid. Received: " + tag);
      case R.layout.include_premium_products:
        if ("layout/include_premium_products_0".equals(tag)) {
          return new IncludePremiumProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_premium_products is invalid. Received: " + tag);
      case R.layout.include_toolbar:
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      case R.layout.item_blocked_website:
        if ("layout/item_blocked_website_0".equals(tag)) {
          return new ItemBlockedWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_website is invalid. Received: " + tag);
    }
    // Reached only for a layout id that no case knows; a null result, not an exception, tells the
    // caller this mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both null and unrecognised tags map to 0, which is never a valid resource id, so callers can
    // test for 0 to learn that the tag names no known layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/include_toolbar_0" returns R.layout.include_toolbar, while
    // "layout/include_toolbar_1" or any other suffix falls to the default and returns 0.
    switch (tag) {
      case "layout/activity_categories_0":
        return R.layout.activity_categories;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_premium_0":
        return R.layout.activity_premium;
      case "layout/activity_settings_0":
        return R.layout.activity_settings;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/activity_url_0":
        return R.layout.activity_url;
      case "layout/activity_web_purchase_0":
        return R.layout.activity_web_purchase;
      case "layout/include_item_settings_0":
        return R.layout.include_item_settings;
      case "layout/include_premium_button_0":
        return R.layout.include_premium_button;
      case "layout/include_premium_features_0":
        return R.layout.include_premium_features;
      case "layout/include_premium_products_0":
        return R.layout.include_premium_products;
      case "layout/include_toolbar_0":
        return R.layout.include_toolbar;
      case "layout/item_blocked_website_0":
        return R.layout.item_blocked_website;
      default:
        return 0;
    }
  }

  /**
   * Returns null for every id, so no variable id resolves to a name through this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
