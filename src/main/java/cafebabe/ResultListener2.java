package cafebabe;

/**
 * Receives a numeric result code and a result object through separate calls.
 */
public interface ResultListener2 {
    void onCode(int code);

    void onData(Object data);
}
