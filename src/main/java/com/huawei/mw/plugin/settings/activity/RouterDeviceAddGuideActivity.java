/*
 * Runs a two-step guide for adding a router, then hands over to the add-device scan screen.
 * initView builds step one, whose sentence has a clickable span; SecondStepLinkSpan swaps the
 * visible layouts to step two. initView also picks router pictures from the cached device-info
 * model name. In the background, it loads product IDs from the asset "router_scan_white" into
 * chinaProIds and overseaProIds. In step two, the checkbox gates the next button. On click, a
 * model-change request is sent with the action "plc_switch_to_siso", and the scan activity is
 * started with both ID lists as extras. The guide then finishes.
 */
package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityClassRegistry;
import cafebabe.DeviceCacheUtils;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.ThreadPoolHelper;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkDeviceModelChangeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkRouterModelEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Router添加设备指引的页面
 */
public class RouterDeviceAddGuideActivity extends HiLinkBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = RouterDeviceAddGuideActivity.class.getSimpleName();
    /**
     * 数据请求实体
     */
    private Entity entity = null;
    /**
     * 自定义标题栏
     */
    private CustomTitle customTitle;
    /**
     * 第一步的界面
     */
    private LinearLayout firstGuide;
    /**
     * 第二步的界面
     */
    private LinearLayout secondGuide;
    /**
     * 第一步的文字标题
     */
    private TextView firstTitle;
    /**
     * 第二步的文字提示
     */
    private TextView secondContent;
    /**
     * 第二步的标题
     */
    private LinearLayout secondTitle;
    /**
     * 第二步复选框
     */
    private CheckBox secondCheck;
    /**
     * 进入到第二步的按钮
     */
    private Button nextBtn;
    /**
     * 第一步的文字提示
     */
    private TextView step1Text;
    /**
     * 第二部操作界面描述tip
     */
    private TextView tipTwoText;
    /**
     * 第二部操作界面描述tip
     */
    private TextView tipThreeText;
    /**
     * 第二部操作界面描述tip
     */
    private TextView tipFourText;
    /**
     * 第二部操作路由器图片
     */
    private ImageView routerImage;
    /**
     * 第二部操作reset路由器图片
     */
    private ImageView resetImage;

    /**
     * 默认路由器型号
     */
    private String deviceModel = "WS5280";
    /**
     * 国内路由器型号
     */
    List<String> chinaProIds = new ArrayList<>(10);
    /**
     * 国外路由器型号
     */
    List<String> overseaProIds = new ArrayList<>(10);

    /**
     * 自定义SecondStepLinkSpan类，处理点击事件
     */
    public static final class SecondStepLinkSpan extends ClickableSpan {

        /**
         * Holds the activity whose views the span toggles; its click and draw code reach into the
         * activity's private fields.
         */
        private RouterDeviceAddGuideActivity activityRef;

        /**
         * 构造函数
         *
         * @param activity 生命周期所在的activity
         */
        private SecondStepLinkSpan(RouterDeviceAddGuideActivity activity) {
            SoftReference<RouterDeviceAddGuideActivity> apWrite = new SoftReference<>(activity);
            this.activityRef = apWrite.get();
        }

        /**
         * 定义文字点击方法
         *
         * @param textView 视图
         */
        @Override
        public void onClick(View textView) {
            // Ignores the click if the span was built without an activity.
            if (activityRef == null) {
                return;
            }
            // Each entry into step two shows its layout and index, hides step one, and sets the
            // step-two title.
            activityRef.secondGuide.setVisibility(View.VISIBLE);
            activityRef.secondTitle.setVisibility(View.VISIBLE);
            // 隐藏掉第一步的屏幕
            activityRef.firstGuide.setVisibility(View.GONE);
            activityRef.firstTitle.setVisibility(View.GONE);
            activityRef.customTitle.setTitleText(activityRef.getString(R.string.add_router_guide_second));
            // Unchecks the box and disables next on every entry, so the user must confirm again
            // before continuing.
            activityRef.secondCheck.setChecked(false);
            activityRef.nextBtn.setEnabled(false);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in scene_temp_color without an underline, instead of the default link
            // style.
            ds.setColor(ContextCompat.getColor(activityRef, R.color.scene_temp_color));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_router_add_guide);
        // 初始化自定义标题栏
        customTitle = findViewById(R.id.custom_title_router_add_guide);
        // 第一步指引布局
        firstGuide = findViewById(R.id.add_router_guide_first);
        // 第二步界面指引布局
        secondGuide = findViewById(R.id.add_router_guide_second);
        // 第一步的页面标题
        firstTitle = findViewById(R.id.add_router_guide_first_title);
        // 第二步显示的index
        secondTitle = findViewById(R.id.add_router_guide_sencond_title);
        // 第二步的复选框
        secondCheck = findViewById(R.id.add_router_guide_sencond_button_check);
        // 下一步的按钮
        nextBtn = findViewById(R.id.add_router_guide_btn);
        // 第一步前往第二步的文字跳转按钮
        step1Text = findViewById(R.id.router_add_step1);
        tipTwoText = findViewById(R.id.id_add_second_router_tip_two);
        tipThreeText = findViewById(R.id.id_add_second_router_tip_three);
        tipFourText = findViewById(R.id.id_add_second_router_tip_four);
        routerImage = findViewById(R.id.add_second_router_image);
        resetImage = findViewById(R.id.add_secondary_router_reset);
        secondContent = findViewById(R.id.add_router_guide_second_content);
        // The numbers 1 to 4 fill the step-number placeholders of the format strings. The number 2
        // is used both for the second content text and for tip two. Locale.ENGLISH keeps the
        // digits in ASCII form.
        int wifiStart = 2;
        secondContent.setText(String.format(Locale.ENGLISH,
            getString(R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second), wifiStart));
        // Falls back to the default "WS5280" when the cached "device-info" entry is missing, of
        // another type or has no cust info. If it has cust info with a null device name,
        // deviceModel becomes null, and that case is handled below.
        BaseEntityModel entityModel = DeviceCacheUtils.getModel("device-info");
        if (entityModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel infoEntityModel = (DeviceInfoEntityModel) entityModel;
            if (infoEntityModel.getCustInfo() != null) {
                deviceModel = infoEntityModel.getCustInfo().getCustDeviceName();
                Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"modelName: ", infoEntityModel.getCustInfo().getCustDeviceName()}));
            }
        }
        if (deviceModel == null) {
            Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"deviceModel is null"}));
        } else {
            // The match is a case-insensitive substring test, with "WS5281" checked first. For
            // example, "ws5281x" gets the ws5281 pictures, "WS5280" gets the q2 pictures, and
            // anything else keeps the pictures set by the layout.
            if (deviceModel.toUpperCase(Locale.ROOT).contains("WS5281")) {
                routerImage.setImageResource(R.drawable.router_huawei_ws5281);
                resetImage.setImageResource(R.drawable.router_huawei_ws5281);
            } else if (deviceModel.toUpperCase(Locale.ROOT).contains("WS5280")) {
                routerImage.setImageResource(R.drawable.router_huawei_q2);
                resetImage.setImageResource(R.drawable.router_huawei_q2);
            } else {
                Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"default"}));
            }
        }
        tipTwoText.setText(String.format(Locale.ENGLISH, getString(R.string.add_second_router_activity_tip_two), wifiStart));
        int wifiThree = 3;
        tipThreeText.setText(String.format(Locale.ENGLISH, getString(R.string.add_second_router_activity_tip_three), wifiThree));
        int wifiFour = 4;
        tipFourText.setText(String.format(Locale.ENGLISH, getString(R.string.add_second_router_activity_tip_four), wifiFour));
        // The trimmed link text is inserted as the second format argument. Its position is then
        // found again with indexOf, so the span covers exactly that substring. For example, a
        // formatted text "1. Tap Next" with link text "Next" gives index 7 and length 4, so the
        // span runs from 7 to 11.
        String addGuideOne = getString(R.string.add_router_guide_first_content_two_step).trim();
        int wifiOne = 1;
        String string = String.format(Locale.ENGLISH, getString(R.string.add_second_router_activity_tip_one), wifiOne, addGuideOne);
        SpannableString spannableString = new SpannableString(string);
        int openWifiTipIndex = spannableString.toString().indexOf(addGuideOne);
        int addGuideOneLength = addGuideOne.length();
        // If a translation leaves the link text out, indexOf returns -1, and the sentence is shown
        // without a clickable part.
        if (openWifiTipIndex != -1) {
            spannableString.setSpan(new SecondStepLinkSpan(this), openWifiTipIndex, openWifiTipIndex + addGuideOneLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        step1Text.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        step1Text.setMovementMethod(LinkMovementMethod.getInstance());
        // The screen always opens on step one; step two appears only through the span click.
        secondGuide.setVisibility(View.GONE);
        secondTitle.setVisibility(View.GONE);

        // The asset is read on a pool thread so the UI thread does not wait on file input. The
        // whole stream goes into one buffer, is decoded as UTF-8 and parsed as a JSON list.
        ThreadPoolHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    inputStream = getAssets().open("router_scan_white");
                    byte[] buffer = new byte[inputStream.available()];
                    if (inputStream.read(buffer) != -1) {
                        Logger3.log(5, TAG, Logger3.buildMessage(new Object[]{"inputStream read success"}));
                        String dataJson = new String(buffer, "UTF-8");
                        if (!TextUtils.isEmpty(dataJson)) {
                            List<Object> aList = JsonParser.parseListWithDefaultAction(dataJson);
                            if (aList != null && !aList.isEmpty()) {
                                // Only list items that are maps are used. A map with category
                                // "china" or "oversea" adds its proId to the matching list, and
                                // any other category is skipped. Through the raw cast, proId is
                                // added whatever its type.
                                for (int i = 0; i < aList.size(); i++) {
                                    if (!(aList.get(i) instanceof Map)) {
                                        continue;
                                    }

                                    Map aMap = (Map) aList.get(i);
                                    if ("china".equals(aMap.get("category"))) {
                                        ((List) chinaProIds).add(aMap.get("proId"));
                                    } else if ("oversea".equals(aMap.get("category"))) {
                                        ((List) overseaProIds).add(aMap.get("proId"));
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException exp) {
                    // On a read error, the lists keep whatever was added before the failure,
                    // possibly nothing; the finally block still closes the stream.
                    FileLogger.logError(TAG, "IOException");
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException exp) {
                        FileLogger.logError(TAG, "close IOException error");
                    }
                }
            }
        });
    }

    @Override
    public void initComplete() {

        // Listeners are attached here rather than in initView, so the button and checkbox that
        // initView found must already exist.
        nextBtn.setOnClickListener(this);
        secondCheck.setOnCheckedChangeListener(this);
        entity = Entity.getInstance();
    }

    /**
     * 处理下一步按钮的点击
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {

        // Only the next button is handled; any other view id falls through without effect.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.add_router_guide_btn) {
            // The model-change request is sent without waiting. Its response only affects logging,
            // and navigation goes ahead at once, whatever the outcome.
            HiLinkRouterModelEntityModel model = new HiLinkRouterModelEntityModel();
            model.setAction("plc_switch_to_siso");
            entity.currentBuilder = new HiLinkDeviceModelChangeBuilder(model);
            Entity.sendRequest(entity.currentBuilder, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel instanceof HiLinkRouterModelEntityModel) {
                        new StringBuilder("response errcode = ").append(entityModel.errorCode).toString();
                    }
                }
            });
            // If no activity class is registered for ADD_DEVICE_SCAN_ACTIVITY, nothing is started
            // and the guide stays open.
            Class addAppActivityCls = ActivityClassRegistry.getActivityClass(AppActivity.ADD_DEVICE_SCAN_ACTIVITY);
            if (addAppActivityCls != null) {
                Intent intent = new Intent();
                intent.putExtra("isQ2V2", true);
                // The casts to ArrayList hold because both fields are created as ArrayList
                // instances.
                intent.putStringArrayListExtra("q2v2_oversea", (ArrayList<String>) overseaProIds);
                intent.putStringArrayListExtra("q2v2_china", (ArrayList<String>) chinaProIds);
                intent.setClassName(getPackageName(), addAppActivityCls.getName());
                startActivity(intent);
                // Finishing removes the guide, so Back from the scan screen does not return to it.
                finish();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The next button's enabled state always mirrors the checkbox.
        if (isChecked) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }
}
