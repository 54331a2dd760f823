/*
 * Single-method hook that receives an HttpsURLConnection to configure.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

public interface SslConfigurator {
    void configure(HttpsURLConnection connection);
}
