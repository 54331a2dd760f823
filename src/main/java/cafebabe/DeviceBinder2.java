/*
 * Binds a device to a home through a cloud HTTP POST and turns the reply into ResultCallback
 * codes. bindDevice checks the callback and makes two reflective static calls, one with the device
 * ID and one with the home ID. It then builds a BindCallback holding all four arguments and, once
 * CloudConfig.checkRequest accepts the request, posts an empty JSON object to the bind URL.
 * BindCallback reports 0 on HTTP 200 and -1 on other success codes. On a timeout with retries
 * left, it hands the same arguments to CloudManager for another attempt.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * 设备绑定
 *
 */
public class DeviceBinder2
{
    /**
     * TAG
     */
    private static final String TAG = DeviceBinder2.class.getSimpleName();

    /**
     * 禁止初始化
     */
    private DeviceBinder2()
    {
    }

    /**
     * 绑定设备
     *
     * @param deviceId   设备ID
     * @param homeId     家庭ID
     * @param callback   数据回调
     * @param retryCount 重试次数
     */
    public static void bindDevice(String deviceId, String homeId, ResultCallback callback, int retryCount)
    {
        // Without a callback no result can be reported, so the method logs and stops before any
        // reflective call or request is made.
        if (callback == null)
        {
            Logger.printError(true, TAG, "callback is null");
            return;
        }
        // 反射调用 fuzzyHalfData，结果未使用
        try
        {
            Object[] args = {deviceId};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, args);
        }
        catch (Throwable e)
        {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown and the caller sees the target's own exception; lookup or
            // access failures that carry no cause are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null)
            {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        try
        {
            Object[] args = {homeId};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, args);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            if (cause != null)
            {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // The callback keeps deviceId and the raw homeId, not the resolved path, so a retry starts
        // again from the same inputs the caller gave.
        BindCallback bindCallback = new BindCallback(deviceId, homeId, callback, retryCount);

        CloudConfig.getInstance();
        // An empty or null homeId falls back to the current home from the database; e.g. homeId ""
        // with current home "h1" gives path "h1". Only the URL uses this value.
        String path = (TextUtils.isEmpty(homeId)) ? DataBaseApi.getCurrentHomeId() : homeId;
        // bindCallback and the raw IDs are handed to checkRequest; when it returns false the
        // method returns without posting anything.
        if (!CloudConfig.checkRequest(bindCallback, true, deviceId, homeId))
        {
            return;
        }
        // 示例 {cloudUrl}/home-manager/v1/homes/{homeId}/bindDevice/{deviceId}
        String url = IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/homes/" + path + "/bindDevice/" + deviceId;
        // The body is the literal empty JSON object and the IDs travel only in the URL path; the
        // reply arrives later in bindCallback.
        CloudHttpClient.postRequest(url, (Object) "{}", (RequestCallback) bindCallback);
    }

    // 以非受检方式重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the erased type parameter T is unchecked, so any Throwable, checked or not,
        // leaves without a throws clause on the caller; the RuntimeException return type lets
        // callers write throw rethrow(...) so the compiler treats the branch as ended.
        throw (T) thrown;
    }

    /**
     * This class maps the HTTP outcome of a bind request to ResultCallback codes and retries on
     * timeout.
     */
    static final class BindCallback extends ResponseHelper
    {
        /**
         * 回调
         */
        private ResultCallback mCallback;

        /**
         * 家庭ID
         */
        private String mHomeId;

        /**
         * 重试次数
         */
        private int mRetryCount;

        /**
         * 设备ID
         */
        private String mDeviceId;

        /**
         * Stores the arguments unchanged; mRetryCount is passed on as it is when a timeout leads
         * to another attempt.
         */
        BindCallback(String deviceId, String homeId, ResultCallback callback, int retryCount)
        {
            mDeviceId = deviceId;
            mHomeId = homeId;
            mCallback = callback;
            mRetryCount = retryCount;
        }

        @Override
        public void onRequestSuccess(int statusCode, Object response)
        {
            if (mCallback == null)
            {
                Logger.printError(true, TAG, "onRequestSuccess mCallback is null");
                return;
            }
            Logger.printLog(true, TAG, "onRequestSuccess = ", statusCode);
            // Only status 200 counts as success and yields code 0 with the raw response; any other
            // code reaching this method, e.g. 204, yields -1 with "responseError" and drops the
            // response.
            if (statusCode == 200)
            {
                mCallback.onResult(0, "OK", response);
            }
            else
            {
                mCallback.onResult(-1, "Error", "responseError");
            }
        }

        @Override
        public void onRequestFailure(int statusCode, Object response)
        {
            Logger.printLog(true, TAG, "statusCode = ", statusCode);
            // Status 0 is treated like the timeout code -2, so both take the retry branch; e.g.
            // statusCode 0 with mRetryCount 2 calls CloudManager again with the same IDs, callback
            // and count 2.
            if (statusCode == 0)
            {
                statusCode = -2;
            }
            if (statusCode == -2 && mRetryCount > 0)
            {
                Logger.printLog(true, TAG, "onRequestFailure : " + "Request timed out, retry retry, up to three times");
                // No callback is invoked here; the outcome comes from the new attempt started
                // through CloudManager.
                CloudManager.getInstance().checkDevIdValidAndBindHomeToUid(mDeviceId, mHomeId, mCallback, mRetryCount);
                return;
            }
            // Other failures report the status itself as the code with the response text as
            // message, e.g. 500 with body B gives (500, B.toString(), "requestError"); a null
            // response keeps the message "Error".
            String message = "Error";
            if (response != null)
            {
                message = response.toString();
                Logger.printLog(true, TAG, "fail response");
            }
            if (mCallback == null)
            {
                Logger.printError(true, TAG, "onRequestFailure mCallback is null");
                return;
            }
            mCallback.onResult(statusCode, message, "requestError");
        }
    }
}
