package cafebabe;

/**
 * 创建view动画
 */
public final class AnimationHelper2 {
}
