/*
 * Shows which game devices are being accelerated and which were accelerated earlier, and lets the
 * user switch acceleration on or off. A poll cycle runs through the handler. getRouterDeviceInfo
 * loads the host list into deviceList, and GET_HOST_INFO_SUCCESS then triggers getSntpInfo.
 * getSntpInfo stores the router time and calls getAccelerateInfo, whose result
 * refreshAccelerateView turns into the active and record lists before GET_ACCELERATE_INFO
 * schedules the next round 15 s later. The host list and router time must be loaded first, because
 * getAccelerateList matches devices against deviceList and computes elapsed time from
 * currentSystemTime. Switch changes pause the poll, pass through a confirm dialog, send the switch
 * request and re-arm the poll through handler messages.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.GameAccelerateDeviceAdapter;
import cafebabe.DeviceInfoPoller;
import cafebabe.MeshRouterUtils;
import cafebabe.WeakRefHandler;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.EntityService;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameAccelerateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameAccelerateSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateSwitchEntity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MbbAccelerateListView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Page lifecycle: initView binds the views and initComplete wires the adapters and starts the
 * first poll. onStop, onRestart and onDestroy pause, resume and end the poll.
 */
public class MbbAccelerateActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Only router entries whose model name equals this value are listed.
     */
    private static final String HIGAME_DEVICE = "HIGAME_DEVICE";
    /**
     * Fallback router time used when the SNTP query fails; getAccelerateList treats it like an
     * empty time and shows zero minutes.
     */
    private static final String INIT_FORMAT_TIME = "00:00";
    private static final int INIT_LIST_SIZE = 10;
    /**
     * Message codes for AccelerateHandler; each value selects one case in handleMessage.
     */
    private static final int GET_HOST_INFO_SUCCESS = 0;
    private static final int ACCELERATE_OPEN_FAILED = 1;
    private static final int ACCELERATE_OPEN_SUCCESS = 2;
    private static final int ACCELERATE_CLOSE_FAILED = 3;
    private static final int ACCELERATE_CLOSE_SUCCESS = 4;
    private static final int GET_ACCELERATE_INFO = 5;
    /**
     * Count passed to the minutes plural, so a failed or negative interval reads as zero minutes.
     */
    private static final int ERROR_TIME = 0;
    /**
     * Short delay used by onRestart, so data refreshes 2 s after the page comes back instead of
     * waiting the regular 15 s.
     */
    private static final int ACCELERATE_START_DELAY_LOOP_TIME = 2 * 1000;
    /**
     * Regular 15 s pause between the end of one cycle and the next getRouterDeviceInfo.
     */
    private static final int ACCELERATE_START_DELAY_LOOP_TIME_NORMAL = 15 * 1000;
    private static final String TAG = "MBBAccelerateActivity";
    /**
     * Static, so every instance of the page shares it. It is replaced in initComplete and used by
     * onRestart and by close success when saEnable is 1.
     */
    private static DeviceInfoPoller sQueryDeviceInfo;
    private SlipButtonView accelerateSwitch;
    private MbbAccelerateListView accelerateListView;
    private MbbAccelerateListView accelerateRecordListView;
    private LinearLayout noAccelerateLayout;
    private LinearLayout noAccelerateRecordLayout;
    private RelativeLayout accelerateLayout;
    private Context context;
    private GameAccelerateDeviceAdapter accelerateAdapter;
    private GameAccelerateDeviceAdapter accelerateRecordAdapter;
    private AccelerateHandler accelerateHandler;
    /**
     * Router local time from the last SNTP response with 'T' replaced by a space, or
     * INIT_FORMAT_TIME on failure; getAccelerateList reads it to compute elapsed acceleration
     * time.
     */
    private String currentSystemTime;
    private TextView mPhoneTipsTextView;
    private ImageView mAccelerateSupportImage;
    private CustomTitle mCustomTitle;
    private TextView mAccelerateAutoTitle;
    private TextView mAccelerateAutoTextView;
    private TextView mAccelerateRecordTextView;
    /**
     * Taken from the cached module-switch model. A value of 1 hides the phone tip and makes the
     * page ask sQueryDeviceInfo for game-accelerate data.
     */
    private int saEnable = 0;
    /**
     * Two request entry points: entity carries the builder-based accelerate requests, while
     * mEntity carries the host-info and SNTP requests.
     */
    private Entity entity = Entity.getInstance();
    private EntityService mEntity = Entity.getCurrentImpl();
    private GlobalModuleSwitchIoEntityModel mEntityModel;
    private List<GameAccelerateDeviceEntity> accelerateList = new ArrayList<>(INIT_LIST_SIZE);
    private List<GameAccelerateDeviceEntity> accelerateRecordList = new ArrayList<>(INIT_LIST_SIZE);
    /**
     * Last switch state reported by the router, set in refreshAccelerateView.
     */
    private boolean controlEnable = true;
    private boolean isFirstGetData = true; // 第一次获取数据
    private CustomDialog customDialog;
    /**
     * Host list from the last successful host-info response. getHostInfoDevice searches it, so an
     * empty list leaves both device lists empty.
     */
    private List<InnerWlanHostInfoIoEntityModel> deviceList = new ArrayList<>(INIT_LIST_SIZE);
    /**
     * Posted with a delay to start the next poll cycle. initData and onRestart remove any pending
     * copy before posting, so those paths leave only one copy pending.
     */
    private Runnable accelerateInfoRunnable = new Runnable() {
        @Override
        public void run() {
            getRouterDeviceInfo();
        }
    };

    @Override
    public void initView() {
        mPageTag = TAG;
        // Kept for the adapters, toasts and dialogs that are built later.
        context = this;
        setContentView(R.layout.mbb_accelerate_layout);
        accelerateSwitch = (SlipButtonView) findViewById(R.id.game_accelerate_switchbutton);
        accelerateListView = (MbbAccelerateListView) findViewById(R.id.game_accelerate_listView);
        accelerateRecordListView = (MbbAccelerateListView) findViewById(R.id.game_accelerate_record_listView);
        noAccelerateLayout = (LinearLayout) findViewById(R.id.no_game_accelerat_layout);
        noAccelerateRecordLayout = (LinearLayout) findViewById(R.id.no_game_accelerat_record_layout);
        accelerateLayout = (RelativeLayout) findViewById(R.id.game_accelerat_layout);
        mPhoneTipsTextView = (TextView) findViewById(R.id.game_accelerate_phone_tips_text);
        mCustomTitle = (CustomTitle) findViewById(R.id.game_accelerate_custom_title);
        mAccelerateSupportImage = (ImageView) findViewById(R.id.game_accelerate_support_image);
        mAccelerateAutoTitle = (TextView) findViewById(R.id.game_accelerate_auto_title);
        mAccelerateAutoTextView = (TextView) findViewById(R.id.game_accelerate_auto_textview);
        mAccelerateRecordTextView = (TextView) findViewById(R.id.game_accelerate_record_textview);
    }

    @Override
    public void initComplete() {
        // Starts checked; refreshAccelerateView sets the real state once the router answers.
        accelerateSwitch.setChecked(true);
        accelerateAdapter = new GameAccelerateDeviceAdapter(context, accelerateList);
        accelerateListView.setAdapter(accelerateAdapter);
        accelerateRecordAdapter = new GameAccelerateDeviceAdapter(context, accelerateRecordList);
        accelerateRecordListView.setAdapter(accelerateRecordAdapter);
        // getEntityModel never returns null; with no cached model of the right type it returns a
        // new default model.
        mEntityModel = getEntityModel();
        if (mEntityModel != null) {
            saEnable = mEntityModel.getSaEnable();
        }
        // Set before any handler message can arrive, because the ACCELERATE_CLOSE_SUCCESS case and
        // onRestart call it.
        sQueryDeviceInfo = MeshRouterUtils.getQueryDeviceInfo(context, mEntity);
        setTextByEntityModel();
        initChangedListener();
        // Created before the first request, because every callback in the cycle posts to it.
        accelerateHandler = new AccelerateHandler(this);
        // The loading dialog stays up until a getAccelerateInfo response or a host-info failure
        // dismisses it.
        showLoadingDialog(false);
        getRouterDeviceInfo();
    }

    /**
     * Re-arms the poll. Any pending run is removed first, so repeated GET_ACCELERATE_INFO messages
     * do not stack up, and the next cycle then runs after 15 s.
     */
    private void initData() {
        accelerateHandler.removeCallbacks(accelerateInfoRunnable);
        accelerateHandler.postDelayed(accelerateInfoRunnable, ACCELERATE_START_DELAY_LOOP_TIME_NORMAL);
    }

    private void initChangedListener() {
        accelerateSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkStatus) {
                // Turning on shows the confirm dialog only when the privacy notice flag is 1.
                // Otherwise the request is sent at once behind the loading dialog.
                if (checkStatus) {
                    // With the privacy notice on, polling pauses while the confirm dialog is open.
                    // The poll restarts through setAccelerateSwitch's success path or on cancel.
                    if (mEntityModel != null && mEntityModel.getSaPrivacyNotice() == 1) {
                        accelerateHandler.removeCallbacks(accelerateInfoRunnable);
                        accelerateHandler.removeMessages(GET_ACCELERATE_INFO);
                        openAccelerateDialog();
                    } else {
                        showLoadingDialog(false);
                        setAccelerateSwitch(true);
                    }
                } else {
                    // Turning off always asks first. Polling pauses so that no poll response,
                    // which calls setChecked with the router state, runs while the dialog is open.
                    accelerateHandler.removeCallbacks(accelerateInfoRunnable);
                    accelerateHandler.removeMessages(GET_ACCELERATE_INFO);
                    closeAccelerateDialog();
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the next scheduled cycle while the page is hidden.
        accelerateHandler.removeCallbacks(accelerateInfoRunnable);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger3.writeLog(4, TAG, Logger3.joinArgs("onReStart"));
        // With saEnable 1, the shared poller is asked to query game acceleration again, with
        // argument false, before the page refreshes.
        if (saEnable == 1) {
            sQueryDeviceInfo.queryGameAccelerate(false);
        }
        accelerateHandler.removeCallbacks(accelerateInfoRunnable);
        accelerateHandler.postDelayed(accelerateInfoRunnable, ACCELERATE_START_DELAY_LOOP_TIME);
    }

    @Override
    public void onClick(View view) {
        // Only the support image registers this listener, and it does so only when the privacy
        // notice flag is 1.
        if (view != null && view.getId() == R.id.game_accelerate_support_image) {
            jumpToSupportActivity();
            return;
        }
        Logger3.writeLog(4, TAG, Logger3.joinArgs("view.getId() not find"));
    }

    /**
     * Adjusts texts from the cached module-switch flags. saEnable 1 hides the phone tip, and
     * privacy notice 1 shows the support image and swaps the title and section texts for their _sa
     * versions.
     */
    private void setTextByEntityModel() {
        if (saEnable == 1) {
            mPhoneTipsTextView.setVisibility(View.INVISIBLE);
        }
        if (mEntityModel != null && mEntityModel.getSaPrivacyNotice() == 1) {
            mAccelerateSupportImage.setVisibility(View.VISIBLE);
            mAccelerateSupportImage.setOnClickListener(this);
            mCustomTitle.setTitleText(getResources().getString(R.string.IDS_plugin_settings_game_accelerate_sa));
            mAccelerateAutoTitle.setText(getResources().getString(R.string.IDS_plugin_settings_game_accelerate_sa));
            mAccelerateAutoTextView.setText(getResources().getString(R.string.IDS_plugin_settings_game_accelerate_auto_sa));
            mAccelerateRecordTextView.setText(getResources().getString(R.string.IDS_plugin_settings_game_accelerate_record_sa));
        }
    }

    /**
     * Returns the cached "module-switch" model when it has the right type, else a fresh default
     * model, so callers never receive null.
     */
    private GlobalModuleSwitchIoEntityModel getEntityModel() {
        GlobalModuleSwitchIoEntityModel gsmModel = new GlobalModuleSwitchIoEntityModel();
        BaseEntityModel cacheModel = DeviceCacheUtils.getCachedModel("module-switch");
        if (cacheModel instanceof GlobalModuleSwitchIoEntityModel) {
            gsmModel = (GlobalModuleSwitchIoEntityModel) cacheModel;
        }
        return gsmModel;
    }

    /**
     * 获取路由器终端信息
     */
    private void getRouterDeviceInfo() {
        // A null result, or a page that is finishing, dismisses loading. Only the first failure
        // while the page is alive shows a toast, and that path sends no GET_ACCELERATE_INFO, so
        // polling stops. Later failures while the page is alive re-arm the 15 s poll.
        mEntity.requestWlanHostInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null || isFinishing()) {
                    dismissLoadingDialog();
                    if (!isFinishing() && isFirstGetData) {
                        // 首次进入界面且有失败toast
                        ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                    } else if (!isFinishing()) {
                        accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
                    }
                    isFirstGetData = false;
                    return;
                }
                // A host list is cached under host_info_active and moves the cycle on to the SNTP
                // step. Any other model type skips this round and only re-arms the poll.
                if (model instanceof WlanHostInfoIoEntityModel) {
                    WlanHostInfoIoEntityModel hostInfo = (WlanHostInfoIoEntityModel) model;
                    DeviceCacheUtils.setCachedModel("host_info_active", hostInfo);
                    // Replaces the whole list; getAccelerateList in this same cycle matches router
                    // entries against it.
                    deviceList = hostInfo.getWlanHostList();
                    accelerateHandler.sendEmptyMessage(GET_HOST_INFO_SUCCESS);
                } else {
                    accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
                }
            }
        });
    }

    private void getAccelerateInfo() {
        Entity entity = this.entity;
        // Same failure rule as getRouterDeviceInfo. The first failure while alive toasts and ends
        // polling, and any later failure while the page is alive re-arms it.
        ResponseCallback3 responseCallback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Loading is dismissed on every response, success or not, which ends the
                // first-load spinner started in initComplete.
                dismissLoadingDialog();
                if (model == null || isFinishing()) {
                    if (isFirstGetData && !isFinishing()) {
                        // 首次进入界面且有失败toast
                        ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                    } else if (!isFinishing()) {
                        accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
                    }
                    isFirstGetData = false;
                    return;
                }

                refreshAccelerateView(model);
                isFirstGetData = false;
            }
        };
        // The builder is stored on the shared Entity instance and then passed to the static send.
        entity.currentBuilder = new GameAccelerateBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    private void refreshAccelerateView(BaseEntityModel model) {
        // Only a GameAccelerateSwitchEntity updates the page and re-arms the poll.
        if (model instanceof GameAccelerateSwitchEntity) {
            GameAccelerateSwitchEntity gameAccelerateEntity = (GameAccelerateSwitchEntity) model;
            controlEnable = gameAccelerateEntity.isHiGameControlEnable();
            accelerateSwitch.setChecked(controlEnable);
            // A router that reports acceleration off is handled like a close success. The message
            // is only queued, and its handler runs later, hiding the active area and moving
            // whatever accelerateList holds at that point into records.
            if (!controlEnable) {
                accelerateHandler.sendEmptyMessage(ACCELERATE_CLOSE_SUCCESS);
            }
            // Both lists are rebuilt from empty each cycle.
            accelerateList.clear();
            accelerateRecordList.clear();
            // Rows are built only when both the host list and the router's device list are
            // non-empty; otherwise showDataLayout shows both empty layouts.
            if (!(deviceList.isEmpty()) && !gameAccelerateEntity.getGameAccelerateDeviceEntityInfoList().isEmpty()) {
                getAccelerateList(gameAccelerateEntity.getGameAccelerateDeviceEntityInfoList());
            }
            showDataLayout();
            accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
        }
    }

    /**
     * Splits router entries into active rows and record rows. An entry is kept only if it is
     * non-null, its model name is HIGAME_DEVICE and its MAC matches a host in deviceList. It is
     * active when its accelerate flag is set and the host reports both isActives and isActive46;
     * every other kept entry becomes a record with its flag cleared and its total time shown.
     */
    private void getAccelerateList(List<GameAccelerateDeviceEntity> accelerateEntityList) {
        for (GameAccelerateDeviceEntity ad : accelerateEntityList) {
            if (ad == null || !HIGAME_DEVICE.equals(ad.getModelName())) {
                continue;
            }
            // Lookup uses the raw router MAC, before reformatting, and compares it ignoring case,
            // so "aa:bb" matches a host "AA:BB". Entries with no matching host are dropped.
            InnerWlanHostInfoIoEntityModel hostInfo = getHostInfoDevice(ad.getMacAddr());
            if (hostInfo == null) {
                continue;
            }
            String deviceName = ad.getDeviceName();
            // Colons become dashes for display, so "AA:BB:CC" becomes "AA-BB-CC", and the entry
            // keeps the dashed form.
            String deviceMacAddr = formatMac(ad.getMacAddr());
            ad.setMacAddr(deviceMacAddr);
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = deviceMacAddr;
            }
            ad.setDeviceName(deviceName);
            // The name shown comes from the host entry: the custom name first, then the host name,
            // then the dashed MAC.
            ad.setDeviceName(getDeviceName(hostInfo));
            // 获取云图标、默认图标
            if (TextUtils.equals("true", DeviceCacheUtils.getCachedString("change_info"))) {
                // 显示云图标
                DeviceBrandsImageModel brands = GreenChannelImageUtils.getHostInfoDrawable(context, hostInfo);
                ad.setDeviceIconUrl(brands.getIconCloudUrl());
                ad.setDeviceIconDrawable(brands.getIconDrawable());
            } else {
                // 显示默认图标
                ad.setDeviceIconDrawable(getDeviceIcon(hostInfo));
            }
            // Active rows need all three conditions. For example, an accelerating entry whose host
            // is isActives but not isActive46 goes to the record list with its flag set to false.
            if (ad.getAccelerateStatus() && hostInfo.isActives() && hostInfo.isActive46()) {
                // With no usable router time, meaning empty or the 00:00 fallback, elapsed time
                // shows as zero minutes and no parsing is attempted.
                if (TextUtils.isEmpty(currentSystemTime) || INIT_FORMAT_TIME.equals(currentSystemTime)) {
                    ad.setShowAccelerateTime(getResources().getQuantityString(
                            R.plurals.IDS_plugin_settings_game_accelerate_minutes, ERROR_TIME,
                            ERROR_TIME));
                } else {
                    ad.setShowAccelerateTime(getTimeInterval(currentSystemTime,
                            ad.getStartAccelerateTime()));
                }
                // A band label is shown only when the hilinkEnabled flag is 1; otherwise a fixed
                // play-now label is used.
                if (mEntityModel != null && mEntityModel.getHilinkEnabled() == 1) {
                    ad.setAccessType(getAccessType(hostInfo));
                } else {
                    ad.setAccessType(getString(R.string.IDS_mbb_plugin_main_accelerate_play_now));
                }
                accelerateList.add(ad);
            } else {
                ad.setAccelerateStatus(false);
                // Record rows show the router's total acceleration time, formatted by
                // CommonLibUtils.formatTime.
                ad.setShowAccelerateTime(CommonLibUtils.formatTime(context, ad.getTotalAccelerateTime()));
                accelerateRecordList.add(ad);
            }
        }
    }

    /**
     * Open success and both close results re-arm polling, and close success moves the active rows
     * into records. After an open failure no GET_ACCELERATE_INFO is sent.
     */
    private void setAccelerateSwitch(boolean hiGameControlEnable) {
        // Builds the switch request. The callback captures hiGameControlEnable to choose between
        // the open and close messages.
        GameAccelerateSwitchEntity entityModel = new GameAccelerateSwitchEntity();
        entityModel.setHiGameControlEnable(hiGameControlEnable);
        Entity entity = this.entity;
        ResponseCallback3 responseCallback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A page that is finishing is handled like a failed request.
                if (model == null || isFinishing()) {
                    if (hiGameControlEnable) {
                        // An open failure unchecks the switch and shows a toast.
                        accelerateHandler.sendEmptyMessage(ACCELERATE_OPEN_FAILED);
                    } else {
                        accelerateHandler.sendEmptyMessage(ACCELERATE_CLOSE_FAILED);
                        accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
                    }
                    return;
                }

                if (hiGameControlEnable) {
                    accelerateHandler.sendEmptyMessage(ACCELERATE_OPEN_SUCCESS);
                    accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
                } else {
                    accelerateHandler.sendEmptyMessage(ACCELERATE_CLOSE_SUCCESS);
                    accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
                }
            }
        };
        entity.currentBuilder = new GameAccelerateSwitchBuilder(entityModel);
        // Sent with sendRequestDirect, while the GameAccelerateBuilder query uses sendRequest.
        Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
    }

    /**
     * Fetches the router's local time and then always continues to getAccelerateInfo, so a failed
     * time query only reduces elapsed times to zero minutes.
     */
    private void getSntpInfo() {
        mEntity.requestSntpInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || !(baseEntityModel instanceof MbbSntpEntityModel)) {
                    currentSystemTime = INIT_FORMAT_TIME;
                } else {
                    MbbSntpEntityModel entityModel = (MbbSntpEntityModel) baseEntityModel;
                    // The 'T' between date and time becomes a space. currentSystemTime is later
                    // parsed with the same pattern as each start time in getTimeInterval.
                    currentSystemTime = entityModel.getCurrentLocalTime().replace("T", " ");
                }
                getAccelerateInfo();
            }
        });
    }

    /**
     * Shows each list or its empty layout, never both. An adapter is updated and notified only
     * when its list is non-empty.
     */
    private void showDataLayout() {
        if (accelerateList.isEmpty()) {
            noAccelerateLayout.setVisibility(View.VISIBLE);
            accelerateListView.setVisibility(View.GONE);
        } else {
            accelerateListView.setVisibility(View.VISIBLE);
            noAccelerateLayout.setVisibility(View.GONE);
            // Points the adapter at the page's list before notifying, so it renders the rows just
            // rebuilt.
            accelerateAdapter.mDataList = accelerateList;
            accelerateAdapter.notifyDataSetChanged();
        }
        if (accelerateRecordList.isEmpty()) {
            noAccelerateRecordLayout.setVisibility(View.VISIBLE);
            accelerateRecordListView.setVisibility(View.GONE);
        } else {
            accelerateRecordListView.setVisibility(View.VISIBLE);
            noAccelerateRecordLayout.setVisibility(View.GONE);
            accelerateRecordAdapter.mDataList = accelerateRecordList;
            accelerateRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据mac地址在终端列表中查询到对应的对象
     *
     * @param mac mac地址
     */
    private InnerWlanHostInfoIoEntityModel getHostInfoDevice(String mac) {
        // Returns the first non-null host whose MAC equals mac, ignoring case. An empty or null
        // mac, or an empty deviceList, gives null.
        for (InnerWlanHostInfoIoEntityModel devInfo : deviceList) {
            if (devInfo == null) {
                continue;
            }
            if (!TextUtils.isEmpty(mac) && (mac.equalsIgnoreCase(devInfo.getMacAddress()))) {
                return devInfo;
            }
        }
        return null;
    }

    private Drawable getDeviceIcon(InnerWlanHostInfoIoEntityModel devInfo) {
        return Utils.getHostInfoDrawable(this, devInfo, false);
    }

    /**
     * 获取终端名称
     *
     * @param hostInfo 终端信息
     * @return 返回优先级（自定义名称 > 终端名称 > macAddress）
     */
    private String getDeviceName(InnerWlanHostInfoIoEntityModel hostInfo) {
        // TextUtils.isEmpty treats both null and "" as missing. For example, no custom name and
        // host name "pc" gives "pc".
        String customerName = hostInfo.getActualName();
        String deviceName = hostInfo.getHostName();
        String macAddress = hostInfo.getMacAddress();
        if (TextUtils.isEmpty(customerName)) {
            if (TextUtils.isEmpty(deviceName)) {
                return formatMac(macAddress);
            }
            return deviceName;
        }
        return customerName;
    }

    /**
     * Maps the host's frequency to a label: "2.4GHz" gives "2.4 GHz", "5GHz" gives "5 GHz" and
     * "DC" gives "Game turbo". Any other value is logged as an error and gives an empty string.
     */
    private String getAccessType(InnerWlanHostInfoIoEntityModel hostInfo) {
        String accessType = "";
        hostInfo.getFrequency();
        if ("2.4GHz".equals(hostInfo.getFrequency())) {
            accessType = "2.4 GHz";
        } else if ("5GHz".equals(hostInfo.getFrequency())) {
            accessType = "5 GHz";
        } else if ("DC".equals(hostInfo.getFrequency())) {
            accessType = "Game turbo";
        } else {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("getAccessType() invalid access type. frequency = ", hostInfo.getFrequency()));
        }
        return accessType;
    }

    /**
     * String.replace swaps every colon, not only the first; the input must be non-null.
     */
    private String formatMac(String macAddress) {
        return macAddress.replace(":", "-");
    }

    /**
     * 开启加速时弹出确认提示
     */
    private void openAccelerateDialog() {
        // Shown only when the privacy notice flag is 1, and the caller has already paused the
        // poll.
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_service_notification));
        confirmDialogInfo.setContent(getString(R.string.IDS_plugin_settings_game_accelerate_open_tips));
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.cancel));
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.policy_elua_dialog_confirm));
        final DialogInterface.OnClickListener onNegativeClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel sends nothing to the router, so it reverts the switch and resumes
                // polling.
                accelerateSwitch.setChecked(false);
                dismissConfirmDialogBase();
                accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
            }
        };
        final DialogInterface.OnClickListener onPositiveClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm sends the open request, and its result message decides the final switch
                // state.
                setAccelerateSwitch(true);
            }
        };
        confirmDialogInfo.setNegativeClick(onNegativeClick);
        confirmDialogInfo.setPositiveClick(onPositiveClick);
        createConfirmDialogBase(confirmDialogInfo);
        showConfirmDialogBase();
    }

    private void closeAccelerateDialog() {
        // Not cancelable, so the user must pick continue or close. Continue re-arms the poll;
        // close sends the off request.
        customDialog = new CustomDialog.Builder(context)
            .setCancelable(false)
            .setMessage(getString(R.string.IDS_plugin_settings_game_accelerate_close_tips))
            .setMsgGravityNew(Gravity.BOTTOM)
            .setPositiveButton(getString(R.string.IDS_plugin_settings_game_accelerate_continue),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue keeps acceleration on: the switch is set back, the dialog
                        // closed and polling resumed.
                        accelerateSwitch.setChecked(true);
                        dismissCustomDailog();
                        accelerateHandler.sendEmptyMessage(GET_ACCELERATE_INFO);
                    }
                }).setNegativeButton(getString(R.string.IDS_plugin_settings_game_accelerate_close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the off request; its callback re-arms polling on both success and
                        // failure.
                        setAccelerateSwitch(false);
                    }
                }).create();
        customDialog.show();
    }

    private void dismissCustomDailog() {
        // Only a dialog that is still showing is dismissed, and its device serial and type id are
        // then cleared.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
            customDialog.setDeviceSn(null);
            customDialog.setDeviceTypeId(null);
        }
    }

    /**
     * Formats the time from startTime to currentTime. Both are parsed with the pattern from
     * IDS_time_zone_dst_setting_sntp_time. A parse failure, or a start later than the current
     * time, gives the zero-minutes text.
     */
    private String getTimeInterval(String currentTime, String startTime) {
        DateFormat format = new SimpleDateFormat(getString(R.string.IDS_time_zone_dst_setting_sntp_time));
        Date currentTimeDate;
        Date startTimeDate;
        try {
            currentTimeDate = format.parse(currentTime);
            startTimeDate = format.parse(startTime);
        } catch (ParseException exception) {
            Logger3.logWarn(TAG, "getTimeInterval exception.");
            return getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes, ERROR_TIME,
                ERROR_TIME);
        }
        long currentLongTime = currentTimeDate.getTime();
        long startLongTime = startTimeDate.getTime();
        if (currentLongTime >= startLongTime) {
            // The millisecond difference becomes whole seconds; a start 330 000 ms before the
            // current time passes 330 to formatTime.
            return CommonLibUtils.formatTime(context, (currentLongTime - startLongTime) / 1000);
        }
        return getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes, ERROR_TIME,
            ERROR_TIME);
    }

    /**
     * Moves every active row to the end of the record list, clearing its flag and access type,
     * then shows the record list. The ACCELERATE_CLOSE_SUCCESS case hides the active list view, so
     * only the record adapter is notified.
     */
    private void joinToRecord() {
        if (!accelerateList.isEmpty()) {
            for (GameAccelerateDeviceEntity ad : accelerateList) {
                ad.setAccelerateStatus(false);
                ad.setAccessType("");
                accelerateRecordList.add(ad);
            }
            accelerateList.clear();
            accelerateRecordAdapter.notifyDataSetChanged();
            accelerateRecordListView.setVisibility(View.VISIBLE);
            noAccelerateRecordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the support page; reached only from the support image shown in privacy-notice mode.
     */
    private void jumpToSupportActivity() {
        Intent intent = new Intent(this, MbbAccelerateSupportActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Removes both the pending run and any queued re-arm message, so no cycle starts after the
        // page is gone.
        accelerateHandler.removeCallbacks(accelerateInfoRunnable);
        accelerateHandler.removeMessages(GET_ACCELERATE_INFO);
        super.onDestroy();
    }

    /**
     * Static handler that receives the activity from WeakRefHandler. A null activity
     * means there is nothing to update.
     */
    static class AccelerateHandler extends WeakRefHandler<MbbAccelerateActivity> {
        AccelerateHandler(MbbAccelerateActivity instance) {
            super(instance);
        }

        @Override
        public void handleMessage(MbbAccelerateActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }

            switch (msg.what) {
                // Host list loaded: continue with the router time.
                case GET_HOST_INFO_SUCCESS:
                    activity.getSntpInfo();
                    break;
                case ACCELERATE_OPEN_FAILED:
                    // Each result case dismisses loading first. A failure then sets the switch
                    // back to the state the router still has.
                    activity.dismissLoadingDialog();
                    activity.accelerateSwitch.setChecked(false);
                    if (!activity.isFinishing()) {
                        ToastUtil.showShortToast(activity, R.string.IDS_plugin_game_accelerate_open_fail);
                    }
                    break;
                case ACCELERATE_OPEN_SUCCESS:
                    activity.dismissLoadingDialog();
                    // Open success shows the active area and refreshes both lists from their
                    // current contents.
                    activity.accelerateLayout.setVisibility(View.VISIBLE);
                    activity.showDataLayout();
                    break;
                case ACCELERATE_CLOSE_FAILED:
                    activity.dismissLoadingDialog();
                    activity.accelerateSwitch.setChecked(true);
                    if (!activity.isFinishing()) {
                        ToastUtil.showShortToast(activity, R.string.IDS_plugin_game_accelerate_close_fail);
                    }
                    break;
                case ACCELERATE_CLOSE_SUCCESS:
                    activity.dismissLoadingDialog();
                    // Close success hides the active area along with its list and empty layouts,
                    // then moves the active rows into records.
                    activity.accelerateLayout.setVisibility(View.GONE);
                    activity.accelerateListView.setVisibility(View.GONE);
                    activity.noAccelerateLayout.setVisibility(View.GONE);
                    activity.joinToRecord();
                    if (activity.saEnable == 1) {
                        // With saEnable 1, the shared poller is asked to query again, with
                        // argument true.
                        sQueryDeviceInfo.queryGameAccelerate(true);
                    }
                    break;
                case GET_ACCELERATE_INFO:
                    // Schedules the next cycle in 15 s.
                    activity.initData();
                    break;
                default:
                    break;
            }
        }
    }
}
