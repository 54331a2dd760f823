package cafebabe;

/**
 * Worker task for queryPersonalInfo. The identify string is fixed at construction. The cached time
 * zone id is sent, and the retry budget is reduced by one.
 */
public final class LotteryPersonalInfoQueryTask extends TimedRunnable {
    private final String mIdentify;
    final CommControl commControl;
    final ResultCallback callback;
    final int retryCount;

    public LotteryPersonalInfoQueryTask(CommControl commControl, ResultCallback callback, int retryCount) {
        StringBuilder sb = new StringBuilder();
        sb.append(CommControl.TAG);
        this.mIdentify = sb.append("_085_queryPersonalInfo").toString();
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
        LotteryApi.queryPersonalInfo(CommControl.timeZoneId, this.callback, this.retryCount - 1);
    }
}
