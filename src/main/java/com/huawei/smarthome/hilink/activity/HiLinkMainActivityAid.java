/*
 * Serves HiLinkMainActivity, passed in at construction, by running its dialogs, notifications,
 * broadcasts and router requests. Most methods read router state cached in EntityCache through
 * getCacheMode and send a request through mLinkEntity. In the ResponseCallback4 reply they write
 * results back to EntityCache, shared preferences, ToolItemList or a LocalBroadcastManager
 * broadcast. The login-time fetches in getWlanMultiMacFilterSettings and getUserInfo each end in
 * one sendEvent call, and the counter guarded by LOCK_OBJ turns every second call into one
 * home-page broadcast. Host-list replies meet in mWifiHostCache, while traffic-limit dialogs, push
 * messages and websocket events lead to data-switch changes or notifications.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.DeviceInfoPoller;
import cafebabe.EventBus;
import cafebabe.HilinkDeviceManager;
import cafebabe.HttpSessionHelper;
import cafebabe.ToolItemList;
import cafebabe.JsonUtil4;
import cafebabe.NetworkModeSwitch;
import cafebabe.MainJumpHelper;
import cafebabe.NetFlowListener;
import cafebabe.NetFlowManagerImpl;
import cafebabe.RepeaterUtils;
import cafebabe.RouterViews;
import cafebabe.SmsSenderReceiver;
import cafebabe.CarrierInfo;
import cafebabe.CommonUtil2;
import cafebabe.DeviceUpdateController;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.RouterDataCleaner;
import cafebabe.TransferManager;
import cafebabe.UpgradeUtil;
import cafebabe.WebSocketUtil;
import cafebabe.WifiUtil;

import com.daldato.optimizer.engine.netflow.model.NetFlowQueryInfo;
import com.daldato.optimizer.engine.netflow.model.PhoneNumberAttributionInfo;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationModel;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.WebSocketRegisterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.lan.LanHostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BluetoothFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BluetoothSettingsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HostInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LanHostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFirewallHomeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ModuleEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringPopupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyLanguageRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyLanguageResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketNewDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.hilinkcomp.hilink.entity.utils.PreUtil;
import com.huawei.hilinkcomp.homeservice.manager.network.NetWorkUtil;
import com.huawei.mw.plugin.inspection.activity.MbbDefenseViolentActivity;
import com.huawei.mw.plugin.settings.activity.HilinkDeviceListActivity;
import com.huawei.mw.plugin.settings.activity.WeeklyActivity;
import com.huawei.mw.plugin.statistics.utils.StatisticsSharedPreferences;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.about.activity.PushMessageListActivity;
import com.huawei.smarthome.hilink.about.model.NewDeviceNotifyBean;
import com.huawei.smarthome.hilink.about.model.NewMsgUriNotifyBean;
import com.huawei.smarthome.hilink.about.model.NotifyBaseBean;
import com.huawei.smarthome.hilink.about.model.PushCmdBean;
import com.huawei.smarthome.hilink.about.model.PushMessage;
import com.huawei.smarthome.hilink.about.model.PushMessageDb;
import com.huawei.smarthome.hilink.about.model.PushNotifyManager;
import com.huawei.smarthome.hilink.about.model.WeeklyNotyfyBean;
import com.huawei.smarthome.hilink.service.QueryDeviceInfoService;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HiLink_MainActivity aid
 */
public class HiLinkMainActivityAid {
    private static final String TAG = "HiLinkMainActivityAid";

    private static final String ZERO_STR = "0";

    /**
     * Value of the finish_by_title extra that makes dealModifyDevInfo finish the activity; any
     * other value, including the default 0, leaves it open.
     */
    private static final int FINISH_BY_TITLE = 999;

    /**
     * Host-list size that getHostInfo treats as a full page: a host-info reply with exactly 32
     * entries triggers a second wifi-host-list request, whose entries updateWifiHostListCache
     * merges in.
     */
    private static final int LIST_MAX_SIZE = 32;

    /**
     * Static, so every instance shares this one lock; it turns the increment, compare and reset of
     * mRestfulCount in sendEvent into a single step.
     */
    private static final Object LOCK_OBJ = new Object();

    private static final int ERROR_STATE = -1;

    /**
     * Written back by dealDailyPositiveClick and dealTrafficPositiveClick after handling, so a
     * repeated click with no new flag falls to the logging branch.
     */
    private static final int DEFAULT_STATE = 0;

    /**
     * The STATE_ constants are plain numeric codes, matched against the notification type extra,
     * the cached popup status and the stored traffic message flags.
     */
    private static final int STATE_ONE = 1;

    private static final int STATE_SECOND = 2;

    private static final int STATE_THIRD = 3;

    private static final int STATE_FOURTH = 4;

    private static final String OPEN_BRACKET = "[";

    private static final String CLOSE_BRACKET = "]";

    /**
     * Separator placed between the parts of a new-device push text: message, device name, router
     * MAC and LAN host MAC, in that order when present.
     */
    private static final String MAC_ADD = "&macAddress&";

    /**
     * DEFAULT_LONG and DEFAULT_TIME both mark an unset auto-revise frequency in trafficAutoRevise.
     * DEFAULT_TIME also serves as the starting check time in dealDeviceUpdate.
     */
    private static final long DEFAULT_LONG = -1;

    private static final long DEFAULT_TIME = 0;

    /**
     * Number of sendEvent calls needed for one sendBroadcastToMbbHome.
     */
    private final static int MAX_SIZE = 2;

    private static final String UNDER_LINE = "_";

    /**
     * Never null after construction. It serves as context, string source and activity starter, and
     * its timer, dialog and handler fields are read and written directly.
     */
    private HiLinkMainActivity mActivity;

    /**
     * Replaced by a new dialog on each showStatisticsHasExceedDialog call, so the dismiss helpers
     * only reach the latest one.
     */
    private CustomAlertDialog mStatisticsDialog;

    /**
     * Created on first use in showSwitchPossibleDialog and reused afterwards, with a fresh content
     * view set each time.
     */
    private CustomAlertDialog mSwitchConfirmDialog;

    private LocalBroadcastManager mLocalBroadcast;

    /**
     * Fixed when the aid is created; getNewPrivacyPolicy and getPrivacyPolicy instead call
     * Entity.getCurrentImpl() when they run.
     */
    private HiLinkRequestApi mLinkEntity = Entity.getCurrentImpl();

    /**
     * Counts sendEvent calls since the last home-page broadcast. Outside the lock it is 0 or 1,
     * because reaching 2 resets it.
     */
    private int mRestfulCount = 0;

    /**
     * Holds a host list between the host-info reply in getHostInfo and the merge in
     * updateWifiHostListCache. It is set back to null once a merged or adopted list has been
     * published.
     */
    private WifiHostListResponseEntityModel mWifiHostCache = null;

    /**
     * Fails at once on a null activity because the methods use mActivity without checking it. The
     * broadcast manager is bound here and used for every send, registration and unregistration
     * below.
     */
    HiLinkMainActivityAid(HiLinkMainActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        mActivity = activity;
        mLocalBroadcast = LocalBroadcastManager.getInstance(activity);
    }

