package cafebabe;

/**
 * 获取当前家庭ID回调
 *
 */
final class HomeIdCallback3 implements ResultCallback17<Object> {
    final String deviceId;
    final ResultCallback nextCallback;
    final AddDeviceManager2 owner;
    final String token;

    /**
     * 回调类
     *
     * @param addDeviceManager 添加设备类
     * @param deviceId         设备ID
     * @param token            token
     * @param resultCallback   回调实例
     */
    HomeIdCallback3(AddDeviceManager2 addDeviceManager, String deviceId, String token, ResultCallback resultCallback) {
        this.owner = addDeviceManager;
        this.deviceId = deviceId;
        this.token = token;
        this.nextCallback = resultCallback;
    }

    /**
     * 获取当前家庭ID回调方法
     *
     * @param rs      结果码
     * @param resCode 结果码
     * @param homeId  家庭ID
     */
    @Override
    public final void onResult(int rs, String resCode, Object homeId) {
        // Only rs 0 continues to registration, with the id from NetworkUtil2.getClientId().
        if (rs == 0) {
            String currentHomeId = NetworkUtil2.getClientId();
            DeviceSender.oneKeyBleRegister(this.deviceId, currentHomeId, this.token, this.nextCallback);
            return;
        }
        // For any non-zero rs this only logs. nextCallback is not called in that case.
        LogUtil2.warn(true, AddDeviceManager2.TAG, "getHomeId fail");
    }
}
