/*
 * A Task that reads every feed entry through FeedDataTableDao.queryAllFeedInfo and reports it
 * through the stored callback.
 */
package cafebabe;

public final class QueryAllFeedInfoTask extends Task {
    final CloudRequester requester;
    final ResultCallback callback;
    final String identify;

    public QueryAllFeedInfoTask(CloudRequester requester, ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public final void doRun() {
        FeedDataTableDao.queryAllFeedInfo(this.callback);
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }
}
