package cafebabe;

/**
 * A message in the queue of a ChannelManager.
 */
public final class Message {
}
