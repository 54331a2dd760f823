/*
 * Callback that receives a failure as one message string.
 */
package cafebabe;

public interface ErrorMessageCallback {
    void onError(String str);
}
