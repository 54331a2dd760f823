/*
 * Maps a device version info download to a ResultCallback call. A 200 response with a String body
 * is parsed by JsonUtil2 into a list of DeviceVersionInfoTable rows, which become the data with
 * code 0; anything else gives -1. A failure passes its status on with 0 turned into -2 and the
 * error object's text as the reason. Every path calls reportError with the final status.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceVersionInfoTable;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * 下载设备版本信息，并记录下载结果
 *
 */
public class DeviceVersionInfoDownloader extends DeviceNameFiller {
    private static final String TAG = DeviceVersionInfoDownloader.class.getSimpleName();

    private ResultCallback mCallback;

    /**
     * 构造函数
     *
     * @param callback 回调接口
     */
    public DeviceVersionInfoDownloader(ResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // Both checks must hold: a 200 with a non-String body goes to the error branch, so the
        // cast below cannot fail.
        if ((statusCode == HttpsURLConnection.HTTP_OK) && (body instanceof String)) {
            List<DeviceVersionInfoTable> response = JsonUtil2.parseArray((String) body,
                DeviceVersionInfoTable.class);
            mCallback.onResult(0, "OK", response);
            reportError(tag, 6004L, 0);
        } else {
            mCallback.onResult(-1, "Error",
                "downloadDeviceVersionInfo");
            reportError(tag, 6004L, statusCode);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        statusCode = (statusCode == 0) ? -2 : statusCode;
        String reason = "Error";
        if (obj != null) {
            reason = obj.toString();
        }

        // For example, status 0 with error object e gives onResult(-2, e.toString(), ...), and
        // reportError also receives -2.
        mCallback.onResult(statusCode, reason, "downloadDeviceVersionInfo");
        reportError(tag, 6004L, statusCode);
    }
}
