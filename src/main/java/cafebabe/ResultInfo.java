/*
 * Mutable holder for a result code and message; the no-argument constructor leaves code 0 and
 * message null.
 */
package cafebabe;

public final class ResultInfo {
    public int code;
    public String message;

    public ResultInfo() {
    }

    public ResultInfo(int i, String str) {
        this.code = i;
        this.message = str;
    }
}
