/*
 * Singleton that turns device-card clicks into navigation, handling each click as a Message on
 * MainHandler, which runs on the class's own HandlerThread. what 1 is a full card click, 17 a
 * short card click and 11 a switch toggle. The full-card and switch paths first skip devices that
 * PluginDeviceManager lists as being deleted. Card clicks may first open the trust circle, then go
 * through onItemClick or onShortCardClick, where sensitive devices with security guard enabled
 * wait for a SecurityDeviceController request. After that, DeviceJumpManager opens the control
 * page, and its result code decides whether an offline help or device-offline screen is launched
 * from mContext.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.activity.DeviceOfflineActivity;
import com.huawei.smarthome.activity.OfflineHelpActivity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DeviceClickHandler {
    /**
     * Guards lazy creation of the singleton and also serialises actionCallback.onAction in
     * startDeviceAdd.
     */
    private static final Object LOCK = new Object();
    private static final String TAG = DeviceClickHandler.class.getSimpleName();
    /**
     * volatile so a thread that skips the lock in getInstance still sees a fully constructed
     * instance.
     */
    private static volatile DeviceClickHandler instance;
    /**
     * Bound to the private HandlerThread's looper, so clicks are handled one at a time in queue
     * order, off the caller's thread. ClickTask reads it to check for queued clicks.
     */
    public MainHandler messageHandler;
    private List<HiLinkDeviceEntity> deviceList = new ArrayList<>(5);
    /**
     * Taken once when the singleton is built. The jump callbacks launch nothing while it is null,
     * and each launch adds FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext = BaseUtil.getAppContext();

    /**
     * Starts a HandlerThread named after the class and binds messageHandler to its looper before
     * the instance is published, so messages can be posted as soon as getInstance returns.
     */
    private DeviceClickHandler() {
        if (this.messageHandler == null) {
            HandlerThread handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            this.messageHandler = new MainHandler(this, handlerThread.getLooper());
        }
    }

    /**
     * The first null check avoids taking LOCK once the instance exists. The second stops two
     * threads that both saw null from each building a handler and starting a thread.
     */
    public static DeviceClickHandler getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceClickHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Writes the jump flag on the shared DeviceJumpManager, not on this class.
     */
    public static void setCheckFlag(boolean z) {
        DeviceJumpManager.getInstance().isDeviceJumping = z;
    }

    /**
     * handleMessage casts its obj argument to DeviceClickHandler and returns early when that or
     * the message is null.
     */
    public static final class MainHandler extends SafeHandler {
        private MainHandler(DeviceClickHandler deviceClickHandler, Looper looper) {
            super(deviceClickHandler, looper);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            DeviceClickHandler deviceClickHandler = (DeviceClickHandler) obj;
            if (deviceClickHandler == null || message == null) {
                Logger.info(true, DeviceClickHandler.TAG, " handle object or msg is null!");
                return;
            }
            // Start time for the cost log at the end, which is written even for what values that
            // are ignored.
            long currentTimeMillis = System.currentTimeMillis();
            if (deviceClickHandler == null || message == null) {
                Logger.info(true, DeviceClickHandler.TAG, " handle object or msg is null!");
            } else {
                int i = message.what;
                // what 0 to 4 go to the else branch, where only 1 is acted on. 11 and 17 are
                // handled here. Any other value is only timed and logged.
                if (i != 0 && i != 1 && i != 2 && i != 3 && i != 4) {
                    if (i == 11) {
                        Logger.info(true, DeviceClickHandler.TAG, " MSG_ON_ITEM_SWITCH_CLICK");
                        // A switch click needs both the ActionCallback in obj and a
                        // HiLinkDeviceEntity under entityKey in the data bundle. Otherwise it is
                        // dropped without a log line.
                        if (message.obj != null && message.getData() != null) {
                            Serializable serializable = message.getData().getSerializable("entityKey");
                            if (serializable instanceof HiLinkDeviceEntity) {
                                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializable;
                                PluginDeviceManager deleteManager = PluginDeviceManager.getInstance();
                                String deviceId = hiLinkDeviceEntity.getDeviceId();
                                // The ternary binds as (id non-empty && list non-empty) ? contains
                                // : false. Example: id "d1" with delete list ["d1"] is logged and
                                // skipped, while an empty id always proceeds.
                                if (!TextUtils.isEmpty(deviceId) && !deleteManager.deleteDeviceList.isEmpty()
                                        ? deleteManager.deleteDeviceList.contains(deviceId) : false) {
                                    Logger.info(true, DeviceClickHandler.TAG, " plugin device is deleting");
                                } else if (message.obj instanceof ActionCallback) {
                                    DeviceClickHandler.startDeviceAdd(hiLinkDeviceEntity, (ActionCallback) message.obj);
                                }
                            }
                        }
                    } else if (i == 17) {
                        Logger.info(true, DeviceClickHandler.TAG, " MSG_ON_SHORT_CRAD_CLICK");
                        // Short card clicks do not consult the delete list, unlike what 1 and 11.
                        if (message.obj != null && (message.obj instanceof HiLinkDeviceEntity)) {
                            HiLinkDeviceEntity hiLinkDeviceEntity2 = (HiLinkDeviceEntity) message.obj;
                            // When the trust circle must be opened first, ShortCardClickCallback
                            // re-enters onShortCardClick only if opening reports code 1.
                            if (TrustCircleHelper.needOpenTrustCircle(hiLinkDeviceEntity2)) {
                                TrustCircleHelper.openTrustCircle(new ShortCardClickCallback(this, deviceClickHandler, hiLinkDeviceEntity2));
                            } else {
                                deviceClickHandler.onShortCardClick(hiLinkDeviceEntity2);
                            }
                        }
                    }
                } else if (message.what == 1) {
                    Logger.info(true, DeviceClickHandler.TAG, " MSG_ON_ITEM_CLICK");
                    if (message.obj != null && (message.obj instanceof HiLinkDeviceEntity)) {
                        HiLinkDeviceEntity hiLinkDeviceEntity3 = (HiLinkDeviceEntity) message.obj;
                        PluginDeviceManager deleteManager = PluginDeviceManager.getInstance();
                        String deviceId = hiLinkDeviceEntity3.getDeviceId();
                        if (!TextUtils.isEmpty(deviceId) && !deleteManager.deleteDeviceList.isEmpty()
                                ? deleteManager.deleteDeviceList.contains(deviceId) : false) {
                            Logger.info(true, DeviceClickHandler.TAG, " plugin device is deleting");
                        } else if (TrustCircleHelper.needOpenTrustCircle(hiLinkDeviceEntity3)) {
                            TrustCircleHelper.openTrustCircle(new ItemClickCallback(this, deviceClickHandler, hiLinkDeviceEntity3));
                        } else {
                            deviceClickHandler.onItemClick(hiLinkDeviceEntity3);
                        }
                    }
                }
            }
            // message is non-null here because the null case already returned at the top.
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            Logger.debug(false, DeviceClickHandler.TAG, "doHandler costTime", currentTimeMillis2, "ms,msg.what=", message.what);
        }
    }

    /**
     * Handles a switch click. It marks a request start under a fresh random UUID, calls
     * DeviceJumpManager.isNeedDownloadProfile for the entity, then asks DeviceStatusHelper to
     * modify the switch property. A true result ends the method. Otherwise the callback's onAction
     * runs, and a null callback is skipped.
     */
    protected static void startDeviceAdd(HiLinkDeviceEntity hiLinkDeviceEntity, ActionCallback actionCallback) {
        RequestReporter.markStart(UUID.randomUUID().toString());
        DeviceJumpManager.getInstance();
        DeviceJumpManager.isNeedDownloadProfile(hiLinkDeviceEntity);
        if (DeviceStatusHelper.modifySwitchProperty(hiLinkDeviceEntity, actionCallback)) {
            return;
        }
        // Because this is the singleton's LOCK, onAction never overlaps with singleton creation or
        // with another switch click's onAction.
        synchronized (LOCK) {
            if (actionCallback != null) {
                actionCallback.onAction();
            }
        }
    }

    /**
     * Null entities are ignored. A device goes straight to handleItemClick unless it is both
     * sensitive by product id and has security guard enabled. In that case it is dropped when
     * isSecurityDevice is true, and otherwise handleItemClick runs only once the security request
     * reports finished.
     */
    public final void onItemClick(final HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity != null) {
            if (!DeviceListManager.isSensitiveDevice(hiLinkDeviceEntity.getProdId()) || !TrustCircleHelper.isSecurityGuardEnabled(hiLinkDeviceEntity)) {
                handleItemClick(hiLinkDeviceEntity);
            } else {
                // sensitive devices go through the security guard request first
                SecurityDeviceController.getInstance();
                if (SecurityDeviceController.isSecurityDevice(hiLinkDeviceEntity)) {
                    return;
                }
                // This result callback only logs the code and message. Navigation is driven by
                // onRequestFinish, whatever the result code.
                SecurityDeviceController.getInstance().securityDeviceControlWithRequest(new ResultCallback<Object>() {
                    @Override
                    public final void onResult(int i, String str, Object obj) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("errorCode =");
                        sb.append(i);
                        sb.append("mag =");
                        sb.append(str);
                        Logger.debug(true, DeviceClickHandler.TAG, sb.toString());
                    }
                }, hiLinkDeviceEntity, new SecurityDeviceController.RequestFinishListener() {
                    @Override
                    public final void onRequestFinish() {
                        DeviceClickHandler.this.handleItemClick(hiLinkDeviceEntity);
                    }
                });
            }
        }
    }

    /**
     * Logs the click, checks the HMS token, then asks DeviceJumpManager for the control page,
     * passing 0 where handleShortCardClick passes 1. The jump callback maps result 1 to the
     * offline help screen, 2 to an offline screen chosen by device type, and any other code to a
     * log line.
     */
    private void handleItemClick(final HiLinkDeviceEntity hiLinkDeviceEntity) {
        String str = TAG;
        Object[] objArr = {"msgOnItemClick"};
        Logger.writeLog(str, Logger.join(objArr, "|"));
        Logger.printLog(str, objArr);
        // A stale token is only logged and recorded as login error 106. The jump still goes ahead.
        if (!BaseHmsLoginClient.isTokenFresh()) {
            AppLog.info(TAG, "click device card, AT expire");
            BaseHmsLoginClient.recordHmsLoginError(106);
        }
        DeviceJumpManager.getInstance().jumpToDeviceControlPage(hiLinkDeviceEntity, 0, new JumpResultCallback() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                // Without a context no screen is launched, whatever the result code.
                if (DeviceClickHandler.this.mContext != null) {
                    if (i == 1) {
                        Intent intent = new Intent();
                        intent.setClassName(DeviceClickHandler.this.mContext.getPackageName(), OfflineHelpActivity.class.getName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DeviceClickHandler.this.mContext.startActivity(intent);
                    } else if (i != 2) {
                        Logger.info(true, DeviceClickHandler.TAG, "click finished");
                    } else if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceType(), "001")) {
                        FeedbackManager.getInstance().mProductId = hiLinkDeviceEntity.getProdId();
                        Context context = DeviceClickHandler.this.mContext;
                        Context context2 = DeviceClickHandler.this.mContext;
                        IntentBuilder.ActivityEnum activityEnum = IntentBuilder.ActivityEnum.ROUTER_OFFLINE_ACTIVITY;
                        String jSONString = JSON.toJSONString(hiLinkDeviceEntity);
                        IntentBuilder intentBuilder = new IntentBuilder(context2, activityEnum);
                        // The literal key is never empty, so the extra is added whenever the
                        // builder produced an intent.
                        if (!TextUtils.isEmpty("otherDevice") && intentBuilder.intent != null) {
                            intentBuilder.intent.putExtra("otherDevice", jSONString);
                        }
                        if (intentBuilder.intent != null) {
                            intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        IntentLauncher.startActivity(context, intentBuilder);
                        AppContextUtils.finishAllActivities();
                    } else if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceType(), "061")) {
                        FeedbackManager.getInstance().mProductId = hiLinkDeviceEntity.getProdId();
                        boolean isLocalCardId = DeviceInfoUtils.isLocalCardId(hiLinkDeviceEntity.getDeviceId());
                        Context context3 = DeviceClickHandler.this.mContext;
                        Context context4 = DeviceClickHandler.this.mContext;
                        IntentBuilder.ActivityEnum activityEnum2 = IntentBuilder.ActivityEnum.MBB_OFFLINE_ACTIVITY;
                        String jSONString2 = JSON.toJSONString(hiLinkDeviceEntity);
                        IntentBuilder intentBuilder2 = new IntentBuilder(context4, activityEnum2);
                        if (!TextUtils.isEmpty("otherDevice") && intentBuilder2.intent != null) {
                            intentBuilder2.intent.putExtra("otherDevice", jSONString2);
                        }
                        if (!TextUtils.isEmpty("isLocalCardDevice") && intentBuilder2.intent != null) {
                            intentBuilder2.intent.putExtra("isLocalCardDevice", isLocalCardId);
                        }
                        if (intentBuilder2.intent != null) {
                            intentBuilder2.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        IntentLauncher.startActivity(context3, intentBuilder2);
                    } else {
                        Intent intent2 = new Intent();
                        intent2.setClassName(DeviceClickHandler.this.mContext.getPackageName(), DeviceOfflineActivity.class.getName());
                        intent2.putExtra("otherDevice", hiLinkDeviceEntity);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DeviceClickHandler.this.mContext.startActivity(intent2);
                        AppContextUtils.finishAllActivities();
                    }
                }
            }
        });
    }

    /**
     * Same gating as onItemClick, ending in handleShortCardClick instead.
     */
    public final void onShortCardClick(final HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity != null) {
            if (!DeviceListManager.isSensitiveDevice(hiLinkDeviceEntity.getProdId()) || !TrustCircleHelper.isSecurityGuardEnabled(hiLinkDeviceEntity)) {
                handleShortCardClick(hiLinkDeviceEntity);
            } else {
                // sensitive devices go through the security guard request first
                SecurityDeviceController.getInstance();
                if (SecurityDeviceController.isSecurityDevice(hiLinkDeviceEntity)) {
                    return;
                }
                // As in onItemClick, only onRequestFinish leads to navigation. The result code is
                // only logged.
                SecurityDeviceController.getInstance().securityDeviceControlWithRequest(new ResultCallback<Object>() {
                    @Override
                    public final void onResult(int i, String str, Object obj) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("errorCode =");
                        sb.append(i);
                        sb.append("mag =");
                        sb.append(str);
                        Logger.debug(true, DeviceClickHandler.TAG, sb.toString());
                    }
                }, hiLinkDeviceEntity, new SecurityDeviceController.RequestFinishListener() {
                    @Override
                    public final void onRequestFinish() {
                        DeviceClickHandler.this.handleShortCardClick(hiLinkDeviceEntity);
                    }
                });
            }
        }
    }

    /**
     * Mirrors handleItemClick except that it passes 1 instead of 0 to jumpToDeviceControlPage and
     * does not check the HMS token. The result handling, including the per-type offline screens,
     * is the same.
     */
    private void handleShortCardClick(final HiLinkDeviceEntity hiLinkDeviceEntity) {
        String str = TAG;
        Object[] objArr = {"msgOnItemClick"};
        Logger.writeLog(str, Logger.join(objArr, "|"));
        Logger.printLog(str, objArr);
        DeviceJumpManager.getInstance().jumpToDeviceControlPage(hiLinkDeviceEntity, 1, new JumpResultCallback() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                if (DeviceClickHandler.this.mContext != null) {
                    if (i == 1) {
                        Intent intent = new Intent();
                        intent.setClassName(DeviceClickHandler.this.mContext.getPackageName(), OfflineHelpActivity.class.getName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DeviceClickHandler.this.mContext.startActivity(intent);
                    } else if (i != 2) {
                        Logger.info(true, DeviceClickHandler.TAG, "click finished");
                    } else if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceType(), "001")) {
                        FeedbackManager.getInstance().mProductId = hiLinkDeviceEntity.getProdId();
                        Context context = DeviceClickHandler.this.mContext;
                        Context context2 = DeviceClickHandler.this.mContext;
                        IntentBuilder.ActivityEnum activityEnum = IntentBuilder.ActivityEnum.ROUTER_OFFLINE_ACTIVITY;
                        String jSONString = JSON.toJSONString(hiLinkDeviceEntity);
                        IntentBuilder intentBuilder = new IntentBuilder(context2, activityEnum);
                        if (!TextUtils.isEmpty("otherDevice") && intentBuilder.intent != null) {
                            intentBuilder.intent.putExtra("otherDevice", jSONString);
                        }
                        if (intentBuilder.intent != null) {
                            intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        IntentLauncher.startActivity(context, intentBuilder);
                        AppContextUtils.finishAllActivities();
                    } else if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceType(), "061")) {
                        FeedbackManager.getInstance().mProductId = hiLinkDeviceEntity.getProdId();
                        boolean isLocalCardId = DeviceInfoUtils.isLocalCardId(hiLinkDeviceEntity.getDeviceId());
                        Context context3 = DeviceClickHandler.this.mContext;
                        Context context4 = DeviceClickHandler.this.mContext;
                        IntentBuilder.ActivityEnum activityEnum2 = IntentBuilder.ActivityEnum.MBB_OFFLINE_ACTIVITY;
                        String jSONString2 = JSON.toJSONString(hiLinkDeviceEntity);
                        IntentBuilder intentBuilder2 = new IntentBuilder(context4, activityEnum2);
                        if (!TextUtils.isEmpty("otherDevice") && intentBuilder2.intent != null) {
                            intentBuilder2.intent.putExtra("otherDevice", jSONString2);
                        }
                        if (!TextUtils.isEmpty("isLocalCardDevice") && intentBuilder2.intent != null) {
                            intentBuilder2.intent.putExtra("isLocalCardDevice", isLocalCardId);
                        }
                        if (intentBuilder2.intent != null) {
                            intentBuilder2.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        IntentLauncher.startActivity(context3, intentBuilder2);
                    } else {
                        Intent intent2 = new Intent();
                        intent2.setClassName(DeviceClickHandler.this.mContext.getPackageName(), DeviceOfflineActivity.class.getName());
                        intent2.putExtra("otherDevice", hiLinkDeviceEntity);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DeviceClickHandler.this.mContext.startActivity(intent2);
                        AppContextUtils.finishAllActivities();
                    }
                }
            }
        });
    }

    /**
     * Serves DeviceGroupManager and ShortCutExecActivity, which run it on the pool right after
     * queueing a click (what 1 or 17); the click itself is handled on messageHandler's looper,
     * so this only logs whether one is still pending.
     */
    public static final class ClickTask implements Runnable {
        private final DeviceClickHandler clickHandler;

        public ClickTask(DeviceClickHandler clickHandler) {
            this.clickHandler = clickHandler;
        }

        @Override
        public void run() {
            // hasMessages sees only queued messages. A click already being handled on the looper
            // counts as not pending.
            Logger.info(true, TAG, "click task, pending:",
                    clickHandler.messageHandler.hasMessages(1) || clickHandler.messageHandler.hasMessages(17));
        }
    }
}
