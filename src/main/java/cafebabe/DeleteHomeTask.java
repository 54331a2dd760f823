/*
 * A Task that deletes one home through HomeController.deleteHome, sending the caller's callback
 * and a retry budget.
 */
package cafebabe;

public final class DeleteHomeTask extends Task {
    final CloudRequester requester;
    final String homeId;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    public DeleteHomeTask(CloudRequester requester, String homeId, ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
        this.callback = callback;
        this.retryCount = 3;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // retryCount is always 3, so HomeController.deleteHome always receives 2 as its retry
        // budget.
        HomeController.deleteHome(this.homeId, this.callback, this.retryCount - 1);
    }
}
