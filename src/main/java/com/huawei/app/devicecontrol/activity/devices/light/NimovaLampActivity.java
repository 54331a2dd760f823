/*
 * Drives a lamp's control screen: initView binds the layout, attaches listeners that turn taps and
 * slider commits into sendControlAction commands, and starts a usage-statistics fetch. Device
 * reports arrive through getService, which supplies an entity type per service id, and putService,
 * which redraws the views from the filled entity. The switch state gates the light-mode display,
 * so the last mode report is kept and reapplied when the lamp turns back on. Statistics come from
 * fetchScalarData; a first failure with code -1 is retried once after two seconds through
 * RefreshHandler, and after seven or more days of use a data icon opens LampDataActivity. A scroll
 * listener pins the switch background under the title, using an offset measured after the first
 * layout pass.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cafebabe.BaseUtil2;
import cafebabe.DeviceFacade;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarUtils;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.dialog.TomatoClockDialog;
import com.huawei.app.devicecontrol.entity.ScalarDataEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColorTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.LightModeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.TomatoClockEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.VoiceProgress;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 拟我灯控制界面
 *
 */
public class NimovaLampActivity extends BaseDeviceActivity implements View.OnClickListener {
    private static final String TAG = NimovaLampActivity.class.getSimpleName();
    /**
     * Created only when the first statistics fetch answers with code -1; onDestroy removes its
     * pending message so a retry cannot run after the screen is gone.
     */
    private RefreshHandler refreshHandler;
    /**
     * Grey from a color resource, set in initView; used for the title background and the
     * status-bar mask once the page scrolls past scrollOffset.
     */
    int statusBarColor;
    /**
     * Last parsed statistics; stays null until a fetch succeeds, and until then the data icon's
     * intent carries no extras.
     */
    ScalarDataEntity scalarDataEntity;
    /**
     * First-use guide dialog; non-null while it is shown, set back to null when its confirm text
     * is tapped so a later call can build a new one.
     */
    Dialog mDialog;
    /**
     * Tomato-clock count: set from each tomatoClk report, replaced by the count dialog's confirm,
     * and sent as "num" (at least 1) when the clock is started or stopped.
     */
    int mNumber;
    /**
     * Window-pixel distance from the title bar's bottom to the switch background's top, measured
     * in the runnable posted at the end of initView; it stays 0 until that runs.
     */
    int scrollOffset;
    int titleBarBottom;
    /**
     * Created on the first scroll past scrollOffset and added to the decor view; later scrolls
     * only toggle its visibility.
     */
    View statusBarMaskView;
    /**
     * Set only if the window's decor view is a ViewGroup; the scroll listener does nothing while
     * it is null.
     */
    ViewGroup decorViewGroup;
    /** Whether the last power-switch report said the lamp is on (state 1). */
    private boolean isLampOn;
    /**
     * Last switch report; applyLightMode reads it to skip mode highlighting while the lamp is
     * reported off.
     */
    private BinarySwitchEntity mBinarySwitchEntity;
    /**
     * Last light-mode report, kept so the mode can be highlighted again when a later switch report
     * says on, because the off path clears every mode selection.
     */
    private LightModeEntity mLightModeEntity;
    private NestedScrollView mScrollView;
    private LinearLayout mPageLayout;
    private ImageView mTomatoClockStatusIcon;
    private TextView mTomatoClockDescText;
    private RelativeLayout mTomatoClockLayout;
    private ImageView mTomatoClockMoreIcon;
    private TomatoClockDialog mTomatoClockDialog;
    private TomatoClockEntity mTomatoClockEntity;
    private View mContentView;
    private ImageView devicePictureView;
    private TextView switchStatusText;
    private TextView deviceNameText;
    private TextView switchText;
    private TextView readAndWriteText;
    private TextView screenReadingText;
    private TextView nightLightText;
    private TextView mostLoveText;
    private VoiceProgress brightnessProgress;
    private VoiceProgress sunlightProgress;
    private LinearLayout brightnessLayout;
    private LinearLayout sunlightLayout;
    private RelativeLayout timerLayout;
    private RelativeLayout delayLayout;
    private TextView dailyMakeupText;
    private TextView dinnerMakeupText;
    private TextView softLightSelfieText;
    private View lineTwoView;
    private TextView timerNameText;
    private TextView timerValueText;
    private TextView delayValueText;
    private TextView topDelayValueText;
    private TextView topDelayNameText;
    private ImageView dataEntryIcon;
    /**
     * Label for the top delay row, chosen by onCountDownTick from whether the countdown will turn
     * the lamp off or on.
     */
    private String mDeviceState;
    TextView brightnessValueText;
    TextView sunlightValueText;
    /**
     * Counts fetchScalarData calls; a -1 result schedules a retry only while this is at most 1, so
     * at most one retry is ever made.
     */
    private int mCount;
    View switchBackgroundView;

    /**
     * Counts calendar days from registration to today, inclusive, so a registration earlier today
     * gives 1 and an unparsable regTime gives 0. regTime is parsed as a float of epoch
     * milliseconds. Whole elapsed days are taken first, then today is moved back by that many days
     * plus one; if that lands on the registration's day of month, the partial day spans one more
     * calendar day. Example: registered day 1 at 10:00, now day 3 at 09:00, 47 hours gives 1;
     * moving back 2 days lands on day 1, so the count becomes 2 and 3 is returned.
     */
    private static int countDaysSinceRegistration(String regTime) {
        float f;
        try {
            f = Float.parseFloat(regTime);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "getTotalDate NumberFormatException");
            return 0;
        }
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(ObjectConverter.floatToLong(f));

