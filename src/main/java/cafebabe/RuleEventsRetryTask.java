/*
 * A Task that fetches rule events for a home and a time value through RuleApi.getRuleEvents. It is
 * built with an explicit retry count for each attempt.
 */
package cafebabe;

public final class RuleEventsRetryTask extends Task {
    final CloudRequester requester;
    final String homeId;
    final long time;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    public RuleEventsRetryTask(CloudRequester requester, String homeId, long time, ResultCallback callback,
            int retryCount, String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
        this.time = time;
        this.callback = callback;
        this.retryCount = retryCount;
        this.identify = identify;
    }

    @Override
    public final void doRun() {
        // The decrement happens at each run, so the count handed to RuleApi is always one less
        // than the count this task was built with.
        RuleApi.getRuleEvents(this.homeId, this.time, this.callback, this.retryCount - 1);
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }
}
