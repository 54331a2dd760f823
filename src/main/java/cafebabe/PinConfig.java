/*
 * Mutable settings for the PIN layer, defaulting to 5 retries and a 500 millisecond timeout.
 */
package cafebabe;

public final class PinConfig {
    public int retryCount = 5;
    public long timeoutMillis = 500;
}
