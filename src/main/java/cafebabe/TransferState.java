package cafebabe;

final class TransferState {
    /**
     * Starts unfinished and valid, with an empty payload rather than null.
     */
    boolean finished = false;
    /** The packet is one slice of a longer frame (type = slice index, errorCode = total length). */
    boolean isSliced;
    boolean isValid = true;
    boolean mIsSuccess = true;
    byte[] payload = new byte[0];
    byte type;
    byte errorCode;

    TransferState() {
    }
}
