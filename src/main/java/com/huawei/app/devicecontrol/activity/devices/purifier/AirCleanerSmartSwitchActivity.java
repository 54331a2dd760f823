/*
 * Shows and edits an air purifier's standby-monitoring settings: a master toggle plus PM2.5
 * thresholds for automatic power-on and power-off. State arrives as a StandbyMonitorEntity, first
 * from the launch intent in onCreate and later through updateFromEntity, which clamps the
 * thresholds and redraws the views. Taps go through mClickListener to a tips dialog or to one of
 * two picker dialogs. Each choice builds an "enable" bitmask and a value map, sent under
 * "stbyMonitor" through the main purifier page found in ActivityRegistry. Sending never changes
 * the local fields; the shown values change only when updateFromEntity receives a new entity.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityRegistry;
import cafebabe.AppUtils;
import cafebabe.AirCleanerDialog;
import cafebabe.AutoSwitchOptionEntity;
import cafebabe.BiEventReporter;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.PickerDialog;
import cafebabe.ScreenLayoutUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.smarthome.common.entity.servicetype.StandbyMonitorEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * smart switch machine activity.
 */
public class AirCleanerSmartSwitchActivity extends BaseActivity {
    /**
     * 自动开机阈值
     * 0表示不需要
     */
    private static final int[] onThresholds = {35, 75, 115, 0};
    /**
     * 开机阈值描述
     */
    private static final int[] onDescriptionIds = {R.string.option_desctription_on_35_smart_switch,
        R.string.option_desctription_on_75_smart_switch, R.string.option_desctription_on_115_smart_switch};
    /**
     * 自动关机阈值
     */
    private static final int[] offThresholds = {5, 15, 25, 35, 45, 55, 65, 0};
    private static final String TAG = AirCleanerSmartSwitchActivity.class.getSimpleName();
    private RelativeLayout autoOnLayout;
    private RelativeLayout autoOffLayout;
    private TextView autoOnValueView;
    private TextView autoOffValueView;
    private TextView autoOnTitleView;
    private TextView autoOffTitleView;
    private ImageView standbySwitchView;
    private PickerDialog pickerDialog;
    private AirCleanerDialog tipsDialog;
    private ForegroundOverlayHelper statusBarHelper;
    private SafeIntent safeIntent;
    private boolean isScreenSpread;

    /**
     * Records which picker was opened last so onConfigurationChanged can rebuild the same one; 0
     * means no picker has been opened yet.
     */
    private int switchType;//1 auto-on 2 auto-off
    /**
     * Mirrors bit 0 of the device's enable value; while false, taps on both threshold rows are
     * ignored.
     */
    private boolean isEnabled = false;
    /**
     * Lets updateFromEntity redraw only after initView has looked up the views it touches.
     */
    private boolean isCreated = false;
    /**
     * Both thresholds stay -1 until the first entity arrives; updateFromEntity then stores 0 or a
     * value within range, and updateViews shows any value of 0 or less as not set.
     */
    private int autoOnPm25 = -1;
    private int autoOffPm25 = -1;
    private long lastClickTime;

