/*
 * A Task that runs the router WAN detection through RouterHelper2.getWanDetect and reports the
 * outcome through the stored callback.
 */
package cafebabe;

public final class WanDetectTask extends Task {
    final CloudRequester requester;
    final ResultCallback callback;
    final String identify;

    public WanDetectTask(CloudRequester requester, ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public final void doRun() {
        RouterHelper2.getWanDetect(this.callback);
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }
}
