package cafebabe;

/**
 * 默认View目标
 *
 */
public final class ImageViewTargets {
}
