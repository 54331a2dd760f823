/*
 * A Task that requests the router capability status for the given client and device through
 * RouterHelper2.getRouterCapStatus. There is no callback for the result.
 */
package cafebabe;

public final class RouterCapTask extends Task {
    final CloudRequester requester;
    final String clientId;
    final String deviceId;
    final String identify;

    public RouterCapTask(CloudRequester requester, String clientId, String deviceId, String identify) {
        super();
        this.requester = requester;
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.identify = identify;
    }

    @Override
    public final void doRun() {
        RouterHelper2.getRouterCapStatus(this.clientId, this.deviceId);
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }
}