    /**
     * 点击事件
     * auto on/off /switch
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            // 待机监测开关
            if (view.getId() == R.id.iv_standby_switch_smart_switch) {
                // Toggle taps less than 500 ms after the last accepted tap are dropped, so a quick
                // double tap can't send both an enable and a disable.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 500) {
                    return;
                }
                lastClickTime = currentTime;
                // Turning on goes through the tips dialog, whose OK button does the sending;
                // turning off is sent at once.
                if (!isEnabled) {
                    showTipsDialog();
                } else {
                    setStandbyEnabled(false);
                }
                // 自动开机
            } else if (view.getId() == R.id.rl_auto_switch_on_smart_switch) {
                if (!isEnabled) {
                    return;
                }
                // switchType is set before the picker opens so a rotation while it is open reopens
                // the same picker.
                switchType = 1;
                showAutoOnDialog();
                // 自动关机
            } else if (view.getId() == R.id.rl_auto_switch_off_smart_switch) {
                if (!isEnabled) {
                    return;
                }
                switchType = 2;
                showAutoOffDialog();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        statusBarHelper = new ForegroundOverlayHelper();
        // The helper is created and the dialog window style applied before super.onCreate and
        // setContentView, so the style is in place before the layout is inflated.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_cleaner_smart_switch);
        initStatusBar(R.color.aircleaner_normal_background);
        initView();
        // Set only after initView, so the updateFromEntity call below can redraw the views
        // straight away.
        isCreated = true;
        // Registered so other pages can look this one up by class name. It is removed again on
        // the finish paths below and in onDestroy.
        ActivityRegistry.getInstance().putActivity(getClass().getName(), this);
        // With no intent the page unregisters itself and closes, the same steps as the back icon.
        if (getIntent() == null) {
            mClickListener = null;
            ActivityRegistry.getInstance().removeActivity(getClass().getName());
            finish();
            return;
        }
        safeIntent = new SafeIntent(getIntent());
        // The entity extra is optional; without a valid one the thresholds stay -1 and the views
        // keep their layout defaults, because updateViews is never called.
        Serializable serializable = safeIntent.getSerializableExtra("standby_entity");
        if (serializable instanceof StandbyMonitorEntity) {
            updateFromEntity((StandbyMonitorEntity) serializable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != safeIntent) {
            String deviceId = safeIntent.getStringExtra("airCleaner_sn");
            String prodId = safeIntent.getStringExtra("air_cleaner_product_id");
            // Statistics start only when both the serial and the product id extras are present.
            if (deviceId != null && prodId != null) {
                AppUtils.startStatistics(deviceId, prodId);
                AppUtils.setPageSmartSwitch();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The result of endStatistics is reported on every stop, even when onStart started
        // nothing.
        BiEventReporter.getInstance(this).onEventWithParam("key_device_statistic", 0, AppUtils.endStatistics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mClickListener = null;
        // The entry is removed only if it still points to this instance, so a newer instance
        // registered under the same class name is kept.
        if (ActivityRegistry.getInstance().getActivity(getClass().getName()) == this) {
            ActivityRegistry.getInstance().removeActivity(getClass().getName());
        }
        // 有任务要销毁dialog界面
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    /**
     * init view.
     */
    private void initView() {
        autoOnLayout = findViewById(R.id.rl_auto_switch_on_smart_switch);
        // The views keep the listener object passed here; setting mClickListener to null later
        // doesn't detach it from them.
        autoOnLayout.setOnClickListener(mClickListener);
        autoOffLayout = findViewById(R.id.rl_auto_switch_off_smart_switch);
        autoOffLayout.setOnClickListener(mClickListener);
        standbySwitchView = findViewById(R.id.iv_standby_switch_smart_switch);
        standbySwitchView.setOnClickListener(mClickListener);
        autoOnTitleView = findViewById(R.id.tv_auto_on_title_smart_switch);
        autoOffTitleView = findViewById(R.id.tv_auto_off_title_smart_switch);
        autoOnValueView = findViewById(R.id.tv_switch_on_smart_switch);
        autoOffValueView = findViewById(R.id.tv_switch_off_smart_switch);
        // Only set true here; onConfigurationChanged recomputes it both ways.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            isScreenSpread = true;
        }

