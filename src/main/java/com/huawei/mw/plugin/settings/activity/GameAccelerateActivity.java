/*
 * Shows the router's game acceleration switch and two lists of game devices, one for devices
 * accelerating now and one for past sessions, and refreshes them every 15 seconds. Loading is a
 * chain of requests: WLAN host info comes first, then handler message 0 fetches the SNTP server
 * time, and that callback fetches the game acceleration state, which is matched to the hosts by
 * MAC address to fill the lists. Toggling the switch posts the new state and reports the outcome
 * through handler messages 1 to 4. Message 5 posts refreshTask after 15 seconds to restart the
 * chain. The lists, host list, server time and refresh flags are fields shared by the callbacks,
 * the runnable and the handler.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cafebabe.GameAccelerateDeviceAdapter;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameAccelerateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameAccelerateSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateSwitchEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.utils.MyListView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 游戏加速界面
 */

public class GameAccelerateActivity extends HiLinkBaseActivity {

    private static final String TAG = "GameAccelerateActivity";

    MyListView deviceListView;

    MyListView recordListView;

    Context context;

    /**
     * Shared request object from Entity.getInstance(); each request here first stores its builder
     * in currentBuilder and then passes that builder to getData or postData.
     */
    Entity entity = null;

    /**
     * Last switch state reported by the router; starts true and is overwritten each time game
     * acceleration info is read successfully.
     */
    boolean hiGameEnabled = true;

    /**
     * Devices whose acceleration is running on an active host; rebuilt on every successful game
     * info read and moved into recordDevices when acceleration is closed.
     */
    List<GameAccelerateDeviceEntity> activeDevices = new ArrayList<>(10);
    /**
     * Devices with a finished or inactive session, each shown with its total accelerated time.
     */
    List<GameAccelerateDeviceEntity> recordDevices = new ArrayList<>(10);

    /**
     * Both adapters have mDataList reassigned to the matching list before every
     * notifyDataSetChanged, so the lists keep their identity and are only cleared and refilled.
     */
    GameAccelerateDeviceAdapter activeDevicesAdapter;

    GameAccelerateDeviceAdapter recordDevicesAdapter;

    SlipButtonView gameSwitchButton;

    /**
     * True until the first host info or game info response is handled; while true, a failed load
     * shows a toast instead of only rescheduling polling.
     */
    boolean isFirstGetData = true;

    LinearLayout noGameLayout;
    LinearLayout noRecordLayout;

    /**
     * Close confirmation dialog, kept as a field so the Continue button can dismiss it and
     * configuration changes can pass it to BigScreenUtil.
     */
    CustomDialog customDialog;

    /**
     * Hosts from the latest WLAN host response, searched by MAC address when the game device list
     * is built; checked for null and emptiness before use.
     */
    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList = new ArrayList<>(10);
    /**
     * Holds the game sections; message 4 hides it and message 2 shows it again.
     */
    private RelativeLayout gameContentLayout;

    /**
     * Every callback reports back through this handler; it is created before the first host info
     * request is made.
     */
    ActivityHandler handler;

