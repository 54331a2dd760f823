package cafebabe;

/**
 * A named channel of a ChannelProvider.
 */
public interface Channel {
}
