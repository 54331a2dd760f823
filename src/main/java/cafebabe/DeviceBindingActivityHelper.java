/*
 * Drives the progress dialog and the outcome of binding a sub device. Events from EventBus reach
 * mEventCallback, which forwards the bind, added and status actions as messages 1005 to 1007 to
 * BindingHandler. When an event's product id matches productId, scheduleResultTimeout posts 1008
 * or 1009 three seconds later; either message ends binding by returning a success result and
 * finishing, or by showing a toast and bringing the main activity forward. countDownTimer posts
 * 1001 each second to update the dialog countdown and posts 1002 at the end, which refreshes sub
 * devices unless a result is already pending.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.Locale;

/**
 * 绑定通用子设备页面辅助类
 */
public class DeviceBindingActivityHelper {
    private static final String TAG = DeviceBindingActivityHelper.class.getSimpleName();

    /**
     * The activity used to read resources, set the result, start the main activity and finish.
     */
    private Activity mContext;

    // 接口封装类
    private BindingCallback deviceCallback;

    // 产品id
    public String productId;

    /**
     * Chooses the discovery call in discoverSubDevices: "discovery" or "bluetoothnode" each
     * trigger a call, and any other value skips discovery.
     */
    public String mServiceId;

    // 加载框
    private CustomDialog.Builder dialogBuilder;
    // 绑定进度框
    private CustomDialog bindingDialog;

    // 设备信息
    public HiLinkDeviceEntity deviceEntity;

    /**
     * Created in the constructor; every event, timer tick and discovery result is funnelled
     * through this handler, so all the steps run in its message order.
     */
    public BindingHandler handler;

    // 添加子设备回调
    public ResultCallback resultCallback;

    /**
     * Casts the object it is handed back to the helper and dispatches on msg.what; mCount and
     * deviceAddPending live here and are shared across messages.
     */
    public static final class BindingHandler extends WeakRefHandler {
        /**
         * Set by scheduleResultTimeout and cleared by 1008 or 1009; while it is true, the 1002
         * timeout skips the refresh because a result message is already queued.
         */
        public boolean deviceAddPending;

        /**
         * Seconds shown in the dialog. It is pre-decremented on each 1001, so the first tick shows
         * 59 and the third shows 57; 1002, 1008 and 1009 reset it to 60.
         */
        public int mCount = 60;

