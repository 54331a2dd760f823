/*
 * A Task that loads every home from the cloud: fromCloud is fixed at true, so
 * HomeController.getAllHome always receives flag 1.
 */
package cafebabe;

final class GetAllHomeTask extends Task {
    final CloudRequester requester;
    final boolean fromCloud;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    GetAllHomeTask(CloudRequester requester, ResultCallback callback, int retryCount, String identify) {
        super();
        this.requester = requester;
        this.fromCloud = true;
        this.callback = callback;
        // The retry count is kept as given by CloudRequester.getAllHome, but doRun forwards only
        // the flag and the callback.
        this.retryCount = retryCount;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        HomeController.getAllHome(this.fromCloud ? 1 : 0, this.callback);
    }
}
