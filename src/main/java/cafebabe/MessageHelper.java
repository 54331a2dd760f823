/*
 * Handles two H5 bridge requests that show or remove a tip message on the device activity. Each
 * one parses the JSON parameter and reports code 12 through notifyError for an empty, unparsable
 * or incomplete request. Otherwise it posts the UI change to the activity's main thread and
 * reports code 0 once that is posted. When the activity is gone or finishing, nothing is posted
 * and no callback is sent.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.devicecontrolh5.R;

public class MessageHelper {

    /**
     * Drawables chosen by the request's "icon" index, 0 to 5; any other or missing index shows no
     * icon (-1).
     */
    private final static int[] iconResIds = new int[]{
            R.drawable.icon_prompt,
            R.drawable.icon_remind,
            R.drawable.icon_tishi_nor,
            R.drawable.icon_worning,
            R.drawable.icon_warn1,
            R.drawable.icon_device_offline
    };

    /**
     * Only index 0 is valid for "color"; any other value leaves the color at -1.
     */
    private final static int[] colorResIds = new int[]{
            R.color.tips_message_color,
    };

    private static final String TAG = MessageHelper.class.getSimpleName();

    private MessageHelper() {
    }

    /**
     * 显示信息
     *
     * @param h5Bridge h5Bridge
     * @param param    参数
     * @param callback 回调方法
     */
    public static void addMessage(final DeviceH5Bridge h5Bridge, String param, String callback) {
        if (h5Bridge.deviceActivity == null || h5Bridge.deviceActivity.isFinishing() || h5Bridge.deviceActivity.isDestroyed()) {
            Logger.printLog(true, TAG, "addMessage manager Invalid");
            return;
        }
        if (TextUtils.isEmpty(param)) {
            h5Bridge.notifyError(12, callback);
            return;
        }
        final JSONObject object = JsonUtil2.parseObject(param);
        if (object == null) {
            h5Bridge.notifyError(12, callback);
            return;
        }

        try {
            // A non-numeric value can throw here, and the catch below turns that into code 12.
            final Integer type = object.getInteger("type");
            final Integer key = object.getInteger("key");
            final String msg = object.getString("msg");
            // A missing type or key, or an empty msg, rejects the request before anything is
            // posted.
            if (type == null || key == null || TextUtils.isEmpty(msg)) {
                h5Bridge.notifyError(12, callback);
                return;
            }
            // icon and color are optional and are read before posting, so the runnable uses only
            // these captured values.
            final Integer atype = object.getInteger("icon");
            final Integer btype = object.getInteger("color");
            h5Bridge.deviceActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int iconId = -1;
                    int color = -1;
                    // Example: icon 3 selects icon_worning, while icon 6 or -1 gives -1.
                    if (atype != null && atype >= 0 && atype < iconResIds.length) {
                        iconId = iconResIds[atype];
                    }
                    if (btype != null && btype >= 0 && btype < colorResIds.length) {
                        // The color resource is resolved against the activity on the UI thread.
                        color = ContextCompat.getColor(h5Bridge.deviceActivity, colorResIds[btype]);
                    }
                    if (color == -1) {
                        h5Bridge.deviceActivity.showMessage(type, key, iconId, -1, msg);
                    } else {
                        h5Bridge.deviceActivity.showMessage(type, key, iconId, color, msg);
                    }
                }
            });
            // Success is reported as soon as the task is posted, before the message is actually
            // shown.
            h5Bridge.notifyError(0, callback);
        } catch (JSONException | NumberFormatException e) {
            Logger.printError(true, TAG, "addMessage exception");
            h5Bridge.notifyError(12, callback);
        }
    }

    /**
     * 移除提示消息
     *
     * @param h5Bridge h5Bridge
     * @param param    参数
     * @param callback 回调方法
     */
    public static void removeMessage(final DeviceH5Bridge h5Bridge, String param, String callback) {
        if (h5Bridge.deviceActivity == null || h5Bridge.deviceActivity.isFinishing() || h5Bridge.deviceActivity.isDestroyed()) {
            Logger.printLog(true, TAG, "removeMessage manager Invalid");
            return;
        }
        if (TextUtils.isEmpty(param)) {
            h5Bridge.notifyError(12, callback);
            return;
        }
        JSONObject object = JsonUtil2.parseObject(param);
        if (object == null) {
            h5Bridge.notifyError(12, callback);
            return;
        }
        try {
            // Only "type" is read; any other fields are ignored.
            final Integer type = object.getInteger("type");
            if (type == null) {
                h5Bridge.notifyError(12, callback);
                return;
            }
            h5Bridge.deviceActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    h5Bridge.deviceActivity.removeMessageType(type);
                }
            });
            h5Bridge.notifyError(0, callback);
        } catch (JSONException e) {
            Logger.printError(true, TAG, "removeMessage exception");
            h5Bridge.notifyError(12, callback);
        }
    }
}
