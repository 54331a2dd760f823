/*
 * Shows a device's timers in a list, lets the user add, edit, switch on or off and delete them,
 * and hands the final timer set back to the caller when the screen closes. The master list lives
 * in timerEntity, and the adapter only ever receives sorted copies of it from copyTimerEntity. The
 * list is changed from four places: the intent extras in onCreate, an optional device query,
 * results returned by TimeConfigActivity, and device_Data_Changed reports from the EventBus
 * listener. Background results are sent through MessageHandler or runOnUiThread so the views are
 * updated on the UI thread. modifyState records whether a device report arrived while a config
 * screen was open, so that the screen's later result does not overwrite the reported data.
 */
package com.huawei.app.devicecontrol.activity.time;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceTimeDelayUtils;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceUtils2;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ResultCallback;
import cafebabe.SafeHandler;
import cafebabe.SoftRefResultCallback;
import cafebabe.TimeTaskSwitchAdapter;
import cafebabe.TimerDataUtil;
import cafebabe.TimerListAdapter;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.view.device.BaseDeviceSingleButtonDialog;
import com.huawei.app.devicecontrol.view.device.DeviceSwitchSelectDialog;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimerListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * What codes for MessageHandler; each background callback posts one of them so its result is
     * applied on the UI thread.
     */
    private static final int MESSAGE_MDF_ERROR_CODE = 10011;
    private static final int MESSAGE_QRY_SUCCESS = 10010;
    private static final int MESSAGE_REFRESH_ID = 10012;
    private static final int MESSAGE_RESET_ID = 10013;
    private static final int MESSAGE_SCT_ERROR_CODE = 10014;
    /**
     * Values of modifyState: NONE is set before a config screen opens, INCREMENTAL_REPORT when a
     * device report arrives, and RETURN after a config result has been handled.
     */
    private static final int MODIFY_STATE_NONE = 0;
    private static final int MODIFY_STATE_INCREMENTAL_REPORT = 1;
    private static final int MODIFY_STATE_RETURN = 2;
    /**
     * Used only as the initial capacity of new timer lists; the real limit is maxTimerCount.
     */
    private static final int DEVICE_PROFILE_TIMER_DEFAULT_MAX = 8;
    /**
     * Result code used both when returning this screen's timers to its caller and when accepting
     * results from TimeConfigActivity.
     */
    private static final int RESULT_RETURN_URI_START_APP = 3;
    private static final int REQUEST_CODE_CONFIG = 0;
    private static final String TAG = TimerListActivity.class.getSimpleName();

    /**
     * Device whose timers are shown; onCreate finishes the activity when the intent does not carry
     * one.
     */
    HiLinkDeviceEntity mDeviceInfo;
    /**
     * When true, no device query is made and switch toggles are ignored; it defaults to true when
     * the intent lacks the extra.
     */
    boolean userExperienceFlag;

    /**
     * Master timer list, returned to the caller on back or left icon; it may stay null when
     * neither the intent nor a query supplies it.
     */
    TimerEntity timerEntity;

    /**
     * One of the MODIFY_STATE values; it is read in onActivityResult to drop a returned list that
     * a device report has already replaced.
     */
    int modifyState;

    TimerListAdapter timerAdapter;

    DeviceSwitchSelectDialog switchSelectDialog;

    private ListView listView;

    private HwButton addButton;

    /**
     * Upper bound on timers: 8 by default, 1 for old devices, or the max of the profile's "num"
     * characteristic under the "timer" service.
     */
    private int maxTimerCount = 8;

    /**
     * Holds the activity through SafeHandler so queued messages are handed the activity as target.
     */
    private Handler handler = new MessageHandler(this);

    private ResultCallback modifyCallback;

    private ResultCallback deleteCallback;

    private LoadDialog loadingDialog;

    private PopupWindow popupWindow;

    private DeviceTimeDelayValueEntity selectedTimerValue;

    private TimeTaskParamInfo paramInfo;

    /**
     * Set by parseDeviceProfile; it selects the service id matched in reports and the request form
     * used for deletes and switch changes.
     */
    private boolean oldDevice;

    /**
     * True when the device profile has a "timerID" service, which enables the extra id bookkeeping
     * done through TimerDataUtil.
     */
    private boolean hasTimerIdService = false;

    /**
     * Id of the timer whose delete request is in flight, so its timerID record can be removed on
     * success; -1 means none.
     */
    private int pendingDeleteId = -1;

    /**
     * Starts at creation time, so an add tap within the first second after the activity is built
     * is ignored as well.
     */
    private long lastAddClickTime = System.currentTimeMillis();

    private ForegroundOverlayHelper foregroundOverlayHelper;

    private String mProductId;

    private EventBus.EventListener mEventBusCallback = new EventListenerImpl();

    /**
     * Applies device reports for this device: a timer data change replaces the timer list, and a
     * device deletion closes the screen.
     */
    class EventListenerImpl implements EventBus.EventListener {

        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            Intent intent = event.mIntent;
            if (TextUtils.isEmpty(action) || intent == null) {
                return;
            }
            HiLinkDeviceEntity entity = null;
            // The changed device arrives as a serializable extra; events for other devices, or
            // events without one, are dropped by the checks below.
            Serializable serializable = new SafeIntent(intent).getSerializableExtra("entity_key");
            if (serializable instanceof HiLinkDeviceEntity) {
                entity = (HiLinkDeviceEntity) serializable;
            }
            if (entity == null || mDeviceInfo == null) {
                return;
            }
            if (!TextUtils.equals(mDeviceInfo.getDeviceId(), entity.getDeviceId())) {
                return;
            }
            // Only the first service whose id matches the timer service is applied, because the
            // loop breaks after the UI update is posted.
            if ("device_Data_Changed".equals(action)) {
                List<ServiceEntity> services = entity.getServices();
                if (services == null || services.isEmpty()) {
                    return;
                }
                for (ServiceEntity service : services) {
                    if (service == null) {
                        continue;
                    }
                    String sid = service.getServiceId();
                    // Old devices report timers under a service id looked up from the device,
                    // while newer ones use the fixed id "timer".
                    boolean isOldServiceId = oldDevice && TextUtils.equals(sid, DeviceTimeDelayUtils
                            .findServiceId(mDeviceInfo, "timer"));
                    boolean isNewServiceId = !oldDevice && TextUtils.equals(sid, "timer");
                    if (!isOldServiceId && !isNewServiceId) {
                        continue;
                    }
                    // The timerID refresh and the INCREMENTAL_REPORT state are both set before the
                    // data is validated, so they happen even when the report turns out to be
                    // empty.
                    if (hasTimerIdService) {
                        handler.sendEmptyMessage(MESSAGE_REFRESH_ID);
                    }
                    // incremental report
                    modifyState = MODIFY_STATE_INCREMENTAL_REPORT;

                    String data = service.getData();
                    Object[] logArgs = {"timer data report:", data};
                    Logger.saveLog(TAG, Logger.joinMessage(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    // Setting modifyState already happened above, so a report with no data still
                    // marks that an incremental report arrived.
                    if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(data)) {
                        continue;
                    }
                    // Guarantees a non-null list so that the clear and addAll below can work in
                    // place.
                    if (timerEntity == null) {
                        timerEntity = new TimerEntity();
                        timerEntity.setTimer(new ArrayList<>(DEVICE_PROFILE_TIMER_DEFAULT_MAX));
                    }
                    if (timerEntity.getTimer() == null) {
                        timerEntity.setTimer(new ArrayList<>(DEVICE_PROFILE_TIMER_DEFAULT_MAX));
                    }
                    // A report that cannot be parsed, or has no timer array, ends handling of the
                    // whole event rather than moving on to the next service.
                    TimerEntity entityFromCloud = JsonUtil2.parseObject(data, TimerEntity.class);
                    if (entityFromCloud == null || entityFromCloud.getTimer() == null) {
                        return;
                    }
                    // For old devices an empty report clears the list, while a non-empty one
                    // replaces the whole entity, including its action, number and service id.
                    if (oldDevice && entityFromCloud.getTimer().isEmpty()) {
                        timerEntity.getTimer().clear();
                    } else if (oldDevice && !entityFromCloud.getTimer().isEmpty()) {
                        // The reference changes here, whereas the branch below keeps the same
                        // timerEntity object and swaps only its list contents.
                        timerEntity = entityFromCloud;
                    } else {
                        // Finds the id that left and the id that appeared; with old ids [1,2,3]
                        // and reported [1,2,5], oldTimerId is 3 and newTimerId is 5, so RESET_ID
                        // carries 3 and 5.
                        if (hasTimerIdService) {
                            Logger.debug(true, TAG, "updateRecommendedInfo:oldTime = ",
                                    JSON.toJSONString(timerEntity), " newTimer = ",
                                    JSON.toJSONString(entityFromCloud));
                            TimerEntity oldTimer = timerEntity;
                            // The id comparison must use the old list before the clear and addAll
                            // below overwrite it with the reported timers.
                            int oldTimerId = findChangedTimerId(oldTimer, entityFromCloud);
                            int newTimerId = findChangedTimerId(entityFromCloud, oldTimer);
                            Logger.debug(true, TAG, "updateRecommendedInfo oldId:", oldTimerId, " newId: ", newTimerId);
                            // The remap is sent only when exactly one side has a missing id to
                            // pair, or at least a last one on each side, and the two ids differ.
                            if (oldTimerId != -1 && newTimerId != -1) {
                                if (oldTimerId != newTimerId) {
                                    Message message = handler.obtainMessage(MESSAGE_RESET_ID, oldTimerId, newTimerId);
                                    handler.sendMessage(message);
                                }
                            }
                        }
                        // The list is refilled in place, so holders of this TimerEntity see the
                        // new timers.
                        timerEntity.getTimer().clear();
                        timerEntity.getTimer().addAll(entityFromCloud.getTimer());
                    }
                    // EventBus delivery thread is not assumed to be the UI thread, so the button
                    // and adapter changes are posted to it.
                    TimerListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateAddButtonState(timerEntity);

                            // The adapter gets a sorted copy so that its ordering never reorders
                            // the master list.
                            timerAdapter.timerEntity = copyTimerEntity();
                            timerAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
                }
            }
            // Checked independently of the data branch, so a deletion event for this device always
            // closes the screen.
            if ("device_Deleted".equals(action)) {
                finish();
            }
        }
    }

    /**
     * Reads the device, timer list and switch parameters from the intent, reads limits from the
     * device profile, builds the list and the switch chooser, and subscribes to device events. The
     * device query runs only when no list was passed and experience mode is off.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        foregroundOverlayHelper = new ForegroundOverlayHelper();
        // Applied before super.onCreate, which is the order the helper is called in here.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_list);
        HwAppBar viewById = findViewById(R.id.device_timer_list_title);
        viewById.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                Intent intent = new Intent();
                // Same result as onBackPressed, so the caller gets the current timers whichever
                // way the user leaves the screen.
                intent.putExtra("transfer_device_timer_info", timerEntity);
                setResult(RESULT_RETURN_URI_START_APP, intent);
                finish();
            }
        });

        listView = findViewById(R.id.device_time_list);
        addButton = findViewById(R.id.device_time_add);

        // Add button width is half the screen width, applied only when the button sits in a
        // RelativeLayout.
        ViewGroup.LayoutParams layoutParams = addButton.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).width = getResources().getDisplayMetrics().widthPixels / 2;
        }
        addButton.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Each extra is accepted only when it has the expected type, so a wrong or missing value
        // leaves the field null.
        Serializable timerInfo = safeIntent.getSerializableExtra("transfer_device_timer_info");
        if (timerInfo instanceof TimerEntity) {
            timerEntity = (TimerEntity) timerInfo;
        }
        Serializable deviceInfo = safeIntent.getSerializableExtra("transfer_device_info_flag");
        if (deviceInfo instanceof HiLinkDeviceEntity) {
            mDeviceInfo = (HiLinkDeviceEntity) deviceInfo;
        }
        Serializable paramInfoObj = safeIntent.getSerializableExtra("transfer_device_time_params_info");
        if (paramInfoObj instanceof TimeTaskParamInfo) {
            paramInfo = (TimeTaskParamInfo) paramInfoObj;
        }

        // Without a device nothing can be queried or edited, so the screen closes before any view
        // is wired up.
        if (mDeviceInfo == null) {
            Logger.printLog(true, TAG, "device info is NULL");
            finish();
            return;
        }
        // Entries with neither start nor end are dropped, and the list is rebuilt into a new
        // ArrayList rather than edited while being iterated.
        if (timerEntity != null && timerEntity.getTimer() != null) {
            List<DeviceTimeDelayValueEntity> timerList = new ArrayList<>(DEVICE_PROFILE_TIMER_DEFAULT_MAX);
            for (DeviceTimeDelayValueEntity valueEntity : timerEntity.getTimer()) {
                if (valueEntity.getStart() == null && valueEntity.getEnd() == null) {
                    continue;
                }
                timerList.add(valueEntity);
            }
            timerEntity.setTimer(timerList);
        }
        // For the three products matched by isSupportedProduct, a cached device entity, when one
        // exists, replaces the one from the intent.
        if (mDeviceInfo.getDeviceInfo() != null) {
            mProductId = mDeviceInfo.getDeviceInfo().getProductId();
            if (isSupportedProduct()) {
                String devId = mDeviceInfo.getDeviceId();
                if (devId != null && DeviceUtils2.getDeviceEntity(devId) != null) {
                    mDeviceInfo = DeviceUtils2.getDeviceEntity(devId);
                }
            }
        }
        // Defaults to true, which suppresses the device query below and makes switch toggles do
        // nothing.
        userExperienceFlag = safeIntent.getBooleanExtra("user_experience_flag", true);
        Logger.debug(true, TAG, "onCreate mTimerEntity = ", JSON.toJSONString(timerEntity));

        // Must run before updateAddButtonState and the device query, because it sets maxTimerCount
        // and oldDevice, which both use.
        parseDeviceProfile();

        // Initialize the Loading animation
        loadingDialog = new LoadDialog(this);
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
        }
        // addButton was bound above, so this call can safely touch it even when timerEntity is
        // still null.
        updateAddButtonState(timerEntity);

        // Setting empty views for main page lists
        View emptyView = LayoutInflater.from(this).inflate(
                R.layout.layout_time_no_task, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        // Empty view is added to the list's parent, since setEmptyView only toggles visibility and
        // never attaches the view itself.
        ViewParent viewParent = listView.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).addView(emptyView);
        }
        listView.setEmptyView(emptyView);

        // The adapter starts from a sorted copy; when timerEntity is null the copy is a
        // TimerEntity with no timer list.
        timerAdapter = new TimerListAdapter(this, mDeviceInfo, copyTimerEntity(), paramInfo);
        timerAdapter.switchListener = new TimerSwitchListener();
        listView.setAdapter(timerAdapter);
        listView.setOnItemClickListener(new ItemClickListener());
        listView.setOnItemLongClickListener(new ItemLongClickListener());

        // The query runs only when no usable list came in and experience mode is off; its result
        // arrives through TimerResultCallback.
        boolean needLoadData = timerEntity == null || timerEntity.getTimer() == null;
        if (needLoadData && !userExperienceFlag) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                if (loadingDialog.messageView != null) {
                    loadingDialog.messageView.setText(R.string.getting_file);
                }
                loadingDialog.show();
            }

            // oldDevice has to be known here, which is why parseDeviceProfile runs first.
            DeviceTimeDelayUtils.getDeviceTimerInfo(mDeviceInfo, oldDevice, new TimerResultCallback());
        }

        // Chooser shown by the add button when more than one switch parameter exists; picking one
        // opens TimeConfigActivity for that parameter.
        DeviceSwitchSelectDialog.Builder builder = new DeviceSwitchSelectDialog.Builder(this);
        builder.adapter = new TimeTaskSwitchAdapter(paramInfo);
        builder.setTitleResIdTyped(R.string.device_time_list_switch_select_title);
        builder.setMessageResIdTyped(R.string.cancel);
        // Items other than TimeTaskSwitchParam are ignored and the dialog stays open.
        builder.itemSelectListener = new DeviceSwitchSelectDialog.ItemSelectListener() {
            @Override
            public void onItemSelected(Object object) {
                if (object instanceof TimeTaskSwitchParam) {
                    TimeTaskSwitchParam switchParam = (TimeTaskSwitchParam) object;
                    Intent timeIntent = new Intent(getApplicationContext(), TimeConfigActivity.class);
                    timeIntent.putExtra("transfer_device_info_flag", mDeviceInfo);
                    timeIntent.putExtra("transfer_device_signle_time_param_info", switchParam);
                    timeIntent.putExtra("user_experience_flag", userExperienceFlag);
                    startActivityForResult(timeIntent, REQUEST_CODE_CONFIG);
                    // Reset so that a device report arriving while the config screen is open can
                    // be detected in onActivityResult.
                    modifyState = MODIFY_STATE_NONE;

                    switchSelectDialog.dismiss();
                }
            }
        };
        builder.setButtonListener(new BaseDeviceSingleButtonDialog.ButtonClickListener() {
            @Override
            public void onButtonClick() {
                switchSelectDialog.dismiss();
            }
        });
        // switchSelectDialog is assigned only here, after the listeners that dismiss it have been
        // built.
        switchSelectDialog = builder.getDialog();
        modifyCallback = new ModifyCallback(this);
        deleteCallback = new DeleteCallback(this);

        // Registered last; onDestroy removes it with unregisterAll.
        EventBus.register(mEventBusCallback, 0, "device_Data_Changed",
            "device_Deleted");
    }

    /**
     * Sets oldDevice and maxTimerCount and detects the "timerID" service. Old devices stop at a
     * limit of 1; otherwise the profile's "timer" service supplies the limit from its "num"
     * characteristic, and the default of 8 stays when none is found.
     */
    private void parseDeviceProfile() {
        oldDevice = DeviceRuleUtil.isOldDevice(mDeviceInfo);
        // Old devices skip the profile entirely, so hasTimerIdService stays false for them.
        if (oldDevice) {
            maxTimerCount = 1;
            return;
        }
        DeviceProfileConfig entity = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        if (entity == null) {
            return;
        }
        List<ServiceInfo> serviceList = entity.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }
        for (ServiceInfo info : serviceList) {
            if (info == null) {
                continue;
            }
            // Only the first "num" characteristic is used; a later "timer" service in the list
            // would overwrite the limit again.
            if (TextUtils.equals(info.getServiceId(), "timer")) {
                List<CharacteristicInfo> characteristicInfoList = info.getCharacteristics();
                if (characteristicInfoList == null || characteristicInfoList.isEmpty()) {
                    continue;
                }
                for (CharacteristicInfo charIn : characteristicInfoList) {
                    if (charIn == null) {
                        continue;
                    }
                    if (TextUtils.equals(charIn.getCharacteristicName(), "num")) {
                        maxTimerCount = charIn.getMax();
                        break;
                    }
                }
            }
            // Starts an asynchronous refresh of timerID data; the callback checks for a null
            // adapter because this method runs before the adapter is created.
            if (TextUtils.equals(info.getServiceId(), "timerID")) {
                TimerDataUtil.refreshExtendData(this, mDeviceInfo.getDeviceId(), "timerID",
                    new TimerDataUtil.TimerUpdateListener() {

                        @Override
                        public void onComplete() {
                            TimerListActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (timerAdapter != null) {
                                        timerAdapter.timerEntity = copyTimerEntity();
                                        timerAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    });
                // Set right after the refresh is started, so the event listener and delete
                // handling see this service from now on.
                hasTimerIdService = true;
            }
        }
    }

    /**
     * Re-feeds the adapter so that any change to timerEntity made while the screen was in the
     * background is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (timerAdapter != null) {
            timerAdapter.timerEntity = copyTimerEntity();
            timerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Updates the add button according to the number of timers.
     *
     * @param entity {@link TimerEntity}
     */
    final void updateAddButtonState(TimerEntity entity) {
        // At the limit the button is greyed but stays enabled, so a tap reaches onClick and shows
        // the maximum-count toast instead of doing nothing.
        if (entity == null || entity.getTimer() == null ||
                entity.getTimer().size() < maxTimerCount) {
            addButton.setVisibility(View.VISIBLE);
            addButton.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
        } else {
            // This branch never changes visibility; only the other branch forces the button
            // visible.
            addButton.setTextColor(ContextCompat.getColor(this, R.color.black_40alpha));
        }
        addButton.setEnabled(true);
    }

    /**
     * Handles the add button and the Delete entry of the long-press popup; the popup's view id
     * reaches this listener because ItemLongClickListener registers the activity on it.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int tagId = view.getId();
        if (tagId == R.id.device_time_add) {
            // Count comes from the adapter; with maxTimerCount 8 and 8 rows shown, the tap only
            // shows a toast.
            if (listView.getAdapter().getCount() >= maxTimerCount) {
                ToastUtil.showShortToast(this, getText(R.string.homecommon_sdk_device_timer_maxCount));
                return;
            }
            // With several switch parameters the user picks one in the chooser first; this path is
            // not throttled by the one-second check.
            if (paramInfo != null && paramInfo.getParamList() != null && paramInfo.getParamList().size() > 1) {
                switchSelectDialog.show();
                return;
            }
            // A tap within 1000 ms of the previous start is dropped; lastAddClickTime is stamped
            // after the activity is started.
            long currentTime = System.currentTimeMillis();
            // Users click too fast to take effect next time
            if (currentTime - lastAddClickTime < 1000) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), TimeConfigActivity.class);
            intent.putExtra("transfer_device_info_flag", mDeviceInfo);
            intent.putExtra("user_experience_flag", userExperienceFlag);
            // With zero or one parameter, the first one, if any, is passed so the config screen
            // knows which switch the timer drives.
            if (paramInfo != null && paramInfo.getParamList() != null && !paramInfo.getParamList().isEmpty()) {
                intent.putExtra("transfer_device_signle_time_param_info",
                    paramInfo.getParamList().get(0));
            }
            modifyState = MODIFY_STATE_NONE;

            startActivityForResult(intent, REQUEST_CODE_CONFIG);
            lastAddClickTime = System.currentTimeMillis();
        } else if (tagId == R.id.delete_timer) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // Tag holds the list position set on the popup's Delete view, so a view without an
            // Integer tag is not a delete request.
            if (!(view.getTag() instanceof Integer)) {
                return;
            }
            Integer index = (Integer) view.getTag();
            Logger.debug(true, TAG, "delete timer index = ", index);
            // Position -1 means no row; timerAdapter.getEntity then maps the position to a timer
            // in the adapter's sorted copy.
            if (index == -1 || timerAdapter == null) {
                return;
            }
            DeviceTimeDelayValueEntity entity = timerAdapter.getEntity(index);
            if (entity == null) {
                return;
            }
            // Remembered so that MESSAGE_SCT_ERROR_CODE can drop the timerID record for this id
            // once the device confirms deletion.
            pendingDeleteId = entity.getId();
            // delete timer
            int[] ids = {entity.getId()};
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                if (loadingDialog.messageView != null) {
                    loadingDialog.messageView.setText(R.string.IDS_plugin_settings_profile_deleting);
                }
                loadingDialog.show();
            }
            // The second argument is true for new-style devices; the outcome goes to
            // DeleteCallback, which posts MESSAGE_SCT_ERROR_CODE one second later.
            DeviceTimeDelayUtils.deleteDeviceTimer(mDeviceInfo, !oldDevice, ids, deleteCallback);
        } else {
            Logger.printLog(true, TAG, "unexpected id");
        }
    }

    /**
     * True when the product id equals one of three fixed ids; these products take the timer's own
     * sid as the service id in switch requests.
     */
    private boolean isSupportedProduct() {
        return "113G".equals(mProductId)
            || "123R".equals(mProductId)
            || "123S".equals(mProductId);
    }

    /**
     * Only results with code 3 carrying a TimerEntity or a DeviceTimeDelayValueEntity are applied;
     * a missing intent or any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // requestCode is not checked, so any launched screen returning code 3 with these extras is
        // treated as a timer result.
        switch (resultCode) {
            case RESULT_RETURN_URI_START_APP:
                SafeIntent safeIntent = new SafeIntent(data);
                Serializable serializable = safeIntent.getSerializableExtra("transfer_device_timer_info");
                Object[] logArgs = {"modify timer return result:", JSON.toJSONString(serializable)};
                Logger.saveLog(TAG, Logger.joinMessage(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);

                if (serializable == null) {
                    Logger.printLog(true, TAG, "unexpected result");
                    return;
                }
                if (serializable instanceof TimerEntity) {
                    // A device report already replaced the list while the config screen was open,
                    // so the returned list is dropped and only the state advances.
                    if (modifyState == MODIFY_STATE_INCREMENTAL_REPORT) {
                        modifyState = MODIFY_STATE_RETURN;
                        return;
                    }
                    // A returned TimerEntity replaces the master list as a whole.
                    timerEntity = (TimerEntity) serializable;
                    updateAddButtonState(timerEntity);
                    timerAdapter.timerEntity = copyTimerEntity();
                    timerAdapter.notifyDataSetChanged();
                } else if (serializable instanceof DeviceTimeDelayValueEntity) {
                    if (timerEntity == null || timerEntity.getTimer() == null) {
                        return;
                    }
                    // A single DeviceTimeDelayValueEntity is taken as a deleted timer, and the
                    // matching entry is removed by id.
                    modifyState = MODIFY_STATE_RETURN;
                    DeviceTimeDelayValueEntity deletedTimer = (DeviceTimeDelayValueEntity) serializable;
                    DeviceTimeDelayValueEntity originTimer = null;
                    // Matching uses equals on the Integer ids, and a returned timer without an id
                    // matches nothing.
                    for (DeviceTimeDelayValueEntity delayValueEntity : timerEntity.getTimer()) {
                        if (deletedTimer.getId() != null
                            && delayValueEntity != null
                            && deletedTimer.getId().equals(delayValueEntity.getId())) {
                            originTimer = delayValueEntity;
                            break;
                        }
                    }
                    // When no timer has that id, the list and the adapter stay as they are.
                    if (originTimer != null) {
                        timerEntity.getTimer().remove(originTimer);
                        updateAddButtonState(timerEntity);
                        timerAdapter.timerEntity = copyTimerEntity();
                        timerAdapter.notifyDataSetChanged();
                    }
                } else {
                    Logger.printLog(true, TAG, "unexpected result");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Hands the current timer list back with result code 3 before the default back handling closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_timer_info", timerEntity);
        setResult(RESULT_RETURN_URI_START_APP, intent);
        super.onBackPressed();
    }

    /**
     * Stops the listener from receiving device events once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterAll(mEventBusCallback);
    }

    /**
     * Returns true when no non-null entry in entityList has the same id as entity, so true means
     * the timer is missing from the list; the caller guarantees entity's id is non-null.
     */
    private static boolean judgeTimerSame(DeviceTimeDelayValueEntity entity,
            List<DeviceTimeDelayValueEntity> entityList) {
        boolean mapTimer = true;
        for (DeviceTimeDelayValueEntity valueEntity : entityList) {
            if (valueEntity == null) {
                continue;
            }
            if (entity.getId().equals(valueEntity.getId())) {
                mapTimer = false;
                break;
            }
        }
        return mapTimer;
    }

    /**
     * Returns the id of the last timer in oldTimer that has no id match in newTimer, or -1 when
     * every id is found. With old [1,4,6] and new [1,6], the result is 4. Called in both
     * directions to pair a removed id with an added one.
     */
    private static int findChangedTimerId(TimerEntity oldTimer, TimerEntity newTimer) {
        int changedId = -1;
        for (DeviceTimeDelayValueEntity valueEntity : oldTimer.getTimer()) {
            if (valueEntity != null && valueEntity.getId() != null) {
                boolean isFind = judgeTimerSame(valueEntity, newTimer.getTimer());
                if (isFind) {
                    changedId = valueEntity.getId();
                }
            }
        }
        return changedId;
    }

    /**
     * Builds a new TimerEntity holding the same action, number and service id with a sorted copy
     * of the list, so sorting for display never reorders timerEntity. A null master gives an
     * entity with no timer list.
     */
    final TimerEntity copyTimerEntity() {
        TimerEntity entity = new TimerEntity();
        if (timerEntity == null) {
            return entity;
        }
        entity.setAction(timerEntity.getAction());
        entity.setNumber(timerEntity.getNumber());
        entity.setServiceId(timerEntity.getServiceId());
        if (timerEntity.getTimer() != null) {
            // Copies the list but not its elements, so the adapter and the master list share the
            // timer objects.
            List<DeviceTimeDelayValueEntity> timerList = new ArrayList<>(timerEntity.getTimer());
            Collections.sort(timerList);
            entity.setTimer(timerList);
        }
        return entity;
    }

    /**
     * Re-applies the half-screen width of the add button after rotation or a size change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams layoutParams = addButton.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams).width = getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Applies background results on the UI thread, with the activity as target. Query results
     * replace the list, the two timerID messages refresh or remap ids, and delete results update
     * the loading dialog, toast and timerID records.
     */
    private static final class MessageHandler extends SafeHandler {

        MessageHandler(TimerListActivity timerListActivity) {
            super(timerListActivity);
        }

        @Override
        public void handleMessage(Object target, Message msg) {
            // Target may be null once the activity is no longer held, and then the message is
            // dropped.
            TimerListActivity activity = (TimerListActivity) target;
            if (activity == null || msg == null) {
                return;
            }
            // Query result: the parsed list replaces the master list and is shown.
            if (msg.what == MESSAGE_QRY_SUCCESS) {
                if (msg.obj instanceof TimerEntity) {
                    activity.timerEntity = (TimerEntity) msg.obj;
                    activity.updateAddButtonState(activity.timerEntity);
                    activity.timerAdapter.timerEntity = activity.copyTimerEntity();
                    activity.timerAdapter.notifyDataSetChanged();
                }
                return;
            }

            // Sent at the start of every query result, successful or not, only to close the
            // loading dialog.
            if (msg.what == MESSAGE_MDF_ERROR_CODE) {
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                return;
            }
            // Re-reads timerID data after a timer report, then refreshes the list on the UI thread
            // once the data arrives.
            if (msg.what == MESSAGE_REFRESH_ID) {
                TimerDataUtil.refreshExtendData(activity, activity.mDeviceInfo.getDeviceId(),
                    "timerID", new TimerDataUtil.TimerUpdateListener() {
                        @Override
                        public void onComplete() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity.timerAdapter != null) {
                                        activity.timerAdapter.timerEntity = activity.copyTimerEntity();
                                        activity.timerAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    });
                return;
            }
            // arg1 is the id that left and arg2 the id that appeared, as computed by
            // findChangedTimerId in the event listener.
            if (msg.what == MESSAGE_RESET_ID) {
                int oldId = msg.arg1;
                int newId = msg.arg2;
                TimerDataUtil.updateTimerId(activity, activity.mDeviceInfo.getDeviceId(), oldId, newId,
                    new TimerDataUtil.TimerUpdateListener() {
                        @Override
                        public void onComplete() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity.timerAdapter != null) {
                                        activity.timerAdapter.timerEntity = activity.copyTimerEntity();
                                        activity.timerAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    });
                return;
            }
            // Delete outcome, delivered one second after the device answered; arg1 holds the
            // result code.
            if (msg.what == MESSAGE_SCT_ERROR_CODE) {
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                // The master list is not changed here; the adapter is only re-fed from
                // timerEntity.
                activity.timerAdapter.timerEntity = activity.copyTimerEntity();
                activity.timerAdapter.notifyDataSetChanged();
                // Code 0 means success, and only then is the timerID record of the deleted timer
                // removed.
                if (msg.arg1 == 0) {
                    ToastUtil.showShortToast(activity, R.string.IDS_common_delete_successfull);
                    if (activity.pendingDeleteId != -1) {
                        TimerDataUtil.deleteTimerId(activity, activity.mDeviceInfo.getDeviceId(),
                            "timerID", activity.pendingDeleteId);
                    }
                } else {
                    ToastUtil.showShortToast(activity, R.string.edit_double_delete_failed);
                }
                // Cleared on success and failure alike, so a later delete cannot reuse a stale id.
                activity.pendingDeleteId = -1;
                return;
            }
            Logger.printLog(true, TAG, "unexpected msg.what");
        }
    }

    /**
     * Receives the device timer query: closes the loading dialog, parses the JSON string, drops
     * empty entries and posts the list as MESSAGE_QRY_SUCCESS.
     */
    private final class TimerResultCallback implements ResultCallback {
        @Override
        public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
            // Sent before any checks, so the dialog closes even when the query failed or returned
            // no usable data.
            handler.obtainMessage(MESSAGE_MDF_ERROR_CODE).sendToTarget();
            if (resultCode != 0) {
                return;
            }
            if (!(object instanceof String)) {
                return;
            }
            // parseJsonData may return another entity type or null, and both end processing
            // without changing the list.
            BaseServiceTypeEntity entity = new TimerEntity().parseJsonData((String) object);
            if (!(entity instanceof TimerEntity)) {
                return;
            }
            TimerEntity timerEntity = (TimerEntity) entity;
            // Same filtering as onCreate: an entry with neither start nor end is left out.
            if (timerEntity.getTimer() != null) {
                List<DeviceTimeDelayValueEntity> timerList =
                    new ArrayList<>(maxTimerCount);
                for (DeviceTimeDelayValueEntity valueEntity : timerEntity.getTimer()) {
                    if (valueEntity.getStart() == null && valueEntity.getEnd() == null) {
                        continue;
                    }
                    timerList.add(valueEntity);
                }
                timerEntity.setTimer(timerList);
            }
            // The parsed list is handed to the UI thread instead of being assigned to the field
            // here.
            Message message = handler.obtainMessage(MESSAGE_QRY_SUCCESS);
            message.obj = timerEntity;
            message.sendToTarget();
        }
    }

    /**
     * Opens TimeConfigActivity for the tapped timer, passing the timer and the switch parameter
     * whose service id equals the timer's sid.
     */
    private final class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            DeviceTimeDelayValueEntity entity = timerAdapter.getEntity(position);
            Intent intent = new Intent(getApplicationContext(), TimeConfigActivity.class);
            intent.putExtra("transfer_device_info_flag", mDeviceInfo);
            intent.putExtra("transfer_device_signle_time_info", entity);
            intent.putExtra("user_experience_flag", userExperienceFlag);
            if (entity != null) {
                String sid = entity.getSid();
                TimeTaskSwitchParam timeTaskSwitchParam = null;
                // When no parameter matches the sid, the extra is still set, but with null.
                if (paramInfo != null && paramInfo.getParamList() != null && !paramInfo.getParamList().isEmpty()) {
                    for (TimeTaskSwitchParam param : paramInfo.getParamList()) {
                        if (TextUtils.equals(sid, param.getServiceId())) {
                            timeTaskSwitchParam = param;
                            break;
                        }
                    }
                }
                intent.putExtra("transfer_device_signle_time_param_info", timeTaskSwitchParam);
            }
            // Reset before launching so a device report during editing can be detected in
            // onActivityResult.
            modifyState = MODIFY_STATE_NONE;

            startActivityForResult(intent, REQUEST_CODE_CONFIG);
        }
    }

    /**
     * Shows a small Delete popup over the long-pressed row and tags its Delete view with the row
     * position, which onClick then uses to delete that timer.
     */
    private final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (view == null) {
                return false;
            }
            Object systemService = getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(systemService instanceof LayoutInflater)) {
                return false;
            }
            View contentView = ((LayoutInflater) systemService).inflate(R.layout.popupview_delete, null);
            contentView.setBackgroundResource(R.drawable.spinner_menu);
            // Focusable and outside-touchable together let a tap outside the popup close it.
            popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Click the blank out to disappear
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // x offset centres the popup on the row, and the negative y offset lifts it to the
            // row's vertical middle.
            popupWindow.showAsDropDown(view, view.getWidth() / 2 - contentView.getWidth() / 2,
                    - view.getHeight() / 2);
            TextView deleteView = contentView.findViewById(R.id.delete_timer);
            // Returning true consumes the long press, so no item click follows it.
            deleteView.setTag(position);
            deleteView.setOnClickListener(TimerListActivity.this);
            return true;
        }
    }

    /**
     * Sends an on or off change for a timer toggled in the list; nothing is sent in experience
     * mode or when the timer is missing. Results go to ModifyCallback, which closes the loading
     * dialog and reports errors.
     */
    final class TimerSwitchListener implements TimerListAdapter.OnTimerSwitchListener {
        @Override
        public void onTimerSwitchChanged(DeviceTimeDelayValueEntity valueEntity,
            TimeTaskSwitchParam timeTaskSwitchParam, boolean isOpen) {
            if (userExperienceFlag) {
                return;
            }
            if (valueEntity == null) {
                return;
            }
            // Kept so that, for the supported products, the request uses this timer's own sid as
            // the service id.
            selectedTimerValue = valueEntity;
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                if (loadingDialog.messageView != null) {
                    loadingDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
                }
                loadingDialog.show();
            }
            // Both the id and the week are required by every request below; without them nothing
            // is sent.
            if (valueEntity.getId() == null || valueEntity.getWeek() == null) {
                Logger.printLog(true, TAG, "id or week is null");
                return;
            }

            if (isOpen) {
                // Old devices are switched on by rewriting the timer through updateDeviceTimer
                // with its id, using the old format and no service id.
                if (oldDevice) {
                    TimeDelayParamEntity entity = new TimeDelayParamEntity();
                    entity.setIsNew(false);
                    entity.setServiceId(null);
                    entity.setWeek(valueEntity.getWeek());
                    entity.setStart(valueEntity.getStart());
                    entity.setEnd(valueEntity.getEnd());
                    entity.setPara(valueEntity.getPara());

                    DeviceTimeDelayUtils.updateDeviceTimer(mDeviceInfo, entity, valueEntity.getId(), modifyCallback);
                } else {
                    TimeDelayParamEntity entity = new TimeDelayParamEntity();
                    entity.setIsNew(true);
                    // Service id choice for new devices: the timer's sid for supported products,
                    // otherwise the chosen parameter's service id, falling back to "switch" when
                    // there is none.
                    entity.setServiceId(isSupportedProduct()
                            ? selectedTimerValue.getSid()
                            : (timeTaskSwitchParam == null ? "switch" : timeTaskSwitchParam.getServiceId()));
                    entity.setWeek(valueEntity.getWeek());
                    entity.setStart(valueEntity.getStart());
                    entity.setEnd(valueEntity.getEnd());
                    entity.setPara(valueEntity.getPara());
                    // New-style requests address the timer through a one-element id array.
                    int[] ids = {valueEntity.getId()};
                    DeviceTimeDelayUtils.setTimerState(mDeviceInfo, entity, true, ids, modifyCallback);
                }
            } else {
                // Switching off uses setTimerState for both device kinds; isNew is false only for
                // old devices.
                TimeDelayParamEntity entity = new TimeDelayParamEntity();
                entity.setIsNew(!oldDevice);
                // Old devices send a null service id unless the product is a supported one, in
                // which case the timer's sid is used.
                entity.setServiceId(isSupportedProduct()
                        ? selectedTimerValue.getSid()
                        : (oldDevice ? null :
                        (timeTaskSwitchParam == null ? "switch" : timeTaskSwitchParam.getServiceId())));
                entity.setWeek(valueEntity.getWeek());
                entity.setStart(valueEntity.getStart());
                entity.setEnd(valueEntity.getEnd());
                entity.setPara(valueEntity.getPara());

                int[] ids = {valueEntity.getId()};
                DeviceTimeDelayUtils.setTimerState(mDeviceInfo, entity, false, ids, modifyCallback);
            }
        }
    }

    /**
     * Holds the activity through SoftRefResultCallback; it logs the result code of a switch change
     * and hands it to ErrorCodeRunnable on the UI thread.
     */
    private static final class ModifyCallback extends SoftRefResultCallback {

        ModifyCallback(TimerListActivity context) {
            super(context);
        }

        @Override
        public void handleResult(Object target, int resultCode, String resultDesc, Object object) {
            TimerListActivity activity = (TimerListActivity) target;
            Object[] logArgs = {"modify timer return errorCode = ", resultCode};
            Logger.saveLog(TAG, Logger.joinMessage(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);

            if (activity != null) {
                // Callback may arrive off the UI thread, and both the dialog and the toasts need
                // the UI thread.
                activity.runOnUiThread(new ErrorCodeRunnable(activity, resultCode));
            }
        }
    }

    /**
     * Closes the loading dialog and maps a modify result code to a toast; code 0 only logs, and
     * any code not listed separately gets the generic failure message.
     */
    private static final class ErrorCodeRunnable implements Runnable {
        private SoftReference<TimerListActivity> activityRef;

        private int mErrorCode;

        ErrorCodeRunnable(TimerListActivity timerListActivity, int errorCode) {
            // A soft reference, so a pending runnable does not keep a closed activity in memory.
            activityRef = new SoftReference<>(timerListActivity);
            this.mErrorCode = errorCode;
        }

        @Override
        public void run() {
            TimerListActivity timerListActivity = activityRef.get();
            if (timerListActivity == null) {
                return;
            }
            if (timerListActivity.loadingDialog != null && timerListActivity.loadingDialog.isShowing()) {
                timerListActivity.loadingDialog.dismiss();
            }
            // Each of -41, -42, -3 and -2 has its own message string; any other non-zero code
            // shows the generic modify failure.
            if (mErrorCode == -41) {
                ToastUtil.showShortToast(timerListActivity, R.string.device_is_controling);
            } else if (mErrorCode == -42) {
                ToastUtil.showShortToast(timerListActivity, R.string.device_is_upgrading);
            } else if (mErrorCode == -3) {
                ToastUtil.showShortToast(timerListActivity, R.string.msg_cloud_login_fail);
            } else if (mErrorCode == -2) {
                ToastUtil.showShortToast(timerListActivity, R.string.hw_common_device_modify_location_time_out_tip);
            } else if (mErrorCode != 0) {
                ToastUtil.showShortToast(timerListActivity, R.string.hw_otherdevices_setting_modify_name_fail);
            } else {
                Object[] logArgs = {"handleModifyErrorCode other"};
                Logger.saveLog(TAG, Logger.joinMessage(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
            }
        }
    }

    /**
     * Logs the delete result and forwards it to MessageHandler as MESSAGE_SCT_ERROR_CODE. This is
     * an inner class, so it uses the activity's handler directly.
     */
    final class DeleteCallback extends SoftRefResultCallback {

        DeleteCallback(TimerListActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(Object target, int resultCode, String resultDesc, Object object) {
            TimerListActivity activity = (TimerListActivity) target;
            Object[] logArgs = {"Delete timer return errorCode = ", resultCode};
            Logger.saveLog(TAG, Logger.joinMessage(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            if (activity == null) {
                return;
            }
            // Result code goes in arg1, which MessageHandler tests against 0 to pick the success
            // or failure path.
            Message obtain = handler.obtainMessage(MESSAGE_SCT_ERROR_CODE);
            obtain.arg1 = resultCode;
            // Delivered one second later, the point at which the loading dialog closes and the
            // list is re-fed.
            handler.sendMessageDelayed(obtain, 1000);
        }
    }
}
