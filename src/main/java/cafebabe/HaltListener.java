package cafebabe;

/**
 * Receives one int reason when a process halts.
 */
public interface HaltListener {
    /**
     * Called when the process halts.
     *
     * @param reason reason for halting
     */
    void onHalt(final int reason);
}
