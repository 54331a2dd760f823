package cafebabe;

/**
 * 特征标记器
 *
 */
public interface FeatureMarker {
}
