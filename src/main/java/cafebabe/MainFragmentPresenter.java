/*
 * Decides which main fragment the view shows by turning event-bus actions and account state into
 * view calls. onStateReset() builds and registers a listener that re-posts every event onto a
 * main-looper handler, where a switch picks a fragment tag or a view update; onStateShown()
 * unregisters it. onStateUnbound() and onStateHidden() add and remove an account broadcast
 * receiver. onStateChanged() and onStateBound() start and stop a ten-second timer that messages
 * the handler. The flags below are read and written both by handler-run code and by asynchronous
 * cloud callbacks.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MainFragment逻辑
 */
public class MainFragmentPresenter implements ItemActionCallbacks.ItemStateListener {
    static final String TAG = MainFragmentPresenter.class.getSimpleName();

    ItemActionCallbacks.ItemTouchListener view;

    private PresenterHandler handler = null;
    private EventBus.EventListener mEventCall = null;
    private Timer accountCheckTimer;
    /**
     * Cleared when the account state changes, or when the device-count reply routes to the login
     * tag.
     */
    boolean isLoginChecking = false;
    /**
     * Ensures repeated sign-in events start only one device-sequence query. It is set before the
     * request and reset to false on failure, so the next event retries.
     */
    boolean isDeviceSequenceQueried = false;
    /**
     * Same guard-and-retry rule, applied to the cloud home-name query.
     */
    boolean isHomeNameQueried = false;

    /**
     * 构造方法
     *
     * @param mainView mainView
     */
    public MainFragmentPresenter(ItemActionCallbacks.ItemTouchListener mainView) {
        this.view = mainView;
        // Bound to the main looper, so bus events and the timer's messages from its background
        // thread are both handled on the main thread.
        handler = new PresenterHandler(this, Looper.getMainLooper());
    }

