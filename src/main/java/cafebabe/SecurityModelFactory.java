/*
 * Hands out one shared adaptor per local-control type, kept in two static fields so later calls
 * reuse the first instance. The type string is matched by comparing its hash and then confirming
 * with equals, so a different string with a colliding hash is still rejected.
 */
package cafebabe;

import android.text.TextUtils;

public final class SecurityModelFactory {
    private static CoapRequestBuilder hiLinkInstance;
    private static CoapRequestBuilder msdpInstance;

    // Returns a lazily created adaptor for "type_HiLink" or "type_msdp", otherwise null
    public static CoapRequestBuilder getLocalControlAdaptor(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        // -1 means no known type; 0 selects the HiLink field and 1 the msdp field.
        int typeIndex = -1;
        int hashCode = type.hashCode();
        if (hashCode != -363369120) {
            if (hashCode == 519169687 && type.equals("type_msdp")) {
                typeIndex = 1;
            }
        } else if (type.equals("type_HiLink")) {
            typeIndex = 0;
        }
        if (typeIndex == 0) {
            if (hiLinkInstance == null) {
                hiLinkInstance = new HiLinkLocalControlAdaptor();
            }
            return hiLinkInstance;
        } else if (typeIndex != 1) {
            return null;
        } else {
            if (msdpInstance == null) {
                msdpInstance = new MsdpLocalControlAdaptor();
            }
            return msdpInstance;
        }
    }
}
