package cafebabe;

/**
 * 默认实体类
 */
public final class DefaultShape extends BitmapDrawableConverter {
}
