package cafebabe;

/**
 * Marks the default (built-in) service kept in {@link CallbackRegistry#callbackMap} under its
 * service code (10003, 10004); {@link ProductCheck} supports a product only while the service
 * registered there is the default one.
 */
public interface DefaultService {
}