    @Override
    public final void onStateReset() {
        // A new listener is built on each call and kept in mEventCall, which onStateShown() later
        // passes to unregisterAll().
        mEventCall = new EventBus.EventListener() {
            @Override
            public void onEvent(EventBus.Event2 event) {
                // Checked here as well as inside doRun(), because getIdentify() reads
                // event.mAction and would throw on a null event.
                if (event == null) {
                    Logger.printError(true , TAG, "onEvent event is null");
                    return;
                }
                // Every event is handled on the main looper. The identifier joins the class prefix
                // and the action, e.g. MainFragmentPresenter_change_to_home_fragment.
                handler.post(new TimedRunnable() {
                    @Override
                    public void doRun() {
                        if (event == null || TextUtils.isEmpty(event.mAction)) {
                            Logger.printError(true , TAG, "event is null or action is empty");
                            return;
                        }
                        String action = event.mAction;
                        Serializable entity = null;
                        // Only the DataBaseApi_Device_Change case reads entity, expecting a String
                        // such as add or del. Without an intent, entity stays null.
                        if (event.mIntent != null) {
                            SafeIntent safeIntent = new SafeIntent(event.mIntent);
                            entity = safeIntent
                                    .getSerializableExtra("entity_key");
                        }
                        switch (action) {
                            case "change_to_home_fragment":
                                MainFragmentPresenter.this.view
                                        .onItemTagChanged("fragment_tag_home");
                                break;
                            case "change_to_welcome_fragment":
                                MainFragmentPresenter.this.view
                                        .onItemTagChanged("fragment_tag_welcome");
                                break;
                            case "hw_account_state_changed":
                                isLoginChecking = false;
                                MainFragmentPresenter.this.view.onItemMoved();
                                break;
                            case "change_to_login_fragment":
                                // Customized builds ignore this action. In other builds, any one
                                // of the three local signals goes straight to the home tag without
                                // a network call.
                                if (!CustCommUtil.isCustomizedVersion()) {
                                    if (HmsAccountManager.isHmsLoggedIn() || DataBaseApi.isPhoneHasInfared()
                                            || HomeMbbDeviceControlManager.isHomeMbbDataExisted()) {
                                        MainFragmentPresenter.this.view.onItemTagChanged(
                                                "fragment_tag_home");
                                        break;
                                    }
                                    // With none of those signals, the device count decides. An
                                    // Integer above zero, e.g. 3, shows home; 0 or a negative
                                    // value shows login. A non-Integer result shows login and
                                    // clears isLoginChecking, or shows home in customized builds.
                                    CommControl.getInstance().getDeviceCount(new ResultCallback20() {
                                        @Override
                                        public void onResult(int errCode, String errorMsg, @Nullable Object object) {
                                            if (!(object instanceof Integer)) {
                                                if (CustCommUtil.isCustomizedVersion()) {
                                                    MainFragmentPresenter.this.view.onItemTagChanged(
                                                            "fragment_tag_home");
                                                } else {
                                                    isLoginChecking = false;
                                                    MainFragmentPresenter.this.view.onItemTagChanged(
                                                            "fragment_tag_login");
                                                }
                                            } else if (CustCommUtil.isCustomizedVersion()) {
                                                    MainFragmentPresenter.this.view.onItemTagChanged(
                                                            "fragment_tag_home");
                                            } else if (((int) object) > 0) {
                                                MainFragmentPresenter.this.view.onItemTagChanged(
                                                        "fragment_tag_home");
                                            } else {
                                                MainFragmentPresenter.this.view.onItemTagChanged(
                                                        "fragment_tag_login");
                                            }
                                        }
                                    });
                                }
                                break;
                                case "DataBaseApi_Device_Change":
                                    if (MainFragmentPresenter.this.view == null) {
                                        Logger.printError(true,TAG, "HOME&&MBB mView is null");
                                        return;
                                    }
                                    // Being signed in routes to the home tag. Having only an
                                    // infrared device ends the case with no view change. In both
                                    // cases the add/del handling below is skipped.
                                    boolean isHuaweiIdLogin = HmsAccountManager.isHmsLoggedIn();
                                    boolean isInfraredExisted = DataBaseApi.isPhoneHasInfared();
                                    // Stays empty when entity is null or not a String, so neither
                                    // the del branch nor the add branch matches.
                                    String queryAction = "";
                                    if (entity instanceof String) {
                                        queryAction = (String) entity;
                                    }
                                    if (isHuaweiIdLogin || isInfraredExisted) {
                                        if (isHuaweiIdLogin) {
                                            Object[] logArgs = {"HOME&&MBB updateMainFragment to ",
                                                "fragment_tag_home"};
                                            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                            Logger.writeLogFile(TAG, logArgs);
                                            MainFragmentPresenter.this.view
                                                 .onItemTagChanged("fragment_tag_home");
                                        }
                                        break;
                                    }
                                    // A deletion that leaves no MBB device id sends non-customized
                                    // builds to the login tag.
                                    if (TextUtils.equals(queryAction, "del") &&
                                        TextUtils.isEmpty(
                                     HomeMbbDeviceControlManager.getDeviceId())) {
                                        Logger.printLog(true,TAG, "HOME&&MBB del updateMainFragment to "
                                      ,"fragment_tag_home");
                                        if (!CustCommUtil.isCustomizedVersion()) {
                                            MainFragmentPresenter.this.view
                                                    .onItemTagChanged("fragment_tag_login");
                                        }
                                        break;
                                    }
                                    if (TextUtils.equals(
                                        queryAction, "add")) {
                                        // An addition triggers onItemDropped() only while the
                                        // current fragment is the login one; on any other fragment
                                        // it is just logged.
                                        String currentFragment = HomeMbbDeviceControlManager.getCurrentFragment();
                                        if (TextUtils.equals(currentFragment, "fragment_tag_login")) {
                                      Logger.printLog(true ,TAG, "Home&&Mbb add updateMainFragment");
                                            MainFragmentPresenter.this.view.onItemDropped();
                                        } else {
                                            Logger.printLog(true, TAG, "Home&&Mbb not home mbb local scenario");
                                        }
                                    } else {
                                        Logger.printLog(true,TAG, "Home&&Mbb not home mbb local scenario");
                                    }
                                    break;
                            case "hms_get_sign_in_result_suc":
                            case "iot_cloud_login_success":
                                if (!isDeviceSequenceQueried) {
                                    Logger.printLog(true , TAG, "queryDeviceSequence start");
                                    isDeviceSequenceQueried = true;
                                    // The first event sets the flag and starts the query, and a
                                    // second event arriving before the reply skips it. errCode 0
                                    // keeps the flag set, and an errorMsg of update_device_ui
                                    // posts DataBaseApi_Device_Change, which this same listener
                                    // then handles. Any other errCode resets the flag so a later
                                    // event retries.
                                    SequenceManager.fetchDeviceSequenceFromCloud(new ResultCallback20() {
                                        /**
                                         * 结果
                                         *
                                         * @param errCode 失败码
                                         * @param errorMsg 失败信息
                                         * @param object 结果
                                         */
                                        @Override
                                        public void onResult(int errCode, String errorMsg, @Nullable Object object) {
                                            Object[] logArgs = {"queryDeviceSequence finish errCode = ", errCode};
                                            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                            Logger.writeLogFile(TAG, logArgs);
                                            if (errCode == 0) {
                                                isDeviceSequenceQueried = true;
                                                if (TextUtils.equals("update_device_ui", errorMsg)) {
                                                    EventBus.post(new EventBus.Event2(
                                                        "DataBaseApi_Device_Change"));
                                                }
                                            } else {
                                                isDeviceSequenceQueried = false;
                                            }
                                        }
                                    });
                                }
                                if (!isHomeNameQueried) {
                                    isHomeNameQueried = true;
                                    // Same once-with-retry pattern. On errCode 0 it posts
                                    // home_name_get_success.
                                    HomeUtils.getHomeNameFromCloud(new ResultCallback20() {
                                        @Override
                                        public void onResult(int errCode, String errorMsg, @Nullable Object object) {
                                            Object[] logArgs = {"query home title end, errCode = ", errCode};
                                            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                            Logger.writeLogFile(TAG, logArgs);
                                            if (errCode == 0) {
                                                isHomeNameQueried = true;
                                                EventBus.post(new EventBus.Event2(
                                                        "home_name_get_success"));
                                            } else {
                                                isHomeNameQueried = false;
                                            }
                                        }
                                    });
                                }
                                break;
                            case "connecttion_changed":
                            case "refresh_home_mbb_ui":
                                // Both actions only call onItemDropped() on the view.
                                MainFragmentPresenter.this.view.onItemDropped();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public String getIdentify() {
                        return "MainFragmentPresenter_" + event.mAction;
                    }
                });
            }
        };
        // Registered with 0 as the second argument. change_to_home_from_start_used has no case in
        // the switch and reaches default.
        EventBus.register(mEventCall, 0, "change_to_home_fragment",
                "change_to_welcome_fragment",
                "hw_account_state_changed",
                "change_to_login_fragment",
                "DataBaseApi_Device_Change",
                "change_to_home_from_start_used",
                "hms_get_sign_in_result_suc",
                "iot_cloud_login_success",
                "connecttion_changed",
                "refresh_home_mbb_ui");
    }

    @Override
    public final void onStateShown() {
        // Undoes onStateReset()'s registration, using the listener stored there.
        EventBus.unregisterAll(mEventCall);
    }

    /**
     * Only checks for null input and logs the received action; it takes no other step.
     */
    private BroadcastReceiver accountReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (context == null || intent == null) {
                    Logger.printError(true,TAG, "onReceive context or intent is null");
                    return;
                }
                String action = intent.getAction();
                Logger.printLog(true, TAG, "onReceive action = ", action);
            }
    };