        Calendar endDate = Calendar.getInstance();
        long start = startDate.getTime().getTime();
        long end = endDate.getTime().getTime();
        long oneDayMillis = 24 * 60 * 60 * 1000L;
        // Integer division drops the partial day, so 47 hours gives 1.
        int days = (int) ((end - start) / oneDayMillis);
        endDate.add(Calendar.DAY_OF_MONTH, -days);
        endDate.add(Calendar.DAY_OF_MONTH, -1);
        int count = startDate.get(Calendar.DAY_OF_MONTH);
        int i = endDate.get(Calendar.DAY_OF_MONTH);
        // A match means the elapsed time crosses one more midnight than the whole-day count shows.
        if (count == i) {
            days++;
        }
        return days + 1;
    }

    /**
     * Re-runs fetchScalarData for the activity handed to the constructor. Whatever message value
     * arrives triggers it; the only sender in this class posts value 1 after a two-second delay.
     */
    static final class RefreshHandler extends WeakRefHandler {
        RefreshHandler(Activity ref) {
            super(ref);
        }

        @Override
        public final void handleMessage(Object ref, Message msg) {
            Activity ref1 = (Activity) ref;
            // Guards the cast: the fetch runs only when the supplied reference is this activity
            // type.
            if (!(ref1 instanceof NimovaLampActivity)) {
                return;
            }
            ((NimovaLampActivity) ref1).fetchScalarData();
        }
    }

    /**
     * Binds every view from mContentView, so initContentView must already have inflated it. It
     * then wires the listeners, pads for the navigation bar, starts the statistics fetch, fills in
     * the device name, and measures scrollOffset after layout.
     */
    @Override
    public final void initView() {
        mTitle.setStyle(2);
        setTitleBackgroundColor(Color.TRANSPARENT);
        if (mTitle != null) {
            mTitle.setDeviceNameVisible(View.GONE);
            mTitleStyle = 8;
        }
        setTipVisibility(View.GONE);
        // The data icon stays hidden until fetchScalarData finds seven or more days since
        // registration.
        dataEntryIcon = mTitle.getOtherTitleView();
        dataEntryIcon.setVisibility(View.GONE);
        mTitle.setBackAndSettingIconBlack();
        switchBackgroundView = mContentView.findViewById(R.id.lamp_swtich_status_background_rl);
        devicePictureView = mContentView.findViewById(R.id.nimova_lamp_device_picture);
        switchStatusText = mContentView.findViewById(R.id.lamp_switch_status);
        deviceNameText = mContentView.findViewById(R.id.lamp_device_name);
        switchText = mContentView.findViewById(R.id.lamp_swtich_tv);
        readAndWriteText = mContentView.findViewById(R.id.lamp_read_and_write_tv);
        screenReadingText = mContentView.findViewById(R.id.lamp_screen_reading_tv);
        nightLightText = mContentView.findViewById(R.id.lamp_night_light_tv);
        mostLoveText = mContentView.findViewById(R.id.lamp_most_love_tv);
        brightnessValueText = mContentView.findViewById(R.id.lamp_brightness_value_tv);
        brightnessProgress = mContentView.findViewById(R.id.lamp_brightness_progress);
        brightnessLayout = mContentView.findViewById(R.id.lamp_brightness_ll);
        sunlightValueText = mContentView.findViewById(R.id.lamp_sunlight_value_tv);
        sunlightProgress = mContentView.findViewById(R.id.lamp_sunlight_progress);
        sunlightLayout = mContentView.findViewById(R.id.lamp_sunlight_ll);
        timerLayout = mContentView.findViewById(R.id.lamp_timer_rl);
        delayLayout = mContentView.findViewById(R.id.lamp_delay_rl);
        dailyMakeupText = mContentView.findViewById(R.id.nimova_lamp_daily_makeup_switch);
        dinnerMakeupText = mContentView.findViewById(R.id.nimova_lamp_dinner_makeup_switch);
        softLightSelfieText = mContentView.findViewById(R.id.nimova_lamp_soft_light_selfie_switch);
        lineTwoView = mContentView.findViewById(R.id.lamp_line_two);
        timerNameText = mContentView.findViewById(R.id.lamp_timerName_tv);
        timerValueText = mContentView.findViewById(R.id.lamp_timerValue_tv);
        delayValueText = mContentView.findViewById(R.id.lamp_delayValue_tv);
        topDelayValueText = mContentView.findViewById(R.id.lamp_top_delayValue_tv);
        topDelayNameText = mContentView.findViewById(R.id.lamp_top_delayName_tv);
        mPageLayout = mContentView.findViewById(R.id.lamp_page_ll);
        mTomatoClockStatusIcon = mContentView.findViewById(R.id.lamp_tomatoClock_status_iv);
        mTomatoClockDescText = mContentView.findViewById(R.id.lamp_tomatoClock_description_tv);
        mTomatoClockLayout = mContentView.findViewById(R.id.lamp_tomatoClock_rl);
        mTomatoClockMoreIcon = mContentView.findViewById(R.id.lamp_tomatoClock_more_iv);
        mScrollView = mContentView.findViewById(R.id.lamp_scroll_view);

        // A minimum of 1 keeps the brightness slider from ever sending zero, which the commit
        // listener also enforces.
        brightnessProgress.setMinProgress(1);
        View view = getWindow().getDecorView();
        if (view instanceof ViewGroup) {
            decorViewGroup = (ViewGroup) view;
        }
        // Fetched once here so the scroll listener can reuse it without a resource lookup on each
        // scroll event.
        statusBarColor = ContextCompat.getColor(this, R.color.air_cleaner_gray);

        switchText.setOnClickListener(this);
        readAndWriteText.setOnClickListener(this);
        screenReadingText.setOnClickListener(this);
        nightLightText.setOnClickListener(this);
        mostLoveText.setOnClickListener(this);
        timerLayout.setOnClickListener(this);
        delayLayout.setOnClickListener(this);
        dailyMakeupText.setOnClickListener(this);
        dinnerMakeupText.setOnClickListener(this);
        softLightSelfieText.setOnClickListener(this);

        dataEntryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Statistics extras are added only after a successful fetch; otherwise
                // LampDataActivity starts with just the class name set.
                if (scalarDataEntity != null) {
                    intent.putExtra("firstUsingTime", scalarDataEntity.getRegTime());
                    intent.putExtra("totalTime", scalarDataEntity.getTotal());
                    intent.putExtra("devId", mDeviceInfo.getDeviceId());
                }
                intent.setClassName(getPackageName(), LampDataActivity.class.getName());
                startActivity(intent);
            }
        });

        brightnessProgress.setProgressCommand(new VoiceProgress.ProgressCommandListener() {
            @Override
            public final void onProgressCommitted(int newProgress) {
                // Values of 0 or below are raised to 1, matching the slider minimum set above.
                if (newProgress <= 0) {
                    newProgress = 1;
                }
                brightnessValueText.setText(newProgress + "%");
                Map<String, Object> entityMap = new HashMap<>(1);
                // The device takes brightness on a 0–255 scale: 50% becomes round(127.5) = 128 and
                // 100% becomes 255.
                entityMap.put("brightness", Math.round(newProgress * 255.0f / 100.0f));
                sendControlAction("brightness", entityMap);
            }
        });
        sunlightProgress.setProgressCommand(new VoiceProgress.ProgressCommandListener() {
            @Override
            public final void onProgressCommitted(int newProgress) {
                // Maps 0–100 onto 2800–5000 K with integer division: 0 gives 2800, 50 gives 3900
                // and 37 gives 81400 / 100 + 2800 = 3614.
                int temp = (newProgress * 2200) / 100 + 2800;
                sunlightValueText.setText(temp + "k");
                Map<String, Object> entityMap = new HashMap<>(1);
                entityMap.put("colorTemperature", temp);
                sendControlAction("cct", entityMap);
            }
        });
        mTomatoClockMoreIcon.setOnClickListener(this);
        mTomatoClockStatusIcon.setOnClickListener(this);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                int oldScrollY) {
                if (decorViewGroup == null) {
                    return;
                }
                // Past the offset, the switch background is moved down by the excess so it stays
                // under the title. With scrollOffset 300 and scrollY 350 it moves 50 px, and the
                // title and status-bar mask take the grey color.
                if (scrollOffset < scrollY) {
                    setTitleBackgroundColor(statusBarColor);
                    switchBackgroundView.setTranslationY(scrollY - scrollOffset);
                    if (statusBarMaskView == null) {
                        statusBarMaskView = new View(NimovaLampActivity.this);
                        // The mask is exactly one status bar tall and sits at the top of the decor
                        // view, covering the status bar area in grey.
                        int statusBarHeight = StatusBarUtils.getStatusBarHeight(NimovaLampActivity.this);
                        FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                        layoutParams.gravity = Gravity.TOP;
                        statusBarMaskView.setLayoutParams(layoutParams);
                        statusBarMaskView.setBackgroundColor(statusBarColor);
                        decorViewGroup.addView(statusBarMaskView);
                    } else {
                        statusBarMaskView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // At or above the offset everything returns to its resting state: no
                    // translation, a transparent title, and a hidden mask.
                    switchBackgroundView.setTranslationY(0);
                    setTitleBackgroundColor(Color.TRANSPARENT);
                    if (statusBarMaskView != null) {
                        statusBarMaskView.setVisibility(View.GONE);
                    }
                }
            }
        });
        int navigationBarHeight = StatusBarUtils.getNavigationBarHeight(this);
        // Bottom padding is added only when a navigation bar is present with a non-zero height, so
        // content is not hidden behind it.
        if (navigationBarHeight != 0 && StatusBarUtils.hasNavigationBar(this)) {
            mPageLayout.setPadding(mPageLayout.getPaddingLeft(), mPageLayout.getPaddingTop(),
                mPageLayout.getPaddingRight(), navigationBarHeight);
        }

        fetchScalarData();

        // The labeled block lets the no-table case leave early with an empty name, without
        // reaching the shared empty-name check below.
        showName:
        if (mDeviceInfo != null) {
            String deviceName;
            if (TextUtils.isEmpty(mDeviceInfo.getDeviceName())) {
                // With no stored name, a list-table entry looked up by the product id supplies the
                // name through getDeviceNameSpreading.
                MainHelpEntity deviceListTable =
                    DeviceListManager.getDeviceListTableByDeviceId(mDeviceInfo.getProdId());
                if (deviceListTable == null) {
                    deviceNameText.setText("");
                    Logger.printLog(true, TAG, "deviceListTable is null");
                    break showName;
                }
                deviceName = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
            } else {
                deviceName = mDeviceInfo.getDeviceName();
            }
            if (TextUtils.isEmpty(deviceName)) {
                Logger.printLog(true, TAG, "deviceName is null");
                deviceNameText.setText("");
            } else {
                deviceNameText.setText(deviceName);
            }
        }

        // Posted to the decor view so it runs after layout, when window locations and heights are
        // real. Example: a title at y 80 with height 120 has its bottom at 200; a switch
        // background at y 500 gives scrollOffset 300.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                int[] mTitleLocation = new int[2];
                mTitle.getLocationInWindow(mTitleLocation);

                int[] mSwtichBgLocation = new int[2];
                switchBackgroundView.getLocationInWindow(mSwtichBgLocation);
                titleBarBottom = mTitleLocation[1] + mTitle.getHeight();
                scrollOffset = mSwtichBgLocation[1] - titleBarBottom;
            }
        });
    }

    /**
     * 首次番茄钟使用引导弹窗
     */
    private void showFirstGuideDialog() {
        // Shows the tomato-clock guide at most once per device. A flag is stored under a key built
        // from the device id, and if that flag already holds "true" the method returns at once.
        // Without a device id nothing is shown or stored.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceId() == null) {
            Logger.printLog(true, TAG, "mDeviceInfo is something wrong");
            return;
        }
        String macAddress;
        // Reflectively calls fuzzyHalfData on the device id to build the storage key
        try {
            Object[] args = {mDeviceInfo.getDeviceId()};
            macAddress = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // An exception thrown inside the invoked method reaches here wrapped; its cause is
            // rethrown unchecked so the original error propagates, and other failures are rethrown
            // as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        String key = "isNimovaLampAlreadyInKey";
        DeviceDataManager manager = new DeviceDataManager();
        DeviceDataTable dataTable = manager.get(macAddress, key);
        if (dataTable != null && TextUtils.equals(dataTable.getValue(), "true")) {
            return;
        }
        // The null check stops a second dialog from being stacked over one that is still showing.
        if (mDialog == null) {
            mDialog = new Dialog(this);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View guideDialogView = View.inflate(this, R.layout.layout_first_guide_for_tomato, null);
            TextView known = guideDialogView.findViewById(R.id.tomato_dialog_i_known_tv);
            known.setTextColor(BaseUtil2.getColor(R.color.emui_functional_blue));
            known.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            });
            mDialog.setContentView(guideDialogView);
            WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            attributes.windowAnimations = R.style.DialogBottomAnim;
            attributes.horizontalMargin = ScreenLayoutUtils.dipToPx(this, 4.0f);
            mDialog.getWindow().setAttributes(attributes);
            // Tapping outside does not close the dialog; only the confirm text does, and it also
            // clears mDialog.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
        // The flag is written right after the dialog is shown, not when it is dismissed, so
        // leaving without confirming still counts as having seen the guide.
        manager.insert(new DeviceDataTable(macAddress, key, "true"));
    }

    /**
     * 获取灯光统计数据
     */
    private void fetchScalarData() {
        // Asks for the scalar data of the switch service's "on" character. The callback either
        // schedules one delayed retry, or parses the result and shows the data icon when at least
        // seven days have passed since registration.
        if (mDeviceInfo == null) {
            return;
        }
        GetDeviceScalarDataEntity range = new GetDeviceScalarDataEntity();
        range.setServiceId("switch");
        range.setCharacter("on");
        // Incremented before the request, so the first call's callback sees 1 and a retry's
        // callback sees 2, which stops any further retries.
        mCount++;
        DeviceFacade.getInstance();
        DeviceFacade.getDeviceScalarData(mDeviceInfo.getDeviceId(), range,
            new ResultCallback20() {
                @Override
                public final void onResult(int resultCode, String resultMessage, @Nullable Object resultObject) {
                    // Code -1 on the first attempt posts message 1 with a 2000 ms delay;
                    // RefreshHandler then calls this method again.
                    if (resultCode == -1 && mCount <= 1) {
                        refreshHandler = new RefreshHandler(NimovaLampActivity.this);
                        refreshHandler.sendEmptyMessageDelayed(1, 2000L);
                        return;
                    }
                    // Any other failure, or a null result, leaves the icon's visibility unchanged.
                    if (resultCode != 0 || resultObject == null) {
                        return;
                    }
                    // The result's string form is parsed with fastjson into ScalarDataEntity; a
                    // null parse also leaves the icon unchanged.
                    scalarDataEntity = JSON.parseObject(resultObject.toString(), ScalarDataEntity.class);
                    if (scalarDataEntity == null) {
                        return;
                    }
                    int totalDate = countDaysSinceRegistration(scalarDataEntity.getRegTime());
                    // Seven or more counted days show the icon with the lamp_data drawable; fewer
                    // hide it.
                    if (totalDate >= 7) {
                        dataEntryIcon.setVisibility(View.VISIBLE);
                        dataEntryIcon.setBackground(
                            ContextCompat.getDrawable(NimovaLampActivity.this, R.drawable.lamp_data));
                        return;
                    }
                    dataEntryIcon.setVisibility(View.GONE);
                }
            });
    }

    @Override
    public final View initContentView() {
        // Inflates only once and caches the view, so repeated calls return the same hierarchy that
        // initView binds.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_nimova_lamp, null);
        }
        return mContentView;
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        // Returns a fresh, empty entity for each of the seven service ids this screen handles, and
        // null for an empty or unknown id. The hash switch picks a case and the equals check
        // confirms it; each case constant must equal the hashCode of the id tested inside it, or
        // that id never matches.
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        int i = -1;
        switch (serviceId.hashCode()) {
            case -889473228:
                if (serviceId.equals("switch")) {
                    i = 0;
                }
                break;
            case 648162385:
                if (serviceId.equals("brightness")) {
                    i = 1;
                }
                break;
            case 685467609:
                if (serviceId.equals("lightMode")) {
                    i = 2;
                }
                break;
            case 98324:
                if (serviceId.equals("cct")) {
                    i = 3;
                }
                break;
            case 110364485:
                if (serviceId.equals("timer")) {
                    i = 4;
                }
                break;
            case 95467907:
                if (serviceId.equals("delay")) {
                    i = 5;
                }
                break;
            case 1808282808:
                if (serviceId.equals("tomatoClk")) {
                    i = 6;
                }
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                return new BinarySwitchEntity();
            case 1:
                return new BrightnessEntity();
            case 2:
                return new LightModeEntity();
            case 3:
                return new ColorTemperatureEntity();
            case 4:
                return new TimerEntity();
            case 5:
                return new DelayEntity();
            case 6:
                return new TomatoClockEntity();
            default:
                return null;
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity baseEntity) {
        // Ignores null entities, empty ids and a destroyed activity so views are not touched after
        // teardown. It uses the same id dispatch as getService and drops any entity whose type
        // does not match its id.
        if (baseEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(serviceId) || isDestroyed()) {
            return;
        }
        // 65535 matches no case, so unknown ids fall through to the default and are ignored.
        char c = 65535;
        switch (serviceId.hashCode()) {
            case -889473228:
                if (serviceId.equals("switch")) {
                    c = 0;
                }
                break;
            case 648162385:
                if (serviceId.equals("brightness")) {
                    c = 1;
                }
                break;
            case 685467609:
                if (serviceId.equals("lightMode")) {
                    c = 2;
                }
                break;
            case 98324:
                if (serviceId.equals("cct")) {
                    c = 3;
                }
                break;
            case 110364485:
                if (serviceId.equals("timer")) {
                    c = 4;
                }
                break;
            case 95467907:
                if (serviceId.equals("delay")) {
                    c = 5;
                }
                break;
            case 1808282808:
                if (serviceId.equals("tomatoClk")) {
                    c = 6;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                if (!(baseEntity instanceof BinarySwitchEntity)) {
                    return;
                }
                mBinarySwitchEntity = (BinarySwitchEntity) baseEntity;
                int powerSwitchOnState = mBinarySwitchEntity.getPowerSwitchOnState();
                // Only state 1 counts as on; any other value takes the off path. On the on path,
                // the stored light mode is reapplied first, because the off path clears every mode
                // selection.
                if (powerSwitchOnState == 1) {
                    isLampOn = true;
                    if (mLightModeEntity != null) {
                        applyLightMode(mLightModeEntity);
                    }
                    switchStatusText.setText(getString(R.string.lamp_on));
                    // Selected state drives the on styling of the switch, picture, background and
                    // sliders; the tomato-clock row becomes fully opaque and its icons enabled.
                    switchText.setSelected(true);
                    devicePictureView.setSelected(true);
                    switchBackgroundView.setSelected(true);
                    sunlightLayout.setSelected(true);
                    brightnessLayout.setSelected(true);
                    brightnessProgress.setSelected(true);
                    sunlightProgress.setSelected(true);
                    mTomatoClockLayout.setAlpha(1f);
                    mTomatoClockStatusIcon.setEnabled(true);
                    mTomatoClockMoreIcon.setEnabled(true);
                    return;
                }
                isLampOn = false;
                clearModeSelection();
                switchStatusText.setText(getString(R.string.lamp_off));
                switchText.setSelected(false);
                devicePictureView.setSelected(false);
                switchBackgroundView.setSelected(false);
                sunlightLayout.setSelected(false);
                brightnessLayout.setSelected(false);
                brightnessProgress.setSelected(false);
                sunlightProgress.setSelected(false);
                // While off, the tomato-clock row is dimmed to half alpha and its icons disabled,
                // so start, stop and count taps are blocked.
                mTomatoClockLayout.setAlpha(0.5f);
                mTomatoClockStatusIcon.setEnabled(false);
                mTomatoClockMoreIcon.setEnabled(false);
                return;
            case 1:
                if (!(baseEntity instanceof BrightnessEntity)) {
                    return;
                }
                BrightnessEntity brightnessEntity = (BrightnessEntity) baseEntity;
                int brightness = brightnessEntity.getBrightness();
                // Converts 0–255 back to a percentage: 128 gives round(12800 / 255f) = 50. The
                // slider is clamped to its range, while the label shows the unclamped value, so
                // brightness 0 shows "0%" with the slider at 1.
                int newProgress = Math.round(brightness * 100 / 255.0f);
                int progress;
                if (newProgress < brightnessProgress.mMinValue) {
                    progress = brightnessProgress.mMinValue;
                } else if (newProgress > brightnessProgress.mMaxValue) {
                    progress = brightnessProgress.mMaxValue;
                } else {
                    progress = newProgress;
                }
                // The inner bar and currentProgress are written directly, keeping the slider in
                // step with the device report.
                brightnessProgress.horizontalProgress.setProgress(progress);
                brightnessProgress.currentProgress = progress;
                brightnessValueText.setText(newProgress + "%");
                return;
            case 2:
                if (!(baseEntity instanceof LightModeEntity)) {
                    return;
                }
                mLightModeEntity = (LightModeEntity) baseEntity;
                applyLightMode(mLightModeEntity);
                return;
            case 3:
                if (!(baseEntity instanceof ColorTemperatureEntity)) {
                    return;
                }
                ColorTemperatureEntity colorTemperatureEntity = (ColorTemperatureEntity) baseEntity;
                // Inverse of the slider mapping: 3900 K gives 1100 * 100 / 2200 = 50. Values below
                // 2800 come out negative and are clamped to the slider minimum; the label still
                // shows the raw kelvin value.
                int cctProgress = (colorTemperatureEntity.getColorTemperature() - 2800) * 100 / 2200;
                if (cctProgress < sunlightProgress.mMinValue) {
                    cctProgress = sunlightProgress.mMinValue;
                } else if (cctProgress > sunlightProgress.mMaxValue) {
                    cctProgress = sunlightProgress.mMaxValue;
                }
                sunlightProgress.horizontalProgress.setProgress(cctProgress);
                sunlightProgress.currentProgress = cctProgress;
                sunlightProgress.newProgress = sunlightProgress.currentProgress;
                sunlightValueText.setText(colorTemperatureEntity.getColorTemperature() + "k");
                return;
            case 4:
                if (!(baseEntity instanceof TimerEntity)) {
                    return;
                }
                addTimer((TimerEntity) baseEntity);
                return;
            case 5:
                if (!(baseEntity instanceof DelayEntity)) {
                    return;
                }
                setDelay((DelayEntity) baseEntity);
                return;
            case 6:
                if (!(baseEntity instanceof TomatoClockEntity)) {
                    return;
                }
                // Called on every tomato report; after the first display, the stored flag makes it
                // return early.
                showFirstGuideDialog();
                mTomatoClockEntity = (TomatoClockEntity) baseEntity;
                mTomatoClockLayout.setVisibility(View.VISIBLE);
                mNumber = mTomatoClockEntity.getNumber();
                // Enable 1 means the clock is running: the icon offers stop, and status 0 or 1
                // picks the working or resting text. Any other status is only logged, and the text
                // keeps its previous value.
                if (mTomatoClockEntity.getEnable() == 1) {
                    mTomatoClockStatusIcon.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.lamp_stop_tomato_clock));
                    mTomatoClockLayout.setSelected(true);
                    if (mTomatoClockEntity.getStatus() == 0) {
                        mTomatoClockDescText.setText(getString(R.string.lamp_tomato_clock_working));
                        return;
                    } else if (mTomatoClockEntity.getStatus() == 1) {
                        mTomatoClockDescText.setText(getString(R.string.lamp_tomato_clock_resting));
                        return;
                    } else {
                        Logger.printLog(true, TAG, "TomatoClockEntity Status:",
                                mTomatoClockEntity.getStatus());
                        return;
                    }
                }
                // Disabled clock: the icon offers start, and the row shows the general
                // description.
                mTomatoClockStatusIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.lamp_start_tomato_clock));
                mTomatoClockLayout.setSelected(false);
                mTomatoClockDescText.setText(getString(R.string.lamp_tomato_clock_description));
                return;
            default:
                return;
        }
    }

    private void applyLightMode(LightModeEntity entity) {
        // Skips only when a switch report says 0. With no switch report yet, the mode is still
        // applied.
        if (mBinarySwitchEntity != null && mBinarySwitchEntity.getPowerSwitchOnState() == 0) {
            return;
        }
        // All modes are cleared first, so exactly one mode view ends up selected.
        clearModeSelection();
        switch (entity.getMode()) {
            // Mode 1 is the only mode that shows the brightness and color-temperature controls;
            // modes 2 to 7 hide them.
            case 1:
                mostLoveText.setSelected(true);
                showBrightnessSection();
                break;
            case 2:
                readAndWriteText.setSelected(true);
                hideBrightnessSection();
                break;
            case 3:
                screenReadingText.setSelected(true);
                hideBrightnessSection();
                break;
            case 4:
                nightLightText.setSelected(true);
                hideBrightnessSection();
                break;
            case 5:
                // Modes 5 to 7 are toggle-style rows, so besides being selected their label
                // changes to the enabled text; clearModeSelection restores it.
                softLightSelfieText.setSelected(true);
                softLightSelfieText.setText(getString(R.string.lamp_enabled));
                hideBrightnessSection();
                break;
            case 6:
                dailyMakeupText.setSelected(true);
                dailyMakeupText.setText(getString(R.string.lamp_enabled));
                hideBrightnessSection();
                break;
            case 7:
                dinnerMakeupText.setSelected(true);
                dinnerMakeupText.setText(getString(R.string.lamp_enabled));
                hideBrightnessSection();
                break;
            // An unknown mode leaves every mode view cleared and does not change the slider
            // section's visibility.
            default:
                return;
        }
    }

    @Override
    public final void onTimerRangeUpdated(int[] startTimeArray, int[] endTimeArray) {
        if (isDestroyed()) {
            return;
        }
        if (startTimeArray == null || endTimeArray == null) {
            return;
        }
        if (startTimeArray.length == 2 && endTimeArray.length == 2) {
            mIsTimerClose = false;
            mTimeString = new StringBuilder(15)
                .append(String.format(Locale.ENGLISH, "%02d", startTimeArray[0])).append(":")
                .append(String.format(Locale.ENGLISH, "%02d", startTimeArray[1]))
                .append(getString(R.string.device_curtain_state_100)).append("-")
                .append(String.format(Locale.ENGLISH, "%02d", endTimeArray[0])).append(":")
                .append(String.format(Locale.ENGLISH, "%02d", endTimeArray[1]))
                .append(getString(R.string.device_curtain_state_close))
                .toString();
        } else if (startTimeArray.length == 2) {
            mIsTimerClose = false;
            mTimeString = new StringBuilder(15)
                .append(String.format(Locale.ENGLISH, "%02d", startTimeArray[0])).append(":")
                .append(String.format(Locale.ENGLISH, "%02d", startTimeArray[1]))
                .toString();
        } else if (endTimeArray.length == 2) {
            mIsTimerClose = true;
            mTimeString = new StringBuilder(15)
                .append(String.format(Locale.ENGLISH, "%02d", endTimeArray[0])).append(":")
                .append(String.format(Locale.ENGLISH, "%02d", endTimeArray[1]))
                .toString();
        }
        // The row shows a time only when the inherited mEnable is exactly 1 and a time string
        // exists; otherwise it falls back to the plain timer label.
        boolean isEnable = mEnable != null && mEnable == 1;
        if (!TextUtils.isEmpty(mTimeString) && isEnable) {
            timerValueText.setVisibility(View.VISIBLE);
            if (mIsTimerClose) {
                timerNameText.setText(getString(R.string.shining_moon_timer_close));
            } else {
                timerNameText.setText(getString(R.string.shining_moon_timer_open));
            }
            timerValueText.setText(mTimeString);
            timerLayout.setSelected(true);
        } else {
            timerNameText.setText(getString(R.string.shining_moon_timer));
            timerValueText.setVisibility(View.GONE);
            timerLayout.setSelected(false);
        }
    }

    @Override
    public final void showOverlayStatus(int overlayType) {
        // 4080 resets the timer row; 4081 hides the delay rows and gives the device name its 9-em
        // width back; any other type is only logged.
        if (overlayType == 4080) {
            timerNameText.setText(getString(R.string.shining_moon_timer));
            timerValueText.setVisibility(View.GONE);
            timerLayout.setSelected(false);
        } else if (overlayType == 4081) {
            delayValueText.setVisibility(View.GONE);
            delayLayout.setSelected(false);
            topDelayValueText.setVisibility(View.GONE);
            topDelayNameText.setVisibility(View.GONE);
            deviceNameText.setMaxEms(9);
        } else {
            Logger.printError(true, TAG, "type is wrong:", overlayType);
        }
    }

    @Override
    public final void onCountDownTick(long hours, long minutes, long seconds) {
        boolean asd = hours == 0 && minutes == 0;
        if (asd && seconds == 0) {
            delayValueText.setVisibility(View.GONE);
            delayLayout.setSelected(false);
            topDelayValueText.setVisibility(View.GONE);
            topDelayNameText.setVisibility(View.GONE);
            deviceNameText.setMaxEms(9);
            return;
        }
        if (isLampOn) {
            mDeviceState = getString(R.string.lamp_delay_turning_off);
            delayValueText.setText(getString(R.string.lamp_off_afte, formatDuration(hours, minutes, seconds)));
        } else {
            mDeviceState = getString(R.string.lamp_delay_turning_on);
            delayValueText.setText(getString(R.string.lamp_on_afte, formatDuration(hours, minutes, seconds)));
        }
        delayValueText.setVisibility(View.VISIBLE);
        delayLayout.setSelected(true);
        topDelayValueText.setVisibility(View.VISIBLE);
        topDelayNameText.setVisibility(View.VISIBLE);
        deviceNameText.setMaxEms(7);
        topDelayValueText.setText(formatDuration(hours, minutes, seconds));
        topDelayNameText.setText(mDeviceState);
    }

    /**
     * Joins three zero-padded fields with colons; the capacity of 8 fits "HH:MM:SS".
     */
    private static String formatDuration(long hours, long minutes, long seconds) {
        StringBuilder sb = new StringBuilder(8);
        sb.append(padTwoDigits(hours));
        sb.append(":");
        sb.append(padTwoDigits(minutes));
        sb.append(":");
        sb.append(padTwoDigits(seconds));
        return sb.toString();
    }

    @NonNull
    private static String padTwoDigits(long value) {
        if (value < 10) {
            if (value == 0) {
                return "00";
            }
            StringBuilder sb = new StringBuilder(2);
            sb.append("0");
            sb.append(value);
            return sb.toString();
        }
        return String.valueOf(value);
    }

    /**
     * Returns all seven mode views to unselected and the three toggle rows to the enable label. It
     * is used when the lamp is off and before each mode is applied.
     */
    private void clearModeSelection() {
        dailyMakeupText.setText(getString(R.string.lamp_enable));
        dinnerMakeupText.setText(getString(R.string.lamp_enable));
        softLightSelfieText.setText(getString(R.string.lamp_enable));
        dailyMakeupText.setSelected(false);
        dinnerMakeupText.setSelected(false);
        softLightSelfieText.setSelected(false);
        mostLoveText.setSelected(false);
        readAndWriteText.setSelected(false);
        screenReadingText.setSelected(false);
        nightLightText.setSelected(false);
    }

    /**
     * Hides both sliders, their rows and the divider together, so the section never shows half
     * hidden.
     */
    private void hideBrightnessSection() {
        brightnessLayout.setVisibility(View.GONE);
        sunlightLayout.setVisibility(View.GONE);
        lineTwoView.setVisibility(View.GONE);
        brightnessProgress.setVisibility(View.GONE);
        sunlightProgress.setVisibility(View.GONE);
    }

    private void showBrightnessSection() {
        brightnessLayout.setVisibility(View.VISIBLE);
        sunlightLayout.setVisibility(View.VISIBLE);
        lineTwoView.setVisibility(View.VISIBLE);
        brightnessProgress.setVisibility(View.VISIBLE);
        sunlightProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        Map<String, Object> entityMap = new HashMap<>(1);
        int id = v.getId();
        if (switchText.getId() == id) {
            // The switch's selected state reflects the last report, so a lamp shown as on sends
            // on=0 and one shown as off sends on=1.
            entityMap.put("on", switchText.isSelected() ? 0 : 1);
            sendControlAction("switch", entityMap);
        } else if (readAndWriteText.getId() == id) {
            entityMap.put("mode", 2);
            sendControlAction("lightMode", entityMap);
        } else if (screenReadingText.getId() == id) {
            entityMap.put("mode", 3);
            sendControlAction("lightMode", entityMap);
        } else if (nightLightText.getId() == id) {
            entityMap.put("mode", 4);
            sendControlAction("lightMode", entityMap);
        } else if (mostLoveText.getId() == id) {
            entityMap.put("mode", 1);
            sendControlAction("lightMode", entityMap);
        } else if (timerLayout.getId() == id) {
            showTimerDialog();
        } else if (delayLayout.getId() == id) {
            showDelayInfoDialog();
        } else if (dailyMakeupText.getId() == id) {
            entityMap.put("mode", 6);
            sendControlAction("lightMode", entityMap);
        } else if (dinnerMakeupText.getId() == id) {
            entityMap.put("mode", 7);
            sendControlAction("lightMode", entityMap);
        } else if (softLightSelfieText.getId() == id) {
            entityMap.put("mode", 5);
            sendControlAction("lightMode", entityMap);
        } else if (mTomatoClockMoreIcon.getId() == id) {
            // 番茄钟个数设置弹窗
            if (mTomatoClockDialog == null || mTomatoClockDialog.getDialog() == null) {
                mTomatoClockDialog = new TomatoClockDialog();
                mTomatoClockDialog.textColor = BaseUtil2.getColor(R.color.emui_functional_blue);
                mTomatoClockDialog.mTitleText = getString(R.string.lamp_tomato_clock);
                mTomatoClockDialog.mCount = mNumber;
                mTomatoClockDialog.confirmListener = new TomatoClockDialog.CountConfirmListener() {
                    @Override
                    public final void onConfirm(int count) {
                        mNumber = count;
                    }
                };
                mTomatoClockDialog.show(getSupportFragmentManager(), "TomatoClockDialog");
            }
        } else if (mTomatoClockStatusIcon.getId() == id) {
            // Without a tomato report there is no current enable state to flip, so the tap is
            // ignored.
            if (mTomatoClockEntity == null) {
                return;
            }
            // Flips the reported enable value and raises a zero or unset count to 1 before
            // sending.
            entityMap.put("enable", mTomatoClockEntity.getEnable() == 1 ? 0 : 1);
            if (mNumber <= 0) {
                mNumber = 1;
            }
            entityMap.put("num", mNumber);
            sendControlAction("tomatoClk", entityMap);
        }
    }

    @Override
    public final void init() {
    }

    @Override
    public final void finishPage() {
    }

    @Override
    public final void onDeviceNameChanged(String name) {
        deviceNameText.setText(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending retry (message 1) so fetchScalarData cannot run on a destroyed
        // activity.
        if (refreshHandler != null) {
            refreshHandler.removeMessages(1);
        }
        // Both dialogs are dismissed here so neither outlives the activity.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mTomatoClockDialog != null) {
            mTomatoClockDialog.dismiss();
        }
    }

    @Override
    public final boolean isH5Style() {
        return true;
    }

    @Override
    public final boolean shouldUseCustomSwitcher() {
        return true;
    }

    @Override
    public final void release() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
