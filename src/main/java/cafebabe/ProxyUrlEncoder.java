package cafebabe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a video URL as one path segment of the local caching proxy's address (UTF-8 form
 * encoding, which the proxy decodes back).
 */
public final class ProxyUrlEncoder {
    private ProxyUrlEncoder() {
    }

    public static String encode(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException("UTF-8 is not supported", e);
        }
    }
}
