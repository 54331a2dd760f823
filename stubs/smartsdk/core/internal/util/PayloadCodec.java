/*
 * Stand-in for the smart-cloud SDK payload codec, as named by the gateway manager; the codec is
 * sdk.internal.core.codec.PayloadCodec.
 */
package smartsdk.core.internal.util;

public final class PayloadCodec extends sdk.internal.core.codec.PayloadCodec {
    private PayloadCodec() {
    }
}
