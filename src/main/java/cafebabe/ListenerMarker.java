package cafebabe;

/**
 * 监听器标记接口
 *
 */
public interface ListenerMarker {
}
