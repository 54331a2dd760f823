/*
 * Mutable holder for a success flag, status and mode bytes, and a payload.
 */
package cafebabe;

public final class OperationResult2 {
    public boolean success;
    public byte status;
    public byte mode;
    public Object data;
}
