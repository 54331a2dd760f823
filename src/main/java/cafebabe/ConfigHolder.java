package cafebabe;
import org.eclipse.californium.core.coap.Response;

/**
 * Holds a Response in a public, replaceable field that may be null.
 */
public class ConfigHolder {
    public Response response;

    public ConfigHolder(Response coapResponseWrapper) {
        this.response = coapResponseWrapper;
    }
}
