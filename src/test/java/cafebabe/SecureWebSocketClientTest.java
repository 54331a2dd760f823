package cafebabe;

import static org.junit.Assert.assertEquals;

import java.net.URI;

import javax.net.ssl.SSLParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job F-14: the TV remote's command channel checks the server's host name on a secure URI.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureWebSocketClientTest {
    @Test
    public void secureUriKeepsHostNameCheck() throws Exception {
        RemoteWebSocketClient2 client = new RemoteWebSocketClient2(new URI("wss://tv.example:8887"), "");
        SSLParameters parameters = new SSLParameters();
        client.onSetSSLParameters(parameters);
        assertEquals("HTTPS", parameters.getEndpointIdentificationAlgorithm());
    }
}
