/*
 * Commits a timer-ID removal to the local cache once the cloud post succeeds, writing the pruned
 * JSON under its deviceId|type key. A failure leaves the cache untouched.
 */
package cafebabe;

import android.content.Context;

/**
 * 删除定时器获取回调
 */
final class DeleteTimerCallback implements RequestCallback {
    final Context context;

    final String key;

    final String data;

    DeleteTimerCallback(Context context, String key, String data) {
        this.context = context;
        this.key = key;
        this.data = data;
    }

    @Override
    public void onRequestSuccess(int serviceId, Object nullobject) {
        if (nullobject == null) {
            Logger.printError(true, TimerDataUtil.TAG, "deleteTimerId response is null");
        }
        // This runs even when the response is null, so any success reply updates the cache.
        SharedPrefsHelper.putString(context, key, data);
    }


    /**
     * 接口失败
     *
     * @param serviceId 业务Id
     * @param nullobject nullobject
     */
    @Override
    public void onRequestFailure(int serviceId, Object nullobject) {
        // A failure with a non-null response returns silently; only a null response is logged.
        if (nullobject != null) {
            return;
        }
        Logger.printError(true, TimerDataUtil.TAG, "response is null");
    }
}
