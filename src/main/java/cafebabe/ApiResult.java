package cafebabe;

/**
 * Outcome of a cloud request: a result code (0 for success), a message and the parsed data.
 * Callers read the same three values under several names (code/resultCode/errorCode,
 * message/msg/errorMessage, data/detail); all are set together here.
 *
 * @param <T> type of the data
 */
public class ApiResult<T> {
    public int code;
    public int resultCode;
    public int errorCode;
    public String message;
    public String msg;
    public String errorMessage;
    public T data;
    public T detail;

    public ApiResult(int code, String message) {
        this(code, message, null);
    }

    public ApiResult(int code, String message, T data) {
        this.code = code;
        this.resultCode = code;
        this.errorCode = code;
        this.message = message;
        this.msg = message;
        this.errorMessage = message;
        this.data = data;
        this.detail = data;
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", message='" + message + "'}";
    }
}
