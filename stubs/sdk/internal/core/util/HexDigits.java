/*
 * Stand-in for the smart-cloud SDK hex digit table.
 */
package sdk.internal.core.util;

public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