    /**
     *  弹框/通知 处理Receiver方法
     *
     * @param intent intent对象
     */
    void dealWithUpdateReceiver(Intent intent) {
        // A missing extra reads as STATE_ONE, which, like any value other than 2 or 3, is only
        // logged. A value of 2 shows the exceeded dialog; 3 closes it together with the switch
        // dialog and the activity's confirm dialog.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            int notificationType = safeIntent.getIntExtra("notification_type", STATE_ONE);
            if (notificationType == STATE_SECOND) {
                showStatisticsHasExceedDialog();
            } else if (notificationType == STATE_THIRD) {
                dismissStatisticsHasExceedDialog(mActivity.getConfirmDialogBase());
            } else {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs("other notifyType:"));
            }
        }
    }

    /**
     * 处理各种Action事件
     *
     * @param myEvent     Event
     * @param mMbbHandler mMbbHandler
     * @param mCustomTitle mCustomTitle
     * @param mCurrentDeviceEntity mCurrentDeviceEntity
     */
    void dealEventAction(EventBus.Event2 myEvent, Handler mMbbHandler, CustomTitle mCustomTitle,
                         HilinkDeviceEntity mCurrentDeviceEntity) {
        // Dispatches on the event's action string. A null event is ignored and unknown actions are
        // only logged.
        if (myEvent == null) {
            return;
        }

        String action = myEvent.mAction;
        Intent intent = myEvent.mIntent;
        Serializable remoteDeviceEntity = null;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            remoteDeviceEntity = safeIntent.getSerializableExtra("entity_key");
        }
        // Message 51006 is sent only when the event's entity has the same gateway as the current
        // one and the manager is not local while the event's device is. For example, isbLocal()
        // false with getLocal() true sends it, while isbLocal() true never does.
        if ("hilink_remote_or_local".equals(action)
                && (remoteDeviceEntity instanceof HilinkDeviceEntity)) {
            HilinkDeviceEntity remoteEntity = (HilinkDeviceEntity) remoteDeviceEntity;
            boolean isSameDevice = mCurrentDeviceEntity != null && TextUtils.equals(remoteEntity.getGatewayId(),
                    mCurrentDeviceEntity.getGatewayId());
            boolean isLocalChanged = remoteEntity.getDevice() != null && !HomeDeviceManager.isbLocal()
                    && remoteEntity.getDevice().getLocal() != HomeDeviceManager.isbLocal();
            if (isSameDevice && isLocalChanged) {
                Boolean.valueOf(remoteEntity.getDevice().getLocal());
                Boolean.valueOf(HomeDeviceManager.isbLocal());
                if (mMbbHandler != null) {
                    mMbbHandler.sendEmptyMessage(51006);
                }
            }
        } else if ("app_version".equals(action)) {
            refreshRedPointView(mCustomTitle);
        } else if ("manual_check_app_version".equals(action)) {
            Utils.dismissAppCheckWaitingDialog();
        } else if ("action_ping_success".equals(action)) {
            NetWorkUtil.updateCurrentNetworkState(true);
        } else if ("action_ping_failed".equals(action)) {
            NetWorkUtil.updateCurrentNetworkState(false);
        } else {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("other action"));
        }
    }

    /**
     * Sets the title menu icon after a room change. An empty room name forces the red tip in China
     * and the plain icon elsewhere. A non-empty name gives the plain icon in China and defers to
     * refreshRedPointView elsewhere.
     */
    private void updateRedPoint(String devName, CustomTitle mCustomTitle) {
        if (mCustomTitle == null) {
            return;
        }
        if (TextUtils.isEmpty(devName)) {
            if (App.isChinaCountry()) {
                mCustomTitle.setMenuBtnBackgroundDrawable(Utils.getMenuRedDrawable(mActivity,
                        R.drawable.ic_mbb_home_more_normal, R.drawable.ic_app_red_tip));
            } else {
                mCustomTitle.setMenuBtnBackgroundResource(R.drawable.ic_mbb_home_more_normal);
            }
        } else {
            if (App.isChinaCountry()) {
                mCustomTitle.setMenuBtnBackgroundResource(R.drawable.ic_mbb_home_more_normal);
            } else {
                refreshRedPointView(mCustomTitle);
            }
        }
    }

    /**
     * Does nothing without a title or inside China. Elsewhere the red tip shows when an app
     * upgrade is found, or, with online update disabled, when an MBB device needs an update.
     */
    void refreshRedPointView(CustomTitle mCustomTitle) {
        if (mCustomTitle == null) {
            return;
        }
        if (!App.isChinaCountry()) {
            boolean needRedPoint;
            needRedPoint = UpgradeUtil.checkUpgrade(mActivity);
            if (!CommonUtil2.isHilinkOnlineUpdateEnabled()) {
                // The |= keeps a positive app-upgrade result, so the device check can only add the
                // red tip, never remove it.
                needRedPoint |= (CommonUtil2.isDeviceNeedUpdate()
                        && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB);
            }
            if (needRedPoint) {
                mCustomTitle.setMenuBtnBackgroundDrawable(Utils.getMenuRedDrawable(mActivity,
                        R.drawable.ic_mbb_home_more_normal, R.drawable.ic_app_red_tip));
            } else {
                mCustomTitle.setMenuBtnBackgroundResource(R.drawable.ic_mbb_home_more_normal);
            }
        }
    }

    /**
     * Each dismiss skips null or hidden dialogs, so calling this with nothing shown does nothing.
     */
    void dismissStatisticsHasExceedDialog(CustomAlertDialog basedialog) {
        dismissCustomDialog(mStatisticsDialog);
        dismissCustomDialog(mSwitchConfirmDialog);
        dismissCustomDialog(basedialog);
    }

    /**
     * The inflater comes from the application context while the dialog uses the current activity
     * context; without an inflater nothing is shown.
     */
    private void showStatisticsHasExceedDialog() {
        Object serviceObj = App.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater inflater = serviceObj instanceof LayoutInflater ? (LayoutInflater) serviceObj : null;
        if (inflater == null) {
            return;
        }
        CustomAlertDialog.Builder exceedDialogBuilder = new CustomAlertDialog.Builder(
                mActivity.getCurrentActivityContext());
        exceedDialogBuilder.setStyle("concise_screen");
        // A new dialog replaces mStatisticsDialog on every call, so the field always refers to the
        // most recently built one.
        mStatisticsDialog = exceedDialogBuilder.create();
        View waringContentMsg = inflater.inflate(R.layout.statistics_has_exceed_layout, null);
        TextView hasExistedTip = (TextView) waringContentMsg.findViewById(R.id.id_statistics_has_exceed_tip);
        Button switchMode = (Button) waringContentMsg.findViewById(R.id.id_statistics_switch_mode_button);
        // Wires the switch button and may disable it, depending on the cached popup status.
        dialogOkListener(switchMode);
        Button doNotSwitchMode = (Button) waringContentMsg.findViewById(R.id.id_statistics_do_not_switch_mode);
        doNotSwitchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs("do not switch net mode "));
                dismissCustomDialog(mStatisticsDialog);
                RepeaterUtils.postPopupStatus(mActivity);
            }
        });
        // The tip text is filled only when start-date data is cached; otherwise the layout's own
        // text stays.
        MonitoringStartDateResponseEntityModel startDateModel =
                getCacheMode("monitoring-start-date");
        if (startDateModel != null) {
            String exceedStatistics = ByteFormatUtil.getExceedStatistics(startDateModel.getDataLimit(),
                    startDateModel.getMonthThreshold());
            hasExistedTip.setText(mActivity.getString(R.string.IDS_plugin_statistics_has_exceeded,
                    exceedStatistics));
        }
        // Returning true consumes every key, back included, and outside touches are also off, so
        // only the two buttons close this dialog.
        mStatisticsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        FileLogger.writeLog(4, TAG,
                                FileLogger.joinArgs("back key on click "));
                    }
                }
                return true;
            }
        });
        mStatisticsDialog.setCanceledOnTouchOutside(false);
        mStatisticsDialog.setView(waringContentMsg);
        showCustomDialog(mStatisticsDialog);
    }

    /**
     * Every notification built here uses id 11, the same id cancelNotifies clears.
     */
    void sendNotificationMessage(Intent intent, String ticker, String title,
                                 String content) {
        NotificationModel notificationModel = new NotificationModel();
        notificationModel.setContext(mActivity);
        notificationModel.setIntent(intent);
        notificationModel.setScrollText(ticker);
        notificationModel.setTitle(title);
        notificationModel.setMessage(content);
        notificationModel.setNotificationId(11);
        NotificationUtil.notificationIntent(notificationModel);
    }

    /**
     * The click handler reads the popup status at click time, not at build time. A status of 2
     * opens the confirmation dialog. A status of 3 closes this dialog and passes 3 to
     * handleExceedStatistics. Other values are only logged.
     */
    private void dialogOkListener(Button switchMode) {
        switchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs("switch net mode "));
                MonitoringPopupStatusEntityModel popupStatusEntityModel =
                        getCacheMode("mbb_statistics_has_exceed");
                if (popupStatusEntityModel != null) {
                    if (popupStatusEntityModel.getPopUpStatus() == STATE_SECOND) {
                        showSwitchPossibleDialog(mStatisticsDialog);
                    } else if (popupStatusEntityModel.getPopUpStatus() == STATE_THIRD) {
                        dismissCustomDialog(mStatisticsDialog);
                        RepeaterUtils.handleExceedStatistics(mActivity, STATE_THIRD);
                    } else {
                        FileLogger.writeLog(4, TAG,
                                FileLogger.joinArgs("popupstatus = ", popupStatusEntityModel.getPopUpStatus()));
                    }
                }
            }
        });
        // Separately, a status of 1 at build time disables the button and gives it the faded
        // colour.
        MonitoringPopupStatusEntityModel popupStatusEntityModel =
                getCacheMode("mbb_statistics_has_exceed");
        if (popupStatusEntityModel != null && popupStatusEntityModel.getPopUpStatus() == STATE_ONE) {
            switchMode.setEnabled(false);
            switchMode.setTextColor(ContextCompat.getColor(mActivity, R.color.plugin_qos_20alpha_handcheck));
        }
    }

    /**
     * Follows the same inflater rule as showStatisticsHasExceedDialog. The dialog object is
     * reused, but its content view and listeners are replaced on each call.
     */
    private void showSwitchPossibleDialog(final CustomAlertDialog statisticsDialog) {
        Object serviceObj = App.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater inflater = serviceObj instanceof LayoutInflater ? (LayoutInflater) serviceObj : null;
        if (inflater == null) {
            return;
        }
        if (mSwitchConfirmDialog == null) {
            CustomAlertDialog.Builder changeDialogBuilder = new CustomAlertDialog.Builder(
                    mActivity.getCurrentActivityContext());
            changeDialogBuilder.setStyle("concise_screen");
            mSwitchConfirmDialog = changeDialogBuilder.create();
        }
        View waringContentMsg = inflater.inflate(R.layout.statistics_confirm_switch_layout, null);
        Button changeCancle = (Button) waringContentMsg.findViewById(R.id.id_statistics_button_cancle);
        Button changeOK = (Button) waringContentMsg.findViewById(R.id.id_statistics_button_ok);
        changeCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog(mSwitchConfirmDialog);
            }
        });
        // Confirming closes both dialogs before passing 2 to handleExceedStatistics; cancelling
        // closes only this one and leaves the exceeded dialog showing.
        changeOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog(mSwitchConfirmDialog);
                dismissCustomDialog(statisticsDialog);
                RepeaterUtils.handleExceedStatistics(mActivity, STATE_SECOND);
            }
        });
        mSwitchConfirmDialog.setCanceledOnTouchOutside(false);
        mSwitchConfirmDialog.setView(waringContentMsg);
        showCustomDialog(mSwitchConfirmDialog);
    }

    /**
     * Fills in the caller's dialog. The update-prompt flag is set true right after showing, and
     * each way out (either button or any key event) sets it false again.
     */
    void showNewVersionDialog(CustomAlertDialog battertyDialog) {
        if (battertyDialog == null) {
            return;
        }
        battertyDialog.setTitle(R.string.IDS_plugin_examine_firm_update_dialog_title);
        battertyDialog.setMessage(getStr(R.string.IDS_plugin_update_content));
        battertyDialog
                .setPositiveButton(getStr(R.string.IDS_plugin_update_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dismissShowingDialog(dialog);
                                // skip to upgrade activity
                                Intent intent = new Intent();
                                // The flag is cleared before the update screen is started by class
                                // name.
                                DeviceUpdateController.setUpdatePromptShown(false);
                                intent.setClassName(mActivity,
                                        "com.huawei.mw.plugin.settings.activity.MobileDeviceUpdateActivity");
                                mActivity.startActivity(intent);
                            }
                        });
        battertyDialog
                .setNegativeButton(getStr(R.string.IDS_plugin_update_later),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dismissShowingDialog(dialog);
                                DeviceUpdateController.setUpdatePromptShown(false);
                            }
                        });
        // Any key event, not only back, dismisses the dialog and clears the flag; the key code
        // plays no part in the decision.
        battertyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (dialog != null) {
                    dismissShowingDialog(dialog);
                }
                DeviceUpdateController.setUpdatePromptShown(false);
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                    event.getAction();
                }
                return true;
            }
        });
        battertyDialog.setCanceledOnTouchOutside(false);
        showCustomDialog(battertyDialog);
        DeviceUpdateController.setUpdatePromptShown(true);
    }

    /**
     * Maps the daily message flag to an action: 3 turns mobile data off, 4 turns it on, and 1 goes
     * through changeDailyDataFlow. In every case the flag is reset to DEFAULT_STATE, including
     * unknown values, which are only logged.
     */
    void dealDailyPositiveClick() {
        int messageType = TrafficNotificationUtils.getTrafficDailyMessageTypeFlag();
        if (messageType == STATE_THIRD) {
            setDataFlow(false);
        } else if (messageType == STATE_FOURTH) {
            setDataFlow(true);
        } else if (messageType == STATE_ONE) {
            changeDailyDataFlow();
        } else {
            FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs("mDailyTrafficOverPositive messageType is error ", messageType));
        }
        TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(DEFAULT_STATE);
    }

    /**
     * Follows the same pattern for the monthly flag, except that both 2 and 3 turn data off.
     */
    void dealTrafficPositiveClick() {
        int messageTypeFlag = TrafficNotificationUtils.getTrafficMessageTypeFlag();
        if (messageTypeFlag == STATE_SECOND || messageTypeFlag == STATE_THIRD) {
            setDataFlow(false);
        } else if (messageTypeFlag == STATE_FOURTH) {
            setDataFlow(true);
        } else if (messageTypeFlag == STATE_ONE) {
            changeDataFlow();
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("other messageType:"));
        }
        TrafficNotificationUtils.setTrafficMessageTypeFlag(DEFAULT_STATE);
    }

    /**
     * Sends the switch as 1 for on and 0 for off. A reply with error code 0 cancels notification
     * 3. The traffic notification flags are rearmed only when data was turned on.
     */
    private void setDataFlow(final boolean isChecked) {
        DialupMobileDataSwitchEntityModel entityModel = new DialupMobileDataSwitchEntityModel();
        entityModel.setDataSwitch(isChecked ? 1 : 0);
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("setDataFlow()---> dataswitch:",
                        entityModel.getDataSwitch()));
        mLinkEntity.deleteDialupMobileDataSwitch(entityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseObject) {
                if (baseObject != null && baseObject.errorCode == 0) {
                    NotificationUtil.cancelNotification(mActivity.getApplicationContext(), 3);
                    if (isChecked) {
                        MonitoringStartDateResponseEntityModel startDateResponseEntityModel
                                = getCacheMode("monitoring-start-date");
                        // With a cached turn-off flag of 1, only the net-cut sent flag is cleared;
                        // otherwise the monthly and daily notification flags are both set true.
                        if (startDateResponseEntityModel != null
                                && startDateResponseEntityModel.getTurnOffDataFlag() == 1) {
                            TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                        } else {
                            TrafficNotificationUtils.setTrafficNotificationFlag(true);
                            TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Turns data back on after a daily turn-off. When isAtpSupported() is true and the cached
     * daily limit has both enable and switch at 1, data is switched on and the daily turn-off
     * switch is then rewritten. Every other case, including no cache, uses setDataFlow(true).
     */
    private void changeDailyDataFlow() {
        Boolean.valueOf(CommonUtil2.isAtpSupported());
        MonitoringGetDailyDataLimitOEntityModel entityModel
                = getCacheMode("monitoring_daily_data_limit");
        boolean isTurnOff = entityModel != null
                && entityModel.dailyTurnOffDataEnable == 1;
        boolean isDailyTurnOffDataSwitch = isTurnOff
                && entityModel.dailyTurnOffDataSwitch == 1;
        if (CommonUtil2.isAtpSupported() && isDailyTurnOffDataSwitch) {
            DialupMobileDataSwitchEntityModel dataEntityModel = new DialupMobileDataSwitchEntityModel();
            dataEntityModel.setDataSwitch(1);
            mLinkEntity.deleteDialupMobileDataSwitch(dataEntityModel, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // A failed or missing reply ends the chain here, so the daily switch stays as
                    // it was.
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        Integer.valueOf(baseEntityModel.errorCode);
                        changeTurnOffDailyDataSwitchStates();
                    }
                }
            });
            return;
        }
        setDataFlow(true);
    }

    /**
     * Monthly counterpart of changeDailyDataFlow. When isAtpSupported() is true and either the
     * cached connection status equals "201" or both turn-off enable and switch are 1, data is
     * switched on and changeTurnOffDataSwitchStates follows. Otherwise setDataFlow(true) runs.
     */
    private void changeDataFlow() {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("changeDataFlow : ", CommonUtil2.isAtpSupported()));
        MonitoringStatusEntityModel entityModel
                = getCacheMode("monitoring-status");
        MonitoringStartDateResponseEntityModel dataEntityModel
                = getCacheMode("monitoring-start-date");
        boolean isConnected = entityModel != null
                && TextUtils.equals(entityModel.getConnectionStatus(), "201");
        boolean isTurnOffDataService = dataEntityModel != null
                && dataEntityModel.getTurnOffDataEnable() == 1;
        boolean isTurnOff = isTurnOffDataService
                && dataEntityModel.getTurnOffDataSwitch() == 1;
        if (CommonUtil2.isAtpSupported() && (isConnected || isTurnOff)) {
            DialupMobileDataSwitchEntityModel switchEntityModel = new DialupMobileDataSwitchEntityModel();
            switchEntityModel.setDataSwitch(1);
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("setDataFlow()---> true"));
            mLinkEntity.deleteDialupMobileDataSwitch(switchEntityModel, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityBase) {
                    if (entityBase != null && entityBase.errorCode == 0) {
                        changeTurnOffDataSwitchStates();
                    }
                }
            });
        } else {
            setDataFlow(true);
        }
    }

    /**
     * Rewrites the daily limit settings with dailyTurnOffDataSwitch set to 2. It copies setDayData
     * and dayDataLimit from the cache when present; without a cache those two keep the new model's
     * defaults.
     */
    private void changeTurnOffDailyDataSwitchStates() {
        MonitoringGetDailyDataLimitIEntityModel dialyDataEntityModel
                = new MonitoringGetDailyDataLimitIEntityModel();
        MonitoringGetDailyDataLimitOEntityModel cacheModel
                = getCacheMode("monitoring_daily_data_limit");
        if (cacheModel != null) {
            dialyDataEntityModel.setDayData = cacheModel.setDayData;
            dialyDataEntityModel.dayDataLimit = cacheModel.dayDataLimit;
        }
        dialyDataEntityModel.dailyTurnOffDataSwitch = 2;
        mLinkEntity.applyGetDailyDataLimit(dialyDataEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Only a reply with error code 0 cancels notification 3 and rearms the traffic
                // flags, by the same rule as setDataFlow.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    return;
                }
                NotificationUtil.cancelNotification(mActivity.getApplicationContext(), 3);
                MonitoringStartDateResponseEntityModel startDateEntityModel
                        = getCacheMode("monitoring-start-date");
                if (startDateEntityModel != null
                        && startDateEntityModel.getTurnOffDataFlag() == 1) {
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                } else {
                    TrafficNotificationUtils.setTrafficNotificationFlag(true);
                    TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                }
            }
        });
    }

    /**
     * Resends the monthly start-date settings with turnOffDataSwitch set to 2. Six fields are
     * copied from the cached model so the request carries the current values; with no cached model
     * nothing is sent.
     */
    private void changeTurnOffDataSwitchStates() {
        final MonitoringStartDateRequestEntityModel requestEntityModel =
                new MonitoringStartDateRequestEntityModel();
        MonitoringStartDateResponseEntityModel startDateEntityModel
                = getCacheMode("monitoring-start-date");
        if (startDateEntityModel == null) {
            return;
        }
        requestEntityModel.setStartDay(startDateEntityModel.getStartDay());
        requestEntityModel.setDataLimit(startDateEntityModel.getDataLimit());
        requestEntityModel.setDataLimitAwoke(startDateEntityModel.getDataLimitAwoke());
        requestEntityModel.setMonthThreshold(startDateEntityModel.getMonthThreshold());
        requestEntityModel.setDayThreshold(startDateEntityModel.getDayThreshold());
        requestEntityModel.setSetMonthData(startDateEntityModel.getSetMonthData());
        requestEntityModel.setTurnOffDataSwitch(2);
        mLinkEntity.fetchStartDateRequest(requestEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityBase) {
                if (entityBase == null || entityBase.errorCode != 0) {
                    return;
                }
                NotificationUtil.cancelNotification(mActivity.getApplicationContext(), 3);
                MonitoringStartDateResponseEntityModel startDateEntityModel
                        = getCacheMode("monitoring-start-date");
                // The turn-off flag is read before the cache is updated below, so the choice of
                // notification flags uses the old flag.
                if (startDateEntityModel != null
                        && startDateEntityModel.getTurnOffDataFlag() == 1) {
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                } else {
                    TrafficNotificationUtils.setTrafficNotificationFlag(true);
                    TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                }
                // The cached model is then set to match what was sent (switch 2, flag 0) and put
                // back, so later reads see the new state without a refetch.
                if (startDateEntityModel != null) {
                    startDateEntityModel.setTurnOffDataSwitch(2);
                    startDateEntityModel.setTurnOffDataFlag(0);
                    EntityCache.putEntity("monitoring-start-date", startDateEntityModel);
                }
            }
        });
    }

    /**
     * Decides whether the daily check window has passed and clears the one-time guide flag. The
     * last check time is stored per serial number. 86400000 ms is 24 hours, so a check stored 25
     * hours ago gives isCheck true and one stored 2 hours ago gives false.
     */
    void dealDeviceUpdate() {
        DeviceInfoEntityModel infoEntityModel = getCacheMode("device-info");
        boolean guideWifiSetting = false;
        long newUpdateTime = DEFAULT_TIME;
        // Without cached device info, guideWifiSetting stays false and the check time stays 0, so
        // isCheck comes out true but there is no serial to update.
        if (infoEntityModel != null) {
            guideWifiSetting = SharedPreferencesUtil.getDeviceSharedPre(mActivity,
                    infoEntityModel.getSerialNumber(), "GuideWifiSetting", true);
            newUpdateTime = SharedPreferencesUtil.getLongSharedPre(mActivity,
                    infoEntityModel.getSerialNumber() + "check_update_time");
        }
        boolean isCheck;
        if (System.currentTimeMillis() - newUpdateTime > 86400000L) {
            isCheck = true;
        } else {
            isCheck = false;
        }
        FileLogger.logInfo(TAG, "newUpdateTime:", newUpdateTime, ", isCheck:", isCheck);
        // When the guide flag was set, the last home update dialog time is reset to 0. In either
        // case the guide flag for this serial is then stored as false.
        if (isCheck || guideWifiSetting) {
            if (guideWifiSetting) {
                SharedPreferencesUtil.setLongSharedPre(mActivity,
                        "last_home_device_update_dialog_time", 0L);
            }
            // 并将弹框进主界面的信息置位false
            if (infoEntityModel != null) {
                SharedPreferencesUtil.setDeviceSharedPre(mActivity, infoEntityModel.getSerialNumber(),
                        "GuideWifiSetting", false);
            }
        }
    }


    /**
     * 流量自动修正
     *
     * @param timeOutReceiver 需要注销的receiver
     * @param myHandler       myHandler
     * @param smsSenderReceiver smsSenderReceiver
     */
    void trafficAutoRevise(BroadcastReceiver timeOutReceiver, Handler myHandler,
                           SmsSenderReceiver smsSenderReceiver) {
        // Starts an automatic traffic revise when one is due; every path that does not start one
        // unregisters timeOutReceiver.
        boolean isAvailable = RouterDataCleaner.isTrafficStatisticsAvailable();
        if (!isAvailable) {
            MainJumpHelper.unregisterReceiverSafely(timeOutReceiver, mActivity);
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel
                = getCacheMode("module-switch");
        final MonitoringStartDateResponseEntityModel startDateEntityModel
                = getCacheMode("monitoring-start-date");
        if (startDateEntityModel == null || globalModuleSwitchIoEntityModel == null) {
            MainJumpHelper.unregisterReceiverSafely(timeOutReceiver, mActivity);
            return;
        }
        if (globalModuleSwitchIoEntityModel.getSmsEnabled() == 1) {
            startDateEntityModel.getSetMonthData();
        }
        // The frequency is a millisecond interval compared with the time since the last revise.
        // With a frequency of 3600000 and the last revise 2 hours ago, a revise starts; a stored
        // last time of 0 never starts one.
        long lastReviseTime = SharedPreferencesUtil.getLongSharedPre(mActivity,
                "last_traffic_revise_time_longtype");
        long autoReviseCheck = SharedPreferencesUtil.getLongSharedPre(mActivity,
                "traffic_revise_auto_frequence");
        // 自动修正频率未设置时不自动修正
        boolean isAutoReviseOff = autoReviseCheck == DEFAULT_TIME
                || autoReviseCheck == DEFAULT_LONG;
        if (!isAutoReviseOff
                && lastReviseTime != DEFAULT_TIME
                && System.currentTimeMillis() - lastReviseTime >= autoReviseCheck) {
            // Any pending message 0 is removed before a new one is posted for 40 seconds later, so
            // at most one is queued.
            if (myHandler != null) {
                myHandler.removeMessages(0);
            }
            PhoneNumberAttributionInfo attributionInfo = new PhoneNumberAttributionInfo();
            CarrierInfo carrierInfo = new CarrierInfo();
            StatisticsSharedPreferences preference = new StatisticsSharedPreferences(mActivity);
            // Province, operator and service indexes come from saved preferences, falling back to
            // the CarrierInfo defaults when a key is absent.
            int queryId = carrierInfo.provinceId;
            int provinceIndex = preference.preferences.getInt("provinceId", queryId);
            attributionInfo.setProvinceIndex(provinceIndex);
            queryId = carrierInfo.operatorId;
            int telecomOperatorsIndex = preference.preferences.getInt("telecomOperatorsId", queryId);
            attributionInfo.setProviderIndex(telecomOperatorsIndex);
            queryId = carrierInfo.serviceId;
            int bandIndex = preference.preferences.getInt("serviceId", queryId);
            attributionInfo.setBandIndex(bandIndex);
            NetFlowListener netFlowListener = NetFlowManagerImpl.getInstance(mActivity);
            netFlowListener.onAttributionResult(attributionInfo);
            // The SMS receiver gets the listener first, and its read runnable is posted to run 10
            // seconds later.
            if (smsSenderReceiver != null) {
                smsSenderReceiver.queryReviseTime(netFlowListener);
                smsSenderReceiver.mHandler.postDelayed(smsSenderReceiver.readRunnable, 10000L);
            }
            if (myHandler != null) {
                myHandler.sendEmptyMessageDelayed(0, 40000L);
            }
            return;
        }
        Long.valueOf(System.currentTimeMillis() - lastReviseTime);
        MainJumpHelper.unregisterReceiverSafely(timeOutReceiver, mActivity);
    }

    /**
     * 获取蓝牙开关
     */
    void getBtSwitch() {
        // Always stores bt_wakeup_enable and bt_type, so a failed reply overwrites them with false
        // and 0. Only when wake-up is enabled are the Bluetooth name and MAC fetched and the
        // current SSID stored through encryptCbcMode.
        mLinkEntity.requestBluetoothFeatureSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                boolean isGetNameMac = false;
                int btType = 0;
                if (baseEntityModel instanceof BluetoothFeatureSwitchEntityModel
                        && baseEntityModel.errorCode == 0) {
                    BluetoothFeatureSwitchEntityModel btModel = (BluetoothFeatureSwitchEntityModel) baseEntityModel;
                    btType = btModel.getBtType();
                    isGetNameMac = btModel.getBtWakeupEnabled() == 1;
                    if (isGetNameMac) {
                        getBtNameAndMac();
                        String currentSSID = CommonLibUtils.getCurrentSSID(mActivity.getApplicationContext());
                        SharedPreferencesUtil.setStringSharedPre(mActivity.getApplicationContext(),
                                "last_wifi_ssid", CommonLibUtils.encryptCbcMode(currentSSID));
                    }
                }
                SharedPreferencesUtil.setBooleanSharedPre(mActivity.getApplicationContext(),
                        "bt_wakeup_enable", isGetNameMac);
                SharedPreferencesUtil.setLongSharedPre(mActivity.getApplicationContext(),
                        "bt_type", btType);
            }
        });
    }

    // 获取蓝牙名称和mac地址
    private void getBtNameAndMac() {
        // Stores the name and MAC from the reply; a failed or mistyped reply stores the empty
        // defaults, replacing earlier values. The MAC is saved through encryptCbcMode and also
        // passed to setMacHint.
        mLinkEntity.requestBluetoothSettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                String name = "";
                String mac = "";
                if (baseEntityModel instanceof BluetoothSettingsEntityModel
                        && baseEntityModel.errorCode == 0) {
                    BluetoothSettingsEntityModel model = (BluetoothSettingsEntityModel) baseEntityModel;
                    name = model.getDeviceName();
                    mac = model.getMacAddress();
                }
                SharedPreferencesUtil.setStringSharedPre(mActivity.getApplicationContext(),
                        "bt_name", name);
                SharedPreferencesUtil.setStringSharedPre(mActivity.getApplicationContext(),
                        "bt_mac", CommonLibUtils.encryptCbcMode(mac));
                CommonLibUtils.setMacHint(mac);
            }
        });
    }

    /** 获取所有WLAN SSID的MAC地址过滤三合一开关列表 */
    void getWlanMultiMacFilterSettings() {
        // Runs only when the cached login-status is "0" and isFirstLogin() holds. Each branch ends
        // in exactly one sendEvent call, which pairs with getUserInfo's own call to produce one
        // home-page broadcast.
        if (ZERO_STR.equals(EntityCache.getString("login-status"))) {
            if (isFirstLogin()) {
                WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel
                        = getCacheMode("wifi-feature-switch");
                // With the extended MAC filter enabled, the newer combined request is used;
                // otherwise the older request with its fallbacks runs.
                if (wifiFeatureSwitchEntityModel != null && wifiFeatureSwitchEntityModel.
                        getWifiMacFilterExtendEnable() == 1) {
                    // 获取新版本的WLAN MAC地址过滤3合一设置
                    mLinkEntity.requestMultiMacFilterSettingsEx(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel
                                                       wlanMultiMacFilterSettingsExIoEntityModel) {
                            setModelData("multi_macfilter_settings_ex", wlanMultiMacFilterSettingsExIoEntityModel,
                                    WlanMultiMacFilterSettingsExIoEntityModel.class);
                            sendEvent();
                        }
                    });
                } else {
                    getOldWlanMultiMacFilterSettings();
                }
            }
        }
    }

    /** 硬防盗开关开启时获取并缓存防火墙状态 */
    void getWifiCreakInfo() {
        // Requests and caches the firewall state only when the cached module switch has
        // getMbbSecEnable() equal to 1. Without a cached module switch nothing is requested.
        BaseEntityModel currentModel
                = EntityCache.getEntity("module-switch");
        if (currentModel instanceof GlobalModuleSwitchIoEntityModel) {
            //判段硬防盗开关是否开启
            GlobalModuleSwitchIoEntityModel moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) currentModel;
            if (1 == moduleSwitchModel.getMbbSecEnable()) {
                mLinkEntity.requestFirewallHomeState(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        setModelData("homesec-state", baseEntityModel, MbbFirewallHomeEntityModel.class);
                    }
                });
            }
        }
    }

    /** 剔除,获取其中data里面的信息 */
    String parseMsg(String message) {
        // Pulls services[0].data.event out of a JSON message and wraps it as the notifyContent of
        // a command 3 payload with a fixed sessionID. Double quotes inside the event become a
        // backslash and single quote, so {"a":1} becomes {\'a\':1}. Empty input, malformed JSON, a
        // missing key or an empty services array all return an empty string.
        try {
            if (TextUtils.isEmpty(message)) {
                return "";
            }
            JSONObject jsonContent = new JSONObject(message);
            JSONArray services = jsonContent.getJSONArray("services");
            JSONObject service = services.getJSONObject(0);
            JSONObject data = service.getJSONObject("data");
            JSONObject eventObject = data.getJSONObject("event");
            String event = String.valueOf(eventObject);
            event = event.replace("\"", "\\\'");
            String result = "{\"notifyContent\":\"" + event + "\"," + "\"cmd\":" + 3 + ","
                    + "\"sessionID\":\"11078214\"}";
            return result;
        } catch (JSONException e) {
            FileLogger.logWarn(TAG, "parseMsg exception:");
        }
        return "";
    }

    /** 判断切换网络是否是流量 */
    void handleMobileNetworkChange(Context context) {
        // Tracks whether the last connection was mobile data and reacts when it drops; a null
        // context does nothing.
        if (context == null) {
            return;
        }
        ConnectivityManager mConnectivityManager = null;
        NetworkInfo mNetworkInfo = null;
        Object connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityService instanceof ConnectivityManager) {
            mConnectivityManager = (ConnectivityManager) connectivityService;
            mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        }
        // With no active network, message 100004 is dispatched only if the stored flag says the
        // last connection was mobile. The logged-in device is cleared and the flag stored as false
        // either way.
        if (mConnectivityManager == null || mNetworkInfo == null) {
            boolean isConnectMobileNetwork = SharedPreferencesUtil.getBooleanSharedPre(mActivity,
                    "last_connect_is_mobile_network", false);
            if (isConnectMobileNetwork) {
                App.getInstance();
                App.dispatchMessage(100004);
            }
            HomeDeviceManager.getInstance().setDeviceisLogined(null);
            SharedPreferencesUtil.setBooleanSharedPre(mActivity,
                    "last_connect_is_mobile_network", false);
        } else {
            // With an active mobile network, a disconnected state dispatches 100004 and clears the
            // logged-in device, and the connected state is stored. Any other active network type
            // changes nothing.
            if (WifiUtil.getNetworkType(mActivity.getApplicationContext()) == ConnectivityManager.TYPE_MOBILE) {
                Boolean.valueOf(mNetworkInfo.isConnected());
                if (!mNetworkInfo.isConnected()) {
                    App.getInstance();
                    App.dispatchMessage(100004);
                    HomeDeviceManager.getInstance().setDeviceisLogined(null);
                }
                SharedPreferencesUtil.setBooleanSharedPre(mActivity,
                        "last_connect_is_mobile_network", mNetworkInfo.isConnected());
            }
        }
    }

    /**
     * On success the info poll loop is enabled and the settings are cached. On failure the loop is
     * disabled and the code falls back to the multi-SSID basic settings if getMultSsidEnable() is
     * 1, otherwise to the single MAC filter. Each path calls sendEvent once.
     */
    private void getOldWlanMultiMacFilterSettings() {
        mLinkEntity.requestMultiMacFilterSettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel wlanMultiMacFilterSettingsIoEntityModel) {
                if (wlanMultiMacFilterSettingsIoEntityModel instanceof WifiMultiMacFilterSettingsIoEntityModel
                        && wlanMultiMacFilterSettingsIoEntityModel.errorCode == 0) {
                    DeviceInfoPoller.setLoopEnabled(true);
                    EntityCache.putEntity("multi_macfilter_settings",
                            (WifiMultiMacFilterSettingsIoEntityModel) wlanMultiMacFilterSettingsIoEntityModel);
                    sendEvent();
                } else {
                    FileLogger.writeLog(5, TAG,
                            FileLogger.joinArgs("getOldWlanMultiMacFilterSettings failed"));
                    DeviceInfoPoller.setLoopEnabled(false);
                    GlobalModuleSwitchIoEntityModel moduleSwitchModel
                            = getCacheMode("module-switch");
                    if (moduleSwitchModel != null
                            && moduleSwitchModel.getMultSsidEnable() == 1) {
                        getWlanBasicSettings();
                    } else {
                        FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs("get module-switch failed or multssid_enable not equals 1 failed"));
                        getWlanMacFilter();
                    }
                }
            }
        });
    }


    /**
     * Caches the reply only when it has error code 0 and exactly the expected class, but calls
     * sendEvent either way.
     */
    private void getWlanBasicSettings() {
        mLinkEntity.requestMultiBasicSettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel wlanBasicSettingIoEntityModel) {
                setModelData("multi_basic_settings", wlanBasicSettingIoEntityModel,
                        WifiMultiBasicSettingsIoEntityModel.class);
                sendEvent();
            }
        });
    }

    /** 获取WEB登录的get_wlan_macfilter_settings用于判断是否启用白名单功能开关 */
    private void getWlanMacFilter() {
        // sendEvent runs here at once, outside the callback, so the count advances whether or not
        // the login checks pass or a reply arrives.
        if (ZERO_STR.equals(EntityCache.getString("login-status"))) {
            if (isFirstLogin()) {
                // 获取白名单功能开关
                mLinkEntity.requestMacFilter(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel wlanMacFilterIoEntityModel) {
                        setModelData("mac_filter_mbb",
                                wlanMacFilterIoEntityModel, WifiMacFilterIoEntityModel.class);
                    }
                });
            }
        }
        sendEvent();
    }

    /**
     * True when NetworkModeSwitch reports a session nonce state other than 0.
     */
    private boolean isFirstLogin() {
        return NetworkModeSwitch.getSessionNonceState() != 0;
    }

    /** 获取网络开关特性 */
    void getNetFeatureSwitch() {
        // The net mode list is requested only after the feature-switch reply arrives, whatever its
        // result.
        mLinkEntity.requestNetFeatureSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel netFeatureSwitchEntityModel) {
                setModelData("net-feature-switch", netFeatureSwitchEntityModel,
                        NetFeatureSwitchEntityModel.class);
                getNetModeList();
            }
        });
    }

    /** 获取网络模式 */
    private void getNetModeList() {
        // 获取网络模式
        mLinkEntity.requestNetModeList(new ResponseCallback4() {
            // Caches the mode list under the same exact-class and error-code rule as every
            // setModelData call.
            @Override
            public void onResponse(BaseEntityModel netModeListEntityModel) {
                setModelData("net-mode-list", netModeListEntityModel,
                        NetModeListEntityModel.class);
            }
        });
    }

    /** 获取用户（主机）信息 */
    void getUserInfo() {
        // Uses the same login gate as getWlanMultiMacFilterSettings. With getHilinkEnabled() at 1
        // the WLAN host info is fetched and cached; otherwise getHostInfo chooses between the
        // host-info and wifi-host-list requests. sendEvent is called at once, without waiting for
        // either reply.
        if (ZERO_STR.equals(EntityCache.getString("login-status"))) {
            if (isFirstLogin()) {
                GlobalModuleSwitchIoEntityModel moduleSwitchModel
                        = getCacheMode("module-switch");
                if (moduleSwitchModel != null && moduleSwitchModel.getHilinkEnabled() == 1) {
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs("enter get host info "));
                    mLinkEntity.requestWlanHostInfo(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel wlanHostInfoIoEntityModel) {
                            setModelData("mbb_system_host_info",
                                    wlanHostInfoIoEntityModel, WlanHostInfoIoEntityModel.class);
                        }
                    });
                } else {
                    getHostInfo(moduleSwitchModel);
                }
                sendEvent();
            }
        }
    }

    /**
     * With host info enabled, the host-info list is fetched first: a reply of exactly
     * LIST_MAX_SIZE entries leads to a wifi-host-list request merged into it, and anything else is
     * cached directly. Without host info, or with no cached module switch, only the wifi host list
     * is fetched and cached.
     */
    private void getHostInfo(GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel) {
        if (globalModuleSwitchIoEntityModel != null
                && globalModuleSwitchIoEntityModel.getHostInfoEnable() == 1) {
            mLinkEntity.requestHostInfoList(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityBaseModel) {
                    if (entityBaseModel == null || entityBaseModel.errorCode != 0) {
                        return;
                    }
                    if (entityBaseModel instanceof WifiHostListResponseEntityModel) {
                        // The reply is kept in mWifiHostCache so a second reply can be merged into
                        // it.
                        mWifiHostCache = (WifiHostListResponseEntityModel) entityBaseModel;
                    } else {
                        return;
                    }
                    // A null host list takes the direct caching path too, so 31 entries or none
                    // are published as they are.
                    if (mWifiHostCache.getHostList() != null
                            && mWifiHostCache.getHostList().size() == LIST_MAX_SIZE) {
                        mLinkEntity.requestWifiHostList(new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                    return;
                                }
                                updateWifiHostListCache(baseEntityModel);
                            }
                        });
                    } else {
                        EntityCache.putEntity("wifi_host_list", mWifiHostCache);
                    }
                }
            });
        } else {
            mLinkEntity.requestWifiHostList(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityBaseModel) {
                    if (entityBaseModel instanceof WifiHostListResponseEntityModel
                            && entityBaseModel.errorCode == 0) {
                        mWifiHostCache = (WifiHostListResponseEntityModel) entityBaseModel;
                        EntityCache.putEntity("wifi_host_list", mWifiHostCache);
                    }
                }
            });
        }
    }

    /**
     * Merges a wifi-host-list reply into mWifiHostCache and publishes the result under
     * wifi_host_list. When nothing is held, the reply is adopted instead: with host info enabled
     * it stays in the field unpublished; otherwise it is published and the field cleared.
     */
    private void updateWifiHostListCache(BaseEntityModel baseEntityModel) {
        WifiHostListResponseEntityModel modelResponse = (WifiHostListResponseEntityModel) baseEntityModel;
        if (mWifiHostCache == null) {
            mWifiHostCache = modelResponse;
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel
                    = getCacheMode("module-switch");
            if (globalModuleSwitchIoEntityModel != null
                    && globalModuleSwitchIoEntityModel.getHostInfoEnable() == 1) {
                return;
            } else {
                EntityCache.putEntity("wifi_host_list", mWifiHostCache);
                mWifiHostCache = null;
                return;
            }
        }
        // The held MACs are collected first so each reply entry can be matched against them.
        List<String> macList = new ArrayList<>();
        if (mWifiHostCache.getHostList() != null) {
            for (WifiHostListResponseEntityModel hostModel : mWifiHostCache.getHostList()) {
                if (hostModel != null) {
                    macList.add(hostModel.getMacAddress());
                }
            }
        }
        // A reply host whose MAC is already held replaces every held entry with that MAC, but only
        // when its address source is non-empty; a new MAC is appended. For example, 32 held hosts
        // and a reply of A (source set, already held) and Z (new) give A replaced and 33 entries.
        if (modelResponse.getHostList() != null && mWifiHostCache.getHostList() != null) {
            for (WifiHostListResponseEntityModel hostModel : modelResponse.getHostList()) {
                if (hostModel != null) {
                    if (macList.contains(hostModel.getMacAddress())) {
                        if (!TextUtils.isEmpty(hostModel.getAddressSource())) {
                            for (int i = 0; i < mWifiHostCache.getHostList().size(); i++) {
                                if (mWifiHostCache.getHostList().get(i) != null
                                        && TextUtils.equals(mWifiHostCache.getHostList().get(i).getMacAddress()
                                        , hostModel.getMacAddress())) {
                                    mWifiHostCache.getHostList().set(i, hostModel);
                                }
                            }
                        }
                    } else {
                        mWifiHostCache.getHostList().add(hostModel);
                    }
                }
            }
            EntityCache.putEntity("wifi_host_list", mWifiHostCache);
            mWifiHostCache = null;
        } else {
            // If either list is null, the held list is published unchanged and the field cleared.
            EntityCache.putEntity("wifi_host_list", mWifiHostCache);
            mWifiHostCache = null;
        }
    }

    /**
     * Both flags are reset to false first, so a failed reply or a missing module leaves them
     * false. The request is made only when getGetPwdEnable() is 1. A "wlan" entry sets the
     * device-local flag and a "dialup" entry sets the refresh flag; other names are logged.
     */
    void getSensitiveModules() {
        CommonUtil2.setDeviceLocalFlag(false);
        CommonUtil2.setNeedRefresh(false);
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel
                = getCacheMode("module-switch");
        if (globalModuleSwitchIoEntityModel != null
                && globalModuleSwitchIoEntityModel.getGetPwdEnable() == 1) {
            mLinkEntity.getModuleList(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel moduleEntityModel) {
                    if (moduleEntityModel == null || moduleEntityModel.errorCode != 0) {
                        return;
                    }
                    if (moduleEntityModel instanceof ModuleEntityModel) {
                        List<String> moduleList = ((ModuleEntityModel) moduleEntityModel).getModuleList();
                        if (moduleList != null &&
                                !moduleList.isEmpty()) {
                            for (String info : moduleList) {
                                if ("wlan".equals(info)) {
                                    CommonUtil2.setDeviceLocalFlag(true);
                                } else if ("dialup".equals(info)) {
                                    CommonUtil2.setNeedRefresh(true);
                                } else {
                                    FileLogger.writeLog(4, TAG,
                                            FileLogger.joinArgs("support other type"));
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Caches whether simplified web passwords and the cipher rule are enabled, as "true" or
     * "false" strings, along with the reply entity. Unless isAtpSupported() holds and the web
     * feature value is 1, the password flag is stored as "false". A failed request writes nothing,
     * so earlier values stay.
     */
    private void getIsSupportWebPwdSimplify(GlobalModuleSwitchIoEntityModel modelSwitch) {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("getIsSupportWebPwdSimplify enter"));
        if (CommonUtil2.isAtpSupported()
                && modelSwitch.getWebFeatureEnabled() == STATE_ONE) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("get web_feature_enabled is ATPV2 platform"));
            mLinkEntity.requestUserWebFeatureSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof UserWebFeatureSwitchEntityModel
                            && baseEntityModel.errorCode == 0) {
                        UserWebFeatureSwitchEntityModel switchEntityModel =
                                (UserWebFeatureSwitchEntityModel) baseEntityModel;
                        FileLogger.writeLog(4, TAG,
                                FileLogger.joinArgs("getUserWebFeatureSwitch enabled = ",
                                        switchEntityModel.getWebPwdSimplifyEnabled()));
                        EntityCache.putString("web_pwd_simplify_enabled",
                                String.valueOf(switchEntityModel.getWebPwdSimplifyEnabled() == 1));
                        EntityCache.putString("cipher_rule_enable_switch",
                                String.valueOf(switchEntityModel.getRuleEnable() == 1));
                        EntityCache.putEntity("user_web_feature_switch",
                                switchEntityModel);
                    }
                }
            });
        } else {
            EntityCache.putString("web_pwd_simplify_enabled", "false");
        }
    }

    /**
     * Reports to the router the phone time as a 14-character yyyyMMddHHmmss string in the default
     * time zone, along with the OS release, build display, app name and app version. The reply is
     * only logged.
     */
    void setHostInfo() {
        HostInfoEntityModel hostInfoEntityModel = new HostInfoEntityModel();
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        String formatDate = sFormat.format(date);
        hostInfoEntityModel.setTime(formatDate);
        hostInfoEntityModel.setPlatform("Android " + Build.VERSION.RELEASE);
        hostInfoEntityModel.setPlatformVer(Build.DISPLAY);
        String appName = mActivity.getResources().getString(R.string.IDS_common_app_name);
        hostInfoEntityModel.setNavigator(appName);
        appName = CommonLibUtils.getAppVersionName(mActivity);
        hostInfoEntityModel.setNavigatorVer(appName);
        mLinkEntity.applyBaseEntity(hostInfoEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                            "setHostInfo errorCode is:", baseEntityModel.errorCode));
                } else {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                            "setHostInfo response is null"));
                }
            }
        });
    }

    /**
     * The first call raises the count to 1. The second reaches MAX_SIZE, resets it to 0 and
     * broadcasts, so each pair of calls yields one broadcast.
     */
    private void sendEvent() {
        synchronized (LOCK_OBJ) {
            mRestfulCount++;
            if (mRestfulCount == MAX_SIZE) {
                mRestfulCount = 0;
                sendBroadcastToMbbHome();
            }
        }
    }

    /**
     * 发送广播到主页
     */
    void sendBroadcastToMbbHome() {
        // Sent through the local manager, so only receivers registered with it in this process get
        // the update action.
        Intent intent = new Intent();
        intent.setAction("logined_update_userlist");
        mLocalBroadcast.sendBroadcast(intent);
    }

    /**
     * This helper and showCustomDialog both check isShowing() first, so repeated or unmatched
     * calls do nothing.
     */
    void dismissCustomDialog(CustomAlertDialog battertyDialog) {
        if (battertyDialog != null && battertyDialog.isShowing()) {
            battertyDialog.dismiss();
        }
    }

    void showCustomDialog(CustomAlertDialog battertyDialog) {
        if (battertyDialog != null && !battertyDialog.isShowing()) {
            battertyDialog.show();
        }
    }

    /**
     * Cancels the activity's timer and clears the field, so a second call finds null and does
     * nothing.
     */
    void stopDataTimer() {
        if (mActivity.mCheckLoadDataTimer != null) {
            mActivity.mCheckLoadDataTimer.cancel();
            mActivity.mCheckLoadDataTimer = null;
        }
    }

    /**
     * Works like stopDataTimer, for the remote data timer.
     */
    void stopRemoteTimer() {
        if (mActivity.mRemoteDataTimer != null) {
            mActivity.mRemoteDataTimer.cancel();
            mActivity.mRemoteDataTimer = null;
        }
    }

    void dismissShowingDialog(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The cast is unchecked and T is erased, so a cached entity of another class fails with
     * ClassCastException at the caller's assignment, not here. Callers treat a null result as no
     * cached value.
     */
    static <T extends BaseEntityModel> T getCacheMode(String key) {
        return (T) EntityCache.getEntity(key);
    }

    /**
     * 通知推送信息的控制
     */
    void onPushMsg(final Context context, String message) {
        // Handles a push only when push_state is enabled and the UI language is simplified
        // Chinese. Key names are rewritten by plain text replacement of every "DeviceName" and
        // "SSID", values included, before the JSON is parsed into a PushCmdBean.
        if (context == null || message == null) {
            return;
        }
        // 获取设置里的push_state值
        boolean isPushState = PreUtil.PushPreferences.getInstance(context).getBoolean("push_state");

        // 只有简体中文时才处理推送消息
        if (isPushState && CommonLibUtils.isSimplifiedChinese()) {
            message = message.replace("DeviceName", "deviceName").replace("SSID", "ssid");
            PushCmdBean commandBean = null;
            if (!TextUtils.isEmpty(message)) {
                // 将json数据转化位PushCommand及相应对象
                commandBean = JsonUtil4.parseObject(message, PushCmdBean.class);
            }
            if (commandBean == null) {
                return;
            }
            NotifyBaseBean baseBean = commandBean.getNotifyBean();
            if (baseBean == null) {
                return;
            }
            int msgType = baseBean.getMsgType();
            // Type 1001 posts a URL notification when the bean has the matching class, then saves
            // the message and dispatches 180001 regardless. Type 5 only logs, type 4 checks the
            // LAN host on a worker thread, and every other type goes to remotePushMsg.
            switch (msgType) {
                // 新消息推送，比如资讯信息。
                case 1001:
                    if (baseBean instanceof NewMsgUriNotifyBean) {
                        NewMsgUriNotifyBean notifyBean = (NewMsgUriNotifyBean) baseBean;
                        PushNotifyManager manager = new PushNotifyManager(context);
                        // 通知标题，通知内容，跳转目的地
                        manager.setPushUrlNotify(notifyBean.getMsgTitle(), notifyBean.getNotifyMsg(), notifyBean.getMsgUrl());
                    }
                    PushMessageDb.getInstance(context).saveMsg(new PushMessage(message));

                    App.getInstance();
                    App.dispatchMessage(180001);
                    break;
                // WIFI 通知，只记录日志
                case 5:
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs("Enter wifi notify: blockMac "));
                    break;
                // 周报消息
                case 4:
                    if (baseBean instanceof WeeklyNotyfyBean) {
                        String mac = ((WeeklyNotyfyBean) baseBean).mac;
                        new Thread(getLanHostRunnable(context, commandBean, message, mac)).start();
                        // The worker thread does its own saving and notifying, so this returns
                        // rather than breaking. A type-4 bean of another class reaches break and
                        // nothing happens.
                        return;
                    }
                    break;
                default:
                    remotePushMsg(context, message, commandBean);
                    break;
            }
        }
    }

    /**
     * 新远程配置的推送消息的处理
     *
     * @param context 上下文
     * @param message messge
     * @param commandBean PushCmdBean
     */
    private void remotePushMsg(final Context context, String message, PushCmdBean commandBean) {
        // Acts only for remote sessions on devices whose capability reports cloud support;
        // otherwise the message is dropped. Type 2 builds a new-device notice, other types go to
        // the message list under flag 7, and both paths save the message and dispatch 180001.
        if (!HomeDeviceManager.isbLocal() && CommonUtil2.getDeviceCapability() != null
                && CommonUtil2.getDeviceCapability().isSupportCloud()) {
            NotifyBaseBean mNotifyBean = commandBean.getNotifyBean();
            if (mNotifyBean != null && mNotifyBean.getMsgType() == 2) {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs("--NotifyBaseBean.NEW_DEVICE_NOTIFY--"));
                NewDeviceNotifyBean newDeviceNotifyBean = null;
                if (mNotifyBean instanceof NewDeviceNotifyBean) {
                    newDeviceNotifyBean = (NewDeviceNotifyBean) mNotifyBean;
                }
                String content = "";
                // For example, notify text N, device name D and router MAC R give
                // N&macAddress&D&macAddress&R, to which the worker thread adds &macAddress& and
                // the LAN host MAC. An empty device name drops the first pair.
                if (!TextUtils.isEmpty(mNotifyBean.getDeviceName())) {
                    content = mNotifyBean.getNotifyMsg() + MAC_ADD + mNotifyBean.getDeviceName();
                } else {
                    content = mNotifyBean.getNotifyMsg();
                }

                // With a router MAC, the LAN host MAC is looked up on a worker thread and appended
                // before notifying. Without one, the notice goes out now under flag 8.
                if (newDeviceNotifyBean != null
                        && !TextUtils.isEmpty(newDeviceNotifyBean.getRouterMac())) {
                    content = content + MAC_ADD + newDeviceNotifyBean.getRouterMac();
                    new Thread(getLanHostThread(context, content)).start();
                } else {
                    pushNotifyMsg(context, ConnectedUserInformationActivity.class, content, 8);
                }
            } else {
                String content = mNotifyBean == null ? "" : mNotifyBean.getNotifyMsg();
                pushNotifyMsg(context, PushMessageListActivity.class, content, 7);
            }
            // The message is saved and 180001 dispatched here without waiting for the worker
            // thread's notification.
            PushMessageDb.getInstance(context).saveMsg(new PushMessage(message));
            App.getInstance();
            App.dispatchMessage(180001);
        }
    }

    /**
     * 查询局域网主机，mac匹配时推送周报通知
     *
     * @param context 上下文
     * @param commandBean PushCmdBean
     * @param message 消息
     * @param mac mac
     * @return Runnable
     */
    private static Runnable getLanHostRunnable(final Context context,
                                               final PushCmdBean commandBean, final String message, final String mac) {
        // Builds the weekly-report task. It requests the LAN host, and only when the host's MAC
        // exactly matches the report's MAC does it post the weekly notification under flag 13,
        // save the message and dispatch 180001. A mismatch or a failed reply posts nothing.
        return new Runnable() {
            @Override
            public final void run() {
                // Prepares a looper on this thread so the request callback has a looper to run
                // on there. Looper.loop() below then blocks this thread until the callback quits it.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                Entity impl = Entity.getInstance();
                final ResponseCallback4 deviceCallBack = new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityBaseModel) {
                        // Quitting first lets Looper.loop() return after this callback, so the
                        // thread ends once the reply has been handled.
                        if (looper != null) {
                            looper.quit();
                        }
                        if (entityBaseModel instanceof LanHostEntityModel
                                && entityBaseModel.errorCode == 0) {
                            LanHostEntityModel lanHostModel = (LanHostEntityModel) entityBaseModel;
                            FileLogger.writeLog(4, TAG,
                                    FileLogger.joinArgs("mac:", CommonLibUtils.formatStringByStar(mac)));
                            if (TextUtils.equals(mac, lanHostModel.getMacAddress())) {
                                FileLogger.writeLog(4, TAG,
                                        FileLogger.joinArgs("enter notify"));
                                pushNotifyMsg(context, WeeklyActivity.class, commandBean.getNotifyBean().getNotifyMsg(),
                                        13);
                                PushMessageDb.getInstance(context).saveMsg(new PushMessage(message));
                                App.getInstance();
                                App.dispatchMessage(180001);
                            }
                        }
                    }
                };
                impl.currentBuilder = new LanHostBuilder();
                Entity.sendRequest(impl.currentBuilder, deviceCallBack);
                Looper.loop();
            }
        };
    }

    /**
     * 得到Runnable.
     *
     * @param context 上下文
     * @param message 提示的信息
     * @return Runnable
     */
    private static Runnable getLanHostThread(final Context context, final String message) {
        // Builds the new-device task. The notification under flag 8 is always posted; &macAddress&
        // and the LAN host MAC are appended only when the reply succeeds.
        return new Runnable() {
            @Override
            public final void run() {
                // Same looper pattern as getLanHostRunnable: the callback runs on this
                // thread.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                Entity impl = Entity.getInstance();
                final ResponseCallback4 deviceCallBack = new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityBaseModel) {
                        if (looper != null) {
                            looper.quit();
                        }
                        String messsage = message;
                        if (entityBaseModel instanceof LanHostEntityModel
                                && entityBaseModel.errorCode == 0) {
                            LanHostEntityModel lanHostEntityModel = (LanHostEntityModel) entityBaseModel;

                            FileLogger.writeLog(4, TAG,
                                    FileLogger.joinArgs("lanHostModel mac is :",
                                            CommonLibUtils.setMacHint(lanHostEntityModel.getMacAddress())));
                            messsage = messsage + MAC_ADD + lanHostEntityModel.getMacAddress();
                        }
                        pushNotifyMsg(context, ConnectedUserInformationActivity.class, messsage, 8);
                    }
                };
                impl.currentBuilder = new LanHostBuilder();
                Entity.sendRequest(impl.currentBuilder, deviceCallBack);
                Looper.loop();
            }
        };
    }

    /**
     * push 消息.
     *
     * @param context   Context.
     * @param className 跳转的界面
     * @param message   信息
     * @param flag      标记
     */
    private static void pushNotifyMsg(Context context, Class<?> className, String message, int flag) {
        // Shared by the static tasks and the instance code; each call uses a new PushNotifyManager
        // with the target screen, text and flag.
        PushNotifyManager manager = new PushNotifyManager(context);
        // 参数一：通知要跳转到的界面，参数二：通知显示的消息内容 消息类型
        manager.setPushNotify(className, message, flag);
    }

    /**
     * 同意隐私通知及用户协议提示语link设置
     *
     * @param duplicateCompliance 合规
     * @param mEntityModel        隐私通知
     */
    void setPrivacyNoticeAgreeTipLink(TextView duplicateCompliance, final AppPrivacyPolicyResponseModel mEntityModel) {
        // Builds the agreement tip with the user-agreement and privacy-statement names highlighted
        // and clickable. The agreement title depends on getChinaRegionEnable() in the cached
        // module switch; without that cache no title is looked up.
        String agreement = "";
        GlobalModuleSwitchIoEntityModel ioSwitchEntityModel =
                (GlobalModuleSwitchIoEntityModel) getCacheMode("module-switch");
        if (ioSwitchEntityModel != null) {
            int userAgreementId = (ioSwitchEntityModel.getChinaRegionEnable() == 1)
                    ? R.string.IDS_mbb_plugin_setting_user_agreement_title : R.string.IDS_plugin_twlan_user_agreement;
            agreement = getStr(userAgreementId);
        }
        String privacyStatement = getStr(R.string.IDS_mbb_plugin_setting_privacy_statement_title);
        String allString = mActivity.getString(
                R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip, agreement, privacyStatement);
        SpannableString span = new SpannableString(allString);
        final int colorHighlight = ContextCompat.getColor(mActivity, R.color.product_num_dialog_checked_color);
        // 设置《用户协议》高亮及超链接点击事件
        int agreementIndex = span.toString().indexOf(agreement);
        // Only the first occurrence of the title is linked, and nothing is linked when the title
        // does not appear in the formatted text.
        if (agreementIndex >= 0) {
            ClickableSpan clickAgreement = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A null policy model makes the link do nothing; otherwise type 1 opens with
                    // the EULA URL.
                    if (mEntityModel != null) {
                        jumpToPrivacyDetail(1, mEntityModel.getEulaUrl());
                    }
                }

                // Keeps the default paint setup, then removes the underline and applies the
                // highlight colour; a null paint is skipped.
                @Override
                public void updateDrawState(TextPaint ds) {
                    if (ds == null) {
                        return;
                    }
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(colorHighlight);
                }
            };
            span.setSpan(clickAgreement, agreementIndex, agreementIndex + agreement.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // 设置《隐私声明》高亮及超链接点击事件
        setPrivacyStatementLink(privacyStatement, span, colorHighlight, mEntityModel);
        duplicateCompliance.setText(span);
    }

    /**
     * 隐私声明链接设置
     *
     * @param privacyStatement 隐私声明文字
     * @param span   span
     * @param colorHighlight color
     * @param mEntityModel AppPrivacyPolicyResponseModel
     */
    private void setPrivacyStatementLink(String privacyStatement, SpannableString span,
                                         final int colorHighlight, final AppPrivacyPolicyResponseModel mEntityModel) {
        // Works like the agreement link, using type 2 and the privacy policy URL.
        int statementIndex = span.toString().indexOf(privacyStatement);
        if (statementIndex >= 0) {
            ClickableSpan clickStatement = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mEntityModel != null) {
                        jumpToPrivacyDetail(2, mEntityModel.getPrivacyPolicyUrl());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    if (ds == null) {
                        return;
                    }
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(colorHighlight);
                }
            };
            span.setSpan(clickStatement, statementIndex, statementIndex + privacyStatement.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Passes the link type and URL as extras to the detail screen.
     */
    private void jumpToPrivacyDetail(int privacyType, String detailUrl) {
        Intent detailIntent = new Intent(mActivity, MbbPrivacyPolicyDetailActivity.class);
        detailIntent.putExtra("privacy_type", privacyType);
        detailIntent.putExtra("privacy_detail_url", detailUrl);
        mActivity.startActivity(detailIntent);
    }

    /**
     * Builds a notification that opens the push message list with the websocket response attached.
     * The device is named by cached host name, MacLogoUtils name, MAC or the fixed fallback, in
     * that order.
     */
    private void notifyToMessage(int titleId, int contentId, WebSocketNewDeviceEntityModel websocketNewDeviceEntityModel,
                                 WebSocketResponseModel responseModel) {
        String macAddress = "";
        if (websocketNewDeviceEntityModel != null) {
            macAddress = websocketNewDeviceEntityModel.getMac();
        }
        String deviceName = getDeviceReallyName(macAddress); // 获取设备备注名，没备注获取macAddress
        Intent intent = new Intent();
        intent.setClassName(mActivity, "com.huawei.smarthome.hilink.about.activity.PushMessageListActivity");
        intent.putExtra("key_new_device_message", responseModel);
        String deviceReallyName = getRealName(macAddress, deviceName);
        sendNotificationMessage(intent, getStr(titleId), getStr(titleId),
                mActivity.getString(contentId, deviceReallyName));
    }

    /**
     * Targets the same screen, with plain title and content strings and no extras.
     */
    void notifyToMessage(int titleId, int contentId){
        Intent intent = new Intent();
        intent.setClassName(mActivity, "com.huawei.smarthome.hilink.about.activity.PushMessageListActivity");
        sendNotificationMessage(intent, getStr(titleId), getStr(titleId), getStr(contentId));
    }

    /**
     * For MBB devices, opens the connected-user screen with the device MAC and a from-notification
     * marker. For other device types the intent carries the extras but no target class.
     */
    private void notifyNewDeviceMessage(int titleId, int contentId, WebSocketNewDeviceEntityModel websocketNewDeviceEntityModel) {
        String macAddress = "";
        if (websocketNewDeviceEntityModel != null) {
            macAddress = websocketNewDeviceEntityModel.getMac();
        }
        Intent intent = new Intent();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            intent.setClassName(mActivity, "com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationMBBActivity");
        }
        intent.putExtra("jumpFromNotification", true);
        intent.putExtra("current_device_mac", macAddress);
        String deviceName = getDeviceReallyName(macAddress); // 获取设备备注名，没备注获取macAddress
        String deviceReallyName = getRealName(macAddress, deviceName);
        sendNotificationMessage(intent, getStr(titleId), getStr(titleId),
                mActivity.getString(contentId, deviceReallyName));
    }

    /**
     * Prefers the device name, then the MAC, then the fixed fallback literal when both are empty.
     */
    @NonNull
    private String getRealName(String macAddress, String deviceName) {
        String deviceReallyName;
        if (TextUtils.isEmpty(deviceName)) {
            if (TextUtils.isEmpty(macAddress)) {
                deviceReallyName = "HiLink";
            } else {
                deviceReallyName = macAddress;
            }
        } else {
            deviceReallyName = deviceName;
        }
        return deviceReallyName;
    }

    /**
     * Looks the MAC up case-insensitively in the cached active host list and returns the first
     * match's host name as it is. Without a match it uses the name from MacLogoUtils, or the MAC
     * when that name is empty.
     */
    private String getDeviceReallyName(String macAddress) {
        String deviceName = macAddress;
        WlanHostInfoIoEntityModel entityModel = getCacheMode("host_info_active");
        if (entityModel != null) {
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel : entityModel.getWlanHostList()) {
                if (hostModel != null && macAddress.equalsIgnoreCase(hostModel.getMacAddress())) {
                    deviceName = hostModel.getHostName();
                    return deviceName;
                }
            }
        }
        MacLogoUtils.MacLogoData parserLogoNameByMac = MacLogoUtils.getParserLogoNameByMac(mActivity, macAddress);
        if (TextUtils.isEmpty(parserLogoNameByMac.getName())) {
            deviceName = macAddress;
        } else {
            deviceName = parserLogoNameByMac.getName();
        }
        return deviceName;
    }

    /**
     * Tears down session state: it clears the pending value and transfer queues and stops the
     * query service for MBB devices. In the local build it posts clear_all_notify when remote,
     * passes the stored current device id to setCache and posts start_current_mbb_loop. Finally it
     * closes the websocket and toast and dispatches 190001.
     */
    void exit() {
        CommonUtil2.setPendingValue("");
        TransferManager.clearQueues();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            mActivity.stopService(new Intent(mActivity, QueryDeviceInfoService.class));
        }
        if (CommonLibUtils.isLocalVerSion()) {
            Boolean.valueOf(HomeDeviceManager.isbLocal());
            if (!HomeDeviceManager.isbLocal()) {
                EventBus.post(new EventBus.Event2("clear_all_notify"));
            }
            String currentHilinkDeviceId = DataBaseApi.getInternalStorage("current_hilink_device_id");
            HilinkDeviceManager.getInstance();
            HilinkDeviceManager.setCache(currentHilinkDeviceId);
            EventBus.post(new EventBus.Event2("start_current_mbb_loop"));
        }
        WebSocketUtil.closeWebSocketConnect();
        ToastUtil.cancelToast();
        App.getInstance();
        App.dispatchMessage(190001);
    }

    /**
     * 其他事件的处理
     *
     * @param websocketObject WebSocketResponseModel
     */
    void dealOtherModel(WebSocketResponseModel websocketObject) {
        // Routes websocket events by type; a null model or an unknown type does nothing.
        if (websocketObject == null) {
            return;
        }
        String eventType = websocketObject.getEventType();
        if ("wifiabfa".equals(eventType)) {
            wifiAvoidViolenceCrack(websocketObject);
        } else if ("rssiNotify".equals(eventType)) {
            operateQualityKeyAdd(true, websocketObject);
        } else if ("newdeviceAdd".equals(eventType)) {
            clickEnterAboutActivity(websocketObject);
        } else if("newdeviceAddonekey".equals(eventType)){
            operateQualityKeyAdd(false, websocketObject);
        }
    }


    /**
     * 信号质量差或一键接入新设备的通知
     *
     * @param add true为信号质量通知，false为一键接入新设备通知
     * @param websocketObject WebSocketResponseModel
     */
    private void operateQualityKeyAdd(boolean add, WebSocketResponseModel websocketObject){
        // Signal-quality notices use the first device in the list and one-key additions the last,
        // so a list of three gives index 0 or index 2. An empty list posts nothing.
        List<WebSocketNewDeviceEntityModel> deviceList = websocketObject.getNewDeviceList();
        if (deviceList.isEmpty()) {
            return;
        }
        notifyToMessage(add ? R.string.IDS_plugin_websocket_find_device_speed_low : R.string.IDS_plugin_setting_new_device_msg,
                add ? R.string.IDS_plugin_websocket_find_device_state : R.string.IDS_plugin_setting_hilink_add_device_success,
                deviceList.get(add ? 0 : deviceList.size() - 1),
                websocketObject);
    }

    private GlobalModuleSwitchIoEntityModel getEntityModel() {
        GlobalModuleSwitchIoEntityModel model = new GlobalModuleSwitchIoEntityModel();
        BaseEntityModel cacheEntity = EntityCache.getEntity("module-switch");
        if (cacheEntity instanceof GlobalModuleSwitchIoEntityModel) {
            model = (GlobalModuleSwitchIoEntityModel) cacheEntity;
        }
        return model;
    }

    /**
     * Posts a notification carrying the blocked MAC that opens the defense screen, under flag 8.
     */
    private void wifiAvoidViolenceCrack(WebSocketResponseModel websocketObject) {
        String macAddress = websocketObject.getWebSocketWifiAbfaoEntityModel().getBlockMac();
        PushNotifyManager manager = new PushNotifyManager(mActivity);
        manager.setPushWifiAbfaNotify(MbbDefenseViolentActivity.class, macAddress, 8);
    }

    /**
     * 点击连接设备，跳转页面
     *
     * @param websocketObject WebSocketResponseModel
     */
    private void clickEnterAboutActivity(WebSocketResponseModel websocketObject) {
        // Uses the last entry in the list, so when several devices arrive together only that one
        // is announced.
        if (websocketObject == null || websocketObject.getNewDeviceList().isEmpty()) {
            return;
        }
        int index = websocketObject.getNewDeviceList().size() - 1;
        WebSocketNewDeviceEntityModel model = websocketObject.getNewDeviceList().get(index);
        notifyNewDeviceMessage(R.string.IDS_plugin_setting_new_device_msg,
                R.string.IDS_plugin_setting_hilink_new_add_device, model);
    }

    /**
     * Switches the manager to local mode and marks the device as available in the cache.
     */
    static void saveLocalDeviceAndSwitchToLocal() {
        HomeDeviceManager.switchToLocal();
        EntityCache.putString("is_device_available", "TRUE");
    }


    /**
     * 订阅
     */
    void webSocketConnectSuccess() {

        // Subscribes to three event types on the open websocket.
        String[] typeArray = {"online_update", "hilink", "plugin_queues"};
        WebSocketRegisterBuilder webSocketRegisterBuilder = new WebSocketRegisterBuilder("subscribe", typeArray);
        WebSocketUtil.sendRequest(webSocketRegisterBuilder);
    }

    void createWebSocketConnect(Handler myHandler) {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel
                = getCacheMode("module-switch");

        // Opens the websocket only for MBB devices with websocket enabled in the cached module
        // switch and a local session. The URL is built from the current router IP, and without a
        // handler nothing is opened.
        boolean isConnected = (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                && (globalModuleSwitchIoEntityModel != null)
                && (globalModuleSwitchIoEntityModel.getWebSocketEnabled() == 1)
                && HomeDeviceManager.isbLocal();
        if (isConnected) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("ws://")
                    .append(RestfulService.getIp())
                    .append("/ws://");
            CommonLibUtils.formatStringByStar(buffer.toString());
            if (myHandler != null) {
                WebSocketUtil.openEventWebSocket(buffer.toString(), myHandler);
            }
        }
    }

    void closeWebSocketConnect() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel
                = getCacheMode("module-switch");
        // Unlike exit(), this closes the websocket only when the cached module switch has it
        // enabled.
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getWebSocketEnabled()
                == 1) {
            WebSocketUtil.closeWebSocketConnect();
        }
    }

    /**
     * Builds the title name of the bound device; no bound device or no info gives an empty name.
     */
    String getCurrentDeviceName() {
        String deviceName = "";
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice == null || bindDevice.info == null) {
            return deviceName;
        }
        Boolean.valueOf(bindDevice.info.isStatus());
        String flageName = "";
        String deviceNoSsuffixLength = "";
        // Duplicate devices get the last four serial characters after an underscore. Serial
        // ABCDEFGH with name Box gives Box_EFGH locally, Box_EFGH followed by the bracketed remote
        // label when remote and online, and the bracketed offline label before Box_EFGH when
        // remote and offline. A serial of four characters or fewer adds nothing after the
        // underscore.
        if (RepeaterUtils.hasDuplicateDevice(bindDevice)) {
            deviceNoSsuffixLength = bindDevice.getSerialNumber();
            if (deviceNoSsuffixLength.length() > 4) {
                flageName = deviceNoSsuffixLength.substring(deviceNoSsuffixLength.length() - 4
                        , deviceNoSsuffixLength.length());
            }
            if (bindDevice.getLocal()) {
                deviceName = bindDevice.getFriendlyName()
                        + UNDER_LINE + flageName;
            } else {
                if (bindDevice.info.isStatus()) {
                    deviceName = bindDevice.getFriendlyName()
                            + UNDER_LINE + flageName
                            + OPEN_BRACKET + getStr(R.string.IDS_plugin_remote_remote)
                            + CLOSE_BRACKET;
                } else {
                    deviceName = OPEN_BRACKET
                            + getStr(R.string.IDS_plugin_devicelist_remote_state_outline)
                            + CLOSE_BRACKET + bindDevice.getFriendlyName()
                            + UNDER_LINE + flageName;
                }
            }
        } else {
            // Without a duplicate, the same three forms are used without the underscore and
            // suffix.
            if (bindDevice.getLocal()) {
                deviceName = bindDevice.getFriendlyName();
            } else {
                if (bindDevice.info.isStatus()) {
                    deviceName = bindDevice.getFriendlyName()
                            + OPEN_BRACKET + getStr(R.string.IDS_plugin_remote_remote) + CLOSE_BRACKET;
                } else {
                    deviceName = OPEN_BRACKET
                            + getStr(R.string.IDS_plugin_devicelist_remote_state_outline)
                            + CLOSE_BRACKET + bindDevice.getFriendlyName();
                }
            }
        }
        return deviceName;
    }

    /**
     * Adds the bracketed remote label unless either the manager or the HTTP session is in local
     * mode.
     */
    String getRoomName(String currentDeviceName) {
        return (HomeDeviceManager.isbLocal()) || (HttpSessionHelper.isLocalMode())
                ? currentDeviceName : (currentDeviceName
                + OPEN_BRACKET + getStr(R.string.IDS_plugin_remote_remote) + CLOSE_BRACKET);
    }

    /**
     * Applies the revised balance first. Only if the cached month statistics have error code 0
     * does it cancel notification 3, clear the traffic notification and net-cut flags, and
     * unregister the timeout receiver.
     */
    void processReviseOk(NetFlowQueryInfo queryInfo, BroadcastReceiver timeOutReceiver) {
        RouterDataCleaner.reviseTrafficBalance(mActivity, queryInfo, "traffic_balance");
        MonitoringMonthStatisticsEntityModel monthStatisticsEntityModel
                = getCacheMode("month-statistics");
        if (monthStatisticsEntityModel != null && monthStatisticsEntityModel.errorCode == 0) {
            NotificationUtil.cancelNotification(mActivity.getApplicationContext(), 3);
            TrafficNotificationUtils.setTrafficNotificationFlag(false);
            TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
            MainJumpHelper.unregisterReceiverSafely(timeOutReceiver, mActivity);
        }
    }

    /**
     * Applies results from the device edit screen. A finish_by_title of 999 finishes the activity,
     * but the rest still runs. A non-empty name updates the title, sets the entity name in China
     * and marks the entity for saving; room name and id are applied when given.
     */
    void dealModifyDevInfo(SafeIntent intent, CustomTitle mCustomTitle, HilinkDeviceEntity mCurrentDeviceEntity,
                           RouterViews mRouterViews, HilinkDeviceManager mRequestManager) {
        String nameDev = "";
        String roomName = "";
        boolean isUpdateCloudSucess = false;
        int finishByTitle = 0;
        long roomId = -1;
        if (intent != null) {
            finishByTitle = intent.getIntExtra("finish_by_title", 0);
            nameDev = intent.getStringExtra("device_name");
            roomId = intent.getLongExtra("room_id", -1);
            roomName = intent.getStringExtra("change_home");
        }
        if (finishByTitle == FINISH_BY_TITLE) {
            mActivity.finish();
        }
        if (!TextUtils.isEmpty(nameDev)) {
            String titleName = getRoomName(nameDev);
            if (mCustomTitle != null) {
                mCustomTitle.updateTitle(titleName);
            }
            if (App.isChinaCountry() && mCurrentDeviceEntity != null) {
                mCurrentDeviceEntity.setDevName(nameDev);
            }
            isUpdateCloudSucess = true;
        }
        updateRedPoint(roomName, mCustomTitle);
        if (!TextUtils.isEmpty(roomName) && mCurrentDeviceEntity != null) {
            mCurrentDeviceEntity.setRoomName(roomName);
        }
        if (roomId != -1 && mCurrentDeviceEntity != null) {
            mCurrentDeviceEntity.setRoomId(roomId);
        }
        // The entity is saved only after a name change and only when a request manager is passed,
        // though the save call itself is static.
        if (isUpdateCloudSucess && mRequestManager != null) {
            HilinkDeviceManager.saveDeviceEntity(mCurrentDeviceEntity);
        }
        // In the local build the menu icon is set last, overriding updateRedPoint: the red tip
        // appears only for MBB devices that need an update while online update is disabled.
        if (CommonLibUtils.isLocalVerSion() && mCustomTitle != null) {
            boolean needRedPoint = Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB
                    && !CommonUtil2.isHilinkOnlineUpdateEnabled() && CommonUtil2.isDeviceNeedUpdate();
            if (needRedPoint) {
                mCustomTitle.setMenuBtnBackgroundDrawable(Utils.getMenuRedDrawable(mActivity,
                        R.drawable.ic_mbb_home_more_normal, R.drawable.ic_app_red_tip));
            } else {
                mCustomTitle.setMenuBtnBackgroundResource(R.drawable.ic_mbb_home_more_normal);
            }
        }
    }

    /**
     * Sends one boolean extra under the given name to local receivers of the given action.
     */
    private void sendBroadCastToTools(boolean isEnable, String extrasName, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(extrasName, isEnable);
        mLocalBroadcast.sendBroadcast(intent);
    }


    /**
     * The add-device screen is started by class name; when it cannot be found, the error is only
     * logged.
     */
    void startScanDevice() {
        Intent intent = new Intent();
        intent.putExtra("AddDeviceScanActivity_Flag", "normal");
        intent.setClassName(mActivity, "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity");
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FileLogger.logWarn(TAG, "startScanDevice error no this class");
        }
    }

    /**
     * Reads coulometer and one-key diagnosis support from a successful reply. isCoulometer is only
     * ever written as "true" here and never reset. The one-key flag goes to ToolItemList and the
     * router view, and the coulometer broadcast goes out for any non-null reply, with false on
     * error.
     */
    void dealCoulometerEnable(BaseEntityModel deviceFeatureSwitchEntity, MbbRouterFragmentView mRouterViews) {
        if (deviceFeatureSwitchEntity == null) {
            return;
        }
        boolean isEnable = false;
        boolean isOneKeyEnabled = false;
        if (deviceFeatureSwitchEntity.errorCode == 0) {
            DeviceFeatureSwitchEntityModel model = (DeviceFeatureSwitchEntityModel) deviceFeatureSwitchEntity;
            Integer.valueOf(model.getCoulometerEnabled());
            isEnable = model.getCoulometerEnabled() == 1;
            if (isEnable) {
                EntityCache.putString("isCoulometer", "true");
            }
            isOneKeyEnabled = model.getOneKeyDiagEnabled() == 1;
        }
        ToolItemList.getInstance(mActivity).mIsOneKeyDiagnosis = isOneKeyEnabled;
        if (mRouterViews != null) {
            mRouterViews.oneKeyDiagEnable = isOneKeyEnabled;
        }
        sendBroadCastToTools(isEnable, "key_battery_is_coulometer_enable",
                "is_battery_coulometer_action");
    }

    /**
     * On success, caches the WLAN feature switch and updates guest Wi-Fi and power-mode support in
     * ToolItemList; a failed reply changes nothing.
     */
    void dealWlanFeatureSwitch(BaseEntityModel entityModel) {
        if (entityModel != null && entityModel.errorCode == 0) {
            WifiFeatureSwitchEntityModel mainWifiFeatureSwitch = (WifiFeatureSwitchEntityModel) entityModel;
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("is support guest==", mainWifiFeatureSwitch.getGuestWifiEnable()));
            EntityCache.putEntity("wifi-feature-switch", mainWifiFeatureSwitch);
            Integer.valueOf(mainWifiFeatureSwitch.getWifiPowerModeEnable());
            ToolItemList.getInstance(mActivity).mIsGuestWifiEnable = mainWifiFeatureSwitch.getGuestWifiEnable() == 1;
            ToolItemList.getInstance(mActivity).mIsWifiPowerModeEnable =
                    mainWifiFeatureSwitch.getWifiPowerModeEnable() == 1;
        }
    }

    /**
     * The battery broadcast is sent in every case. It carries false when the reply is missing or
     * has an error, and in that case ToolItemList is left untouched.
     */
    void dealGlobalConfig(BaseEntityModel globalConfigEntityModel) {
        boolean isOwnBattery = false;
        if (globalConfigEntityModel != null && globalConfigEntityModel.errorCode == 0) {
            isOwnBattery = ((GlobalConfigEntityModel) globalConfigEntityModel).getBatteryEnabled() == 1;
            ToolItemList.getInstance(mActivity).mIsBatteryEnable = isOwnBattery;
        }
        sendBroadCastToTools(isOwnBattery, "key_battery_is_enable", "com.huawei.mw.isbattery");
    }

    /**
     * Pushes SMS and AI support to ToolItemList and caches the model under module-switch, which
     * many other methods here read. The web password check then runs for local sessions, or for
     * any session outside the local build.
     */
    void handleGlobalSwitch(GlobalModuleSwitchIoEntityModel moduleSwitchEntityModel) {
        if (moduleSwitchEntityModel == null) {
            return;
        }
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("moduleSwitchResult.sms_enabled",
                        moduleSwitchEntityModel.getSmsEnabled()));
        ToolItemList.getInstance(mActivity).mIsSmsEnable = moduleSwitchEntityModel.getSmsEnabled() == 1;
        boolean isAi = moduleSwitchEntityModel.getAiEnable() == 1;
        ToolItemList.getInstance(mActivity).mIsAiEnable = isAi;
        EntityCache.putEntity("module-switch", moduleSwitchEntityModel);
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("CommonLibUtils.isLocalVerSion():",
                        CommonLibUtils.isLocalVerSion(), " ,HomeDeviceManager.isbLocal():",
                        HomeDeviceManager.isbLocal()));
        if (HomeDeviceManager.isbLocal() || !CommonLibUtils.isLocalVerSion()) {
            getIsSupportWebPwdSimplify(moduleSwitchEntityModel);
        }
    }

    /**
     * Caches change_info as "true" only for a successful reply that supports changing info; every
     * other case stores "false".
     */
    void saveSysDevCapacity(BaseEntityModel entityModel) {
        boolean isSupportChangeInfo = false;
        if (entityModel != null && entityModel.errorCode == 0) {
            GlobalModuleSwitchIoEntityModel moduleSwitchEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
            isSupportChangeInfo = moduleSwitchEntityModel.isSupportChangeInfo();
        }
        EntityCache.putString("change_info", String.valueOf(isSupportChangeInfo));
    }

    /**
     * Opens the notice page with an http URL made of the current router IP followed by the given
     * path.
     */
    private void setHyperLinkForMbb(String source) {
        Intent intent = new Intent(mActivity, PrivacyNoticeInfoActivity.class);
        intent.putExtra("wifi_user_ruter_manager_url", "http://" + RestfulService.getIp() + source);
        mActivity.startActivity(intent);
    }

    /**
     * Tells local receivers whether the new device is a HiLink one.
     */
    void sendNewDeviceBroadcastTopology(boolean isHiLink) {
        Intent intent = new Intent("is_new_device_broadcast");
        intent.putExtra("key_is_new_device", isHiLink);
        mLocalBroadcast.sendBroadcast(intent);
    }

    /**
     * Sends the websocket result as a Serializable extra, with a fixed status marker, to plugin
     * status receivers.
     */
    void sendPluginBroadcast(WebSocketResponseModel websocketObject) {
        Intent broadcast = new Intent();
        broadcast.putExtra("downLoadResult", websocketObject);
        broadcast.putExtra("Status", "webSocketResult");
        broadcast.setAction("pluginStatus_changed_hilink");
        mLocalBroadcast.sendBroadcast(broadcast);
    }

    /**
     * A null model opens the device list without the websocket extra.
     */
    void jumpToHiLinkDeviceActivity(WebSocketResponseModel websocketObject) {
        Intent intent = new Intent(mActivity, HilinkDeviceListActivity.class);
        if (websocketObject != null) {
            intent.putExtra("key_serializable_websocket_new_device", websocketObject);
        }
        mActivity.startActivity(intent);
    }

    /**
     * Clears id 11, used by sendNotificationMessage, and ids 7, 8 and 13, the numbers passed as
     * flags to pushNotifyMsg.
     */
    void cancelNotifies() {
        NotificationUtil.cancelNotification(mActivity, 11);
        NotificationUtil.cancelNotification(mActivity, 7);
        NotificationUtil.cancelNotification(mActivity, 8);
        NotificationUtil.cancelNotification(mActivity, 13);
    }

    /**
     * 取消注册广播
     */
    void cancelRegisters(BroadcastReceiver[] mBaseReceivers) {
        // Skips null entries and unregisters each receiver from the local manager, which drops all
        // of that receiver's filters.
        if (mBaseReceivers == null) {
            return;
        }
        for (int index = 0; index < mBaseReceivers.length; index++) {
            if (mBaseReceivers[index] == null) {
                continue;
            }
            mLocalBroadcast.unregisterReceiver(mBaseReceivers[index]);
        }
    }

    /**
     * 注册主页面所有的广播
     */
    void registerMainReceiver(BroadcastReceiver mMainReceiver, String[] actions) {
        // Registers the receiver once per action, each time with its own filter. A null receiver
        // or action array registers nothing, and registerOnlyReceiver skips empty actions.
        if (mMainReceiver == null || actions == null) {
            return;
        }
        for (String action : actions) {
            registerOnlyReceiver(mMainReceiver, action);
        }
    }

    /**
     * 注册单个广播，action对象必须存在
     *
     * @param broadcast 广播
     * @param action 注册的广播过滤action
     */
    void registerOnlyReceiver(BroadcastReceiver broadcast, String action) {
        // Null receivers and empty actions are ignored instead of registering an empty filter.
        if (broadcast == null || TextUtils.isEmpty(action)) {
            return;
        }
        mLocalBroadcast.registerReceiver(broadcast, new IntentFilter(action));
    }

    /**
     * Stores a successful reply on the activity, and shows the privacy-policy dialog when the
     * reply marks the policy or EULA as updated. Any other outcome, a failed reply included, sends
     * MSG_MBB_NO_NEED_GUIDE to the activity's handler.
     */
    void getNewPrivacyPolicy(final GlobalModuleSwitchIoEntityModel moduleSwitchModel) {
        Entity.getCurrentImpl().requestAppPrivacyPolicy(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel privacyPolicyResponseModel) {
                if (privacyPolicyResponseModel instanceof AppPrivacyPolicyResponseModel
                        && privacyPolicyResponseModel.errorCode == 0) {
                    mActivity.mPolicyEntityModel = (AppPrivacyPolicyResponseModel) privacyPolicyResponseModel;
                    if ((mActivity.mPolicyEntityModel.getIsPrivacyPolicyUpdate() == 1)
                            || (mActivity.mPolicyEntityModel.getIsEulaUpdate() == 1)) {
                        mActivity.initPrivacyPolicyDialog(moduleSwitchModel);
                        mActivity.showNewPrivacyPolicyDialog();
                        return;
                    }
                }
                mActivity.mMbbHandler.sendEmptyMessage(HiLinkMainActivity.MSG_MBB_NO_NEED_GUIDE);
            }
        });
    }

    /**
     * 请求隐私声明接口
     */
    void getPrivacyPolicy() {
        // Runs only for MBB devices and sends the current detailed language in lower case. An
        // update flag of 1 shows the notice dialog; otherwise, failure included,
        // MSG_MBB_NO_NEED_GUIDE is sent. Other device types get neither.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // 获取隐私通知
            PrivacyPolicyLanguageRequestEntityModel privacyPolicyLanguageRequestEntityModel
                    = new PrivacyPolicyLanguageRequestEntityModel();
            privacyPolicyLanguageRequestEntityModel.setLanguage(CommonLibUtils.getCurrentDetailLanguage()
                    .toLowerCase(Locale.ENGLISH));
            Entity.getCurrentImpl().sendPrivacyPolicyLanguageRequest(privacyPolicyLanguageRequestEntityModel,
                    new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel entityBase) {
                            if (entityBase instanceof PrivacyPolicyLanguageResponseEntityModel
                                    && entityBase.errorCode == 0) {
                                final PrivacyPolicyLanguageResponseEntityModel responseEntityModel
                                        = (PrivacyPolicyLanguageResponseEntityModel) entityBase;
                                if (responseEntityModel.getIsPrivacyNoticeUpdate() == 1) {
                                    FileLogger.writeLog(4, TAG,
                                            FileLogger.joinArgs("show privacy Notice dialog"));
                                    mActivity.showPrivacyNoticeDialog(responseEntityModel);
                                    return;
                                }
                            }
                            mActivity.mMbbHandler.sendEmptyMessage(HiLinkMainActivity.MSG_MBB_NO_NEED_GUIDE);
                        }
                    });
        }
    }


    /**
     * Asks for the data switch only when data switch support is enabled in the cached module
     * switch. Daily flags 3 and 4 pick the exceeded text, 1 picks the auto turn-off text, and
     * other values leave the message empty. The activity dialog is set up after every successful
     * reply.
     */
    void showDailyLimitDialog() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchEntityModel
                = getCacheMode("module-switch");
        if (globalModuleSwitchEntityModel != null
                && globalModuleSwitchEntityModel.getDataSwitchEnabled() == 1) {
            mLinkEntity.requestMobileDataSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof DialupMobileDataSwitchEntityModel
                            && baseEntityModel.errorCode == 0) {
                        String waringContentMsg = "";
                        int messageTypeFlag = TrafficNotificationUtils.getTrafficDailyMessageTypeFlag();
                        switch (messageTypeFlag) {
                            case 3:
                            case 4:
                                waringContentMsg = getStr(R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt);
                                break;
                            case 1:
                                waringContentMsg = getStr(R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt);
                                break;
                            default:
                                break;
                        }
                        DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel
                                = (DialupMobileDataSwitchEntityModel) baseEntityModel;
                        mActivity.setIsTop(true);
                        mActivity.initDailyDialogMessage(waringContentMsg, messageTypeFlag,
                                dialupMobileDataSwitchEntityModel);
                    }
                }
            });
        }
    }

    /**
     * On a successful reply, the daily threshold is taken as a percentage of the traffic limit:
     * threshold 80 and limit 1000000000 give 800000000, which formatBit then formats. Multiplying
     * before dividing by 100 keeps the fraction. Without cached start-date data no dialog is
     * shown.
     */
    void showDailyTrafficOverDialog() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchEntityModel
                = getCacheMode("module-switch");
        if (globalModuleSwitchEntityModel != null
                && globalModuleSwitchEntityModel.getDataSwitchEnabled() == 1) {
            mLinkEntity.requestMobileDataSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        return;
                    }
                    mActivity.mStartDateEntity
                            = getCacheMode("monitoring-start-date");
                    String waringContentMsg = "";
                    if (mActivity.mStartDateEntity != null) {
                        long useTrafficValue = mActivity.mStartDateEntity.getDayThreshold()
                                * mActivity.mStartDateEntity.getTrafficMaxLimit() / 100L;
                        String leimitDailyValue = ByteFormatUtil.formatBit(useTrafficValue);
                        waringContentMsg = mActivity.getString(
                                R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message, leimitDailyValue);
                    }
                    mActivity.setIsTop(true);
                    // isTop is set before the empty-message check, so it is set even when no
                    // dialog follows.
                    if (TextUtils.isEmpty(waringContentMsg)) {
                        FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs(" dataswitch contentTraffic is empty : "));
                        return;
                    }
                    ConfirmDialogInfo info = new ConfirmDialogInfo();
                    info.setTitle(getStr(R.string.IDS_plugin_update_prompt_title));
                    info.setContent(waringContentMsg);
                    info.setNegativeButtonMsg(getStr(R.string.plugin_list_tip_dialog_content));
                    info.setPositiveButtonMsg(getStr(R.string.plugin_list_tip_dialog_content));
                    info.setNegativeClick(mActivity.mTrafficOverNegative);
                    // Only the negative click is wired; the positive button has no handler.
                    info.setPositiveClick(null);
                    mActivity.createConfirmDialogBase(info);
                    mActivity.showConfirmDialogBase();
                }
            });
        }
    }

    /**
     * 设置超链处理
     *
     * @param entityModel 实体
     * @param content 内容
     * @return 返回参数
     */
    SpannableStringBuilder formatPrivacyLinkUrl(final BaseEntityModel entityModel, CharSequence content) {
        // Copies the text, drops the copied spans, and puts a highlighted clickable span over each
        // original URLSpan range. The URL itself is ignored: a click opens the privacy notice
        // path, and only for MBB devices with a privacy-language reply. Non-Spannable content
        // comes back as a plain copy.
        final int colorHighlight = ContextCompat.getColor(mActivity, R.color.product_num_dialog_checked_color);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        if (content instanceof Spannable) {
            int length = content.length();
            Spannable contentSpan = (Spannable) content;
            URLSpan[] urls = contentSpan.getSpans(0, length, URLSpan.class);
            // clearSpans removes every copied span, styles included, so only the new clickable
            // spans remain.
            builder.clearSpans();
            for (URLSpan urlSpan : urls) {
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                            if (entityModel instanceof PrivacyPolicyLanguageResponseEntityModel) {
                                PrivacyPolicyLanguageResponseEntityModel responseEntityModel =
                                        (PrivacyPolicyLanguageResponseEntityModel) entityModel;
                                setHyperLinkForMbb(responseEntityModel.getPrivacyNoticePath());
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(colorHighlight);
                            ds.setUnderlineText(false);
                        }
                    }
                };
                builder.setSpan(span, contentSpan.getSpanStart(urlSpan), contentSpan.getSpanEnd(urlSpan),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private String getStr(int id) {
        return mActivity.getString(id);
    }

    <T extends BaseEntityModel> void setModelData(String key, final BaseEntityModel baseEntityModel,
                                                  Class<T> clazz) {
        // Caches only a reply with error code 0 whose class equals clazz exactly, so subclasses
        // are rejected. A rejected reply leaves any earlier cached value in place.
        if (baseEntityModel != null
                && baseEntityModel.errorCode == 0
                && baseEntityModel.getClass().equals(clazz)) {
            EntityCache.putEntity(key, baseEntityModel);
        }
    }
}
