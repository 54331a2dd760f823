/*
 * Receives the result of moving the sub-devices into the gateway's room, requested by
 * SwitchSyncCallback, and ignores it.
 */
package cafebabe;

final class LogCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    LogCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String log, Object response) {
    }
}
