/*
 * Base type for the web purchase screen binding; the subclass passes in the WebView it finds by
 * id, and callers reach it only through webView.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_web_purchase. It exposes only the web view.
 */
public abstract class ActivityWebPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityWebPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
