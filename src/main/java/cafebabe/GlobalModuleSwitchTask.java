/*
 * A Task that asks RouterHelper2.getRouteType for the router type and reports through the stored
 * callback.
 */
package cafebabe;

final class GlobalModuleSwitchTask extends Task {
    final CloudRequester requester;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    GlobalModuleSwitchTask(CloudRequester requester, ResultCallback callback, int retryCount, String identify) {
        super();
        this.requester = requester;
        this.callback = callback;
        this.retryCount = retryCount;
        this.identify = identify;
    }

    @Override
    public final void doRun() {
        // The stored retryCount is reduced by one at call time, so 3 reaches getRouteType as 2.
        RouterHelper2.getRouteType(this.callback, this.retryCount - 1);
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }
}
