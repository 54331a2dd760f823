/*
 * A Task that asks RouterHelper2.getRouteTokenByCloud for a route token for the given client and
 * device. It has no callback, so any outcome stays inside the helper.
 */
package cafebabe;

public final class RouteTokenTask extends Task {
    final CloudRequester requester;
    final String clientId;
    final String deviceId;
    final String identify;

    public RouteTokenTask(CloudRequester requester, String clientId, String deviceId, String identify) {
        super();
        this.requester = requester;
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        RouterHelper2.getRouteTokenByCloud(this.clientId, this.deviceId);
    }
}
