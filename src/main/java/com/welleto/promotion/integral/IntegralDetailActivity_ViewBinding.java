/*
 * Connects IntegralDetailActivity's five view fields to their layout views and routes taps on
 * btn_share to target.share(). The button is kept in btnShare so unbind can detach its listener. A
 * missing or wrongly typed view makes the bind fail with an error naming the field or method.
 */
package com.welleto.promotion.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View btnShare;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'progressBar'", ProgressBar.class);
    target.succsessText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'succsessText'", TextView.class);
    target.sharePonit = Utils.findRequiredViewAsType(source, R.id.share_point, "field 'sharePonit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'share'");
    btnShare = view;
    // The debouncing listener drops a second tap that arrives in the same frame, so a double tap
    // does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webview = null;
    target.progressBar = null;
    target.succsessText = null;
    target.sharePonit = null;

    // Removing the listener drops the reference to target that the anonymous listener holds, so
    // the button can no longer reach the activity.
    btnShare.setOnClickListener(null);
    btnShare = null;
  }
}
