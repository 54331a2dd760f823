package cafebabe;

/**
 * 启动
 */
public interface Startable {
    /**
     * 启动
     */
    void start();
}
