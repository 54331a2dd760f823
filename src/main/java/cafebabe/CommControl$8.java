package cafebabe;

/**
 * Worker task for queryLotteryInfo. The identify string is fixed at construction, and the retry
 * budget is reduced by one before the request.
 */
public final class CommControl$8 extends TimedRunnable {
    private final String mIdentify;
    final CommControl this$0;
    final ResultCallback val$callback;
    final int val$retryCount;

    public CommControl$8(CommControl commControl, ResultCallback resultCallback20, int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(CommControl.TAG);
        this.mIdentify = sb.append("_084_queryLotteryConfig").toString();
        this.this$0 = commControl;
        this.val$callback = resultCallback20;
        this.val$retryCount = i;
    }

    @Override
    public String getIdentify() {
        return this.mIdentify;
    }

    @Override
    public void doRun() {
        LotteryApi.queryLotteryInfo(this.val$callback, this.val$retryCount - 1);
    }
}
