/*
 * Stand-in for the smart-cloud SDK payload codec, as named by the request helpers; the codec is
 * sdk.internal.core.codec.PayloadCodec.
 */
package smart.sdk.core.util;

public final class PayloadCodec extends sdk.internal.core.codec.PayloadCodec {
    private PayloadCodec() {
    }
}
