/*
 * Mutable bean that holds an RPC message's routing fields as strings: sender, receiver, method,
 * request id and timestamp. Each getter returns exactly what its setter last stored, with no
 * validation or formatting. Every field stays null until it is set.
 */
package cafebabe;

public class RpcMessage {
    private String mFrom;
    private String mMethod;
    private String mRequestId;
    private String mTimestamp;
    private String mTo;

    public String getFrom() {
        return this.mFrom;
    }

    public String getMethod() {
        return this.mMethod;
    }

    public String getRequestId() {
        return this.mRequestId;
    }

    public String getTimestamp() {
        return this.mTimestamp;
    }

    public String getTo() {
        return this.mTo;
    }

    public void setFrom(String str) {
        this.mFrom = str;
    }

    public void setMethod(String str) {
        this.mMethod = str;
    }

    public void setRequestId(String str) {
        this.mRequestId = str;
    }

    public void setTimestamp(String str) {
        this.mTimestamp = str;
    }

    public void setTo(String str) {
        this.mTo = str;
    }
}
