/*
 * Commits a timer-ID addition to the local cache once the cloud post succeeds. On failure the
 * cached JSON stays unchanged, and only a null response is logged.
 */
package cafebabe;

/**
 * 添加定时器回调实现
 */
final class AddTimerCallback implements RequestCallback {
    final String key;

    final String data;

    AddTimerCallback(String key, String data) {
        this.key = key;
        this.data = data;
    }

    @Override
    public void onRequestSuccess(int serviceID, Object response) {
        if (response == null) {
            Logger.printError(true, TimerDataUtil.TAG, "addTimerIdData response is null");
        }
        // A null response is only logged and the cache write still runs. The write uses the
        // app-wide context because this class stores none.
        SharedPrefsHelper.putString(AppContextHolder.getAppContext(), key, data);
    }

    /**
     * 接口失败
     *
     * @param serviceID 业务id
     * @param response  response
     */
    @Override
    public void onRequestFailure(int serviceID, Object response) {
        if (response == null) {
            Logger.printError(true, TimerDataUtil.TAG, "addTimerIdData response is null");
        }
    }
}
