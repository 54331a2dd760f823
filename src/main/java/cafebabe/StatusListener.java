package cafebabe;

/**
 * status changed listener
 */
public interface StatusListener {
    /**
     * call when status changed.
     *
     * @param status device status
     */
    void onStatus(int status);
}
