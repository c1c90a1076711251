/*
 * Binds PersonSettingActivity's views and click handlers from a view hierarchy and clears them
 * again in unbind. The constructor looks up each required view by id and stores it in the
 * activity's field. Five of those views get debouncing click listeners that call finishSelf,
 * headClick, modifyName, modifyAbout and modify. The clicked views are also kept in this object's
 * own fields so unbind can detach their listeners after nulling the activity's references.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class PersonSettingActivity_ViewBinding implements Unbinder {
  private PersonSettingActivity target;

  private View view2131296375;

  private View view2131296433;

  private View view2131297480;

  private View view2131297484;

  private View view2131297488;

  @UiThread
  public PersonSettingActivity_ViewBinding(PersonSettingActivity target) {
    // Uses the window's decor view as the lookup root, so every view of the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSettingActivity_ViewBinding(final PersonSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the error;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296375 = view;
    // The debouncing listener drops further clicks until the current one is handled, so a quick
    // double tap calls finishSelf once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'headClick'");
    target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'modifyName'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", AppCompatEditText.class);
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyName();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_about, "field 'userAbout' and method 'modifyAbout'");
    target.userAbout = Utils.castView(view, R.id.user_about, "field 'userAbout'", AppCompatEditText.class);
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'modify'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", TextView.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
    target.identifyLabel = Utils.findRequiredViewAsType(source, R.id.identify_label, "field 'identifyLabel'", TextView.class);
    target.layoutIdentify = Utils.findRequiredViewAsType(source, R.id.layout_identify, "field 'layoutIdentify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSettingActivity target = this.target;
    // target is cleared before anything else, so a second call throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.userHead = null;
    target.userName = null;
    target.userAbout = null;
    target.btnModify = null;
    target.identifyLabel = null;
    target.layoutIdentify = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer reach it.
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
  }
}
