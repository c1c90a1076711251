/*
 * Collects a recipient's name, phone, WeChat ID, detailed address and a province/city/district
 * chosen in a three-level picker, then submits them with the award id and ticket ids passed in the
 * launching intent. onCreate binds the views, reads the intent extras, and starts fetchCity. The
 * region response is parsed into addresses and flattened by initJson into the parallel citys and
 * districts lists the picker needs, after which isSuccess lets the address field open the picker.
 * A pick stores the three region ids, which submitAddress requires before acceptAward sends the
 * request. Both request observers are held in disposables and disposed in onDestroy.
 */
package com.welleto.promotion.v2.home;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.bean.Address;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.PBRespFetchCities;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class EntityAwardActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;

    @BindView(R.id.et_real_name)
    AppCompatEditText etRealName;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_wecaht_id)
    AppCompatEditText etWecahtId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_detailed_address)
    AppCompatEditText etDetailedAddress;
    @BindView(R.id.btn_submit_address)
    TextView btnSubmitAddress;
    private Unbinder unbinder;

    /**
     * These three lists run in parallel: citys.get(i) holds the cities of addresses.get(i), and
     * districts.get(i).get(c) holds the districts of that city, so one index triple from the
     * picker finds all three levels.
     */
    private List<Address> addresses;
    private List<ArrayList<Address.City>> citys;
    private List<ArrayList<ArrayList<Address.City.District>>> districts;
    /**
     * Collects the observer of every request so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Snapshots of the inputs taken on submit; the region ids stay null until a picker selection
     * sets them, and submitAddress refuses to send while any is null.
     */
    private String realName, phone, wechatId, detaildeAddress,provinceName,cityName,districtName;
    private Long provinceId, cityId, districtId;
    /**
     * Becomes true only after fetchCity has decoded the region data and run initJson; until then
     * the address field shows an error toast instead of the picker.
     */
    private boolean isSuccess;
    private OptionsPickerView customOptionPickerView;
    /**
     * The intent's ticket id array copied into a list for acceptAward; it stays empty when the
     * extra is absent.
     */
    private List<Long> ticketId;
    private long[] ids;
    /**
     * Falls back to 0 when the intent carries no "extra_award_id".
     */
    private Long awardId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entity_award);
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        // initData must run before fetchCity's response arrives, because initJson appends to citys
        // and districts, which initData creates.
        initData();
        fetchCity();
    }

    /**
     * Creates the empty lists and copies the award and ticket ids out of the launching intent.
     */
    private void initData() {
        addresses = new ArrayList<>();
        citys = new ArrayList<>();
        districts = new ArrayList<>();
        ticketId = new ArrayList<>();
        if (getIntent() != null) {
            awardId = getIntent().getLongExtra("extra_award_id", 0L);
            ids = getIntent().getLongArrayExtra("extra_ticket_ids");
            if (ids != null) {
                // Boxes each primitive id into ticketId, keeping the array order.
                for(int i = 0; i < ids.length; i++){
                    ticketId.add(ids[i]);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start for both analytics SDKs under one page name; onPause ends the same page, so
        // the two calls must stay paired.
        MobclickAgent.onPageStart("EntityAwardActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "EntityAwardActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EntityAwardActivity");
        JAnalyticsInterface.onPageEnd(this, "EntityAwardActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields; disposing cancels every observer added by
        // fetchCity and acceptAward.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @OnClick(R.id.iv_back)
    void finishSelf() {
        finish();
    }

    private void fitStatusBar() {
        // Sets the status bar to the toolbar colour with alpha 0.
        StatusBarUtil.setColor(EntityAwardActivity.this, getResources().getColor(R.color.toolbar_color), 0);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version check; it
        // makes the status bar icons dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @OnClick(R.id.tv_address)
    void selectAddress(){
        // The picker is built only once region data is ready; before that, or after a failed
        // fetch, tapping shows the region-fetch error toast.
        if (isSuccess){
            showCustomPickerView();
        }else {
            Toast.makeText(EntityAwardActivity.this, "获取地区失败,稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_submit_address)
    void submitAddress(){
        // All four text fields are re-read on every press, so edits after a failed submit are
        // picked up.
        realName = etRealName.getEditableText().toString();
        phone = etPhone.getEditableText().toString();
        wechatId = etWecahtId.getEditableText().toString();
        detaildeAddress = etDetailedAddress.getEditableText().toString();
        // Any empty text field or a missing region id shows the incomplete-info toast and sends
        // nothing.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(wechatId) || TextUtils.isEmpty(detaildeAddress)
                || provinceId == null || cityId == null || districtId == null
                ){
            Toast.makeText(EntityAwardActivity.this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
            return ;
        }else {
            // The phone format is checked only after every field is present; a bad number shows a
            // toast and nothing is sent.
            if (isMobileNO(phone)){
                acceptAward();
            }else {
                Toast.makeText(EntityAwardActivity.this, "手机格式不对", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 验证手机格式
     */
    private boolean isMobileNO(String mobile) {
        if (TextUtils.isEmpty(mobile)){
            return false;
        }
        if (mobile.length() == 11){
            return mobile.matches("[1][3456789]\\d{9}");
        }else {
            return false;
        }
    }

    /**
     * Requests the region tree; on success the data is decoded, parsed and flattened, and
     * isSuccess is set.
     */
    private void fetchCity(){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchCity", "errcode = " + payload.head.error_code);
                // Any other error code is only logged, leaving isSuccess false, so the picker
                // stays unavailable.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null){
                        return;
                    }
                    try {
                        // The payload's extension bytes are decoded as PBRespFetchCities; its
                        // raw_locations field is a JSON array string handed to parseData.
                        PBRespFetchCities e = PBRespFetchCities.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (e == null){
                            return ;
                        }
                        addresses = parseData(e.raw_locations);
                        isSuccess = true;
                        initJson();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(EntityAwardActivity.this, "获取地区失败,稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        // Registering the observer before the call lets onDestroy dispose it even while the
        // request is still pending.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchCity(observer);
    }

    private void acceptAward(){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("acceptAward", "errcode = " + payload.head.error_code);
                // On success a GET_ENTITY_AWARD_SUCCESS MsgEvent is posted on the default EventBus
                // so subscribers elsewhere can react, then the screen closes; any other code shows
                // the submit-failed toast and keeps the form open for another try.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    MsgEvent event = new MsgEvent();
                    event.type = EventType.GET_ENTITY_AWARD_SUCCESS;
                    EventBus.getDefault().post(event);
                    EntityAwardActivity.this.finish();
                }else {
                    Toast.makeText(EntityAwardActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(EntityAwardActivity.this, "获取地区失败,稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().acceptAward(provinceId,cityId,districtId,detaildeAddress,realName,phone,wechatId,awardId,ticketId,observer);
    }

    /**
     * Copies each province's city and district nodes into new Address.City and District objects,
     * appending one entry per province to citys and districts, so the indices match addresses.
     * Example: a province whose first city has three districts and whose second has none yields
     * two cities and the district lists [[d1, d2, d3], [placeholder]].
     */
    private void initJson(){
        for (int i = 0; i < addresses.size(); i++) {//遍历省份 addresses 省级联动
            ArrayList<Address.City> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<Address.City.District>> districtLists = new ArrayList<>();
            for (int c = 0; c < addresses.get(i).getNodes().size(); c++) {//遍历该省份的所有城市
                ArrayList<Address.City.District> districtList = new ArrayList<>();
                String cityName = addresses.get(i).getNodes().get(c).getName();
                String cityCode = addresses.get(i).getNodes().get(c).getCode();
                Address.City city = new Address.City();
                city.setCode(cityCode);
                city.setName(cityName);
                for (int d = 0; d < addresses.get(i).getNodes().get(c).getNodes().size(); d++) {//遍历该城市的所有区域
                    String districtName = addresses.get(i).getNodes().get(c).getNodes().get(d).getName();
                    String districtCode = addresses.get(i).getNodes().get(c).getNodes().get(d).getCode();
                    Address.City.District district = new Address.City.District();
                    district.setCode(districtCode);
                    district.setName(districtName);
                    districtList.add(district);
                }
                // A city with no districts gets one placeholder district with a blank name and
                // code "-1", so the third picker column is never empty and the index lookup in
                // onOptionsSelect still finds an entry; choosing it sets districtId to -1.
                if (addresses.get(i).getNodes().get(c).getNodes() == null || addresses.get(i).getNodes().get(c).getNodes().size() == 0){
                    Address.City.District district = new Address.City.District();
                    district.setName("");
                    district.setCode("-1");
                    districtList.add(district);
                }
                districtLists.add(districtList);
                city.setNodes(districtList);
                cityList.add(city);
            }
            citys.add(cityList);
            districts.add(districtLists);
        }
    }

    /**
     * Handles a selection the same way as showCustomPickerView, but uses the picker library's
     * default layout with a title.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EntityAwardActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String province = addresses.get(options1).getPickerViewText()
                        + citys.get(options1).get(option2)
                        + districts.get(options1).get(option2).get(options3);
                // Codes are parsed with Long.valueOf, so a non-numeric code throws
                // NumberFormatException inside the selection callback.
                provinceId = Long.valueOf(addresses.get(options1).getCode());
                provinceName = addresses.get(options1).getName();
                cityId = Long.valueOf(citys.get(options1).get(option2).getCode());
                cityName = citys.get(options1).get(option2).getName();
                districtId = Long.valueOf(districts.get(options1).get(option2).get(options3).getCode());
                districtName = districts.get(options1).get(option2).get(options3).getName();
                tvAddress.setText(provinceName + cityName + districtName);
                Log.i("Address", "province = " + addresses.get(options1).getName()
                        + "," + addresses.get(options1).getCode()
                        + ",city = " + citys.get(options1).get(option2).toString()
                        + ",dis" + districts.get(options1).get(option2).get(options3).toString());
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(17)
                .build();

        pvOptions.setPicker(addresses, citys, districts);//三级选择器
        pvOptions.show();
    }

    /**
     * Builds a new picker on each tap. The buttons in the custom layout reference
     * customOptionPickerView, which build() assigns before any button can be pressed.
     */
    private void showCustomPickerView(){
        customOptionPickerView = new OptionsPickerBuilder(EntityAwardActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String province = addresses.get(options1).getPickerViewText()
                        + citys.get(options1).get(option2)
                        + districts.get(options1).get(option2).get(options3);
                provinceId = Long.valueOf(addresses.get(options1).getCode());
                provinceName = addresses.get(options1).getName();
                cityId = Long.valueOf(citys.get(options1).get(option2).getCode());
                cityName = citys.get(options1).get(option2).getName();
                // The selected district's code becomes districtId; for a city's placeholder
                // district this gives -1.
                districtId = Long.valueOf(districts.get(options1).get(option2).get(options3).getCode());
                districtName = districts.get(options1).get(option2).get(options3).getName();
                tvAddress.setText(provinceName + cityName + districtName);
                Log.i("Address", "province = " + addresses.get(options1).getName()
                        + "," + addresses.get(options1).getCode()
                        + ",city = " + citys.get(options1).get(option2).toString()
                        + ",dis" + districts.get(options1).get(option2).get(options3).toString());
            }
        }).setLayoutRes(R.layout.layout_city_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = (TextView)v.findViewById(R.id.btn_cancel);
                TextView tvConfirm = (TextView)v.findViewById(R.id.btn_sure);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call onOptionsSelect with its current
                        // indices, which stores the ids; cancel only dismisses, leaving any
                        // earlier selection intact.
                        customOptionPickerView.returnData();
                        customOptionPickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customOptionPickerView.dismiss();
                    }
                });
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(17)
                .build();

        // The three lists must be index-aligned as built by initJson, or the selection callback
        // reads the wrong or missing entries.
        customOptionPickerView.setPicker(addresses, citys, districts);//三级选择器
        customOptionPickerView.show();

    }

    /**
     * Maps each object of the JSON array string to an Address with Gson. Any exception, such as
     * malformed JSON or a non-object element, is printed and stops the loop, and the addresses
     * parsed so far are returned, possibly none.
     */
    public ArrayList<Address> parseData(String result) {//Gson 解析
        ArrayList<Address> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                Address entity = gson.fromJson(data.optJSONObject(i).toString(), Address.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
