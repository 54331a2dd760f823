package cafebabe;

/**
 * Router API reply callback under the name the entity layer uses; same shape as ResponseCallback3.
 */
public interface ResponseCallback extends ResponseCallback3 {
}
