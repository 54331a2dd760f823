/*
 * Pairs an integer code with a message, and both fields stay mutable.
 */
package cafebabe;

public final class CodeMessage {
    public int code;
    public String message;

    public CodeMessage(int i, String str) {
        this.code = i;
        this.message = str;
    }
}
