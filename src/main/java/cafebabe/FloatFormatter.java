package cafebabe;

/**
 * 用于将一个float值格式化为String
 */
public abstract class FloatFormatter {
    /**
     * 自定义格式
     *
     * @param value        value值
     * @param axis         axis
     */
    public String formatFloatWithContext(float value, AxisBase axis) {
        // The axis is ignored by default. Subclasses may override this to use it.
        return formatFloat(value);
    }

    /**
     * 自定义格式
     *
     * @param value value值
     */
    public String formatFloat(float value) {
        return String.valueOf(value);
    }
}
