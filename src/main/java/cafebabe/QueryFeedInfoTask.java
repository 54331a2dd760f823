/*
 * A Task that reads the feed entry for one product id through
 * FeedDataTableDao.queryFeedInfoByProductId and reports it through the stored callback.
 */
package cafebabe;

public final class QueryFeedInfoTask extends Task {
    final CloudRequester requester;
    final String productId;
    final ResultCallback callback;
    final String identify;

    public QueryFeedInfoTask(CloudRequester requester, String productId, ResultCallback callback,
            String identify) {
        super();
        this.requester = requester;
        this.productId = productId;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // productId goes to the DAO exactly as given; this task does not validate it.
        FeedDataTableDao.queryFeedInfoByProductId(this.productId, this.callback);
    }
}
