package cafebabe;

/**
 * A Task that starts the app version download and hands the result to
 * CloudRequester.AppVersionCallback. That callback stores a non-empty version string and posts the
 * finished event.
 */
public final class DownloadAppVersionTask extends Task {
    final CloudRequester requester;
    final String identify;

    public DownloadAppVersionTask(CloudRequester requester, String identify) {
        super();
        this.requester = requester;
        this.identify = identify;
    }

    @Override
    public final void doRun() {
        // The (byte) 0 argument selects AppVersionCallback's package-private constructor; its
        // value is ignored.
        DeviceRepository.downloadAppVersion(new CloudRequester.AppVersionCallback((byte) 0));
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }
}
