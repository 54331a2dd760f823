package cafebabe;

/**
 * 类型转换的能力接口
 *
 */
public interface ValueConverter {
    /**
     * 是否支持对特定类型的转化 判断类的来源 当前是否是我要处理的
     *
     * @param clazz 对应的类文件
     * @return true是，false否
     */
    public boolean isSupported(Class<?> clazz);

    /**
     * 转换数值
     *
     * @param source 原始数据
     * @return 转换成功之后的对象
     */
    public Object convert(Object source);
}
