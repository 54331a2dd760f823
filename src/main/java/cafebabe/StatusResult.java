/*
 * Mutable holder that pairs an integer status with a message string.
 */
package cafebabe;

public final class StatusResult {
    public int status;
    public String message;
}
