/*
 * Turns app-wide events, network checks and cloud home-name replies into calls on a login/home
 * view. start() registers one listener for thirteen event actions, and onActivityResumed()
 * unregisters that same listener. View updates are either queued on the main thread through a
 * TimedRunnable or run on the host activity's UI thread. onActivityStopped() starts the login flow
 * only when the network is up. The same refresh pattern appears in onActivityPaused(), start() and
 * the account events: onDragPrepare() is called at once and again after the cloud reply.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * HomeLoginPresenter逻辑
 *
 */
public class HomeLoginPresenter implements ActivityDragCallbacks.ActivityLifecycleListener {
    /**
     * 界面操作
     */
    ActivityDragCallbacks.ActivityDragListener view;

    /**
     * One listener instance serves this presenter's whole lifetime. start() registers it, and
     * onActivityResumed() passes the same object to unregisterAll().
     */
    private EventBus.EventListener mEventCall = new EventReceiver();
    private static final String TAG = HomeLoginPresenter.class.getSimpleName();

    /**
     * 构造方法
     *
     * @param callBack 回调
     */
    public HomeLoginPresenter(ActivityDragCallbacks.ActivityDragListener callBack) {
        this.view = callBack;
    }

    @Override
    public final void onActivityResumed() {
        // Undoes the registration made in start(), using the same mEventCall instance.
        EventBus.unregisterAll(mEventCall);
    }

    @Override
    public final void onActivityStopped() {
        Logger.printLog(true, TAG, " startLogin()");
        Context appContext = BaseUtil2.getAppContext();
        // With no connection, only a toast is shown and no login is attempted. With a connection,
        // the login flow starts with a null first argument and true.
        if (!NetworkUtils2.isNetworkConnected(appContext)) {
            ToastUtil.showShortToast(
                    appContext, appContext.getString(R.string.msg_no_network));
        } else {
            HmsAccountManager.startLoginFlow(null, true);
        }
    }

