/*
 * Handles the cloud response to the home-list request. On success it extracts the owner home id
 * and asks ResidentCardPresenter to refresh that home's devices. On failure it only logs the
 * status and the response.
 */
package cafebabe;

final class OwnerHomeIdCallback implements RequestCallback {
    final OwnerHomeIdTask task;
    final String lastId;

    OwnerHomeIdCallback(OwnerHomeIdTask task, String lastId) {
        this.task = task;
        this.lastId = lastId;
    }

    @Override
    public final void onRequestSuccess(int statusCode, Object response) {
        // An empty id is passed on when the status is not 200 or the body gives no owner home.
        String ownerHomeId = ResidentCardPresenter.parseOwnerHomeId(statusCode, response);
        Object[] logArgs = {"getOwnerHomeId from cloud success, statusCode = ", statusCode};
        Logger.writeLog(ResidentCardPresenter.TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(ResidentCardPresenter.TAG, logArgs);
        ResidentCardPresenter.refreshDevices(this.task.presenter, ownerHomeId);
    }

    @Override
    public final void onRequestFailure(int statusCode, Object response) {
        // Calls toString on response, so a null response would throw here.
        Object[] logArgs = {"-getOwnerHomeId onRequestFailure statusCode = ", statusCode, "response = ",
                response.toString()};
        Logger.writeLog(ResidentCardPresenter.TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(ResidentCardPresenter.TAG, logArgs);
    }
}
