package cafebabe;

/**
 * Worker task for queryLotteryInfo. The identify string is fixed at construction, and the retry
 * budget is reduced by one before the request.
 */
public final class LotteryInfoQueryTask extends TimedRunnable {
    private final String mIdentify;
    final CommControl commControl;
    final ResultCallback callback;
    final int retryCount;

    public LotteryInfoQueryTask(CommControl commControl, ResultCallback callback, int retryCount) {
        StringBuilder sb = new StringBuilder();
        sb.append(CommControl.TAG);
        this.mIdentify = sb.append("_084_queryLotteryConfig").toString();
        this.commControl = commControl;
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public String getIdentify() {
        return this.mIdentify;
    }

    @Override
    public void doRun() {
        LotteryApi.queryLotteryInfo(this.callback, this.retryCount - 1);
    }
}
