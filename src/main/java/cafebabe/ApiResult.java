package cafebabe;

/**
 * Outcome of a cloud request: a result code (0 for success), a message and the parsed data.
 *
 * @param <T> type of the data
 */
public class ApiResult<T> {
    public int code;
    public String message;
    /**
     * The same text as message; some callers read it under this name.
     */
    public String msg;
    public T data;

    public ApiResult(int code, String message) {
        this(code, message, null);
    }

    public ApiResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.msg = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", message='" + message + "'}";
    }
}
