package cafebabe;

final class TransferState {
    /**
     * Starts unfinished and valid, with an empty payload rather than null.
     */
    boolean isFinished = false;
    boolean isValid = true;
    boolean mIsSuccess = true;
    byte[] payload = new byte[0];
    byte type;
    byte errorCode;

    TransferState() {
    }
}
