package cafebabe;

/**
 * Starts the STS key negotiation with a BLE device for SecureChannelManager (send with
 * encryptMode 2, and the auto-STS step after BLE init). The negotiation's message exchange is a
 * device protocol this tree does not hold, so no cipher is put into CipherCache2: the result is
 * reported to the channel's callback as a failure (execute(int) -> onStsFinish(code != 0)).
 */
public final class StsInitiator {
    private static final String TAG = StsInitiator.class.getSimpleName();

    /** Failure code handed to onStsFinish; the listeners treat any code but 0 as failed. */
    private static final int STS_FAILED = -1;

    private final CommandSender callback;

    /** The channel's GattCallback (SecureChannelManager) that takes the negotiation result. */
    public StsInitiator(CommandSender callback) {
        this.callback = callback;
    }

    /** Negotiates with the device of this tag (ScanConfig.tag); answers the callback with a failure. */
    public void start(String tag) {
        Logger4.warn(true, TAG, "sts negotiation not available, report failure");
        if (this.callback != null) {
            this.callback.execute(STS_FAILED);
        }
    }
}
