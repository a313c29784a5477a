/*
 * Looks up the web_view id in the source view as a WebView and stores it on the activity. unbind
 * nulls it and throws on a second call.
 */
package com.example.h5;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds the WebView of WepActivity2.
 */
public class WepActivity2_ViewBinding implements Unbinder {
  public WepActivity2 target;

  public WepActivity2_ViewBinding(WepActivity2 target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WepActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so repeat calls fail at once.
    this.target = null;

    target.webView = null;
  }
}
