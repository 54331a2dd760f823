/*
 * Drives the home screen of a security gateway: an alarm switch with an arming-delay countdown, a
 * night light with brightness, a grid of entry points and a list of sub-device records. Cloud
 * command results, event-bus notifications, the sub-device load and an MQTT property read all post
 * numbered messages to UiHandler, which updates the views and the shared state in mRecords,
 * mSubDevices, mIsDelaying and mDelayTime. initView binds the views and creates mHandler before it
 * starts the sub-device load and the MQTT read, whose callbacks post to that handler. Switch taps
 * change the views first and then send a command; on failure they post message -1 with the entity
 * from before the tap so the handler can restore it. init registers the event receiver and
 * onDestroy unregisters it.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.AppUtils;
import cafebabe.DarkModeUtils;
import cafebabe.DeviceRuleHelper;
import cafebabe.EventBus;
import cafebabe.GatewayAdapter;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.PositionParams;
import cafebabe.ResultCallback20;
import cafebabe.SafeHandler;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SceneRuleManager;
import cafebabe.SharedPrefsHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.adapter.securitygateway.DeviceRecordAdapter;
import com.huawei.smarthome.homeservice.view.scene.RecycleViewLinearLayoutManager;
import com.huawei.app.devicecontrol.view.GateGridView;
import com.huawei.app.devicecontrol.view.GuideBannerView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.DiscoveryEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornAlertorEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornBellEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornDoorEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornLightEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornMotionSensorEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornPromptEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornTemperatureAndHumidityEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornVoiceMessageEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Serves as its own click, grid-item, record-click, guide-close and global-layout listener, so all
 * these callbacks share this activity's fields.
 */
