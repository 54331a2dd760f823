/*
 * Implementation of SslConfigurator whose configure makes no change to the connection.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

public final class NoOpSslConfigurator implements SslConfigurator {
    @Override
    public final void configure(HttpsURLConnection connection) {
    }
}
