package cafebabe;

/**
 * Reply of a CoAP request to a device during registration (null when the device did not answer).
 */
public interface CoapResponseCallback extends EntityCallback {
}
