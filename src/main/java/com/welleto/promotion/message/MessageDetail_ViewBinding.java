/*
 * Attaches MessageDetail's top bar, WebView and progress bar to its fields, and detaches them on
 * unbind. The one-argument constructor uses the window's decor view as the search root, so the
 * content view must already be set. Each required lookup fails with an exception when the id is
 * missing or the view has another type.
 */
package com.welleto.promotion.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class MessageDetail_ViewBinding implements Unbinder {
  private MessageDetail target;

  @UiThread
  public MessageDetail_ViewBinding(MessageDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetail_ViewBinding(MessageDetail target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw the exception above.
    this.target = null;

    target.topBar = null;
    target.webview = null;
    target.progressBar = null;
  }
}