        HwAppBar hwAppBar = findViewById(R.id.aircleaner_smart_switch_title);
        hwAppBar.setTitle(R.string.smart_switch_machine);
        hwAppBar.setTitleTypeface(
            Typeface.create(getString(R.string.emui_text_font_family_medium), Typeface.NORMAL));
        hwAppBar.setTitleColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
        hwAppBar.setTitleSize(24);
        hwAppBar.setLeftIconImage(R.drawable.aircleaner_ic_back);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                // Back icon unregisters and finishes, matching the no-intent path in onCreate.
                mClickListener = null;
                ActivityRegistry.getInstance().removeActivity(AirCleanerSmartSwitchActivity.this.getClass().getName());
                finish();
            }
        });
    }

    /**
     * update view.
     */
    private void updateViews() {
        int imgRes = isEnabled ? R.drawable.aircleaner_switch_on : R.drawable.aircleaner_switch_off;
        int colorRes = R.color.aircleaner_text_color;
        // The disabled state is shown only by dimming both threshold rows to 30% alpha; all four
        // texts use the same color in either state.
        if (!isEnabled) {
            autoOnLayout.setAlpha(0.3F);
            autoOffLayout.setAlpha(0.3F);
        } else {
            autoOnLayout.setAlpha(1.0F);
            autoOffLayout.setAlpha(1.0F);
        }
        standbySwitchView.setBackgroundResource(imgRes);
        autoOnTitleView.setTextColor(ContextCompat.getColor(this, colorRes));
        autoOffTitleView.setTextColor(ContextCompat.getColor(this, colorRes));
        autoOnValueView.setTextColor(ContextCompat.getColor(this, colorRes));
        autoOffValueView.setTextColor(ContextCompat.getColor(this, colorRes));
        String autoOnValue = getString(R.string.not_set);
        // A threshold of 0 or -1 shows not_set; for 75 the auto-on pattern is formatted with 75,
        // using English locale digits.
        if (autoOnPm25 > 0) {
            String format = getString(R.string.auto_on_symbol_smart_switch);
            autoOnValue = String.format(Locale.ENGLISH, format, autoOnPm25);
        }
        autoOnValueView.setText(autoOnValue);
        String autoOffValue = getString(R.string.not_set);
        if (autoOffPm25 > 0) {
            String format = getString(R.string.auto_off_symbol_smart_switch);
            autoOffValue = String.format(Locale.ENGLISH, format, autoOffPm25);
        }
        autoOffValueView.setText(autoOffValue);
    }

    /**
     * 待机开关tips
     */
    private void showTipsDialog() {
        // Any tips dialog already showing is dismissed before the field is replaced, so the
        // dismiss in onDestroy reaches the one on screen.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        // The wide dialog layout is used in landscape on a foldable or when the screen is spread.
        tipsDialog = new AirCleanerDialog(this, ScreenLayoutUtils.isMateXLandscape(this) || isScreenSpread);
        String title = getString(R.string.tips_title_smart_switch);
        if (!TextUtils.isEmpty(title)) {
            tipsDialog.mTitleTextView.setText(title);
        }
        String msg = getString(R.string.tips_msg_smart_switch);
        if (!TextUtils.isEmpty(msg)) {
            tipsDialog.contentView.setText(msg);
        }
        // Only OK sends the enable; closing the dialog any other way leaves the device unchanged.
        tipsDialog.onOkClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                setStandbyEnabled(true);
            }
        };
        tipsDialog.show();
    }

    /**
     * 下发待机监测开关状态
     *
     * @param isOn 是否开启
     */
    private void setStandbyEnabled(boolean isOn) {
        // Bit 0 means enabled, 2 is added when an auto-on threshold exists and 4 when an auto-off
        // threshold exists. For example, on with autoOnPm25 75 and autoOffPm25 0 gives 3, both set
        // gives 7, and off gives 0 whatever the thresholds. Only "enable" is sent, not the
        // thresholds.
        int afEnable = 1;
        Map<String, Object> valueMap = new HashMap<>(1);
        if (isOn) {
            afEnable = autoOnPm25 > 0 ? 3 : 1;
            afEnable = autoOffPm25 > 0 ? 4 + afEnable : afEnable;
        } else {
            afEnable = 0;
        }
        valueMap.put("enable", afEnable);
        updateDeviceMapData("stbyMonitor", valueMap);
    }

    /**
     * 通过空气净化器主界面下发数据
     *
     * @param serviceId 服务ID
     * @param valueMap 数据
     */
    private static void updateDeviceMapData(String serviceId, Map<String, Object> valueMap) {
        // The main purifier page is looked up by class name; if it isn't registered or is another
        // type, nothing is sent and no error is raised.
        BaseActivity activity =
            ActivityRegistry.getInstance().getActivity(SpecialOfferAirCleanerActivity.class.getName());
        if (activity instanceof SpecialOfferAirCleanerActivity) {
            ((SpecialOfferAirCleanerActivity) activity).sendControlAction(serviceId, valueMap);
        }
    }

    /**
     * 自动开机
     */
    private void showAutoOnDialog() {
        String title = getString(R.string.auto_on_smart_switch);
        String tips = getString(R.string.tips_title_description_on_smart_switch);
        String symbol = getString(R.string.auto_on_symbol_smart_switch);
        // valueList is kept in step with optionList so a picker position maps back to its
        // threshold.
        ArrayList<AutoSwitchOptionEntity> optionList = new ArrayList<>(onThresholds.length);
        List<Integer> valueList = new ArrayList<>(onThresholds.length);
        for (int i = 0; i < onThresholds.length; i++) {
            String description = null;
            // The last threshold (0) gets no description because onDescriptionIds is one entry
            // shorter; the index check keeps the lookup in bounds.
            if (i < onThresholds.length - 1) {
                description = getString(onDescriptionIds[i]);
            }
            // Only on-thresholds above the current off-threshold are offered, plus 0. With
            // autoOffPm25 65 the list is 75, 115 and 0, and 35 is dropped.
            if (onThresholds[i] > autoOffPm25 || onThresholds[i] == 0) {
                valueList.add(onThresholds[i]);
                optionList.add(new AutoSwitchOptionEntity(symbol, onThresholds[i], description));
            }
        }
        showPickerDialog(title, tips, optionList, new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position past the list end is treated as 0, which clears auto-on.
                int onValue = position < valueList.size() ? valueList.get(position) : 0;
                // The mask is rebuilt from the chosen value and the current off-threshold:
                // choosing 75 with off 35 gives 3 + 4 = 7, choosing 0 with off 0 gives 1. Bit 0 is
                // always set, since this row responds only while enabled.
                int enable = onValue > 0 ? 3 : 1;
                enable = autoOffPm25 > 0 ? 4 + enable : enable;
                Map<String, Object> valueMap = new HashMap<>(3);
                valueMap.put("enable", enable);
                valueMap.put("onPm2p5Value", onValue);
                // The current off-threshold is sent unchanged so that choosing an on-value doesn't
                // reset it.
                valueMap.put("offPm2p5Value", autoOffPm25);
                updateDeviceMapData("stbyMonitor", valueMap);
            }
        });
    }

    /**
     * 自动关机
     */
    private void showAutoOffDialog() {
        String title = getString(R.string.auto_off_smart_switch);
        String tips = getString(R.string.tips_title_description_off_smart_switch);
        String symbol = getString(R.string.auto_off_symbol_smart_switch);
        ArrayList<AutoSwitchOptionEntity> optionList = new ArrayList<>(offThresholds.length);
        List<Integer> valueList = new ArrayList<>(offThresholds.length);
        // Only 35 and 65 carry a description line; every other option shows just the value.
        for (int item : offThresholds) {
            String description = null;
            if (35 == item) {
                description = getString(R.string.option_desctription_off_35_smart_switch);
            } else if (65 == item) {
                description = getString(R.string.option_desctription_off_65_smart_switch);
            }
            // Off-thresholds below the current on-threshold are kept, or all of them when the
            // on-threshold is 0. With autoOnPm25 35 the list is 5, 15, 25 and 0, since 0 is also
            // below 35.
            if (item < autoOnPm25 || autoOnPm25 == 0) {
                valueList.add(item);
                optionList.add(new AutoSwitchOptionEntity(symbol, item, description));
            }
        }
        showPickerDialog(title, tips, optionList, new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int offValue = position < valueList.size() ? valueList.get(position) : 0;
                // Same mask rule as the auto-on picker with the roles swapped: choosing 25 with on
                // 35 gives 3 + 4 = 7.
                int enable = autoOnPm25 > 0 ? 3 : 1;
                enable = offValue > 0 ? 4 + enable : enable;
                Map<String, Object> valueMap = new HashMap<>(3);
                valueMap.put("enable", enable);
                valueMap.put("onPm2p5Value", autoOnPm25);
                valueMap.put("offPm2p5Value", offValue);
                updateDeviceMapData("stbyMonitor", valueMap);
            }
        });
    }

    private void showPickerDialog(String title, String tips, ArrayList<AutoSwitchOptionEntity> optionList,
        AdapterView.OnItemClickListener listener) {
        // The dialog is built for the layout that is current when it opens; onConfigurationChanged
        // rebuilds it when that changes.
        boolean isSpreaded = ScreenLayoutUtils.isMateXLandscape(this) || isScreenSpread;
        pickerDialog = new PickerDialog(this, isSpreaded);
        // Title and tips are set together, and only when both strings are non-empty.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(tips)) {
            pickerDialog.mTitleView.setText(title);
            pickerDialog.mTipsView.setText(tips);
        }
        // Cancelling by back press or an outside tap sends nothing; only an item click calls the
        // listener.
        pickerDialog.setCanceledOnTouchOutside(true);
        pickerDialog.setCancelable(true);
        pickerDialog.show();
        pickerDialog.setDatas(optionList, listener);
    }

    /**
     * 更新界面UI数据
     *
     * @param entity 实体
     */
    public final void updateFromEntity(StandbyMonitorEntity entity) {
        // A null entity is ignored and the current values are kept.
        if (entity == null) {
            return;
        }
        int afEnable = entity.getEnable();
        // Only bit 0 is read; whether each threshold is active is taken from the threshold values
        // instead of the other bits.
        isEnabled = (afEnable & 1) == 1;
        int onPm2p5Value = entity.geAutoOn();
        int offPm2p5Value = entity.getAutoOff();

        // An on-value outside 0 to 115, the largest on option, is stored as 0 (not set); for
        // example, 200 becomes 0. The off-value is bounded the same way by 65.
        if (onPm2p5Value >= 0 && onPm2p5Value <= 115) {
            this.autoOnPm25 = onPm2p5Value;
        } else {
            this.autoOnPm25 = 0;
        }
        if (offPm2p5Value >= 0 && offPm2p5Value <= 65) {
            this.autoOffPm25 = offPm2p5Value;
        } else {
            this.autoOffPm25 = 0;
        }
        // Before creation the values are still stored, but nothing draws them until another call
        // arrives after creation.
        if (isCreated) {
            updateViews();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // The spread flag is recomputed on every configuration change so dialogs reopened below
        // use the new layout.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            isScreenSpread = true;
        } else {
            isScreenSpread = false;
        }
        // 横竖屏切换时pickerDialog重画
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.cancel();
            if (switchType == 1) {
                showAutoOnDialog();
            } else if (switchType == 2) {
                showAutoOffDialog();
            }
        }
        // 横竖屏切换时tipsDialog重画
        if (tipsDialog != null && tipsDialog.isShowing()) {
            // An open tips dialog is likewise replaced by a fresh one built for the new layout.
            tipsDialog.cancel();
            showTipsDialog();
        }
    }
}