    @Override
    public final void onStateUnbound() {
        // Listens for three account broadcasts through the app context. onStateHidden()
        // unregisters the same receiver instance.
        final IntentFilter broadcastFilter = new IntentFilter();
        broadcastFilter.addAction("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
        broadcastFilter.addAction("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE");
        broadcastFilter.addAction("com.huawei.hwid.ACTION_ACCOUNTNAME_CHANGE");
        BroadcastUtils2.registerSystemReceiver(BaseUtil2.getAppContext(), accountReceiver, broadcastFilter);
        Logger.printLog(true, TAG, "registerAccountBroadcast");
    }

    @Override
    public final void onStateHidden() {
        BroadcastUtils2.unregisterSystemReceiver(BaseUtil2.getAppContext(), accountReceiver);
        Logger.printLog(true, TAG, "unRegisterAccountBroadcast");
    }

    @Override
    public final void onStateBound() {
        Logger.printLog(true, TAG, "stopAccountCheckTimer");
        // Cancels the timer and nulls the field, so repeat calls do nothing and onStateChanged()
        // starts fresh.
        if (accountCheckTimer != null) {
            accountCheckTimer.cancel();
            accountCheckTimer = null;
        }
    }

    @Override
    public final void onStateChanged() {
        Logger.printLog(true, TAG, "startAccountCheckTimer");
        // Any previous timer is cancelled first, so at most one check loop runs from this
        // presenter.
        if (accountCheckTimer != null) {
            accountCheckTimer.cancel();
            accountCheckTimer = null;
        }
        accountCheckTimer = new Timer();
        // Runs on the Timer's own thread: the first check comes after 10000 ms, then one every
        // 10000 ms. When isHmsLoggedIn() is false and the other account check is true, it sends
        // MSG_LOGIN to the main-looper handler.
        accountCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!HmsAccountManager.isHmsLoggedIn() && HmsAccountManager.isHuaweiIdLoggedIn()) {
                    Logger.printLog(true, TAG, "isHuaweiIdLogined ,Do app login");
                    handler.sendEmptyMessage(PresenterHandler.MSG_LOGIN);
                }
            }
        }, 10000L, 10000L);
    }

    static final class PresenterHandler extends Handler {
        static final int MSG_ACCOUNT_CHANGED = 5001;
        static final int MSG_LOGIN = 5002;
        /**
         * Weak, so pending messages do not keep the presenter alive. If the presenter has been
         * collected, handleMessage() returns early.
         */
        private WeakReference<MainFragmentPresenter> mReference = null;

        PresenterHandler(MainFragmentPresenter presenter, Looper looper) {
            super(looper);
            mReference = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Logger.printError(true, TAG, "handleMessage msg is null");
                return;
            }
            MainFragmentPresenter presenter = mReference.get();

            if (presenter == null) {
                Logger.printError(true, TAG, "handleMessage presenter is null");
                return;
            }
            switch (msg.what) {
                case MSG_LOGIN:
                    break;
                case MSG_ACCOUNT_CHANGED:
                    // Re-posts the change as hw_account_info_changed, an action HomeLoginPresenter
                    // registers for.
                    EventBus.post(new EventBus.Event2("hw_account_info_changed"));
                    break;
                default:
                    break;
            }
        }
    }
}