    @Override
    public final void onActivityPaused() {

        // Queues onDragFinished() on the main thread. The TimedRunnable's identifier is shared
        // with start() and with the ping and network events.
        ThreadUtils.postToMainThread(new TimedRunnable() {
            @Override
            public void doRun() {

                HomeLoginPresenter.this.view.onDragFinished();
            }

            @Override
            public String getIdentify() {
                return "homeLogin_setNetworkViewVisiable";
            }
        });

        // These two view calls run directly on the caller's thread, unlike the posted one above.
        view.onDragRestored();
        view.onDragPrepare();
        // The reply's errCode, message and result are all ignored. Success or failure alike
        // triggers a second onDragPrepare() on the host activity's UI thread, and nothing runs
        // when getHostActivity() returns null.
        HomeUtils.getHomeNameFromCloud(new ResultCallback20() {
            /**
             * 结果
             *
             * @param errCode 失败码
             * @param errorMsg 失败信息
             * @param result 结果
             */
            @Override
            public void onResult(int errCode, String errorMsg, @Nullable Object result) {

                if (HomeLoginPresenter.this.view.getHostActivity() != null) {
                    HomeLoginPresenter.this.view.getHostActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            HomeLoginPresenter.this.view.onDragPrepare();
                        }
                    });
                }
            }
        });
    }

    @Override
    public final void start() {
        // Registers mEventCall for these thirteen actions, with 2 as the second argument.
        // location_changed, home_env_changed and iot_cloud_login_fail have no case in
        // EventReceiver and fall to default.
        EventBus.register(mEventCall, 2, "hw_account_state_changed", "hw_account_info_changed",
            "set_home_text_color", "network_changed", "location_changed", "home_env_changed",
            "action_ping_success", "action_ping_failed", "iot_cloud_login_fail",
            "credit_task_changed", "iot_cloud_login_success", "hms_get_sign_in_result_suc","hms_error_backgroud_control");

        ThreadUtils.postToMainThread(new TimedRunnable() {
            @Override
            public void doRun() {

                HomeLoginPresenter.this.view.onDragFinished();
            }

            @Override
            public String getIdentify() {
                return "homeLogin_setNetworkViewVisiable";
            }
        });

        // Same refresh as onActivityPaused() without onDragRestored(): onDragPrepare() now, and
        // again after the cloud home-name reply.
        view.onDragPrepare();
        HomeUtils.getHomeNameFromCloud(new ResultCallback20() {
            /**
             * 结果
             *
             * @param errCode 失败码
             * @param errorMsg 失败信息
             * @param result 结果
             */
            @Override
            public void onResult(int errCode, String errorMsg, @Nullable Object result) {

                if (HomeLoginPresenter.this.view.getHostActivity() != null) {
                    HomeLoginPresenter.this.view.getHostActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HomeLoginPresenter.this.view.onDragPrepare();
                        }
                    });
                }
            }
        });
    }

    /**
     * Home 组件通知接口
     *
     */
    class EventReceiver implements EventBus.EventListener {
        @Override
        public void onEvent(final EventBus.Event2 event) {
            // A null event or an empty action is logged and dropped before the switch, because
            // switching on a null String would throw.
            if (event == null || TextUtils.isEmpty(event.mAction)) {
                Logger.printError(true, TAG, "onEvent event is null");
                return;
            }
            String act = event.mAction;
            Logger.printLog(true, TAG, "HomeLoginPresenterCallback: act = ", act);

            switch (act) {
                // Both success signals mark the IoT network as available before the view update is
                // queued. action_ping_failed below does the same with false.
                case "action_ping_success":
                case "iot_cloud_login_success":
                    NetworkUtil.setIsIotNetworkAvailable(true);
                    ThreadUtils.postToMainThread(new TimedRunnable() {
                        @Override
                        public void doRun() {
                            HomeLoginPresenter.this.view.onDragFinished();
                        }

                        @Override
                        public String getIdentify() {
                            return "homeLogin_setNetworkViewVisiable";
                        }
                    });
                    break;
                case "action_ping_failed":
                    NetworkUtil.setIsIotNetworkAvailable(false);
                    ThreadUtils.postToMainThread(new TimedRunnable() {
                        @Override
                        public void doRun() {
                            HomeLoginPresenter.this.view.onDragFinished();
                        }

                        @Override
                        public String getIdentify() {
                            return "homeLogin_setNetworkViewVisiable";
                        }
                    });
                    break;

                // All three account actions share one refresh path: an immediate onDragPrepare(),
                // then another after the cloud home-name reply, regardless of its error code.
                case "hw_account_state_changed":
                case "hms_get_sign_in_result_suc":

                case "hw_account_info_changed":
                    HomeLoginPresenter.this.view.onDragPrepare();
                    HomeUtils.getHomeNameFromCloud(new ResultCallback20() {
                        /**
                         * 结果
                         *
                         * @param errCode 失败码
                         * @param msg 失败信息
                         * @param result 结果
                         */
                        @Override
                        public void onResult(int errCode, String msg, @Nullable Object result) {


                            if (HomeLoginPresenter.this.view.getHostActivity() != null) {
                                HomeLoginPresenter.this.view.getHostActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        HomeLoginPresenter.this.view.onDragPrepare();
                                    }
                                });
                            }
                        }

                    });

                    break;

                // Only queues the view update. Unlike the ping cases, it leaves the IoT
                // availability flag unchanged.
                case "network_changed":

                    ThreadUtils.postToMainThread(new TimedRunnable() {
                        @Override
                        public void doRun() {

                            HomeLoginPresenter.this.view.onDragFinished();
                        }

                        @Override
                        public String getIdentify() {
                            return "homeLogin_setNetworkViewVisiable";
                        }
                    });

                    break;

                case "set_home_text_color":
                    if (HomeLoginPresenter.this.view != null) {
                        // The event's bundle goes to onRestoreState(), then invalidate() and
                        // onDragPrepare() are called, in that order.
                        Bundle bundle = event.mBundle;
                        HomeLoginPresenter.this.view.onRestoreState(bundle);
                        HomeLoginPresenter.this.view.invalidate();
                        HomeLoginPresenter.this.view.onDragPrepare();
                    }
                    break;

                // This case and the background-control case below each map to a single view call,
                // skipped when view is null.
                case "credit_task_changed":
                    if (HomeLoginPresenter.this.view != null) {
                        Logger.printLog(true, TAG, "updateLotteryStatus");

                        HomeLoginPresenter.this.view.onDragStarted();
                    }
                    break;

                case "hms_error_backgroud_control":
                    if (HomeLoginPresenter.this.view != null) {

                        HomeLoginPresenter.this.view.onDragAborted();
                    }
                    break;

                default:
                    break;
            }

        }
    }
}
