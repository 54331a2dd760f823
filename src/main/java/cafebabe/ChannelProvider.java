package cafebabe;

/**
 * Gives the channel of a name (ChannelManager).
 */
public interface ChannelProvider {
    Channel getChannel(String channelName);
}
