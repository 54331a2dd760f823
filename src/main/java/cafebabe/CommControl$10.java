package cafebabe;

/**
 * Worker task for queryPersonalInfo. The identify string is fixed at construction. The cached time
 * zone id is sent, and the retry budget is reduced by one.
 */
public final class CommControl$10 extends TimedRunnable {
    private final String mIdentify;
    final CommControl this$0;
    final ResultCallback val$callback;
    final int val$retryCount;

    public CommControl$10(CommControl commControl, ResultCallback resultCallback20, int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(CommControl.TAG);
        this.mIdentify = sb.append("_085_queryPersonalInfo").toString();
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
        LotteryApi.queryPersonalInfo(CommControl.timeZoneId, this.val$callback, this.val$retryCount - 1);
    }
}
