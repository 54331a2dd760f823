package cafebabe;

/**
 * 提供者标记接口
 *
 */
public interface ProviderMarker {
}
