package cafebabe;

import android.content.Context;

/**
 * 更新定时器回调
 */
final class UpdateTimerTagCallback implements RequestCallback {
    final Context context;

    final String key;

    final String data;

    UpdateTimerTagCallback(Context context, String key, String data) {
        this.context = context;
        this.key = key;
        this.data = data;
    }

    /**
     * On success the list with newTag set to 1 is cached, even when the response is null. On
     * failure it only logs, and the cached tag keeps its old value.
     */
    @Override
    public void onRequestSuccess(int serviceId, Object nullObjet) {
        if (nullObjet == null) {
            Logger.printError(true, TimerDataUtil.TAG, "updateTimerNewTag response is null");
        }
        SharedPrefsHelper.putString(context, key, data);
    }

    /**
     * 接口失败
     *
     * @param serviceId 业务id
     * @param nullobject nullobject
     */
    @Override
    public void onRequestFailure(int serviceId, Object nullobject) {
        if (nullobject == null) {
            Logger.printError(true, TimerDataUtil.TAG, "response is null");
        }
    }
}