        /**
         * Private, so only the helper's constructor creates the handler.
         */
        private BindingHandler(DeviceBindingActivityHelper activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object activity, Message msg) {
            final DeviceBindingActivityHelper ref = (DeviceBindingActivityHelper) activity;
            if (ref == null || msg == null) {
                Logger.printError(true, TAG, " handleMessage parameter error");
                return;
            }
            switch (msg.what) {
                case 1001:
                    // countdown timer
                    String countdown = String.format(Locale.ENGLISH,
                        ref.mContext.getResources().getString(R.string.homecommon_sdk_bridge_sub_bridge_binding_time),
                        --mCount);
                    // The countdown text changes only while the dialog is showing, but mCount is
                    // decremented on every tick whether or not the dialog is visible.
                    if (ref.dialogBuilder != null && ref.bindingDialog.isShowing()) {
                        // 刷新进度框圆圈下方的进度
                        CustomDialog.Builder builder = ref.dialogBuilder;
                        if (builder.bindingText != null && countdown != null) {
                            builder.bindingText.setText(countdown);
                        }
                    }
                    break;
                // Posted when the 60 second timer finishes without a binding result having been
                // scheduled.
                case 1002:
                    // update page ui
                    mCount = 60;
                    if (ref.bindingDialog != null && ref.bindingDialog.isShowing()) {
                        ref.bindingDialog.dismiss();
                    }
                    if (!deviceAddPending) {
                        // 未收到设备上报，刷新子设备并通知页面
                        ref.discoverSubDevices();
                        ref.deviceCallback.onRefresh();
                    }
                    break;
                case 1003:
                    // clear control Sid
                    DeviceManager.getInstance().clearControlSid();
                    break;
                // Both the bind and the added actions restart the same three second result wait.
                case 1005:
                case 1006:
                    // scan deviceSid to start add timer
                    HiLinkDeviceEntity addTimerNotifyEntity = parseDeviceEntity(msg);
                    // Entities of another product are ignored; return and break have the same
                    // effect here.
                    if (addTimerNotifyEntity == null || addTimerNotifyEntity.getDeviceInfo() == null ||
                            !TextUtils.equals(addTimerNotifyEntity.getDeviceInfo().getProductId(), ref.productId)) {
                        return;
                    }
                    ref.scheduleResultTimeout();
                    break;
                case 1007:
                    // received device status
                    HiLinkDeviceEntity statusNotifyEntity = parseDeviceEntity(msg);
                    // Only an "online" status counts, and the product is derived from the device
                    // id through DeviceUtils2 rather than read from the entity.
                    if (statusNotifyEntity == null || !TextUtils.equals(statusNotifyEntity.getStatus(), "online")) {
                        return;
                    }
                    String deviceId = statusNotifyEntity.getDeviceId();
                    if (deviceId != null
                            && TextUtils.equals(DeviceUtils2.getProductIdForDevice(deviceId), ref.productId)) {
                        ref.scheduleResultTimeout();
                    }
                    break;
                // 1008 is posted when deviceEntity is set and 1009 when it is null; both end the
                // flow.
                case 1008:
                case 1009:
                    // binding finished
                    if (ref.countDownTimer != null) {
                        ref.countDownTimer.cancel();
                    }
                    // 绑定流程完成后重置时间
                    mCount = 60;
                    deviceAddPending = false;
                    if (ref.bindingDialog != null && ref.bindingDialog.isShowing()) {
                        ref.bindingDialog.dismiss();
                    }
                    // 1009 broadcasts a success event carrying result_flag and returns the same
                    // intent with RESULT_OK to the caller before finishing.
                    if (msg.what == 1009) {
                        ref.discoverSubDevices();
                        Intent data = new Intent();
                        data.putExtra("result_flag", "success");
                        EventBus.post(new EventBus.Event2("action_add_sub_device_pin_result", data));
                        ref.mContext.setResult(Activity.RESULT_OK, data);
                        ref.mContext.finish();
                    } else {
                        ref.discoverSubDevices();
                        ToastUtil.showLongToast(ref.mContext, R.string.add_device_success_title);
                        Intent intent = new Intent();
                        // CLEAR_TOP with SINGLE_TOP brings an existing main activity forward and
                        // removes the activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClassName(ref.mContext.getPackageName(),
                                "com.huawei.smarthome.activity.MainActivity");
                        try {
                            ref.mContext.startActivity(intent);
                        } catch (ActivityNotFoundException exception) {
                            Logger.printError(true, TAG, "activity not found error");
                        }
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Set to 60 seconds with a 1 second interval, so onTick fires about once a second and onFinish
     * fires at 60 s; both callbacks use handler, which the constructor assigns.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public final void onTick(long millisUntilFinished) {
            // update page ui
            handler.sendEmptyMessage(1001);
        }

        @Override
        public final void onFinish() {
            // 倒计时完成后立刻关闭弹窗并刷新设备
            handler.sendEmptyMessage(1002);
        }
    };

    // 子设备发现结果回调
    final class SubDeviceResultCallback implements ResultCallback {
        /**
         * The result code and payload are ignored; each discovery result only posts 1003 to clear
         * the control sid.
         */
        @Override
        public final void onResult(int errCode, String message, Object obj) {
            handler.sendEmptyMessage(1003);
        }
    }

    // 事件回调
    public EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        // Null events, empty actions and missing intents are logged and dropped before any message
        // is posted.
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                Logger.printLog(true, TAG, "onEvent event is null");
                return;
            }
            if (TextUtils.isEmpty(event.mAction)) {
                Logger.printLog(true, TAG, "onEvent action is empty");
                return;
            }
            Intent intent = event.mIntent;
            if (intent == null) {
                Logger.printLog(true, TAG, "onEvent intent is null");
                return;
            }
            onEventHandler(event, intent);
        }
    };

    /**
     * device :: event handle
     *
     * @param event event
     * @param intent device entity
     */
    private void onEventHandler(EventBus.Event2 event, Intent intent) {
        if (event == null || event.mAction == null) {
            return;
        }
        switch (event.mAction) {
            // 加完设备以后，应该是设备上报
            case "bind_Device":
                // scan deviceSid
                Message scanDeviceMsg = handler.obtainMessage(1005);
                // The intent travels as msg.obj so that parseDeviceEntity can later read its
                // entity_key extra.
                scanDeviceMsg.obj = intent;
                scanDeviceMsg.sendToTarget();
                break;
            case "device_Added":
                // received device add action
                Message addMsg = handler.obtainMessage(1006);
                addMsg.obj = intent;
                addMsg.sendToTarget();
                break;
            case "device_Status":
                // received device status
                Message deviceStatusMsg = handler.obtainMessage(1007);
                deviceStatusMsg.obj = intent;
                deviceStatusMsg.sendToTarget();
                break;
            default:
                break;
        }
    }

    /**
     * 收到设备状态、添加设备话题上报后延迟3秒开始
     */
    private void scheduleResultTimeout() {
        // Set before posting, so a 1002 that arrives during the three second wait does not refresh
        // or notify.
        handler.deviceAddPending = true;
        if (deviceEntity == null) {
            // 没有设备信息，移除原有消息后重新延迟发送
            handler.removeMessages(1009);
            handler.sendEmptyMessageDelayed(1009, 3000);
        } else {
            handler.removeMessages(1008);
            handler.sendEmptyMessageDelayed(1008, 3000);
        }
    }

    /**
     * 解析消息中的设备信息
     *
     * @param msg message
     * @return device entity
     */
    private static HiLinkDeviceEntity parseDeviceEntity(Message msg) {
        // Returns null whenever the message, its intent or the entity_key extra has an unexpected
        // shape, and callers treat null as an event to ignore.
        if (msg == null) {
            Logger.printError(true, TAG, "message null error");
            return null;
        }
        if (!(msg.obj instanceof Intent)) {
            Logger.printError(true, TAG, "addDeviceSuccess intent error");
            return null;
        }
        Intent data = (Intent) msg.obj;
        SafeIntent intent = new SafeIntent(data);
        Serializable data1 = intent.getSerializableExtra("entity_key");
        if (data1 == null) {
            return null;
        }
        if (!(data1 instanceof HiLinkDeviceEntity)) {
            return null;
        }
        return (HiLinkDeviceEntity) data1;
    }

    /**
     * The handler and the result callback are created here, so events and timer callbacks depend
     * on a fully constructed helper.
     */
    public DeviceBindingActivityHelper(Activity context, BindingCallback deviceCallback) {
        this.mContext = context;
        this.deviceCallback = deviceCallback;
        handler = new BindingHandler(this);
        resultCallback = new SubDeviceResultCallback();
    }

    /**
     * 显示绑定进度款
     */
    public final void showBindingDialog() {
        // The builder is created once and then reused; it is non-cancelable and uses a circle
        // style with the binding message.
        if (this.dialogBuilder == null) {
            // create binding dialog builder
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            builder.mIsCancelable = false;
            this.dialogBuilder = builder;
            builder.mMessage = ResourceUtil.getString(R.string.homecommon_sdk_bridge_sub_bridge_binding);
            // Progress animation
            this.dialogBuilder.mStyle = CustomDialog.Style.CIRCLE;
        }
        // style2 is empty and never equals "choose", so create() is always used; the dialog is
        // built once and then reused.
        if (this.bindingDialog == null) {
            String style = "choose";
            String style2 = "";
            this.bindingDialog = TextUtils.equals(style2, style) ?
                    this.dialogBuilder.createItemChooser() : this.dialogBuilder.create();
        }
        CustomDialog.Builder builder = this.dialogBuilder;
        // The loading animation restarts on every call, even when the dialog is already showing.
        if (builder.mLoadingAnimation != null && builder.mLoadingView != null) {
            builder.mLoadingView.startAnimation(builder.mLoadingAnimation);
        }
        // Showing only when the dialog is hidden makes repeated calls harmless.
        if (this.bindingDialog != null && !this.bindingDialog.isShowing()) {
            this.bindingDialog.show();
        }
    }

    /**
     * discover sub devices
     */
    private void discoverSubDevices() {
        // Both discovery calls pass resultCallback, 0 and productId, so each result leads to
        // message 1003.
        String str = mServiceId;
        String str1 = "bluetoothnode";
        String str2 = "discovery";
        if (TextUtils.equals(str, str2)) {
            BridgeDeviceManager.discoverSubclass(resultCallback, 0, productId);
        } else if (TextUtils.equals(str, str1)) {
            BridgeDeviceManager.discoverProdIdSubclass(resultCallback, 0, productId);
        }
    }
}
