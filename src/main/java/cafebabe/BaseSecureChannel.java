/*
 * Base for JSON-convertible channels that carry a session identifier, empty until set.
 */
package cafebabe;

public abstract class BaseSecureChannel implements JsonConvertible {
    protected String sessionId = "";

    public final void setSessionId(String str) {
        this.sessionId = str;
    }
}
