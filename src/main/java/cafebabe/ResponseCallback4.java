package cafebabe;

/**
 * Router API reply callback under the name the plugin screens use; same shape as ResponseCallback3.
 */
public interface ResponseCallback4 extends ResponseCallback {
}