    /**
     * Server time as yyyy-MM-dd HH:mm:ss after the T of the SNTP value is replaced, or the marker
     * "00:00" when the SNTP request fails; null until an SNTP value containing T arrives.
     */
    String currentLocalTime;

    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"show GameAccelerateActivity"}));
        context = this;
        setContentView(R.layout.game_accelerate_layout);
        entity = Entity.getInstance();
        gameSwitchButton = findViewById(R.id.game_accelerate_switchbutton);
        deviceListView = findViewById(R.id.game_accelerate_listView);
        recordListView = findViewById(R.id.game_accelerate_record_listView);
        noGameLayout = findViewById(R.id.no_game_accelerat_layout);
        noRecordLayout = findViewById(R.id.no_game_accelerat_record_layout);
        gameContentLayout = findViewById(R.id.game_accelerat_layout);
    }

    @Override
    public void initComplete() {
        // Shown as on until the first game info response sets it from the router state in message
        // 0's chain.
        gameSwitchButton.setChecked(true);
        activeDevicesAdapter = new GameAccelerateDeviceAdapter(context, activeDevices);
        deviceListView.setAdapter(activeDevicesAdapter);

        recordDevicesAdapter = new GameAccelerateDeviceAdapter(context, recordDevices);
        recordListView.setAdapter(recordDevicesAdapter);

        // Turning the switch on posts the new state at once; turning it off first asks for
        // confirmation in customDialog.
        gameSwitchButton.setOnChangedListener(on -> {
            if (on) {
                // The loading dialog is closed again by message 1 or 2.
                showLoadingDialog(false);
                GameAccelerateSwitchEntity gameAccelerateSwitchEntity = new GameAccelerateSwitchEntity();
                gameAccelerateSwitchEntity.setHiGameControlEnable(on);
                entity.currentBuilder = new GameAccelerateSwitchBuilder(gameAccelerateSwitchEntity);
                Entity.postData(entity.currentBuilder, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        // A null model, a non-zero error code or a finishing activity all count as
                        // failure and go to message 1, which unchecks the switch and shows the
                        // open error toast.
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0 || GameAccelerateActivity.this.isFinishing()) {
                            if (on) {
                                GameAccelerateActivity.this.handler.sendEmptyMessage(1);
                            } else {
                                GameAccelerateActivity.this.handler.sendEmptyMessage(3);
                                GameAccelerateActivity.this.handler.sendEmptyMessage(5);
                            }
                        } else {
                            FileLogger.writeLog(Log.INFO, GameAccelerateActivity.TAG, FileLogger.joinArgs(new Object[]{"Higame switch is ", Boolean.valueOf(on)}));
                            if (on) {
                                // Message 2 shows the content layout and redraws both lists from
                                // the data already held; message 5 schedules the next poll, which
                                // reloads them from the router.
                                GameAccelerateActivity.this.handler.sendEmptyMessage(2);
                                GameAccelerateActivity.this.handler.sendEmptyMessage(5);
                                return;
                            }
                            GameAccelerateActivity.this.handler.sendEmptyMessage(4);
                        }
                    }
                });
                return;
            }
            // Polling stops while the close confirmation is open. Otherwise a refresh landing
            // meanwhile would set the switch from the router state through message 0. Continue
            // resumes polling with message 5, a failed close resumes it through messages 3 and 5,
            // and a successful close through messages 4 and 5.
            handler.removeCallbacks(refreshTask);
            handler.removeMessages(5);
            refreshScheduled = false;
            // Not cancelable, so the dialog closes only through Continue or Close.
            customDialog = new CustomDialog.Builder(context).setCancelable(false).setMessage(getString(R.string.IDS_plugin_settings_game_accelerate_close_tips)).setMsgGravityNew(Gravity.BOTTOM)
                    .setPositiveButton(getString(R.string.IDS_plugin_settings_game_accelerate_continue),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Continue keeps acceleration on: the switch is checked again
                                    // because the user already slid it off, and the dialog's
                                    // device fields are cleared after it is dismissed.
                                    gameSwitchButton.setChecked(true);
                                    Dialog dialog = customDialog;
                                    if (dialog != null && dialog.isShowing()) {
                                        customDialog.dismiss();
                                        customDialog.setDeviceSn(null);
                                        customDialog.setDeviceTypeId(null);
                                    }
                                    handler.sendEmptyMessage(5);
                                }
                            }).setNegativeButton(getString(R.string.IDS_plugin_settings_game_accelerate_close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Close posts the disabled state without showing a loading dialog; messages 3
                    // and 4 still call dismissLoadingDialog.
                    boolean on = false;
                    GameAccelerateSwitchEntity gameAccelerateSwitchEntity = new GameAccelerateSwitchEntity();
                    gameAccelerateSwitchEntity.setHiGameControlEnable(on);
                    entity.currentBuilder = new GameAccelerateSwitchBuilder(gameAccelerateSwitchEntity);
                    Entity.postData(entity.currentBuilder, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            // A failure puts the switch back on and shows the close error through
                            // message 3; success hides the content and moves active devices into
                            // the records through message 4.
                            if (baseEntityModel == null || baseEntityModel.errorCode != 0 || GameAccelerateActivity.this.isFinishing()) {
                                if (on) {
                                    GameAccelerateActivity.this.handler.sendEmptyMessage(1);
                                } else {
                                    GameAccelerateActivity.this.handler.sendEmptyMessage(3);
                                    GameAccelerateActivity.this.handler.sendEmptyMessage(5);
                                }
                            } else {
                                FileLogger.writeLog(Log.INFO, GameAccelerateActivity.TAG, FileLogger.joinArgs(new Object[]{"Higame switch is ", Boolean.valueOf(on)}));
                                if (on) {
                                    GameAccelerateActivity.this.handler.sendEmptyMessage(2);
                                    GameAccelerateActivity.this.handler.sendEmptyMessage(5);
                                } else {
                                    GameAccelerateActivity.this.handler.sendEmptyMessage(4);
                                    GameAccelerateActivity.this.handler.sendEmptyMessage(5);
                                }
                            }
                        }
                    });
                }
            }).create();
            customDialog.show();

        });
        // The host info callback below and the whole message 0 chain post to this handler, so it
        // must exist before that request is made.
        handler = new ActivityHandler(this);
        // Stays up until a host info failure reaches the redraw below or the game info callback
        // dismisses it.
        showLoadingDialog(false);
        // Handles the first WLAN host info response; refreshTask carries an identical callback for
        // later polls.
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // The failure branch only decides about retrying and then falls through to the
                // redraw after it, so the screen leaves the loading state showing whatever the
                // lists hold.
                if (model == null || model.errorCode != 0 || GameAccelerateActivity.this.isFinishing()) {
                    // First load: show the error and retry after 15 seconds unless refreshTask has
                    // already run. Later loads only schedule the next poll through message 5.
                    if (!GameAccelerateActivity.this.isFinishing() && GameAccelerateActivity.this.isFirstGetData) {
                        ToastUtil.showShortToast(GameAccelerateActivity.this, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                        if (!refreshScheduled) {
                            handler.postDelayed(refreshTask, 15000);
                        }
                    } else if (!GameAccelerateActivity.this.isFinishing()) {
                        GameAccelerateActivity.this.handler.sendEmptyMessage(5);
                    }
                } else if (!(model instanceof WlanHostInfoIoEntityModel)) {
                    return;
                } else {
                    // Success stores the host list, caches the model under host_info_active and
                    // hands off to message 0, which fetches the SNTP time and then the game data.
                    WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) model;
                    wlanHostList = wlanHostInfoIoEntityModel.getWlanHostList();
                    EntityCache.put("host_info_active", wlanHostInfoIoEntityModel);
                    GameAccelerateActivity.this.handler.sendEmptyMessage(0);
                    return;
                }
                // Reached only through the failure branch; a model of the wrong type returns
                // earlier and leaves the loading dialog showing.
                isFirstGetData = false;
                dismissLoadingDialog();

                // Each list shows either its rows or its empty placeholder.
                if (activeDevices.isEmpty()) {
                    noGameLayout.setVisibility(View.VISIBLE);
                    deviceListView.setVisibility(View.GONE);
                } else {
                    deviceListView.setVisibility(View.VISIBLE);
                    noGameLayout.setVisibility(View.GONE);
                    activeDevicesAdapter.mDataList = activeDevices;
                    activeDevicesAdapter.notifyDataSetChanged();
                }
                if (recordDevices.isEmpty()) {
                    noRecordLayout.setVisibility(View.VISIBLE);
                    recordListView.setVisibility(View.GONE);
                } else {
                    recordListView.setVisibility(View.VISIBLE);
                    noRecordLayout.setVisibility(View.GONE);
                    recordDevicesAdapter.mDataList = recordDevices;
                    recordDevicesAdapter.notifyDataSetChanged();
                }
            }
        };
        // Starts the load chain: host info, then message 0, SNTP, game info, and finally message 5
        // for the next poll after 15 seconds.
        entity.getWlanHostInfo(responseCallback);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // customDialog is null until the switch is first turned off; it is passed to
        // BigScreenUtil.updateDialog on each configuration change.
        BigScreenUtil.updateDialog(customDialog);
    }

    /**
     * 获取时间差
     *
     * @param currentTime 服务器的当前时间
     * @param startTime   加速的开始时间
     * @return 格式化后的时长文案
     */
    final String getTimeInterval(String currentTime, String startTime) {
        // Parses with the default locale, unlike parseElapsedSeconds which uses Locale.ROOT. For a
        // start of 10:00:00 and a current time of 11:30:20 on the same day, the difference is 5420
        // seconds, which formatDuration shows as 1 hr 30 min.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = df.parse(currentTime);
            Date d2 = df.parse(startTime);
            long currentLong = d1.getTime();
            long stratLong = d2.getTime();
            // A start time later than the current time falls through to the zero-minute text, the
            // same as a parse error.
            if (currentLong >= stratLong) {
                return formatDuration((currentLong - stratLong) / 1000);
            }
        } catch (ParseException e) {
            FileLogger.logWarn(TAG, "ParseException !!!");
        }
        // Quantity 0 selects the plural form for zero and fills in 0 as the number of minutes.
        return getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes, 0, 0);
    }

    /**
     * 按游戏加速文案逻辑格式化时长（秒）：
     * < 60 秒 → "<1 min"；< 3600 秒 → "N min"；否则 "N hr M min"。
     */
    final String formatDuration(long totalSec) {
        // Anything under a minute, including negative values, shows the "<1" minute text rather
        // than 0.
        if (totalSec < 60) {
            return getString(R.string.IDS_plugin_online_course_accelerate_minutes, "<1");
        }
        // Whole minutes only, truncated: 150 seconds gives 2 minutes. The int casts stay in range
        // because minutes are below 60 here.
        if (totalSec < 3600) {
            long minutes = totalSec / 60;
            return getResources().getQuantityString(
                    R.plurals.IDS_plugin_settings_game_accelerate_minutes,
                    (int) minutes, (int) minutes);
        }
        // Leftover seconds are dropped: 7325 seconds gives 2 hours and (7325 - 7200) / 60 = 2
        // minutes. Both numbers are passed as strings.
        long hours = totalSec / 3600;
        long minutes = (totalSec - hours * 3600) / 60;
        return getString(R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes,
                hours+"", minutes+"");
    }

    /**
     * 计算 currentTime 与 startTime 之间相差的秒数。
     * 解析失败（或 currentTime 早于 startTime）返回 0。
     */
    private static long parseElapsedSeconds(String currentTime, String startTime) {
        // Used by message 4 to add the time since the last SNTP reading to a device's stored total
        // when acceleration is switched off.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        long currentMillis = 0;
        long startMillis = 0;
        // No server time, as before any SNTP value with T has arrived, means no extra time is
        // added.
        if (currentTime == null) {
            return 0;
        }
        // Both millisecond values start at 0; if the first parse fails, both stay 0 and the result
        // is 0.
        try {
            Date d1 = df.parse(currentTime);
            Date d2 = df.parse(startTime);
            currentMillis = d1.getTime();
            startMillis = d2.getTime();
        } catch (ParseException e) {
            // ignore – treat as zero elapsed
        }
        // A start later than the current time yields 0 instead of a negative duration; 11:30:20
        // against 10:00:00 gives 5420.
        return currentMillis >= startMillis ? (currentMillis - startMillis) / 1000 : 0;
    }

    // 定时刷新任务是否已执行过
    boolean refreshScheduled = false;

    /**
     * One polling round: requests WLAN host info again and, on success, restarts the same message
     * 0 chain that initComplete starts. It is posted by message 5 and by the first-load retry, and
     * removed in onDestroy and when the close dialog opens.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Once set, a failed first load no longer posts a retry; only the close dialog and
            // onDestroy clear it again.
            refreshScheduled = true;

            // do refresh
            entity.getWlanHostInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    // Same handling as the initial request. After the first response
                    // isFirstGetData is false, so a failure only schedules the next poll through
                    // message 5, and the lists are redrawn from their current contents.
                    if (model == null || model.errorCode != 0 || GameAccelerateActivity.this.isFinishing()) {
                        if (!GameAccelerateActivity.this.isFinishing() && GameAccelerateActivity.this.isFirstGetData) {
                            ToastUtil.showShortToast(GameAccelerateActivity.this, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                            if (!refreshScheduled) {
                                handler.postDelayed(refreshTask, 15000);
                            }
                        } else if (!GameAccelerateActivity.this.isFinishing()) {
                            GameAccelerateActivity.this.handler.sendEmptyMessage(5);
                        }
                    } else if (!(model instanceof WlanHostInfoIoEntityModel)) {
                        return;
                    } else {
                        WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) model;
                        wlanHostList = wlanHostInfoIoEntityModel.getWlanHostList();
                        EntityCache.put("host_info_active", wlanHostInfoIoEntityModel);
                        GameAccelerateActivity.this.handler.sendEmptyMessage(0);
                        return;
                    }
                    isFirstGetData = false;
                    dismissLoadingDialog();

                    if (activeDevices.isEmpty()) {
                        noGameLayout.setVisibility(View.VISIBLE);
                        deviceListView.setVisibility(View.GONE);
                    } else {
                        deviceListView.setVisibility(View.VISIBLE);
                        noGameLayout.setVisibility(View.GONE);
                        activeDevicesAdapter.mDataList = activeDevices;
                        activeDevicesAdapter.notifyDataSetChanged();
                    }
                    if (recordDevices.isEmpty()) {
                        noRecordLayout.setVisibility(View.VISIBLE);
                        recordListView.setVisibility(View.GONE);
                    } else {
                        recordListView.setVisibility(View.VISIBLE);
                        noRecordLayout.setVisibility(View.GONE);
                        recordDevicesAdapter.mDataList = recordDevices;
                        recordDevicesAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        // Removes both the posted runnable and any queued message 5, so no further poll starts
        // after the screen closes; a request already in flight still calls back and checks
        // isFinishing.
        handler.removeCallbacks(refreshTask);
        handler.removeMessages(5);
        refreshScheduled = false;
        super.onDestroy();
    }


    /**
     * Runs the results of all network callbacks as messages: 0 host info loaded, 1 open failed, 2
     * open succeeded, 3 close failed, 4 close succeeded, 5 schedule the next poll.
     */
    static final class ActivityHandler extends WeakActivityHandler {
        ActivityHandler(GameAccelerateActivity gameAccelerateActivity) {
            super(gameAccelerateActivity);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            // The activity arrives as obj; a null activity or message is ignored.
            GameAccelerateActivity gameAccelerateActivity = (GameAccelerateActivity) obj;
            if (!(gameAccelerateActivity == null || message == null)) {

                switch (message.what) {
                    case 0: {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"hostInfo return success"}));
                        // 先请求SNTP信息，返回后再请求游戏加速信息并处理列表
                        // 请求SNTP使用服务器现在的时间跟开始加速的时间做时间差
                        Entity entity = gameAccelerateActivity.entity;
                        // SNTP response: a failure stores the "00:00" marker, which later makes
                        // every active device show zero minutes.
                        ResponseCallback4 responseCallback = new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel model) {
                                if (model == null || model.errorCode != 0) {
                                    gameAccelerateActivity.currentLocalTime = "00:00";
                                } else if (!(model instanceof SntpEntityModel)) {
                                    // An unexpected model type ends the chain here: no game info
                                    // request is made and nothing schedules another poll.
                                    return;
                                } else {
                                    SntpEntityModel sntpEntityModel = (SntpEntityModel) model;
                                    // A value without T leaves currentLocalTime unchanged, so an
                                    // earlier reading or null is used instead.
                                    if (sntpEntityModel.getCurrentLocalTime().contains("T")) {
                                        // 将时间中的 T 替换为空格，以便按 yyyy-MM-dd HH:mm:ss 解析
                                        sntpEntityModel.setCurrentLocalTime(sntpEntityModel.getCurrentLocalTime().replace("T", " "));
                                        gameAccelerateActivity.currentLocalTime = sntpEntityModel.getCurrentLocalTime();
                                    }
                                }

                                // Game info is requested only after the SNTP answer, so elapsed
                                // times are measured against the newly read server time.
                                Entity entity = gameAccelerateActivity.entity;
                                ResponseCallback4 responseCallback = new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel model) {
                                        // Closed for every game info response, whether or not it
                                        // succeeds.
                                        gameAccelerateActivity.dismissLoadingDialog();
                                        // On failure, the first load shows a toast and schedules
                                        // no further poll; later loads keep polling through
                                        // message 5.
                                        if (model == null || gameAccelerateActivity.isFinishing() || model.errorCode != 0) {
                                            if (!gameAccelerateActivity.isFinishing() && gameAccelerateActivity.isFirstGetData) {
                                                ToastUtil.showShortToast(gameAccelerateActivity.context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                            } else if (!gameAccelerateActivity.isFinishing()) {
                                                gameAccelerateActivity.handler.sendEmptyMessage(5);
                                            }
                                        } else if (!(model instanceof GameAccelerateSwitchEntity)) {
                                            return;
                                        } else {
                                            model.toString();
                                            GameAccelerateSwitchEntity gameAccelerateSwitchEntity = (GameAccelerateSwitchEntity) model;
                                            // The router's state overrides the local switch. If
                                            // acceleration is off, message 4 is queued and, when
                                            // handled, moves whatever active devices exist at that
                                            // moment into the records.
                                            gameAccelerateActivity.hiGameEnabled = gameAccelerateSwitchEntity.isHiGameControlEnable();
                                            gameAccelerateActivity.gameSwitchButton.setChecked(gameAccelerateActivity.hiGameEnabled);
                                            if (!gameAccelerateActivity.hiGameEnabled){
                                                gameAccelerateActivity.handler.sendEmptyMessage(4);
                                            }
                                            // Both lists are rebuilt from scratch; without host
                                            // data or game entries they stay empty and the empty
                                            // placeholders appear.
                                            gameAccelerateActivity.activeDevices.clear();
                                            gameAccelerateActivity.recordDevices.clear();
                                            if (gameAccelerateActivity.wlanHostList != null && !gameAccelerateActivity.wlanHostList.isEmpty() && gameAccelerateSwitchEntity.getGameAccelerateDeviceEntityInfoList() != null && !gameAccelerateSwitchEntity.getGameAccelerateDeviceEntityInfoList().isEmpty()) {
                                                for (GameAccelerateDeviceEntity iter : gameAccelerateSwitchEntity.getGameAccelerateDeviceEntityInfoList()) {
                                                    // Only entries with the model name HIGAME_DEVICE are
                                                    // listed; all others are skipped.
                                                    if ("HIGAME_DEVICE".equals(iter.getModelName())) {
                                                        String str = iter.getMacAddr();
                                                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel match = null;
                                                        // Linear search for the first host whose MAC matches
                                                        // ignoring case; an entry with no matching host is
                                                        // only logged and left out of both lists.
                                                        Iterator<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> it = gameAccelerateActivity.wlanHostList.iterator();
                                                        while (true) {
                                                            if (!it.hasNext()) {
                                                                break;
                                                            }
                                                            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel info2 = it.next();
                                                            if (str.equalsIgnoreCase(info2.getMacAddress())) {
                                                                match = info2;
                                                                break;
                                                            }
                                                        }

                                                        if (match == null) {
                                                            FileLogger.writeLog(5, GameAccelerateActivity.TAG, FileLogger.joinArgs(new Object[]{"InnerWlanHostInfoIOEntityModel is null"}));
                                                        } else {
                                                            DeviceBrandsImageModel deviceBrandsImageModel = GreenChannelImageUtils.getHostInfoDrawable(gameAccelerateActivity.context, match);
                                                            // The display name falls back from actual name to
                                                            // host name to the MAC with colons replaced, so
                                                            // aa:bb:cc:dd:ee:ff becomes aa-bb-cc-dd-ee-ff.
                                                            String deviceName = !StringUtils.isEmpty(match.getActualName()) ? match.getActualName() : !StringUtils.isEmpty(match.getHostName()) ? match.getHostName() : match.getMacAddress().replace(":", "-");
                                                            iter.setDeviceName(deviceName);
                                                            iter.setDeviceIconUrl(deviceBrandsImageModel.getIconCloudUrl());
                                                            iter.setDeviceIconDrawable(deviceBrandsImageModel.getIconDrawable());

                                                            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"Higame Current device aclrStatus is ", Boolean.valueOf(iter.getAccelerateStatus())}));
                                                            // Active only if the router reports the device
                                                            // accelerating and the host passes both isActives
                                                            // and isActive46; otherwise it is marked not
                                                            // accelerating and listed with its stored total time
                                                            // in seconds.
                                                            if (iter.getAccelerateStatus() && match.isActives() && match.isActive46()) {
                                                                // Without a usable server time the duration shows
                                                                // zero minutes; otherwise it is server time minus
                                                                // start time, so 5420 seconds shows as 1 hr 30 min.
                                                                if (StringUtils.isEmpty(gameAccelerateActivity.currentLocalTime) || "00:00".equals(gameAccelerateActivity.currentLocalTime)) {
                                                                    iter.setShowAccelerateTime(gameAccelerateActivity.getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes, 0, 0));
                                                                } else {
                                                                    iter.setShowAccelerateTime(gameAccelerateActivity.getTimeInterval(gameAccelerateActivity.currentLocalTime, iter.getStartAccelerateTime()));
                                                                }
                                                                gameAccelerateActivity.activeDevices.add(iter);
                                                            } else {
                                                                iter.setAccelerateStatus(false);
                                                                iter.setShowAccelerateTime(gameAccelerateActivity.formatDuration(iter.getTotalAccelerateTime()));
                                                                gameAccelerateActivity.recordDevices.add(iter);
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // The redraw is the same as in initComplete, but on
                                            // the rebuilt lists.
                                            if (gameAccelerateActivity.activeDevices.isEmpty()) {
                                                gameAccelerateActivity.noGameLayout.setVisibility(View.VISIBLE);
                                                gameAccelerateActivity.deviceListView.setVisibility(View.GONE);
                                            } else {
                                                gameAccelerateActivity.deviceListView.setVisibility(View.VISIBLE);
                                                gameAccelerateActivity.noGameLayout.setVisibility(View.GONE);
                                                gameAccelerateActivity.activeDevicesAdapter.mDataList = gameAccelerateActivity.activeDevices;
                                                gameAccelerateActivity.activeDevicesAdapter.notifyDataSetChanged();
                                            }
                                            if (gameAccelerateActivity.recordDevices.isEmpty()) {
                                                gameAccelerateActivity.noRecordLayout.setVisibility(View.VISIBLE);
                                                gameAccelerateActivity.recordListView.setVisibility(View.GONE);
                                            } else {
                                                gameAccelerateActivity.recordListView.setVisibility(View.VISIBLE);
                                                gameAccelerateActivity.noRecordLayout.setVisibility(View.GONE);
                                                gameAccelerateActivity.recordDevicesAdapter.mDataList = gameAccelerateActivity.recordDevices;
                                                gameAccelerateActivity.recordDevicesAdapter.notifyDataSetChanged();
                                            }
                                            // Only a successful game info read gets here; it
                                            // schedules the next poll in 15 seconds.
                                            gameAccelerateActivity.handler.sendEmptyMessage(5);
                                        }
                                        // Cleared after a failure or a handled success, so later
                                        // failures no longer show a toast.
                                        gameAccelerateActivity.isFirstGetData = false;
                                    }
                                };
                                // The builder is stored in currentBuilder before getData, as in
                                // every other request here.
                                entity.currentBuilder = new GameAccelerateBuilder();
                                Entity.getData(entity.currentBuilder, responseCallback);
                            }
                        };
                        // Starts the inner chain: SNTP first, then game info from its callback.
                        entity.currentBuilder = new SntpInfoBuilder();
                        Entity.getData(entity.currentBuilder, responseCallback);

                        return;
                    }
                    // Open failed: the switch slides back to off and an error toast appears unless
                    // the activity is finishing.
                    case 1: {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"game switch open fail"}));
                        gameAccelerateActivity.dismissLoadingDialog();
                        gameAccelerateActivity.gameSwitchButton.setChecked(false);
                        if (!gameAccelerateActivity.isFinishing()) {
                            ToastUtil.showShortToast(gameAccelerateActivity, R.string.IDS_plugin_game_accelerate_open_fail);
                        }
                        return;
                    }
                    case 2: {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"game switch open success"}));
                        gameAccelerateActivity.dismissLoadingDialog();
                        // Open succeeded: the content layout returns, and both lists are redrawn
                        // from the data already held until the next poll reloads them.
                        gameAccelerateActivity.gameContentLayout.setVisibility(View.VISIBLE);
                        // 开启加速成功要刷新列表
                        GameAccelerateDeviceAdapter deviceListAdapter = gameAccelerateActivity.activeDevicesAdapter;
                        if (gameAccelerateActivity.activeDevices.isEmpty()) {
                            gameAccelerateActivity.noGameLayout.setVisibility(View.VISIBLE);
                            gameAccelerateActivity.deviceListView.setVisibility(View.GONE);
                        } else {
                            gameAccelerateActivity.deviceListView.setVisibility(View.VISIBLE);
                            gameAccelerateActivity.noGameLayout.setVisibility(View.GONE);
                            deviceListAdapter.mDataList = gameAccelerateActivity.activeDevices;
                            deviceListAdapter.notifyDataSetChanged();
                        }
                        if (gameAccelerateActivity.recordDevices.isEmpty()) {
                            gameAccelerateActivity.noRecordLayout.setVisibility(View.VISIBLE);
                            gameAccelerateActivity.recordListView.setVisibility(View.GONE);
                        } else {
                            gameAccelerateActivity.recordListView.setVisibility(View.VISIBLE);
                            gameAccelerateActivity.noRecordLayout.setVisibility(View.GONE);
                            GameAccelerateDeviceAdapter recordDevicesAdapter = gameAccelerateActivity.recordDevicesAdapter;
                            recordDevicesAdapter.mDataList = gameAccelerateActivity.recordDevices;
                            recordDevicesAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    case 3: {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"game switch close fail"}));
                        gameAccelerateActivity.dismissLoadingDialog();
                        // Close failed: the switch slides back to on because acceleration is still
                        // running.
                        gameAccelerateActivity.gameSwitchButton.setChecked(true);
                        if (!gameAccelerateActivity.isFinishing()) {
                            ToastUtil.showShortToast(gameAccelerateActivity, R.string.IDS_plugin_game_accelerate_close_fail);
                        }
                        return;
                    }
                    case 4: {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"game switch close success"}));
                        // 关闭游戏加速成功，隐藏游戏加速部件
                        gameAccelerateActivity.dismissLoadingDialog();
                        // Close succeeded: the content and the active list are hidden. This
                        // message also runs when a game info read finds acceleration disabled.
                        gameAccelerateActivity.gameContentLayout.setVisibility(View.GONE);
                        gameAccelerateActivity.deviceListView.setVisibility(View.GONE);
                        gameAccelerateActivity.noGameLayout.setVisibility(View.GONE);

                        // 把活跃列表中的设备剪切到记录列表中
                        if (!gameAccelerateActivity.activeDevices.isEmpty()) {
                            // Each active device becomes a record holding its stored total plus
                            // the seconds since its start, measured against the last SNTP time. A
                            // stored total of 600 seconds plus 5420 elapsed gives 6020, shown as 1
                            // hr 40 min.
                            for (GameAccelerateDeviceEntity entity : gameAccelerateActivity.activeDevices) {
                                // 将设备的加速状态设置为关闭
                                entity.setAccelerateStatus(false);

                                // 累加时长：总累计时长 + （服务器当前时间 - 该设备启动加速时刻）
                                long extra = parseElapsedSeconds(gameAccelerateActivity.currentLocalTime, entity.getStartAccelerateTime());
                                long totalAccelerateTime = entity.getTotalAccelerateTime() + extra;
                                entity.setShowAccelerateTime(gameAccelerateActivity.formatDuration(totalAccelerateTime));

                                // 将设备从活跃列表中剪切出来，放到记录列表中
                                gameAccelerateActivity.recordDevices.add(entity);
                            }
                            // 清空活跃设备
                            gameAccelerateActivity.activeDevices.clear();

                            // The record list is shown even if it was hidden as empty; when no
                            // device was active, both lists stay as they were.
                            gameAccelerateActivity.recordDevicesAdapter.notifyDataSetChanged();
                            // 显示记录列表
                            gameAccelerateActivity.recordListView.setVisibility(View.VISIBLE);
                            gameAccelerateActivity.noRecordLayout.setVisibility(View.GONE);
                        }
                        return;
                    }
                    case 5: {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"refresh gameInfo"}));
                        // The delay counts from when this message is handled, so rounds are at
                        // least 15 seconds plus request time apart; removing refreshTask and
                        // message 5 stops the chain.
                        gameAccelerateActivity.handler.postDelayed(gameAccelerateActivity.refreshTask, 15000);
                        return;
                    }
                    // Unknown message codes are ignored.
                    default:
                        return;
                }
            }
        }
    }

}
