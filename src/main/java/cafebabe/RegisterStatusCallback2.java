/*
 * Turns the device-configuration result into a message on AddDeviceManager2's timer handler:
 * success queues 1006 and failure queues 1007.
 */
package cafebabe;

/**
 * 设备添加状态回调，成功或失败时发送对应消息
 */
final class RegisterStatusCallback2 implements ConfigResultCallback {
    final AddDeviceManager2 addDeviceManager;

    RegisterStatusCallback2(AddDeviceManager2 addDeviceManager2) {
        this.addDeviceManager = addDeviceManager2;
    }

    /**
     * 状态回调
     * @param status 状态
     */
    @Override
    public final void onProgress(int status) {
        // Progress is only logged; it changes no state.
        String str = AddDeviceManager2.TAG;
        Object[] objArr = {
                "onStatus status:", Integer.valueOf(status)
        };
        Logger4.info(true, str, objArr);
    }

    /**
     * 成功回调
     * @param obj object
     */
    @Override
    public final void onConfigResult(Object obj) {
        Logger4.info(true, AddDeviceManager2.TAG, "onSuccess");
        AddDeviceManager2 addDeviceManager2 = this.addDeviceManager;
        // Pending 1006 and 1007 messages are removed first, so only the latest outcome stays
        // queued; with no handler the result is dropped.
        if (addDeviceManager2.timerHandler != null) {
            addDeviceManager2.timerHandler.removeMessages(1007);
            addDeviceManager2.timerHandler.removeMessages(1006);
            addDeviceManager2.timerHandler.sendEmptyMessage(1006);
        }
    }

    /**
     * 失败回调
     * @param obj object
     */
    @Override
    public final void onError(Object obj) {
        Logger4.warn(true, AddDeviceManager2.TAG, "onFailure");
        AddDeviceManager2 addDeviceManager2 = this.addDeviceManager;
        if (addDeviceManager2.timerHandler != null) {
            // This mirrors onConfigResult but queues 1007 instead of 1006.
            addDeviceManager2.timerHandler.removeMessages(1007);
            addDeviceManager2.timerHandler.removeMessages(1006);
            addDeviceManager2.timerHandler.sendEmptyMessage(1007);
        }
    }
}
