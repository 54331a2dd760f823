package cafebabe;

/**
 * 数值提供者
 */
public interface ValueProvider {
    /**
     * get value from value provider
     *
     * @return value it provided
     */
    float getValue();
}
