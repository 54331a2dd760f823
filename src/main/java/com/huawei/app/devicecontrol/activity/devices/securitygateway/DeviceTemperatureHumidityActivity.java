/*
 * Shows a temperature and humidity sensor under a security gateway. initView binds the views,
 * shows a one-time guide overlay, sets click handlers and arranges the scene row. getService
 * supplies an empty entity for "airDetector" or "battery". putService acts only when the name and
 * the entity type agree: it turns "airDetector" readings into formatted numbers and comfort
 * descriptions, and "battery" readings into the low-battery warning. initLayout runs at start and
 * again on every configuration change, so the scene row follows the screen's spread or folded
 * state.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cafebabe.DarkModeUtils;
import cafebabe.DeviceRuleHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;

import com.huawei.app.devicecontrol.view.GuideHumitureView;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornTemperatureAndHumidityEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;

/**
 * 智能温湿度计
 *
 */
public class DeviceTemperatureHumidityActivity extends BaseGatewayDevicesActivity implements View.OnClickListener {
    private final static String TAG = DeviceTemperatureHumidityActivity.class.getSimpleName();
    private LinearLayout mHumLayout;
    private LinearLayout mTemLayout;
    private LinearLayout mAutoLayout;
    private LinearLayout mSceneLayout;
    private LinearLayout mTemHumLayout;
    private RelativeLayout mHumitureBackground;
    private TextView mSceneCountText;
    private TextView mTemNumText;
    private TextView mHumNumText;
    private TextView mHeaderTemNumText;
    private TextView mHeaderHumNumText;
    private TextView mStatusDescText;
    private TextView mLowBatteryText;
    /**
     * Holds this activity; onClick uses it to build the automation intent.
     */
    private Context mContext;
    /**
     * Guide overlay; it is assigned only when the guide is shown and otherwise stays null, which
     * both guide listeners check.
     */
    GuideHumitureView guideHumitureView;

