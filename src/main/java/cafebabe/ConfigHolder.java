package cafebabe;

/**
 * Holds a CoapResponseWrapper in a public, replaceable field that may be null.
 */
public class ConfigHolder {
    public CoapResponseWrapper response;

    public ConfigHolder(CoapResponseWrapper coapResponseWrapper) {
        this.response = coapResponseWrapper;
    }
}
