package cafebabe;

/**
 * Worker task that downloads ifttt data for a device type and version. forceUpdate and the
 * caller's identify string are passed through unchanged.
 */
final class CommControl$27 extends TimedRunnable {
    final CommControl this$0;
    final ResultCallback val$callback;
    final String val$deviceType;
    final boolean val$forceUpdate;
    final String val$identify;
    final String val$version;

    CommControl$27(CommControl commControl, String str, String str2, boolean z, ResultCallback resultCallback20, String str3) {
        this.this$0 = commControl;
        this.val$deviceType = str;
        this.val$version = str2;
        this.val$forceUpdate = z;
        this.val$callback = resultCallback20;
        this.val$identify = str3;
    }

    @Override
    public String getIdentify() {
        return this.val$identify;
    }

    @Override
    public void doRun() {
        DeviceRepository.downloadDeviceIfttt(this.val$deviceType, this.val$version, this.val$forceUpdate, this.val$callback);
    }
}