public class DeviceHomeActivity extends BaseGatewayDevicesActivity implements View.OnClickListener,
        DeviceRecordAdapter.RecordClickListener, GuideBannerView.OnGuideCloseListener, ViewTreeObserver.OnGlobalLayoutListener,
        AdapterView.OnItemClickListener {
    static final String TAG = DeviceHomeActivity.class.getSimpleName();
    /**
     * Icon resources for the four grid entries, matched to TITLE_IDS by index; index 3 is the
     * config entry, which initView and initGridView drop from the grid on a spread screen.
     */
    private static final int[] ICON_IDS = {
            R.drawable.ic_ihorn_add,
            R.drawable.ic_ihorn_scene,
            R.drawable.ic_ihorn_record,
            R.drawable.ic_ihorn_more
    };
    /**
     * Title string resources matched to ICON_IDS index for index; its length of 4 is the full grid
     * size that initGridView restores on a normal screen.
     */
    private static final int[] TITLE_IDS = {
            R.string.add_sub_device,
            R.string.seven_smart_scene,
            R.string.device_record,
            R.string.seven_config
    };
    /**
     * Frame animation taken from the alarm box background while alarming, kept so updateAlarmBox
     * can stop it once the alarm clears.
     */
    private AnimationDrawable mAnimationDrawable;
    Context mContext;
    /**
     * Alarm-scene tip dialog, kept so onDestroy can dismiss it.
     */
    private Dialog mDialog;
    /**
     * Brightness read from the seek bar when the user releases it, then sent in the light command.
     */
    int mProgress;
    private LinearLayout mNoChildDevicesLayout;
    private View mAlarmBoxStatusView;
    private ImageView mNightLightSwitch;
    /**
     * Dark mode flag read once in initView; resetAlarmBox reuses it to choose between 0.7 and full
     * alpha.
     */
    private boolean mIsDarkMode;
    private RecyclerView mRecordRecyclerView;
    private LinearLayout mRecordLayout;
    private LinearLayout mBrightnessLayout;
    private GuideBannerView mGuideBannerView;
    private DeviceRecordAdapter mRecordAdapter;
    private DeviceEventReceiver mEventReceiver;
    /**
     * Gates onGlobalLayout and the listener registration: set when the window gains focus, cleared
     * in onPause.
     */
    private boolean mIsLayoutListening;
    /**
     * True while an arming with delay is pending; together with mDelayTime it drives
     * updateDelayCountdown.
     */
    boolean mIsDelaying;
    /**
     * Seconds left in the arming countdown, reduced by one on each message 6.
     */
    int mDelayTime;
    private GateGridView mGridView;
    ImageView mShowImage;
    /**
     * Seek bar progress at the start of a drag, restored by message 8 if the brightness command
     * fails.
     */
    int mStartProgress;
    TextView mShowText;
    /**
     * Last alertor entity applied to the views, replayed into updateAlarmBox after a configuration
     * change.
     */
    private HornAlertorEntity mAlertorEntity;
    LinearLayout mNightLightLayout;
    private RelativeLayout mAlarmLayout;
    private SeekBar mBrightnessSeekBar;
    TextView mBrightnessText;
    private LinearLayout mShowLayout;
    private RelativeLayout mHomeBgLayout;
    /**
     * Grid entries; each PositionParams carries the title resource in offsetX, the icon resource
     * in sizeY, a count in sizeX and the red-dot flag in visible.
     */
    private List<PositionParams> mGridItems;
    /**
     * Whether the night light panel is expanded; each tap on mShowLayout flips it.
     */
    boolean mIsExpanded;
    private GatewayAdapter mGridAdapter;
    private ImageView mAlarmSwitch;
    private LinearLayout mConfigLayout;
    private TextView mSwitchStateText;
    private TextView mAddDevicesText;
    /**
     * Night light state, replayed into updateNightLightView after a configuration change.
     */
    private boolean mIsLightOn = false;
    /**
     * One record per sub-device, appended by loadBridgeDevices and the device_Added event, removed
     * on device_Deleted and shown by mRecordAdapter; queryDeviceCount also reads its device ids.
     */
    private volatile List<SevenDeviceRecord> mRecords = new ArrayList<>(4);
    /**
     * Sub-devices keyed by device id; membership here decides whether data, status and delete
     * events concern this gateway.
     */
    private ConcurrentMap<String, HiLinkDeviceEntity> mSubDevices = new ConcurrentHashMap<>(4);
    /**
     * Whether the smart scene red dot still shows; the first open of grid entry 1 clears it for
     * good.
     */
    private boolean mShowSceneRedDot = false;
    /**
     * True while the alertor reports alarmEvent 1; it keeps updateNightLightView from replacing
     * the alarm animation with the lamp banner.
     */
    private boolean mIsAlarming = false;

    /**
     * Runs the UI updates that callbacks and event listeners post; the constructor hands the
     * activity to SafeHandler and handleMessage receives it as obj.
     */
    static final class UiHandler extends SafeHandler {
        UiHandler(DeviceHomeActivity deviceHomeActivity) {
            super(deviceHomeActivity);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            DeviceHomeActivity deviceHomeActivity = (DeviceHomeActivity) obj;
            // A null activity or message is ignored.
            if (deviceHomeActivity != null && message != null) {
                switch (message.what) {
                    // Command failure: re-enables the control, closes the loading dialog and
                    // restores the UI from the entity captured before the optimistic change, a
                    // light entity through updateNightLightView and anything else through
                    // applyAlertorState.
                    case -1:
                        Bundle data = message.getData();
                        if (data != null) {
                            String string = data.getString("serviceId");
                            deviceHomeActivity.setControlEnabled(string, true);
                            deviceHomeActivity.dismissLoadingDialog();
                            Serializable serializable = data.getSerializable("serviceEntity");
                            if (serializable != null) {
                                if (TextUtils.equals(string, "light")) {
                                    int lightEnable;
                                    if (serializable instanceof HornLightEntity) {
                                        lightEnable = ((HornLightEntity) serializable).getLightEnable();
                                    } else {
                                        // A missing or non-light entity counts as light off.
                                        lightEnable = 0;
                                    }
                                    if (lightEnable == 1) {
                                        deviceHomeActivity.mIsLightOn = true;
                                    } else {
                                        deviceHomeActivity.mIsLightOn = false;
                                    }
                                    deviceHomeActivity.updateNightLightView(deviceHomeActivity.mIsLightOn);
                                    return;
                                }
                                HornAlertorEntity hornAlertorEntity;
                                if (serializable instanceof HornAlertorEntity) {
                                    hornAlertorEntity = (HornAlertorEntity) serializable;
                                } else {
                                    // A non-alertor entity becomes null, which applyAlertorState
                                    // ignores.
                                    hornAlertorEntity = null;
                                }
                                deviceHomeActivity.applyAlertorState(hornAlertorEntity);
                            }
                        }
                        return;
                    // Sub-devices loaded: shows the records, resizes grid entry 0, recounts
                    // scenes, then fetches the latest record for each sub-device not marked
                    // offline.
                    case 0:
                        deviceHomeActivity.mRecordAdapter.setData(deviceHomeActivity.mRecords);
                        deviceHomeActivity.updateChildDeviceStyle(deviceHomeActivity.mRecords.size());
                        deviceHomeActivity.queryDeviceCount();
                        String string2 = deviceHomeActivity.getString(R.string.IDS_plugin_devicelist_remote_state_outline);
                        for (SevenDeviceRecord sevenDeviceRecord : deviceHomeActivity.mRecords) {
                            // Offline records are recognized by their display text, the same
                            // string that loadBridgeDevices and the status event write.
                            if (!string2.equals(sevenDeviceRecord.getRecordText())) {
                                deviceHomeActivity.loadRecords(sevenDeviceRecord.getDeviceId());
                            }
                        }
                        return;
                    // Record update: copies text and time from the first list element onto the
                    // first record with the same device id, then refreshes the adapter; without a
                    // non-empty list it only resets the adapter data, which is what the offline
                    // status event relies on.
                    case 1:
                        if (message.obj instanceof ArrayList) {
                            List convertToList = ObjectConverter.convertToList(message.obj, SevenDeviceRecord.class);
                            if (!(convertToList == null || convertToList.isEmpty())) {
                                SevenDeviceRecord sevenDeviceRecord2 = (SevenDeviceRecord) convertToList.get(0);
                                for (SevenDeviceRecord sevenDeviceRecord3 : deviceHomeActivity.mRecords) {
                                    if (sevenDeviceRecord3 != null && TextUtils.equals(sevenDeviceRecord3.getDeviceId(), sevenDeviceRecord2.getDeviceId())) {
                                        sevenDeviceRecord3.setRecordText(sevenDeviceRecord2.getRecordText());
                                        sevenDeviceRecord3.setRecordTime(sevenDeviceRecord2.getRecordTime());
                                        break;
                                    }
                                }
                                deviceHomeActivity.mRecordAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        deviceHomeActivity.mRecordAdapter.setData(deviceHomeActivity.mRecords);
                        return;
                    // Request to reload records for the device id carried in obj; any other
                    // payload is dropped.
                    case 2:
                        Object obj2 = message.obj;
                        if (obj2 instanceof String) {
                            deviceHomeActivity.loadRecords((String) obj2);
                            return;
                        }
                        return;
                    // Scene count from an auto_scene_type event, written into grid entry 1.
                    case 3:
                        deviceHomeActivity.updateSceneView(message.arg1);
                        return;
                    // Sub-device added or removed: the same refresh as message 0 but without
                    // fetching records.
                    case 4:
                        deviceHomeActivity.updateChildDeviceStyle(deviceHomeActivity.mRecords.size());
                        deviceHomeActivity.queryDeviceCount();
                        deviceHomeActivity.mRecordAdapter.setData(deviceHomeActivity.mRecords);
                        return;
                    // Command success: obj names the service, arg1 is the result code and arg2 the
                    // alertor enable value just sent. Only an alertor command that enabled the
                    // alarm while a positive delay is pending starts the countdown. Example:
                    // arming with delayWork 30 sets mIsDelaying, the callback sets mDelayTime to
                    // 30 and arg2 to 1, so the switch shows the online icon and counting starts at
                    // 30.
                    case 5:
                        if (message.obj instanceof String) {
                            String str2 = (String) message.obj;
                            deviceHomeActivity.setControlEnabled(str2, true);
                            deviceHomeActivity.setPresenterStep(message.arg1);
                            int i = message.arg2;
                            boolean z;
                            if (deviceHomeActivity.mDelayTime <= 0 || !deviceHomeActivity.mIsDelaying) {
                                z = false;
                            } else {
                                z = true;
                            }
                            boolean equals;
                            if (TextUtils.equals("alertor", str2) && i == 1) {
                                equals = true;
                            } else {
                                equals = false;
                            }
                            if (z && equals) {
                                deviceHomeActivity.mAlarmSwitch.setImageResource(R.drawable.device_online);
                                deviceHomeActivity.updateDelayCountdown();
                                return;
                            }
                        }
                        return;
                    // Countdown tick posted one second after each display; the decrement runs
                    // before updateDelayCountdown decides whether to post the next tick.
                    case 6:
                        deviceHomeActivity.mDelayTime--;
                        deviceHomeActivity.updateDelayCountdown();
                        return;
                    // Brightness command accepted: only the dialog closes and the light switch is
                    // re-enabled.
                    case 7:
                        deviceHomeActivity.dismissLoadingDialog();
                        deviceHomeActivity.setControlEnabled("light", true);
                        return;
                    // Brightness command failed: the seek bar goes back to where the drag started.
                    case 8:
                        deviceHomeActivity.dismissLoadingDialog();
                        deviceHomeActivity.mBrightnessSeekBar.setProgress(deviceHomeActivity.mStartProgress);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Maps event-bus device notifications onto mSubDevices, mRecords and handler messages for this
     * gateway.
     */
    private class DeviceEventReceiver implements EventBus.EventListener {
        private DeviceEventReceiver() {
        }

        @Override
        public void onEvent(EventBus.Event2 event2) {
            // Events without an intent or action are dropped; the sub-device entity comes from the
            // entity_key extra and stays null if that extra is missing or of another type.
            if (event2 != null && event2.mIntent != null) {
                String str = event2.mAction;
                if (str != null) {
                    Intent intent = new SafeIntent(event2.mIntent);
                    Serializable serializableExtra = intent.getSerializableExtra("entity_key");
                    HiLinkDeviceEntity hiLinkDeviceEntity = null;
                    if (serializableExtra instanceof HiLinkDeviceEntity) {
                        hiLinkDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
                    }
                    int index = -1;
                    // The hash case only pre-selects; equals() confirms the action, and any other
                    // action leaves index at -1 and is ignored.
                    switch (str.hashCode()) {
                        case -1883312613:
                            if (str.equals("device_Status")) {
                                index = 4;
                            }
                            break;
                        case -632038985:
                            if (str.equals("device_Added")) {
                                index = 1;
                            }
                            break;
                        case 899471120:
                            if (str.equals("device_Deleted")) {
                                index = 0;
                            }
                            break;
                        case 1729585768:
                            if (str.equals("device_Data_Changed")) {
                                index = 3;
                            }
                            break;
                        case 1825049501:
                            if (str.equals("auto_scene_type")) {
                                index = 2;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            // device_Deleted: when the gateway's id equals the literal compared
                            // here, its guide and auto-scene preferences and the red-dot
                            // preference keyed by the helper's id are cleared.
                            if (DeviceHomeActivity.this.mDeviceInfo != null && TextUtils.equals(DeviceHomeActivity.this.mDeviceInfo.getDeviceId(), "113E")) {
                                SharedPrefsHelper.remove(AppContextHolder.getAppContext(), new StringBuilder(DeviceHomeActivity.this.mDeviceInfo.getDeviceId()).append("smart_guide").toString());
                                SharedPrefsHelper.remove(AppContextHolder.getAppContext(), new StringBuilder(DeviceHomeActivity.this.mDeviceInfo.getDeviceId()).append("smart_auto_scene").toString());
                                SharedPrefsHelper.remove(AppContextHolder.getAppContext(), new StringBuilder(DeviceRuleHelper.getProductId()).append("is_show_red_dot").toString());
                            }
                            // For a sub-device known to this gateway, drops it from the map and
                            // removes its record, searching from the end and stopping at the first
                            // match, then posts message 4; unknown ids change nothing.
                            if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId()) && DeviceHomeActivity.this.mSubDevices.containsKey(hiLinkDeviceEntity.getDeviceId())) {
                                DeviceHomeActivity.this.mSubDevices.remove(hiLinkDeviceEntity.getDeviceId());
                                for (int size = DeviceHomeActivity.this.mRecords.size() - 1; size >= 0; size--) {
                                    if (hiLinkDeviceEntity.getDeviceId().equals(DeviceHomeActivity.this.mRecords.get(size).getDeviceId())) {
                                        DeviceHomeActivity.this.mRecords.remove(size);
                                        break;
                                    }
                                }
                                DeviceHomeActivity.this.mHandler.sendEmptyMessage(4);
                                return;
                            }
                            return;
                        case 1:
                            // device_Added: a new sub-device is stored even without device info
                            // but gets a record only when device info exists; an id already in the
                            // map is skipped.
                            if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId()) && !DeviceHomeActivity.this.mSubDevices.containsKey(hiLinkDeviceEntity.getDeviceId())) {
                                DeviceHomeActivity.this.mSubDevices.put(hiLinkDeviceEntity.getDeviceId(), hiLinkDeviceEntity);
                                if (hiLinkDeviceEntity.getDeviceInfo() != null) {
                                    // An empty name is filled from the local device table looked
                                    // up by product id, if that table has an entry.
                                    if (TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceName())) {
                                        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(hiLinkDeviceEntity.getDeviceInfo().getProductId());
                                        if (singleDeviceTable != null) {
                                            hiLinkDeviceEntity.setDeviceName(singleDeviceTable.getDeviceName());
                                        }
                                    }
                                    SevenDeviceRecord sevenDeviceRecord = new SevenDeviceRecord();
                                    sevenDeviceRecord.setIsShowTitle(false);
                                    sevenDeviceRecord.setProductId(hiLinkDeviceEntity.getDeviceInfo().getProductId());
                                    sevenDeviceRecord.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                                    sevenDeviceRecord.setDeviceName(hiLinkDeviceEntity.getDeviceName());
                                    // The new record starts with loading text, zero time and an
                                    // empty record time until a later record update replaces them.
                                    sevenDeviceRecord.setRecordText(DeviceHomeActivity.this.getString(R.string.seven_device_record_loading));
                                    sevenDeviceRecord.setTime(0L);
                                    sevenDeviceRecord.setRecordTime("");
                                    DeviceHomeActivity.this.mRecords.add(sevenDeviceRecord);
                                    DeviceHomeActivity.this.mHandler.sendEmptyMessage(4);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 2:
                            // auto_scene_type: only counts for this gateway's id are forwarded as
                            // message 3, a missing count extra reading as 0.
                            if (TextUtils.equals(intent.getStringExtra("auto_scene_num_type_devid"), DeviceHomeActivity.this.mDeviceInfo.getDeviceId())) {
                                int intExtra = intent.getIntExtra("auto_scene_num_type_num", 0);
                                Message obtain = Message.obtain(DeviceHomeActivity.this.mHandler, 3);
                                obtain.arg1 = intExtra;
                                DeviceHomeActivity.this.mHandler.sendMessage(obtain);
                                return;
                            }
                            return;
                        case 3:
                            // device_Data_Changed: reloads records, but only for sub-devices
                            // already in mSubDevices.
                            if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId()) && DeviceHomeActivity.this.mSubDevices.containsKey(hiLinkDeviceEntity.getDeviceId())) {
                                DeviceHomeActivity.this.loadRecords(hiLinkDeviceEntity.getDeviceId());
                                return;
                            }
                            return;
                        case 4:
                            // device_Status: an offline sub-device gets the offline text and a
                            // plain adapter refresh through message 1, whose obj is empty; any
                            // other status reloads its records.
                            if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId()) && DeviceHomeActivity.this.mSubDevices.containsKey(hiLinkDeviceEntity.getDeviceId())) {
                                if ("offline".equals(hiLinkDeviceEntity.getStatus())) {
                                    for (SevenDeviceRecord sevenDeviceRecord2 : DeviceHomeActivity.this.mRecords) {
                                        if (sevenDeviceRecord2 != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), sevenDeviceRecord2.getDeviceId())) {
                                            sevenDeviceRecord2.setRecordText(DeviceHomeActivity.this.getString(R.string.IDS_plugin_devicelist_remote_state_outline));
                                            break;
                                        }
                                    }
                                    DeviceHomeActivity.this.mHandler.sendEmptyMessage(1);
                                    return;
                                }
                                DeviceHomeActivity.this.loadRecords(hiLinkDeviceEntity.getDeviceId());
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }

    /**
     * Writes the entity's JSON into the service of the same id on the helper's current device, so
     * later reads through DeviceRuleHelper see the new state. It acts only while the helper's id
     * equals this gateway's id, where missing device info compares as an empty id, and it updates
     * only the first matching service.
     */
    private void updateCachedServiceData(String str, BaseServiceTypeEntity baseServiceTypeEntity) {
        String deviceId;
        if (this.mDeviceInfo == null) {
            deviceId = "";
        } else {
            deviceId = this.mDeviceInfo.getDeviceId();
        }
        if (TextUtils.equals(deviceId, DeviceRuleHelper.getProductId())) {
            HiLinkDeviceEntity currentDevice = DeviceRuleHelper.getCurrentDevice();
            if (currentDevice != null && currentDevice.getServices() != null && !currentDevice.getServices().isEmpty()) {
                for (ServiceEntity serviceEntity : currentDevice.getServices()) {
                    if (serviceEntity != null && TextUtils.equals(str, serviceEntity.getServiceId())) {
                        serviceEntity.setData(JSON.toJSONString(baseServiceTypeEntity));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        if (this.mIsLayoutListening) {
            if (this.mGuideBannerView != null) {
                ViewGroup.LayoutParams layoutParams = this.mGuideBannerView.getLayoutParams();
                Rect rect = new Rect();
                this.mRootView.getWindowVisibleDisplayFrame(rect);
                layoutParams.height = rect.bottom;
                this.mGuideBannerView.requestLayout();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !this.mIsLayoutListening) {
            this.mIsLayoutListening = true;
            this.mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public final void initView() {
        this.mContext = this;
        setTipVisibility(8);
        setTitleBackgroundColor(0);
        if (this.mTitle != null) {
            this.mTitle.setDeviceNameVisible(0);
            this.mTitleStyle = 0;
        }
        this.mNsContent = (NestedScrollView) findViewById(R.id.ns_home);
        this.mGridView = (GateGridView) findViewById(R.id.gv_gateway_content);
        this.mConfigLayout = (LinearLayout) findViewById(R.id.ll_config);
        this.mHomeBgLayout = (RelativeLayout) findViewById(R.id.rl_home_bg);
        Logger.printLog(true, TAG, "initGatewayContentData");
        // Grid entries come from ICON_IDS and TITLE_IDS; sizeX starts at 0 and visible at false
        // until counts and the red dot are known.
        this.mGridItems = new ArrayList<>(ICON_IDS.length);
        for (int i = 0; i < ICON_IDS.length; i++) {
            // the spread (unfolded) screen shows the config entry outside the grid
            if (ScreenLayoutUtils.isScreenSpreaded(this) && i == 3) {
                // On a spread screen the loop stops before index 3, leaving three entries.
                break;
            }
            PositionParams positionParams = new PositionParams();
            positionParams.offsetX = TITLE_IDS[i];
            positionParams.sizeX = 0;
            positionParams.visible = false;
            positionParams.sizeY = ICON_IDS[i];
            this.mGridItems.add(positionParams);
        }
        this.mGridAdapter = new GatewayAdapter(this.mGridItems, this.mContext);
        this.mGridView.setAdapter(this.mGridAdapter);
        // initGridView then sets the column count and adds or drops the config entry to match the
        // current screen.
        initGridView();
        this.mAlarmSwitch = (ImageView) findViewById(R.id.iv_ihorn_switch);
        this.mRecordRecyclerView = (RecyclerView) findViewById(R.id.rv_device_record);
        this.mAddDevicesText = (TextView) findViewById(R.id.tv_sign_add_devices);
        this.mNoChildDevicesLayout = (LinearLayout) findViewById(R.id.ll_no_child_devices);
        this.mSwitchStateText = (TextView) findViewById(R.id.tv_switch_state);
        this.mBrightnessLayout = (LinearLayout) findViewById(R.id.ll_lighteness);
        this.mBrightnessSeekBar = (SeekBar) findViewById(R.id.sk_progress);
        this.mBrightnessText = (TextView) findViewById(R.id.tv_lighteness_num);
        this.mNightLightSwitch = (ImageView) findViewById(R.id.iv_night_light_switch);
        this.mAlarmBoxStatusView = findViewById(R.id.v_alarmbox_status);
        this.mRecordLayout = (LinearLayout) findViewById(R.id.ll_record_layout);
        this.mAlarmLayout = (RelativeLayout) findViewById(R.id.rl_ihorn_alarm);
        this.mShowText = (TextView) findViewById(R.id.ihorn_home_show_text);
        this.mShowImage = (ImageView) findViewById(R.id.ihorn_home_show_image);
        this.mNightLightLayout = (LinearLayout) findViewById(R.id.ihorn_home_night_light_layout);
        this.mShowLayout = (LinearLayout) findViewById(R.id.ihorn_home_show_layout);
        // Each tap flips mIsExpanded and shows or hides the night light panel with the matching
        // arrow icon and label.
        this.mShowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DeviceHomeActivity.this.mIsExpanded = !DeviceHomeActivity.this.mIsExpanded;
                if (DeviceHomeActivity.this.mIsExpanded) {
                    DeviceHomeActivity.this.mNightLightLayout.setVisibility(View.VISIBLE);
                    DeviceHomeActivity.this.mShowText.setText(DeviceHomeActivity.this.getString(R.string.IDS_Airpurifier_clicking_up));
                    DeviceHomeActivity.this.mShowImage.setImageResource(R.drawable.ic_arrow_clicking_up);
                    return;
                }
                DeviceHomeActivity.this.mNightLightLayout.setVisibility(View.GONE);
                DeviceHomeActivity.this.mShowText.setText(DeviceHomeActivity.this.getString(R.string.IDS_Airpurifier_expand_more));
                DeviceHomeActivity.this.mShowImage.setImageResource(R.drawable.ic_arrow_down_expand_more);
            }
        });
        // The red dot defaults to shown when no preference is stored under this device's
        // smart_auto_scene key, and then grid entry 1 gets its flag.
        if (!(this.mDeviceInfo == null || TextUtils.isEmpty(this.mDeviceInfo.getDeviceId()))) {
            StringBuilder stringBuilder = new StringBuilder(this.mDeviceInfo.getDeviceId());
            stringBuilder.append("smart_auto_scene");
            this.mShowSceneRedDot = SharedPrefsHelper.getBoolean(this, stringBuilder.toString(), true);
            if (!(this.mGridItems == null || this.mGridItems.size() <= 1 || !this.mShowSceneRedDot)) {
                this.mGridItems.get(1).visible = true;
                this.mGridAdapter.items = this.mGridItems;
                this.mGridAdapter.notifyDataSetChanged();
            }
        }
        applyStatusBarStyle(ContextCompat.getColor(this, R.color.ihorn_common_bg), true, true);
        this.mRecordAdapter = new DeviceRecordAdapter(this);
        this.mRecordRecyclerView.setNestedScrollingEnabled(false);
        this.mRecordRecyclerView.setLayoutManager(new RecycleViewLinearLayoutManager(this));
        this.mRecordRecyclerView.setAdapter(this.mRecordAdapter);
        this.mNightLightSwitch.setOnClickListener(this);
        this.mGridView.setOnItemClickListener(this);
        this.mConfigLayout.setOnClickListener(this);
        this.mAddDevicesText.setOnClickListener(this);
        this.mAlarmSwitch.setOnClickListener(this);
        this.mRecordAdapter.listener = this;
        // The label follows the slider as it moves, but only releasing it sends a command;
        // releasing at 40 shows 40% and sends brightness 40.
        this.mBrightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                DeviceHomeActivity.this.mBrightnessText.setText(String.format(Locale.ENGLISH, "%d%%", Integer.valueOf(progress)));
            }

            @Override
            public final void onStartTrackingTouch(SeekBar bar) {
                if (bar != null) {
                    // The starting value is kept so message 8 can restore it.
                    DeviceHomeActivity.this.mStartProgress = bar.getProgress();
                }
            }

            @Override
            public final void onStopTrackingTouch(SeekBar bar) {
                if (bar != null) {
                    DeviceHomeActivity.this.mProgress = bar.getProgress();
                    Map hashMap = new HashMap<>(1);
                    hashMap.put("brightness", DeviceHomeActivity.this.mProgress);
                    DeviceHomeActivity.this.showLoadingDialog();
                    // Result 0 posts message 7 to close the loading dialog; any other result posts
                    // message 8, which also restores mStartProgress.
                    DeviceHomeActivity.this.sendCloudCommand("light", hashMap, new ResultCallback20() {
                        @Override
                        public final void onResult(int i, String str, @Nullable Object obj) {
                            if (i == 0) {
                                DeviceHomeActivity.this.mHandler.sendEmptyMessage(7);
                                return;
                            }
                            DeviceHomeActivity.this.mHandler.sendEmptyMessage(8);
                        }
                    });
                }
            }
        });
        // Points the rule helper at this gateway's id; updateCachedServiceData and the red-dot key
        // in the delete handler read it back.
        DeviceRuleHelper.setProductId(this.mDeviceInfo.getDeviceId());
        DeviceRuleHelper.cacheDevice(this.mDeviceInfo);
        BridgeDeviceManager.setBridge(this.mDeviceInfo);
        this.mHandler = new UiHandler(this);
        // The guide shows when the value stored under the device id plus smart_guide differs from
        // the device id; writing the id afterwards keeps it from showing again for this device.
        if (!(this.mDeviceInfo == null || TextUtils.isEmpty(this.mDeviceInfo.getDeviceId()))) {
            String deviceId = this.mDeviceInfo.getDeviceId();
            StringBuilder stringBuilder2;
            if (this.mDeviceInfo == null || TextUtils.isEmpty(this.mDeviceInfo.getDeviceId())) {
                stringBuilder2 = new StringBuilder("smart_guide");
            } else {
                stringBuilder2 = new StringBuilder(this.mDeviceInfo.getDeviceId());
                stringBuilder2.append("smart_guide");
            }
            // the guide is shown once per device
            if (!TextUtils.equals(deviceId, SharedPrefsHelper.getInstallAwareString(this, stringBuilder2.toString(), "", false))) {
                setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.ihorn_common_bg), false);
                // Showing the guide also sets the red-dot flag of grid entry 1.
                if (!(this.mGridItems == null || this.mGridItems.size() <= 1)) {
                    this.mGridItems.get(1).visible = true;
                    this.mGridAdapter.items = this.mGridItems;
                    this.mGridAdapter.notifyDataSetChanged();
                }
                // The banner is added only when the root view is a RelativeLayout, but the
                // preference is written either way.
                if (this.mRootView instanceof RelativeLayout) {
                    this.mGuideBannerView = new GuideBannerView(this);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    this.mGuideBannerView.setLayoutParams(layoutParams);
                    this.mGuideBannerView.setCloseGuide(this);
                    // The begin-use button is half the real display width, so a 1080 px display
                    // gives a 540 px button.
                    if (this.mGuideBannerView.getBeginUseLayoutParam() instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) this.mGuideBannerView.getBeginUseLayoutParam()).width = (int) (((float) DeviceRuleHelper.getRealDisplayMetrics(this).widthPixels) * 0.5f);
                    }
                    GuideBannerView guideBannerView = this.mGuideBannerView;
                    List<View> arrayList = new ArrayList<>(3);
                    View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.smart_scene_guide_first, null);
                    View inflate2 = LayoutInflater.from(this.mContext).inflate(R.layout.smart_scene_guide_second, null);
                    View inflate3 = LayoutInflater.from(this.mContext).inflate(R.layout.smart_scene_guide_third, null);
                    View inflate4 = LayoutInflater.from(this.mContext).inflate(R.layout.smart_scene_guide_fourth, null);
                    // English locales swap in English guide images; the four pages are then added
                    // in order.
                    if (DeviceRuleHelper.isEnglish()) {
                        ((ImageView) inflate.findViewById(R.id.iv_guide_bg)).setImageResource(R.drawable.smart_scene_guide_first_en);
                        ((ImageView) inflate2.findViewById(R.id.iv_guide_bg)).setImageResource(R.drawable.smart_scene_guide_second_en);
                        ((ImageView) inflate3.findViewById(R.id.iv_guide_bg)).setImageResource(R.drawable.smart_scene_guide_third_en);
                        ((ImageView) inflate4.findViewById(R.id.iv_guide_bg)).setImageResource(R.drawable.smart_scene_guide_fourth_en);
                    }
                    arrayList.add(inflate);
                    arrayList.add(inflate2);
                    arrayList.add(inflate3);
                    arrayList.add(inflate4);
                    guideBannerView.setData(arrayList);
                    ((RelativeLayout) this.mRootView).addView(this.mGuideBannerView);
                }
                SharedPrefsHelper.putString(this, new StringBuilder(this.mDeviceInfo.getDeviceId()).append("smart_guide").toString(), this.mDeviceInfo.getDeviceId());
            }
        }
        refreshRecords();
        // loadBridgeDevices appends sub-devices to mRecords and posts message 0 when its result
        // arrives.
        loadBridgeDevices(this.mDeviceInfo.getDeviceId());
        // Reads the alertor properties once so an arming countdown already running on the device
        // resumes here.
        DeviceManager.getInstance().getDevicePropertyFromMqtt(new ResultCallback20() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                if (i != 0 || !(obj instanceof String)) {
                    return;
                }
                String json = (String) obj;
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                Object alarmEventValue = DeviceRuleHelper.getServiceDataValue("alertor", "alarmEvent");
                Object alertorEnableValue = DeviceRuleHelper.getServiceDataValue("alertor", "alertorEnable");
                // Cached alarmEvent and alertorEnable values that are missing or not Integer count
                // as 0.
                int alarmEvent = alarmEventValue instanceof Integer ? ((Integer) alarmEventValue).intValue() : 0;
                int alertorEnable = alertorEnableValue instanceof Integer ? ((Integer) alertorEnableValue).intValue() : 0;
                HornAlertorEntity hornAlertorEntity = JsonUtil2.parseObject(json, HornAlertorEntity.class);
                if (hornAlertorEntity != null) {
                    int leftDelayTime = hornAlertorEntity.getLeftDelayTime();
                    // the alarm is being armed with a delay: start the countdown
                    if (alertorEnable != 1 && alarmEvent != 1 && leftDelayTime > 0) {
                        // Message 5 with arg2 1 passes the same check as a fresh arming, so a
                        // leftDelayTime of 20 starts the countdown at 20.
                        DeviceHomeActivity.this.mIsDelaying = true;
                        Message obtainMessage = DeviceHomeActivity.this.mHandler.obtainMessage(5);
                        obtainMessage.obj = "alertor";
                        obtainMessage.arg1 = 0;
                        obtainMessage.arg2 = 1;
                        DeviceHomeActivity.this.mDelayTime = hornAlertorEntity.getLeftDelayTime();
                        DeviceHomeActivity.this.mHandler.sendMessage(obtainMessage);
                    }
                }
            }
        }, this.mDeviceInfo.getDeviceId(), "alertor");
        // The seek bar starts from the cached brightness when it is an Integer; otherwise it keeps
        // its layout value.
        Object dataValue = DeviceRuleHelper.getDataValue(DeviceRuleHelper.getServiceEntity("light"), "brightness");
        if (dataValue instanceof Integer) {
            int intValue = ((Integer) dataValue).intValue();
            this.mBrightnessSeekBar.setProgress(intValue);
        }
        // Dark mode dims the background and the alarm box to 0.7 alpha; resetAlarmBox repeats the
        // same choice later.
        this.mIsDarkMode = DarkModeUtils.isDarkMode();
        if (this.mIsDarkMode) {
            this.mHomeBgLayout.setAlpha(0.7f);
            this.mAlarmBoxStatusView.setAlpha(0.7f);
            return;
        }
        this.mHomeBgLayout.setAlpha(1.0f);
        this.mAlarmBoxStatusView.setAlpha(1.0f);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag stops banner resizing and lets the next focus gain register the
        // listener again.
        this.mIsLayoutListening = false;
    }

    @Override
    public final void onCloseGuide() {
        View view = this.mRootView;
        if (!(this.mGuideBannerView == null || !(view instanceof RelativeLayout))) {
            ((RelativeLayout) view).removeView(this.mGuideBannerView);
        }
        View inflate = getLayoutInflater().inflate(R.layout.view_popup_hint, null);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(this.mAlarmSwitch, 0, getResources().getDimensionPixelSize(R.dimen.ihorn_16_dp));
    }

    @Override
    public final void init() {
        this.mEventReceiver = new DeviceEventReceiver();
        EventBus.register(this.mEventReceiver, 0, new String[]{"device_Added", "device_Deleted", "auto_scene_type", "device_Data_Changed", "device_Status"});
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.device_home_activity;
    }

    @Override
    protected final HiLinkDeviceEntity getDeviceEntity(String str) {
        return this.mSubDevices.get(str);
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String str) {
        BaseServiceTypeEntity homeDiscoverEntity;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        int index = -1;
        // As in the event receiver, equals() confirms each hash case before an index is chosen.
        switch (str.hashCode()) {
            case -1340416240:
                if (str.equals("motionSensor")) {
                    index = 5;
                }
                break;
            case -979805852:
                if (str.equals("prompt")) {
                    index = 10;
                }
                break;
            case -917721025:
                if (str.equals("alertor")) {
                    index = 1;
                }
                break;
            case -487954168:
                if (str.equals("doorSensor")) {
                    index = 4;
                }
                break;
            case -443151568:
                if (str.equals("airDetector")) {
                    index = 3;
                }
                break;
            case -121207376:
                if (str.equals("discovery")) {
                    index = 0;
                }
                break;
            case 3020035:
                if (str.equals("bell")) {
                    index = 2;
                }
                break;
            case 95467907:
                if (str.equals("delay")) {
                    index = 8;
                }
                break;
            case 102970646:
                if (str.equals("light")) {
                    index = 6;
                }
                break;
            case 110364485:
                if (str.equals("timer")) {
                    index = 7;
                }
                break;
            case 1000102517:
                if (str.equals("voiceMessage")) {
                    index = 9;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                homeDiscoverEntity = new DiscoveryEntity();
                break;
            case 1:
                homeDiscoverEntity = new HornAlertorEntity();
                break;
            case 2:
                homeDiscoverEntity = new HornBellEntity();
                break;
            case 3:
                homeDiscoverEntity = new HornTemperatureAndHumidityEntity();
                break;
            case 4:
                homeDiscoverEntity = new HornDoorEntity();
                break;
            case 5:
                homeDiscoverEntity = new HornMotionSensorEntity();
                break;
            case 6:
                homeDiscoverEntity = new HornLightEntity();
                break;
            case 7:
                homeDiscoverEntity = new TimerEntity();
                break;
            case 8:
                homeDiscoverEntity = new DelayEntity();
                break;
            case 9:
                homeDiscoverEntity = new HornVoiceMessageEntity();
                break;
            case 10:
                homeDiscoverEntity = new HornPromptEntity();
                break;
            default:
                homeDiscoverEntity = null;
                break;
        }
        return homeDiscoverEntity;
    }

    @Override
    public final void putService(String str, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (!TextUtils.isEmpty(str) && baseServiceTypeEntity != null) {
            boolean z;
            if ("bell".equals(str) || "prompt".equals(str)) {
                updateCachedServiceData(str, baseServiceTypeEntity);
            }
            if ("light".equals(str) && (baseServiceTypeEntity instanceof HornLightEntity)) {
                updateCachedServiceData(str, baseServiceTypeEntity);
                if (((HornLightEntity) baseServiceTypeEntity).getLightEnable() == 1) {
                    z = true;
                } else {
                    z = false;
                }
                this.mIsLightOn = z;
                updateNightLightView(this.mIsLightOn);
                setControlEnabled("light", true);
            } else if ("alertor".equals(str) && (baseServiceTypeEntity instanceof HornAlertorEntity)) {
                updateCachedServiceData(str, baseServiceTypeEntity);
                applyAlertorState((HornAlertorEntity) baseServiceTypeEntity);
                setControlEnabled("alertor", true);
            }
        }
    }

    private void applyAlertorState(HornAlertorEntity hornAlertorEntity) {
        // Sets the alarm views with alarmEvent taking priority over alertorEnable, and shows
        // offline when device info is missing. With device info but neither flag set, it shows the
        // online state only when the device status equals the seven_device_status text and no
        // delay remains; otherwise the views stay as they are while mAlertorEntity still changes.
        // Null input or a finishing activity does nothing.
        if (hornAlertorEntity != null && !isFinishing()) {
            this.mAlertorEntity = hornAlertorEntity;
            if (this.mDeviceInfo != null) {
                if (hornAlertorEntity.getAlarmEvent() == 1) {
                    this.mIsAlarming = true;
                    this.mIsDelaying = false;
                    this.mCurrentState = true;
                    this.mAlarmSwitch.setImageResource(R.drawable.device_close);
                    this.mAlarmLayout.setBackgroundResource(R.drawable.ihorn_alarm_bg_orange);
                    this.mSwitchStateText.setText(getString(R.string.seven_device_call));
                    updateAlarmBox(hornAlertorEntity);
                } else if (hornAlertorEntity.getAlertorEnable() == 1) {
                    int r1 = R.drawable.device_online;
                    int r3 = R.string.seven_device_warnning;
                    int r4 = R.drawable.ihorn_alarm_bg_blue;
                    this.mIsAlarming = false;
                    this.mIsDelaying = false;
                    this.mCurrentState = true;
                    this.mAlarmSwitch.setImageResource(r1);
                    this.mSwitchStateText.setText(getString(r3));
                    this.mAlarmLayout.setBackgroundResource(r4);
                    updateAlarmBox(hornAlertorEntity);
                } else if (TextUtils.equals(this.mDeviceInfo.getStatus(), getString(R.string.seven_device_status)) && hornAlertorEntity.getLeftDelayTime() == 0) {
                    int r1 = R.drawable.ic_public_unsecurity;
                    int r3 = R.string.control_online;
                    int r4 = R.drawable.ihorn_alarm_bg_blue;
                    this.mIsDelaying = false;
                    this.mCurrentState = true;
                    this.mIsAlarming = false;
                    this.mAlarmSwitch.setImageResource(r1);
                    this.mSwitchStateText.setText(getString(r3));
                    this.mAlarmLayout.setBackgroundResource(r4);
                    updateAlarmBox(hornAlertorEntity);
                }
            } else {
                int r1 = R.drawable.ic_public_unsecurity;
                int r3 = R.string.control_offline;
                int r4 = R.drawable.ihorn_alarm_bg_blue;
                this.mIsDelaying = false;
                this.mIsAlarming = false;
                this.mCurrentState = false;
                this.mAlarmSwitch.setImageResource(r1);
                this.mSwitchStateText.setText(getString(r3));
                this.mAlarmLayout.setBackgroundResource(r4);
                updateAlarmBox(hornAlertorEntity);
            }
        }
    }

    private void updateNightLightView(boolean z) {
        // On: selects the switch, shows the brightness row and, unless alarming, restores the lamp
        // banner on the alarm box. Off: deselects the switch and hides the row.
        if (z) {
            this.mNightLightSwitch.setSelected(true);
            this.mBrightnessLayout.setVisibility(View.VISIBLE);
            if (!this.mIsAlarming) {
                resetAlarmBox();
                return;
            }
            return;
        }
        this.mNightLightSwitch.setSelected(false);
        this.mBrightnessLayout.setVisibility(View.GONE);
    }

    private void updateAlarmBox(HornAlertorEntity hornAlertorEntity) {
        // alarmEvent 1 plays the alarm animation at full alpha; any other value stops a running
        // animation and restores the lamp banner. Null does nothing.
        if (hornAlertorEntity != null) {
            if (hornAlertorEntity.getAlarmEvent() == 1) {
                if (this.mAlarmBoxStatusView != null) {
                    this.mAlarmBoxStatusView.setBackgroundResource(R.drawable.alarmbox_anim);
                    this.mAlarmBoxStatusView.setAlpha(1.0f);
                }
                Drawable background = this.mAlarmBoxStatusView.getBackground();
                if (background instanceof AnimationDrawable) {
                    this.mAnimationDrawable = (AnimationDrawable) background;
                    this.mAnimationDrawable.start();
                    return;
                }
                return;
            }
            if (this.mAnimationDrawable != null) {
                this.mAnimationDrawable.stop();
            }
            resetAlarmBox();
        }
    }

    private void resetAlarmBox() {
        // Restores the lamp banner with the alpha that matches mIsDarkMode.
        if (this.mAlarmBoxStatusView != null) {
            this.mAlarmBoxStatusView.setBackgroundResource(R.drawable.alarmbox_banner_gateway_lamp);
            if (this.mIsDarkMode) {
                this.mAlarmBoxStatusView.setAlpha(0.7f);
            } else {
                this.mAlarmBoxStatusView.setAlpha(1.0f);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == R.id.iv_ihorn_switch) {
                setControlEnabled("light", true);
                BaseServiceTypeEntity serviceTypeEntity;
                HornAlertorEntity alertorEntity;
                boolean needTips;
                // The tip only applies when arming: the cached alertor is neither alarming nor
                // enabled and no delay is pending.
                if (this.mServiceTypeMap != null && this.mServiceTypeMap.containsKey("alertor")
                        && (serviceTypeEntity = this.mServiceTypeMap.get("alertor")) instanceof HornAlertorEntity
                        && (alertorEntity = (HornAlertorEntity) serviceTypeEntity).getAlarmEvent() != 1
                        && alertorEntity.getAlertorEnable() == 0 && !this.mIsDelaying) {
                    needTips = true;
                } else {
                    needTips = false;
                }
                if (needTips) {
                    // look for an auto scene that already acts on this gateway's alarm
                    boolean hasAlarmScene = false;
                    if (this.mDeviceInfo != null) {
                        List<RuleInfoEntity> autoScenes = SceneRuleManager.getInstance().getAutoScenes();
                        if (autoScenes != null && !autoScenes.isEmpty()) {
                            outer:
                            for (RuleInfoEntity ruleInfoEntity : autoScenes) {
                                List<BaseActionEntity> actions = ruleInfoEntity.getActions();
                                if (actions != null && !actions.isEmpty()) {
                                    for (BaseActionEntity baseActionEntity : actions) {
                                        if (baseActionEntity instanceof ActionDeviceCmdEntity) {
                                            ActionDeviceCmdEntity actionDeviceCmdEntity = (ActionDeviceCmdEntity) baseActionEntity;
                                            // A match is an action on this gateway's id whose
                                            // command the helper treats as an alarm command; the
                                            // labelled break ends both loops at the first match.
                                            if (TextUtils.equals(actionDeviceCmdEntity.getDeviceId(), this.mDeviceInfo.getDeviceId()) && DeviceRuleHelper.isAlarmCommand(actionDeviceCmdEntity.getCommand())) {
                                                hasAlarmScene = true;
                                                break outer;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Without such a scene the user can go set one, which builds an alarm rule and
                    // opens the scene editor without toggling, or decline, which arms as usual.
                    if (!hasAlarmScene) {
                        CustomDialog.Builder createBuilder = new CustomDialog.Builder(this);
                        createBuilder.mMessage = AppContextHolder.getString(R.string.ihorn_alert_set_tips);
                        createBuilder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                        createBuilder.mIsCancelable = true;
                        CustomDialog.Builder style = createBuilder.setPositiveButton(R.string.add_soft_ap_device_go_to_set, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                RuleInfoEntity buildAlarmRule = DeviceRuleHelper.buildAlarmRule(DeviceHomeActivity.this);
                                SevenIntelligentSceneEditActivity.startSceneEditForRule(DeviceHomeActivity.this, buildAlarmRule);
                            }
                        }).setNegativeButton(R.string.not_set, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                applyAlarmSwitch();
                            }
                        });
                        Dialog dialog;
                        if (TextUtils.equals("", "choose")) {
                            dialog = style.createItemChooser();
                        } else {
                            dialog = style.create();
                        }
                        // Kept so onDestroy can dismiss it.
                        this.mDialog = dialog;
                        dialog.show();
                        return;
                    }
                }
                // Disarming, or arming when an alarm scene exists, toggles straight away.
                applyAlarmSwitch();
                return;
            } else if (view.getId() == R.id.tv_sign_add_devices) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), SevenSubDeviceActivity.class.getName());
                // Grid entry 0's sizeX holds the sub-device count, so a count of 0 passes
                // has_sub_devices false to the next screen.
                if (!(this.mGridItems == null || this.mGridItems.size() <= 0 || this.mGridItems.get(0).sizeX != 0)) {
                    intent.putExtra("has_sub_devices", false);
                }
                startActivity(intent);
                return;
            } else if (view.getId() == R.id.ll_config) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), FunctionActivity.class.getName());
                startActivity(intent);
                return;
            } else if (view.getId() == R.id.iv_night_light_switch) {
                setControlEnabled("alertor", true);
                DataBaseApi.resetAllDevicesControlStatus();
                DeviceManager.getInstance().clearControlSid();
                // Toggles the light from the cached entity, changing the UI before the command is
                // sent: a cached lightEnable of 1 sends 0 and shows the light off. A missing or
                // non-light entity does nothing.
                if (this.mServiceTypeMap != null && this.mServiceTypeMap.containsKey("light")) {
                    BaseServiceTypeEntity serviceTypeEntity2 = this.mServiceTypeMap.get("light");
                    if (!(serviceTypeEntity2 instanceof HornLightEntity)) {
                        return;
                    }
                    final HornLightEntity hornLightEntity = (HornLightEntity) serviceTypeEntity2;
                    Map hashMap = new HashMap<>(1);
                    HornLightEntity hornLightEntity2 = new HornLightEntity();
                    if (hornLightEntity.getLightEnable() == 1) {
                        hashMap.put("lightEnable", Integer.valueOf(0));
                        hornLightEntity2.setLightEnable(0);
                    } else {
                        hashMap.put("lightEnable", Integer.valueOf(1));
                        hornLightEntity2.setLightEnable(1);
                    }
                    this.mIsLightOn = hornLightEntity2.getLightEnable() == 1;
                    updateNightLightView(this.mIsLightOn);
                    setControlEnabled("light", false);
                    showLoadingDialog();
                    // Success posts message 5 for light, which re-enables the switch and passes
                    // the result code on. Failure posts message -1 with the cached entity so the
                    // handler restores the earlier state; result -15 also shows a toast first.
                    sendCloudCommand("light", hashMap, new ResultCallback20() {
                        @Override
                        public final void onResult(int i, String str, @Nullable Object obj) {
                            if (i == 0) {
                                Message obtainMessage = DeviceHomeActivity.this.mHandler.obtainMessage(5);
                                obtainMessage.obj = "light";
                                obtainMessage.arg1 = i;
                                DeviceHomeActivity.this.mHandler.sendMessage(obtainMessage);
                                return;
                            }
                            if (i == -15) {
                                ToastUtil.showShortToast(DeviceHomeActivity.this.mContext, R.string.control_light);
                            }
                            Message obtainMessage2 = DeviceHomeActivity.this.mHandler.obtainMessage(-1);
                            Bundle bundle = new Bundle();
                            bundle.putString("serviceId", "light");
                            bundle.putSerializable("serviceEntity", hornLightEntity);
                            obtainMessage2.setData(bundle);
                            DeviceHomeActivity.this.mHandler.sendMessage(obtainMessage2);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), SevenSubDeviceActivity.class.getName());
                if (!(this.mGridItems == null || this.mGridItems.size() <= position || this.mGridItems.get(position).sizeX != 0)) {
                    intent.putExtra("has_sub_devices", false);
                }
                startActivity(intent);
                return;
            case 1:
                // The first open clears the red dot on screen and in the smart_auto_scene
                // preference so it stays off.
                if (this.mShowSceneRedDot) {
                    if (!(this.mGridItems == null || this.mGridItems.size() <= 1)) {
                        this.mGridItems.get(1).visible = false;
                        this.mGridAdapter.items = this.mGridItems;
                        this.mGridAdapter.notifyDataSetChanged();
                    }
                    if (!(this.mDeviceInfo == null || TextUtils.isEmpty(this.mDeviceInfo.getDeviceId()))) {
                        StringBuilder stringBuilder = new StringBuilder(this.mDeviceInfo.getDeviceId());
                        stringBuilder.append("smart_auto_scene");
                        SharedPrefsHelper.putBoolean(this, stringBuilder.toString(), false);
                    }
                    this.mShowSceneRedDot = false;
                }
                startActivity(SevenIfttListActivity.createDeviceIntent(this, null));
                return;
            case 2:
                goSeeHistory(false);
                return;
            case 3:
                Intent intent2 = new Intent();
                intent2.setClassName(getPackageName(), FunctionActivity.class.getName());
                startActivity(intent2);
                return;
            default:
                return;
        }
    }

    /**
     * Resets control status and the control sid before toggling the cached alertor; without a
     * service map or device info it only shows a toast, and a missing or non-alertor entity does
     * nothing.
     */
    final void applyAlarmSwitch() {
        DataBaseApi.resetAllDevicesControlStatus();
        DeviceManager.getInstance().clearControlSid();
        if (this.mServiceTypeMap == null || this.mDeviceInfo == null) {
            ToastUtil.showShortToast(this, R.string.log_list_reason_elevent);
            return;
        }
        if (this.mServiceTypeMap.containsKey("alertor")) {
            BaseServiceTypeEntity serviceTypeEntity = this.mServiceTypeMap.get("alertor");
            if (serviceTypeEntity instanceof HornAlertorEntity) {
                toggleAlertor((HornAlertorEntity) serviceTypeEntity);
            }
        }
    }

    /**
     * Builds the command from the current state: alarming sends alarmEvent 0 while keeping
     * alertorEnable, enabled or delaying sends alertorEnable 0, and off sends alertorEnable 1 with
     * delayWork. Every branch except arming with a delay updates the views at once; that branch
     * instead sets mIsDelaying and waits for message 5 to start the countdown.
     */
    private void toggleAlertor(final HornAlertorEntity hornAlertorEntity) {
        Map hashMap = new HashMap<>(3);
        HornAlertorEntity hornAlertorEntity2 = new HornAlertorEntity();
        if (hornAlertorEntity.getAlarmEvent() == 1) {
            hashMap.put("alarmEvent", Integer.valueOf(0));
            hornAlertorEntity2.setAlarmEvent(0);
            this.mIsDelaying = false;
            hornAlertorEntity2.setAlertorEnable(hornAlertorEntity.getAlertorEnable());
            applyAlertorState(hornAlertorEntity2);
        } else if (hornAlertorEntity.getAlertorEnable() == 1) {
            hashMap.put("alertorEnable", Integer.valueOf(0));
            this.mIsDelaying = false;
            hornAlertorEntity2.setAlertorEnable(0);
            applyAlertorState(hornAlertorEntity2);
        } else if (this.mIsDelaying) {
            this.mIsDelaying = false;
            hashMap.put("alertorEnable", Integer.valueOf(0));
            hornAlertorEntity2.setAlertorEnable(0);
            applyAlertorState(hornAlertorEntity2);
        } else {
            hashMap.put("alertorEnable", Integer.valueOf(1));
            hashMap.put("delayWork", Integer.valueOf(hornAlertorEntity.getDelayWork()));
            hornAlertorEntity2.setAlertorEnable(1);
            if (hornAlertorEntity.getDelayWork() == 0) {
                this.mIsDelaying = false;
                applyAlertorState(hornAlertorEntity2);
            } else {
                this.mIsDelaying = true;
            }
        }
        setControlEnabled("alertor", false);
        showLoadingDialog();
        // Captured for the callback, which sends it as arg2.
        final int alertorEnable = hornAlertorEntity2.getAlertorEnable();
        sendCloudCommand("alertor", hashMap, new ResultCallback20() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                if (i == 0) {
                    Message obtainMessage = DeviceHomeActivity.this.mHandler.obtainMessage(5);
                    obtainMessage.obj = "alertor";
                    obtainMessage.arg1 = i;
                    // The countdown length is taken from delayWork only when the command started
                    // from a disabled alarm; disarming an enabled alarm leaves mDelayTime
                    // unchanged and arg2 at 0.
                    if (hornAlertorEntity != null && hornAlertorEntity.getAlertorEnable() != 1) {
                        obtainMessage.arg2 = alertorEnable;
                        DeviceHomeActivity.this.mDelayTime = hornAlertorEntity.getDelayWork();
                    }
                    DeviceHomeActivity.this.mHandler.sendMessage(obtainMessage);
                    return;
                }
                // Failure restores the pre-toggle entity through message -1.
                Message obtainMessage2 = DeviceHomeActivity.this.mHandler.obtainMessage(-1);
                Bundle bundle = new Bundle();
                bundle.putString("serviceId", "alertor");
                bundle.putSerializable("serviceEntity", hornAlertorEntity);
                obtainMessage2.setData(bundle);
                DeviceHomeActivity.this.mHandler.sendMessage(obtainMessage2);
            }
        });
    }

    /**
     * Enables or disables the switch for alertor or light; any other id is ignored, and str must
     * not be null because hashCode is called on it.
     */
    private void setControlEnabled(String str, boolean z) {
        int index = -1;
        int hashCode = str.hashCode();
        if (hashCode == -917721025) {
            if (str.equals("alertor")) {
                index = 0;
            }
        } else if (hashCode == 102970646) {
            if (str.equals("light")) {
                index = 1;
            }
        }
        switch (index) {
            case 0:
                this.mAlarmSwitch.setEnabled(z);
                return;
            case 1:
                this.mNightLightSwitch.setEnabled(z);
                return;
            default:
                return;
        }
    }

    /**
     * Fetches the gateway's registered sub-devices. Each entity with device info joins mSubDevices
     * and gets a record, offline ones with the offline text and the rest with loading text. A
     * result with code 0 and non-null data posts message 0, even when the list is empty; anything
     * else posts nothing. Records are appended to whatever mRecords already holds.
     */
    private synchronized void loadBridgeDevices(String str) {
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(false, str, new ResultCallback20() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                if (obj != null && i == 0) {
                    List list = AppUtils.toList(obj, HiLinkDeviceEntity.class);
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) it.next();
                            if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
                                DeviceHomeActivity.this.mSubDevices.put(hiLinkDeviceEntity.getDeviceId(), hiLinkDeviceEntity);
                                SevenDeviceRecord sevenDeviceRecord = new SevenDeviceRecord();
                                sevenDeviceRecord.setRecordTime("");
                                sevenDeviceRecord.setTime(0L);
                                int i2 = "offline".equals(hiLinkDeviceEntity.getStatus()) ? R.string.IDS_plugin_devicelist_remote_state_outline : R.string.seven_device_record_loading;
                                sevenDeviceRecord.setRecordText(DeviceHomeActivity.this.mContext.getString(i2));
                                sevenDeviceRecord.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                                sevenDeviceRecord.setDeviceName(hiLinkDeviceEntity.getDeviceName());
                                sevenDeviceRecord.setProductId(hiLinkDeviceEntity.getDeviceInfo().getProductId());
                                sevenDeviceRecord.setIsShowTitle(false);
                                DeviceHomeActivity.this.mRecords.add(sevenDeviceRecord);
                            }
                        }
                    }
                    DeviceHomeActivity.this.mHandler.sendEmptyMessage(0);
                }
            }
        }, 1);
    }

    /**
     * Switches grid entry 0 between a sub-device entry with its count and an add-device entry, and
     * shows either the record list or the empty layout. Example: 2 records give the sub_device
     * title, the device icon and sizeX 2; 0 records give the add title and icon with sizeX 0.
     */
    private void updateChildDeviceStyle(int i) {
        Logger.printLog(true, TAG, " setChildDeviceViewStyle numCount = ", Integer.valueOf(i));
        if (this.mGridItems != null && this.mGridItems.size() > 0) {
            if (i > 0) {
                this.mGridItems.get(0).offsetX = R.string.sub_device;
                this.mGridItems.get(0).sizeY = R.drawable.ic_ihorn_device;
                this.mRecordLayout.setVisibility(View.VISIBLE);
                this.mNoChildDevicesLayout.setVisibility(View.GONE);
            } else {
                this.mGridItems.get(0).offsetX = R.string.add_sub_device;
                this.mGridItems.get(0).sizeY = R.drawable.ic_ihorn_add;
                this.mRecordLayout.setVisibility(View.GONE);
                this.mNoChildDevicesLayout.setVisibility(View.VISIBLE);
            }
            this.mGridItems.get(0).sizeX = i;
            this.mGridAdapter.items = this.mGridItems;
            this.mGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final int queryDeviceCount() {
        if (this.mDeviceInfo == null) {
            return 0;
        }
        ArrayList<String> arrayList = new ArrayList<>(this.mRecords.size() + 1);
        arrayList.add(this.mDeviceInfo.getDeviceId());
        for (SevenDeviceRecord sevenDeviceRecord : this.mRecords) {
            arrayList.add(sevenDeviceRecord.getDeviceId());
        }
        int sceneCount = DeviceRuleHelper.countRulesByDevice(arrayList);
        updateSceneView(sceneCount);
        return sceneCount;
    }

    private void updateSceneView(int i) {
        // Writes the scene count into grid entry 1; with fewer than two entries nothing changes.
        Logger.printLog(true, TAG, "refreshSceneView sceneCount = ", Integer.valueOf(i));
        if (this.mGridItems != null && this.mGridItems.size() > 1) {
            this.mGridItems.get(1).offsetX = R.string.seven_smart_scene;
            this.mGridItems.get(1).sizeX = i;
            this.mGridAdapter.items = this.mGridItems;
            this.mGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRecordClick(SevenDeviceRecord sevenDeviceRecord) {
        if (sevenDeviceRecord != null) {
            startActivity(SevenDeviceRecordActivity.buildIntent(this, sevenDeviceRecord.getDeviceId(), sevenDeviceRecord.getDeviceName(), null));
        }
    }

    @Override
    public void onResume() {
        this.mCommonGuideEnabled = false;
        super.onResume();
        parseDeviceInfo();
        if (this.mDeviceInfo != null) {
            DeviceRuleHelper.setProductId(this.mDeviceInfo.getDeviceId());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.unregisterAll(this.mEventReceiver);
        if (this.mRootView != null) {
            this.mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        initGridView();
        updateNightLightView(this.mIsLightOn);
        updateAlarmBox(this.mAlertorEntity);
    }

    /**
     * A spread screen uses three columns, shows config outside the grid and drops grid entry 3;
     * otherwise it uses two columns and appends entry 3 when fewer than TITLE_IDS.length entries
     * exist. Going from spread to normal with three entries appends the config entry as index 3.
     */
    private void initGridView() {
        Logger.printLog(true, TAG, "initGridView");
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            this.mGridView.setNumColumns(3);
            this.mConfigLayout.setVisibility(View.VISIBLE);
            if (this.mGridItems != null && this.mGridItems.size() > 3) {
                this.mGridItems.remove(3);
            }
        } else {
            this.mGridView.setNumColumns(2);
            this.mConfigLayout.setVisibility(View.GONE);
            if (this.mGridItems != null && this.mGridItems.size() < TITLE_IDS.length) {
                PositionParams positionParams = new PositionParams();
                positionParams.offsetX = TITLE_IDS[3];
                positionParams.sizeX = 0;
                positionParams.visible = false;
                positionParams.sizeY = ICON_IDS[3];
                this.mGridItems.add(positionParams);
            }
        }
        if (this.mGridAdapter != null) {
            this.mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * While delaying with time left, shows the remaining seconds and schedules the next tick; at
     * zero while still delaying it shows the online text, and when not delaying it only zeroes the
     * counter. Example: mDelayTime 2 shows 2, the next tick shows 1, and the tick after that shows
     * the online text.
     */
    private void updateDelayCountdown() {
        if (this.mDelayTime > 0 && this.mIsDelaying) {
            this.mSwitchStateText.setText(getString(R.string.alert_delay_time_countdown, new Object[]{Integer.valueOf(this.mDelayTime)}));
            this.mHandler.sendEmptyMessageDelayed(6, 1000L);
        } else if (this.mIsDelaying) {
            this.mDelayTime = 0;
            this.mSwitchStateText.setText(getString(R.string.control_online));
        } else {
            this.mDelayTime = 0;
        }
    }

    @Override
    public final boolean needsTitleMenu() {
        return false;
    }

    @Override
    public final boolean isGatewayDevice() {
        return true;
    }
}
