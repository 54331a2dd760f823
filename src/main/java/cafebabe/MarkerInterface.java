package cafebabe;

/**
 * 空的标记接口，不包含任何方法
 */
public interface MarkerInterface {
}
