package cafebabe;

/**
 * Starts the same-user authorization (requestSameUserAuthorization) for the owner. The device
 * id is read when the task runs, not when it
 * is built.
 */
final class ShareUpdateRunnable implements Runnable {
    final SecurityShareManager owner;
    final ModifyDevicePropertyEntity2 device;

    @Override
    public final void run() {
        this.owner.requestSameUserAuthorization(this.device.deviceId);
    }

    ShareUpdateRunnable(SecurityShareManager securityShareManager, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2) {
        this.owner = securityShareManager;
        this.device = modifyDevicePropertyEntity2;
    }
}
