/*
 * Process-wide singleton that tracks a network-configuration flow through an integer status code
 * and reports to an optional UpdateListener. Timeout messages on the main-thread handler are
 * mapped to a failure code and passed to listener.onError. stop() then clears the code, removes
 * every queued handler message and releases the SpekeConnectManager singleton. updateProgress
 * forwards intermediate codes to the same listener. parseConfigState reads the integer "status"
 * field of a JSON reply as a string.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConfigManager2 {

    /**
     * TAG 日志标记
     */
    public static final String TAG = DeviceConfigManager2.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile DeviceConfigManager2 instance;

    /**
     * 进度监听器
     */
    public UpdateListener listener;

    /**
     * 配网状态码
     */
    int state;

    /**
     * 设备信息
     */
    public DeviceInfoEntity deviceInfo;

    /**
     * Runs timeout messages 1006, 1009 and 1010 on the main thread. stop() drops the pending
     * ones, and the next flow on this manager schedules its own.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }
            int what = msg.what;
            switch (what) {
                // 超时消息
                case 1006:
                case 1009:
                case 1010:
                    handleSendDataAndConnectTimeOut(msg.what);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    /**
     * 获取设备管理对象
     */
    public static DeviceConfigManager2 getInstance() {
        // Double-checked locking. The volatile field makes a fully constructed instance visible to
        // threads that skip the lock, and the second check inside the lock stops two racing
        // callers from both constructing one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceConfigManager2();
                }
            }
        }
        return instance;
    }

    private DeviceConfigManager2() {
    }

    private void handleSendDataAndConnectTimeOut(int code) {
        Logger2.info(TAG, "handleSendDataAndConnectTimeOut: " + code);
        // 根据超时消息设置失败状态码
        switch (code) {
            case 1006:
                state = 48;
                break;
            case 1009:
            case 1010:
                state = 20;
                break;
            default:
                break;
        }
        if (listener != null) {
            listener.onError(state, "", null, null);
        }
        // stop() runs after the listener call, so the listener still sees the failure code rather
        // than 0.
        stop();
    }

    /**
     * 在获取到配网回复后，获取配网状态值
     *
     * @param data 入参
     * @return 配网状态码
     */
    static String parseConfigState(String data) {
        // Example: {"status":3} returns "3". Invalid JSON, or a missing or non-numeric status,
        // throws JSONException, which is logged, and "" is returned.
        try {
            JSONObject jsonObj = new JSONObject(data);
            String state = String.valueOf(jsonObj.getInt("status"));
            if (!TextUtils.isEmpty(state)) {
                return state;
            }
            Logger2.warn(TAG, "get config state error.");
        } catch (JSONException e) {
            Logger2.error(TAG, "get config state exception.");
        }
        return "";
    }

    /**
     * 上报进度
     */
    final void updateProgress(int state) {
        Logger2.info(TAG, " updateProgress" + state);
        if (listener != null) {
            listener.onUpdate(state);
        }
    }

    /**
     * stop 结束配网流程
     */
    public final void stop() {
        Logger2.info(TAG, "stop");
        // Resets state to 0 and drops the pending timeouts. The handler stays for the next flow.
        state = 0;
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        SpekeConnectManager.getInstance().release();
    }

}
