/*
 * Binds the search screen's views for SearchActivity. The two-argument constructor looks up each
 * view by id under a root view and stores it in the activity's package-visible fields. For four
 * clickable views it also keeps the View here and sets a click listener that calls an activity
 * method. unbind() reverses all of this at once: it nulls every field the constructor wrote,
 * detaches the four listeners and drops the kept views. The constructor needs the layout already
 * inflated, and unbind() may run only once per binding.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;

/**
 * Fills SearchActivity's view fields from its layout and sends the clicks on back, clear,
 * more topics and contact to its methods; unbind() undoes both.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It becomes null in unbind(), which is how a second unbind() is
   * detected.
   */
  private SearchActivity target;

  /**
   * Only the four views that get listeners are kept, so unbind() can detach those listeners
   * without a second lookup.
   */
  private View btnBackView;

  private View iconDeleteView;

  private View btnMoreTopicView;

  private View btnContactView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The window's decor view serves as the root, so lookups span the whole window; the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Holds each clickable view from lookup through the cast, the field store and the listener
    // setup.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    // A missing id throws an error carrying this description, which names the field and method it
    // was meant for, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    // castView fails with the same kind of descriptive error if the layout holds something other
    // than a TextView at this id.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener drops a further click that comes before the main thread re-enables
    // clicks after the previous one, so a fast double tap calls finishSelf once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'goContact'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", TextView.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goContact();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_delete, "field 'iconDelete' and method 'delete'");
    target.iconDelete = Utils.castView(view, R.id.icon_delete, "field 'iconDelete'", ImageView.class);
    iconDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.layoutNoSearch = Utils.findRequiredViewAsType(source, R.id.layout_no_search, "field 'layoutNoSearch'", LinearLayout.class);
    target.layoutHotCircle = Utils.findRequiredViewAsType(source, R.id.layout_hot_circle, "field 'layoutHotCircle'", LinearLayout.class);
    target.fblHotCircle = Utils.findRequiredViewAsType(source, R.id.fbl_hot_circle, "field 'fblHotCircle'", FlexboxLayout.class);
    target.layoutHotTopic = Utils.findRequiredViewAsType(source, R.id.layout_hot_topic, "field 'layoutHotTopic'", LinearLayout.class);
    target.rvHotSearchTopic = Utils.findRequiredViewAsType(source, R.id.rv_hot_search_topic, "field 'rvHotSearchTopic'", RecyclerView.class);
    target.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", LinearLayout.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    target.layoutSearchCircle = Utils.findRequiredViewAsType(source, R.id.layout_search_circle, "field 'layoutSearchCircle'", LinearLayout.class);
    target.fblSearchCircle = Utils.findRequiredViewAsType(source, R.id.fbl_search_circle, "field 'fblSearchCircle'", FlexboxLayout.class);
    target.layoutSearchUser = Utils.findRequiredViewAsType(source, R.id.layout_search_user, "field 'layoutSearchUser'", LinearLayout.class);
    target.rvSearchUser = Utils.findRequiredViewAsType(source, R.id.rv_search_user, "field 'rvSearchUser'", RecyclerView.class);
    // The more-user and more-organization buttons are only looked up; this binding routes no click
    // of theirs.
    target.btnMoreUser = Utils.findRequiredViewAsType(source, R.id.btn_more_user, "field 'btnMoreUser'", LinearLayout.class);
    target.layoutSearchTopic = Utils.findRequiredViewAsType(source, R.id.layout_search_topic, "field 'layoutSearchTopic'", LinearLayout.class);
    target.rvSearchTopic = Utils.findRequiredViewAsType(source, R.id.rv_search_topic, "field 'rvSearchTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_topic, "field 'btnMoreTopic' and method 'goSearchMoreTopic'");
    target.btnMoreTopic = Utils.castView(view, R.id.btn_more_topic, "field 'btnMoreTopic'", LinearLayout.class);
    btnMoreTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearchMoreTopic();
      }
    });
    target.layoutSearchOrganization = Utils.findRequiredViewAsType(source, R.id.layout_search_organization, "field 'layoutSearchOrganization'", LinearLayout.class);
    target.rvSearchOrganization = Utils.findRequiredViewAsType(source, R.id.rv_search_organization, "field 'rvSearchOrganization'", RecyclerView.class);
    target.btnMoreOrganization = Utils.findRequiredViewAsType(source, R.id.btn_more_organization, "field 'btnMoreOrganization'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local because the field is cleared next; a repeat call then finds
    // null and throws.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is cleared, including those that have listeners, so
    // the activity keeps no view after unbinding.
    target.topBar = null;
    target.btnBack = null;
    target.btnContact = null;
    target.etSearch = null;
    target.iconSearch = null;
    target.iconDelete = null;
    target.layoutNoSearch = null;
    target.layoutHotCircle = null;
    target.fblHotCircle = null;
    target.layoutHotTopic = null;
    target.rvHotSearchTopic = null;
    target.layoutNoResult = null;
    target.tvNoResult = null;
    target.layoutResult = null;
    target.layoutSearchCircle = null;
    target.fblSearchCircle = null;
    target.layoutSearchUser = null;
    target.rvSearchUser = null;
    target.btnMoreUser = null;
    target.layoutSearchTopic = null;
    target.rvSearchTopic = null;
    target.btnMoreTopic = null;
    target.layoutSearchOrganization = null;
    target.rvSearchOrganization = null;
    target.btnMoreOrganization = null;

    // Listeners come off the views kept in this binding, because the activity's fields are already
    // null at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    iconDeleteView.setOnClickListener(null);
    iconDeleteView = null;
    btnMoreTopicView.setOnClickListener(null);
    btnMoreTopicView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
  }
}
