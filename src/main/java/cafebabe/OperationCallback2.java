/*
 * Reports an operation's outcome as a code, message and data object.
 */
package cafebabe;

public interface OperationCallback2 {
    void onFailure(int code, String message, Object data);

    void onSuccess(int code, String message, Object data);
}
