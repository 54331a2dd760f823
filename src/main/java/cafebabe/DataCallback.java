package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface DataCallback extends ResultCallback<Object> {
    @Override
    void onResult(int errorCode, String errorMsg, Object data);
}
