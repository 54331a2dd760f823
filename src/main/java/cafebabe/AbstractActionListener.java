package cafebabe;

/**
 * 默认填充内容类
 */
public abstract class AbstractActionListener implements Marker2 {
}
