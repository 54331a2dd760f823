/*
 * Keeps one channel per name and creates it on first request. Every channel made here shares the
 * single message queue held by this manager and gets the verbose flag as it stands when the
 * channel is created.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * ChannelManager类提供频道管理功能。
 *
 */
public final class ChannelManager implements ChannelProvider {

    /**
     * 存放频道id和频道类实例映射关系。
     */
    public final Map<String, ChannelImpl> channels = new HashMap<>();

    /**
     * 消息队列。
     */
    public final LinkedBlockingQueue<Message> messageQueue = new LinkedBlockingQueue<>();

    /**
     * 传给新建频道的标志。
     */
    public boolean verbose = false;

    /**
     * 构造方法。
     */
    public ChannelManager() {
    }

    /**
     * 查询指定频道，若不存在则新建。
     *
     * @param channelName 频道id
     * @return 指定频道
     */
    @Override
    public synchronized Channel getChannel(final String channelName) {
        ChannelImpl channel = channels.get(channelName);
        // The check and the insert both run under this method's lock, so two callers asking for
        // the same new name get one instance.
        if (channel == null) {
            // verbose is read only at creation, so changing it later does not reach channels
            // already made.
            channel = new ChannelImpl(channelName, messageQueue, verbose);
            channels.put(channelName, channel);
        }
        return channel;
    }
}
