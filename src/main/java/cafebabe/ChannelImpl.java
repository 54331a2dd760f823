package cafebabe;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A channel of ChannelManager: its name, the message queue all channels of the manager share,
 * and the verbose flag it was made with.
 */
public final class ChannelImpl implements Channel {
    public final String name;

    public final LinkedBlockingQueue<Message> messageQueue;

    public final boolean verbose;

    public ChannelImpl(String name, LinkedBlockingQueue<Message> messageQueue, boolean verbose) {
        this.name = name;
        this.messageQueue = messageQueue;
        this.verbose = verbose;
    }
}
