/*
 * Runs a search screen. On creation it binds views, wires listeners and requests circle-home data,
 * which fills hot circles, hot topics and a default query shown as the input hint. When the
 * keyboard's done or search action fires, search() sends the trimmed text, or the default query if
 * the field is empty. Its observer then switches among three panels: no-search, no-result and
 * result. Both network observers sit in one CompositeDisposable that onDestroy disposes. The
 * extra_is_search_circle intent flag, read once in initData, selects circle searches and hides
 * every topic section.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.google.android.flexbox.FlexboxLayout;
import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.adapter.HotSearchTopicAdapter;
import com.welleto.promotion.v2.adapter.SearchAccountAdapter;
import com.welleto.promotion.v2.adapter.SearchTopicAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBDoSearchResp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleHomeResp;
import com.welleto.promotion.v2.pb.circle.PBSearchItem;
import com.welleto.promotion.v2.pb.circle.PBSearchType;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.play.AdviceActivity;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

public class SearchActivity extends BaseActivity {
    private Unbinder unbinder;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.btn_contact)
    TextView btnContact;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.icon_delete)
    ImageView iconDelete;
    @BindView(R.id.layout_no_search)
    LinearLayout layoutNoSearch;
    @BindView(R.id.layout_hot_circle)
    LinearLayout layoutHotCircle;
    @BindView(R.id.fbl_hot_circle)
    FlexboxLayout fblHotCircle;
    @BindView(R.id.layout_hot_topic)
    LinearLayout layoutHotTopic;
    @BindView(R.id.rv_hot_search_topic)
    RecyclerView rvHotSearchTopic;
    @BindView(R.id.layout_no_result)
    LinearLayout layoutNoResult;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.layout_result)
    LinearLayout layoutResult;
    @BindView(R.id.layout_search_circle)
    LinearLayout layoutSearchCircle;
    @BindView(R.id.fbl_search_circle)
    FlexboxLayout fblSearchCircle;
    @BindView(R.id.layout_search_user)
    LinearLayout layoutSearchUser;
    @BindView(R.id.rv_search_user)
    RecyclerView rvSearchUser;
    @BindView(R.id.btn_more_user)
    LinearLayout btnMoreUser;
    @BindView(R.id.layout_search_topic)
    LinearLayout layoutSearchTopic;
    @BindView(R.id.rv_search_topic)
    RecyclerView rvSearchTopic;
    @BindView(R.id.btn_more_topic)
    LinearLayout btnMoreTopic;
    @BindView(R.id.layout_search_organization)
    LinearLayout layoutSearchOrganization;
    @BindView(R.id.rv_search_organization)
    RecyclerView rvSearchOrganization;
    @BindView(R.id.btn_more_organization)
    LinearLayout btnMoreOrganization;
    private InputMethodManager inputMethodManager;
    private SearchAccountAdapter userAdapter;
    private SearchAccountAdapter organizationAdapter;
    private SearchTopicAdapter topicAdapter;
    private HotSearchTopicAdapter hotSearchTopicAdapter;
    /**
     * Title of the first recommended input item from fetchHotSearch. It stays null until that
     * response decodes, and search() sends nothing for an empty field while it is empty.
     */
    private String defaultSearch;
    /**
     * Recomputed at each search() call from isSearchCircle: PBSearchType_Circle in circle mode,
     * otherwise PBSearchType_Nil.
     */
    public PBSearchType searchType;
    //  需搜索的是圈子
    public boolean isSearchCircle;
    /**
     * Holds the observers of both requests so that onDestroy can cut off callbacks that would
     * otherwise touch views after unbinding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData binds views against this layout and creates the adapters that
        // setListener registers on, and fetchHotSearch runs last because its callback fills those
        // bound views.
        setContentView(R.layout.activity_search);
        fitStatusBar();
        initData();
        setListener();
        fetchHotSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts Umeng and JAnalytics page tracking, paired with the page-end calls in onPause.
        MobclickAgent.onPageStart("SearchActivity");
        MobclickAgent.onResume(this);          // 统计时长

        JAnalyticsInterface.onPageStart(this, "SearchActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchActivity");
        JAnalyticsInterface.onPageEnd(this, "SearchActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Disposing after unbinding stops any pending search or hot-search response from reaching
        // the now-unbound view fields.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private void fitStatusBar() {
        // Tints the status bar with the toolbar color at zero alpha; on API 23+ the
        // light-status-bar flag switches the status bar icons to their dark variant.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    @OnClick(R.id.icon_delete)
    void delete() {
        // Returns to the hot-search panel without sending a request; clearing the text also fires
        // the text watcher, which hides the delete icon once the length is zero.
        etSearch.setText("");
        iconDelete.setVisibility(View.GONE);
        layoutNoSearch.setVisibility(View.VISIBLE);
        layoutNoResult.setVisibility(View.GONE);
        layoutResult.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_more_topic)
    void goSearchMoreTopic() {
        Intent intent = new Intent(SearchActivity.this, TopicSearchResultActivity.class);
        // Passes the trimmed field text, or the default query when the field is empty, so the
        // full topic list searches the same key as the inline results.
        String key = etSearch.getEditableText().toString();
        intent.putExtra("extra_search_key", TextUtils.isEmpty(key) ? defaultSearch : key.trim());
        startActivity(intent);
    }

    @OnClick(R.id.btn_contact)
    void goContact() {
        startActivity(new Intent(this, AdviceActivity.class));
    }

    private void initData() {
        isSearchCircle = false;
        if (getIntent() != null) {
            // Defaults to false when the extra is absent, giving the mixed topic-and-circle
            // search.
            isSearchCircle = getIntent().getBooleanExtra("extra_is_search_circle", false);

        }
        // Binding must precede the RecyclerView setup below, since the bound fields are not
        // populated until this call.
        unbinder = ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        userAdapter = new SearchAccountAdapter(this);
        organizationAdapter = new SearchAccountAdapter(this);
        topicAdapter = new SearchTopicAdapter(this);
        hotSearchTopicAdapter = new HotSearchTopicAdapter(this);

        rvSearchUser.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSearchTopic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSearchOrganization.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Hot topics are laid out two per row, while result lists use single vertical columns.
        rvHotSearchTopic.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));

        rvSearchUser.setAdapter(userAdapter);
        rvSearchTopic.setAdapter(topicAdapter);
        rvSearchOrganization.setAdapter(organizationAdapter);
        rvHotSearchTopic.setAdapter(hotSearchTopicAdapter);
    }

    private void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both done and search actions start a search. Returning false still lets the
                // editor run its default handling for the action.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the keyboard first so the result panel is not covered when it appears.
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(etSearch.getApplicationWindowToken(), 0);
                    }
                    search();
                }
                return false;
            }
        });

        topicAdapter.setOnItemClickListen(new SearchTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, PBSearchItem item) {
                Intent intent = new Intent(SearchActivity.this, TopicDetailActivity.class);
                // Always sends the topic id. The game id, game circle id and title are added only
                // when extra_ids holds at least two entries. For example, extra_ids [12, 34] gives
                // extra_game_id 12 and extra_game_circle_id 34.
                intent.putExtra("extra_circle_topic_id", item.id.longValue());
                if (null != item.extra_ids && item.extra_ids.size() >= 2) {
                    Log.i("Click", "PBSearchItem = " + item.toString());
                    intent.putExtra("extra_game_id", item.extra_ids.get(0).longValue());
                    intent.putExtra("extra_game_circle_id", item.extra_ids.get(1).longValue());
                    intent.putExtra("extra_topic_title", item.title);
                }
                startActivity(intent);
            }
        });

        hotSearchTopicAdapter.setOnItemClickListen(new HotSearchTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, PBSearchItem item) {
                // Uses the same extra_ids mapping as the result-list click above, so a hot topic
                // opens the detail screen the same way a searched topic does.
                Intent intent = new Intent(SearchActivity.this, TopicDetailActivity.class);
                intent.putExtra("extra_circle_topic_id", item.id.longValue());
                if (null != item.extra_ids && item.extra_ids.size() >= 2) {
                    Log.i("Click", "PBSearchItem = " + item.toString());
                    intent.putExtra("extra_game_id", item.extra_ids.get(0).longValue());
                    intent.putExtra("extra_game_circle_id", item.extra_ids.get(1).longValue());
                    intent.putExtra("extra_topic_title", item.title);
                }
                startActivity(intent);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the delete icon while the field has any text, including spaces; the
                // visibility checks avoid setting a state the icon already has.
                if (charSequence.length() > 0) {
                    if (iconDelete.getVisibility() != View.VISIBLE) {
                        iconDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iconDelete.getVisibility() != View.GONE) {
                        iconDelete.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Clears the flexbox first so repeated searches replace chips rather than append them. Each
     * item becomes a grey rounded chip with its keywords highlighted, and the same builder serves
     * both hot and searched circles.
     */
    private void loadCircle(FlexboxLayout fbl, List<PBSearchItem> items) {
        fbl.removeAllViews();
        for (PBSearchItem item : items) {
            TextView tv = new TextView(this);
            tv.setTextColor(Color.parseColor("#4A4A4A"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setBackgroundResource(R.drawable.bg_card_radius25_grey_light);
            tv.setPadding(ScreenUtils.dipToPx(this, 15), ScreenUtils.dipToPx(this, 5), ScreenUtils.dipToPx(this, 15), ScreenUtils.dipToPx(this, 5));
            StringUtil.setHighLight(tv, item.title, item.keywords, "#FBA401");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Items with no extra_ids get a click listener that does nothing.
                    if (null != item.extra_ids && item.extra_ids.size() > 0) {
                        Intent intent;
                        // With two ids, a second id equal to the Collection circle type opens the
                        // gathered-circle screen; any other value, or a single id, opens the game
                        // detail. Either way index 0 is passed as extra_game_id. For example, [7,
                        // collection value] opens the gathered screen with id 7.
                        if (item.extra_ids.size() > 1){
                            if (PBGDGameCircleType.PBGDGameCircleType_Collection.getValue() == item.extra_ids.get(1)){
                                intent = new Intent(SearchActivity.this, GatherCircleDetailActivity.class);
                            } else {
                                intent = new Intent(SearchActivity.this, GameDetailActivity.class);
                            }
                        } else {
                            intent = new Intent(SearchActivity.this, GameDetailActivity.class);
                        }
                        intent.putExtra("extra_game_id", item.extra_ids.get(0));
                        startActivity(intent);
                    }
                }
            });
            // Margins are set after addView because the FlexboxLayout creates the child's
            // LayoutParams only when the child is added.
            fbl.addView(tv);
            FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) tv.getLayoutParams();
            lp.rightMargin = ScreenUtils.dipToPx(this, 5);
            lp.bottomMargin = ScreenUtils.dipToPx(this, 10);
        }

    }

    /**
     * Shows the no-search panel together with the no-result message, so recommendations remain
     * visible below it; the key is highlighted inside the message.
     */
    private void searchNoContent(String key) {
        layoutNoSearch.setVisibility(View.VISIBLE);
        layoutNoResult.setVisibility(View.VISIBLE);
        layoutResult.setVisibility(View.GONE);
        String noStr = new String("暂时没用搜到关于 " + key + " 的内容哦");
        StringUtil.setHighLight(tvNoResult, noStr, key, "#FBA401");
    }

    private void search() {
        // Applies a doSearch response; any error code other than Err_Nil leaves all panels as they
        // were.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null) {
                            PBDoSearchResp resp = PBDoSearchResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (resp != null) {
                                // All three adapters are emptied before refilling, so results from
                                // an earlier search never mix in; only topics and circles are
                                // filled from this response.
                                userAdapter.cleanData();
                                topicAdapter.cleanData();
                                organizationAdapter.cleanData();
                                layoutNoSearch.setVisibility(View.GONE);
                                layoutNoResult.setVisibility(View.GONE);
                                layoutResult.setVisibility(View.VISIBLE);

                                // In circle mode the topic section is hidden whatever the response
                                // holds.
                                if (!isSearchCircle) {
                                    if (null != resp.topics && resp.topics.size() > 0) {
                                        layoutSearchTopic.setVisibility(View.VISIBLE);
                                        // Caps inline topics at five. For example, eight topics
                                        // show the first five plus the more button, which opens
                                        // the full list through goSearchMoreTopic; five or fewer
                                        // show all and hide the button.
                                        if (resp.topics.size() > 5) {
                                            btnMoreTopic.setVisibility(View.VISIBLE);
                                            topicAdapter.addData(resp.topics.subList(0, 5));
                                        } else {
                                            topicAdapter.addData(resp.topics);
                                            btnMoreTopic.setVisibility(View.GONE);
                                        }
                                    } else {
                                        layoutSearchTopic.setVisibility(View.GONE);
                                    }
                                } else {
                                    layoutSearchTopic.setVisibility(View.GONE);

                                }

                                if (null != resp.circles && resp.circles.size() > 0) {
                                    layoutSearchCircle.setVisibility(View.VISIBLE);
                                    loadCircle(fblSearchCircle, resp.circles);
                                } else {
                                    layoutSearchCircle.setVisibility(View.GONE);
                                }
                                // Falls back to the no-content message when neither section is
                                // visible. The key shown is read from the field, not from the
                                // query that was sent.
                                if (layoutSearchTopic.getVisibility() == View.GONE && layoutSearchCircle.getVisibility() == View.GONE) {
                                    searchNoContent(etSearch.getEditableText().toString().trim());
                                }



                            } else {
                                searchNoContent(etSearch.getEditableText().toString().trim());
                            }

                        } else {
                            searchNoContent(etSearch.getEditableText().toString().trim());
                        }

                    } catch (IOException e) {
                        // A decode failure only prints the stack trace; the panels keep whatever
                        // state they had.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Registered before the request starts, so onDestroy can dispose it even while the call is
        // still in flight.
        disposables.add(observer);
        if (isSearchCircle) {
            searchType = PBSearchType.PBSearchType_Circle;
        } else {
            searchType = PBSearchType.PBSearchType_Nil;
        }
        // The emptiness check uses the untrimmed text, so whitespace-only input counts as
        // non-empty and is sent trimmed to an empty string. An empty field with no default query
        // sends nothing.
        if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
            if (!TextUtils.isEmpty(defaultSearch)) {
                ProtocolHttp.getInstance().doSearch(defaultSearch, searchType, observer);
            }
        } else {
            ProtocolHttp.getInstance().doSearch(etSearch.getEditableText().toString().trim(), searchType, observer);
        }
    }

    private void fetchHotSearch() {
        // Applies the circle-home response that supplies the hot lists and the default query.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // A successful response resets the screen to the hot-search panel before
                    // decoding.
                    layoutNoSearch.setVisibility(View.VISIBLE);
                    layoutNoResult.setVisibility(View.GONE);
                    layoutResult.setVisibility(View.GONE);
                    if (null != payload.extention_data) {
                        try {
                            PBFetchCircleHomeResp resp = PBFetchCircleHomeResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (resp.search_recommend_circles != null && resp.search_recommend_circles.size() > 0) {
                                layoutHotCircle.setVisibility(View.VISIBLE);
                                loadCircle(fblHotCircle, resp.search_recommend_circles);
                            } else {
                                layoutHotCircle.setVisibility(View.GONE);
                            }
                            // Circle mode hides hot topics and takes its default query from the
                            // recommended input circles; otherwise hot topics are shown and the
                            // default comes from the recommended input topics.
                            if (isSearchCircle) {
                                layoutHotTopic.setVisibility(View.GONE);
                                if (null != resp.search_input_recom_circles && resp.search_input_recom_circles.size() > 0) {
                                    // The first title becomes both the query and the hint. For
                                    // example, title abc gives the hint #abc, while search() sends
                                    // abc itself.
                                    defaultSearch = resp.search_input_recom_circles.get(0).title;
                                    etSearch.setHint("#" + resp.search_input_recom_circles.get(0).title);
                                }
                            } else {
                                if (null != resp.search_recommend_topics && resp.search_recommend_topics.size() > 0) {
                                    layoutHotTopic.setVisibility(View.VISIBLE);
                                    // Appends without clearing; onCreate is the only caller of
                                    // fetchHotSearch shown, so the adapter is filled once.
                                    hotSearchTopicAdapter.addData(resp.search_recommend_topics);
                                } else {
                                    layoutHotTopic.setVisibility(View.GONE);
                                }
                                if (null != resp.search_input_recom_topics && resp.search_input_recom_topics.size() > 0) {
                                    defaultSearch = resp.search_input_recom_topics.get(0).title;
                                    etSearch.setHint("#" + resp.search_input_recom_topics.get(0).title);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        // The response arrives through the observer above, which updates views and defaultSearch.
        ProtocolHttp.getInstance().fetchCircleHome(observer);
    }
}
