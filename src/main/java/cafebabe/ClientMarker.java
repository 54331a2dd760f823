package cafebabe;

/**
 * 标识接口
 */
public interface ClientMarker {

}
