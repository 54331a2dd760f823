package cafebabe;

/**
 * Data receiving channel
 *
 */
public class DataChannelManager implements BytesProcessor {
    /**
     * Alternate channel. It is built with the default one but is not current at start.
     */
    private PayloadHandler alternateChannel;

    /**
     * default channel.
     */
    private PayloadHandler defaultChannel;
    public PayloadHandler currentChannel = null;
    public BytesReceiver listener = null;
    private static DataChannelManager instance = null;

    /**
     * Both channels get this manager as their processor, so bytes from either channel reach the
     * same listener.
     */
    public DataChannelManager() {
        this.defaultChannel = new ChunkedSocketWriter(this);
        this.alternateChannel = new PlainSocketConnection(this);
        this.currentChannel = this.defaultChannel;
    }

    /**
     * Lazily creates the shared instance. The constructor is public, so other instances can also
     * exist.
     */
    public static DataChannelManager getInstance() {
        if (instance == null) {
            synchronized (DataChannelManager.class) {
                if (instance == null) {
                    instance = new DataChannelManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onBytesProcessed(byte[] data) {
        // The listener is read once into a local, so a concurrent reset to null cannot throw
        // between check and call. With no listener, the bytes are dropped.
        BytesReceiver bytesReceiver = this.listener;
        if (bytesReceiver != null) {
            bytesReceiver.onBytesReceived(data);
        }
    }
}
