package cafebabe;

/**
 * Worker task that downloads ifttt data for a device type and version. forceUpdate and the
 * caller's identify string are passed through unchanged.
 */
final class DeviceIftttDownloadTask extends TimedRunnable {
    final CommControl commControl;
    final ResultCallback callback;
    final String deviceType;
    final boolean forceUpdate;
    final String identify;
    final String version;

    DeviceIftttDownloadTask(CommControl commControl, String deviceType, String version, boolean forceUpdate, ResultCallback callback, String identify) {
        this.commControl = commControl;
        this.deviceType = deviceType;
        this.version = version;
        this.forceUpdate = forceUpdate;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public String getIdentify() {
        return this.identify;
    }

    @Override
    public void doRun() {
        DeviceRepository.downloadDeviceIfttt(this.deviceType, this.version, this.forceUpdate, this.callback);
    }
}
