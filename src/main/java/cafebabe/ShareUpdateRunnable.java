package cafebabe;

/**
 * Calls dispatchDeviceRequest for the owner. The device id is read when the task runs, not when it
 * is built.
 */
final class ShareUpdateRunnable implements Runnable {
    final SecurityShareManager owner;
    final ModifyDevicePropertyEntity2 device;

    @Override
    public final void run() {
        SecurityShareManager.dispatchDeviceRequest(this.owner, this.device.deviceId);
    }

    ShareUpdateRunnable(SecurityShareManager securityShareManager, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2) {
        this.owner = securityShareManager;
        this.device = modifyDevicePropertyEntity2;
    }
}
