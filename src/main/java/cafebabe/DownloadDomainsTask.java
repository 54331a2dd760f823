/*
 * A Task that downloads domain data for one key and version through
 * DeviceRepository.downloadDomains. It reports to the stored callback, and its job label comes
 * from identify.
 */
package cafebabe;

public final class DownloadDomainsTask extends Task {
    final CloudRequester requester;
    final String domainKey;
    final String version;
    final ResultCallback callback;
    final String identify;

    public DownloadDomainsTask(CloudRequester requester, String domainKey, String version,
            ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.domainKey = domainKey;
        this.version = version;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // domainKey and version reach the repository exactly as given; this task checks neither of
        // them.
        DeviceRepository.downloadDomains(this.domainKey, this.version, this.callback);
    }
}