    @Override
    public final void initView() {
        mContext = this;
        setMoreButtonVisibility(View.GONE);
        setHeaderVisibility(View.VISIBLE);
        // 设备名是否显示
        if (mTitle != null) {
            mTitle.setDeviceNameVisible(View.VISIBLE);
            mDeviceNameVisibility = View.VISIBLE;
        }

        mNsContent = (NestedScrollView) findViewById(R.id.ns_tem_hum);
        mSceneLayout = (LinearLayout) findViewById(R.id.ll_tem_scene);
        // 当前温湿度
        mTemHumLayout = (LinearLayout) findViewById(R.id.ll_tem_hum);
        // 历史温度
        mTemLayout = (LinearLayout) findViewById(R.id.ll_tem);
        // 历史湿度
        mHumLayout = (LinearLayout) findViewById(R.id.ll_hum);
        // 自动化
        mAutoLayout = (LinearLayout) findViewById(R.id.ll_child_device_tem_hum_auto);
        // 场景数量
        mSceneCountText = (TextView) findViewById(R.id.tv_tem_hum_scene_count);
        // 状态描述
        mStatusDescText = (TextView) findViewById(R.id.tv_tem_hum_status_desc);
        // 温度数值
        mTemNumText = (TextView) findViewById(R.id.tv_tem_num);
        // 湿度数值
        mHumNumText = (TextView) findViewById(R.id.tv_hum_num);
        // 标题湿度数值
        mHeaderHumNumText = (TextView) findViewById(R.id.tv_header_hum_num);
        // 标题温度数值
        mHeaderTemNumText = (TextView) findViewById(R.id.tv_header_tem_num);
        // 低电量
        mLowBatteryText = (TextView) findViewById(R.id.tv_low_battery);
        // 背景
        mHumitureBackground = (RelativeLayout) findViewById(R.id.rl_tem_hum_bg);

        // 设置状态栏背景颜色
        applyStatusBarStyle(ContextCompat.getColor(this, R.color.ihorn_common_bg), true, true);

        // The product id is set only when device info exists, but cacheDevice is called with
        // mDeviceInfo even when it is null.
        if (mDeviceInfo != null) {
            DeviceRuleHelper.setProductId(mDeviceInfo.getDeviceId());
        }
        DeviceRuleHelper.cacheDevice(mDeviceInfo);

        // 首次进入时添加引导图层
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getDeviceId())) {
            // The preference key is the device id followed by "guide_humiture", so the guide is
            // tracked per device. For example, id "abc" gives the key "abcguide_humiture".
            StringBuilder drawToken = new StringBuilder(mDeviceInfo.getDeviceId());
            drawToken.append("guide_humiture");
            // The default of true shows the guide for a device that has no stored flag yet. The
            // overlay can be attached only when mRootView is a ViewGroup.
            if (SharedPrefsHelper.getBoolean(this, drawToken.toString(), true) && mRootView instanceof ViewGroup) {
                final ViewGroup rootGroup = (ViewGroup) mRootView;
                guideHumitureView = new GuideHumitureView(this);
                ViewGroup.LayoutParams linearParam = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                guideHumitureView.setLayoutParams(linearParam);
                rootGroup.addView(guideHumitureView);
                // Closing the guide removes the overlay from the root group.
                guideHumitureView.setmCloseListener(new GuideHumitureView.OnHumitureCloseListener() {
                    @Override
                    public void onHumitureClose() {
                        if (guideHumitureView != null) {
                            rootGroup.removeView(guideHumitureView);
                        }
                    }
                });
                // The flag is written false right after the guide is shown, so it appears only
                // once per device even if the user leaves without closing it.
                SharedPrefsHelper.putBoolean(this, drawToken.toString(), false);
                // Runs on every layout pass of the root and sets the overlay height to the bottom
                // edge of the visible window frame. For example, a frame bottom of 2000 gives a
                // height of 2000 px, so the overlay follows changes in the visible area.
                rootGroup.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (guideHumitureView != null) {
                            // 获取父组件的布局对象
                            ViewGroup.LayoutParams layoutParams = guideHumitureView.getLayoutParams();

                            // 获取可视区域变化前可用工作界面区域
                            Rect r = new Rect();
                            mRootView.getWindowVisibleDisplayFrame(r);

                            // 设置可视界面的高度
                            layoutParams.height = r.bottom;
                            // 重新对自定义布局在绘制
                            guideHumitureView.requestLayout();
                        }
                    }
                });
            }
        }

        mTemLayout.setOnClickListener(this);
        mHumLayout.setOnClickListener(this);
        mAutoLayout.setOnClickListener(this);
        // Sets up the scene row for the current screen state before data arrives.
        initLayout();

        int recordsCount = queryDeviceCount();
        mSceneCountText.setText(getString(R.string.seven_device_count, recordsCount));

        parseDeviceInfo();

        // Dark mode dims the background, the automation layout and the current-reading layout to
        // 70% opacity; otherwise the same three views are set to full opacity.
        if (DarkModeUtils.isDarkMode()) {
            mHumitureBackground.setAlpha(0.7f);
            mAutoLayout.setAlpha(0.7f);
            mTemHumLayout.setAlpha(0.7f);
            mAutoLayout.setAlpha(0.7f);
        } else {
            mHumitureBackground.setAlpha(1f);
            mAutoLayout.setAlpha(1f);
            mTemHumLayout.setAlpha(1f);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.device_temperature_humidity_activity;
    }

    @Override
    public final void init() {
        // Unlike the motion sensor screen, start-up only calls setIsRefresh; no handler is
        // installed here.
        setIsRefresh();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int id = view.getId();
        // Both history layouts open TemperatureHumiditySummaryActivity for this device: the
        // temperature layout passes false and the humidity layout passes true.
        if (id == R.id.ll_tem) {
            TemperatureHumiditySummaryActivity.start(this, mDeviceInfo.getDeviceId(), false);
        } else if (id == R.id.ll_hum) {
            TemperatureHumiditySummaryActivity.start(this, mDeviceInfo.getDeviceId(), true);
        } else if (id == R.id.ll_child_device_tem_hum_auto) {
            startActivity(SevenIfttListActivity.createDeviceIntent(mContext, mDeviceInfo));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads the spread or folded state so the scene row is rearranged after folding or
        // unfolding.
        initLayout();
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceName) {
        // An empty name returns null, the same result as an unknown name.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        BaseServiceTypeEntity serviceTypeEntity;
        switch (serviceName) {
            case "airDetector": {
                serviceTypeEntity = new HornTemperatureAndHumidityEntity();
                break;
            }

            case "battery": {
                serviceTypeEntity = new BatteryEntity();
                break;
            }
            default: {
                serviceTypeEntity = null;
                break;
            }
        }
        return serviceTypeEntity;
    }

    @Override
    public final void putService(String serviceName, BaseServiceTypeEntity serviceEntity) {
        if (TextUtils.isEmpty(serviceName) || serviceEntity == null) {
            return;
        }
        switch (serviceName) {
            case "airDetector": {
                if (serviceEntity instanceof HornTemperatureAndHumidityEntity) {
                    HornTemperatureAndHumidityEntity entity = (HornTemperatureAndHumidityEntity) serviceEntity;
                    float temperature;
                    float humidity;
                    String temVal;
                    String humVal;
                    try {
                        // 展示温度数值
                        temperature = entity.getTemperature() * 0.01f;
                        temVal = String.format(Locale.ENGLISH, "%.1f", temperature);
                        mTemNumText.setText(temVal);
                        mHeaderTemNumText.setText(temVal);
                        String tWarning = describeHumiture(true, Float.parseFloat(temVal));
                        // The temperature description is set on its own first; the humidity step
                        // below replaces it with the temperature and humidity descriptions joined
                        // by a space.
                        mStatusDescText.setText(tWarning);
                        // 展示湿度数值
                        humidity = entity.getHumidity() * 0.01f;
                        humVal = String.format(Locale.ENGLISH, "%.1f", humidity);
                        mStatusDescText.setText(tWarning + " " + describeHumiture(false, Float.parseFloat(humVal)));
                        mHumNumText.setText(humVal);
                        mHeaderHumNumText.setText(humVal);
                    } catch (NumberFormatException exception) {
                        Logger.printError(true, TAG, "refreshHumiture-----NumberFormatException");
                    }
                }
                break;
            }

            case "battery": {
                if (serviceEntity instanceof BatteryEntity) {
                    // The warning is shown inside mNsContent using mLowBatteryText, both bound in
                    // initView.
                    DeviceRuleHelper.refreshBatteryWarning(this, (BatteryEntity) serviceEntity, mNsContent, mLowBatteryText);
                }
                break;
            }

            default:
                break;
        }
    }

    private void initLayout() {
        Logger.printLog(true, TAG, "initLayout()");
        // Returns before initView has bound these layouts, for example if a configuration change
        // arrives first.
        if (mSceneLayout == null || mTemHumLayout == null || mAutoLayout == null) {
            return;
        }
        ViewGroup.LayoutParams params1 = mTemHumLayout.getLayoutParams();
        ViewGroup.LayoutParams params2 = mAutoLayout.getLayoutParams();
        // When the screen is spread, the two cards sit side by side at width 0 with a left margin
        // of 24 (LayoutParams margins are in pixels). When it is folded, they stack at full width
        // with no margin.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            // 平展状态
            mSceneLayout.setOrientation(LinearLayout.HORIZONTAL);
            params1.width = 0;
            params2.width = 0;
            if (params2 instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params2).leftMargin = 24;
            }
        } else {
            // 折叠状态
            mSceneLayout.setOrientation(LinearLayout.VERTICAL);
            params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
            if (params2 instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params2).leftMargin = 0;
            }
        }
    }

    /**
     * temOrHum true selects temperature bands: at most 4 is very cold, at most 18 is cold, at most
     * 28 is comfortable, at most 37 is hot, and anything higher is very hot. Humidity bands are at
     * most 20 dry, at most 40 a little dry, at most 65 comfortable, and above that humid. Every
     * bound is inclusive, so 28.0 is comfortable and 28.1 is hot.
     */
    private String describeHumiture(boolean temOrHum, float number) {
        String description;
        if (temOrHum) {
            if (number <= 4f) {
                description = getResources().getString(R.string.seven_so_cold);
            } else if (number <= 18f) {
                description = getResources().getString(R.string.hw_otherdevices_light_setting_colortemprature_cold);
            } else if (number <= 28f) {
                description = getResources().getString(R.string.seven_comfortable);
            } else if (number <= 37f) {
                description = getResources().getString(R.string.seven_hot);
            } else {
                description = getResources().getString(R.string.seven_so_hot);
            }
        } else {
            if (number <= 20f) {
                description = getResources().getString(R.string.seven_dry);
            } else if (number <= 40f) {
                description = getResources().getString(R.string.seven_little_dry);
            } else if (number <= 65f) {
                description = getResources().getString(R.string.seven_comfortable);
            } else {
                description = getResources().getString(R.string.seven_humid);
            }
        }

        return description;
    }
}
