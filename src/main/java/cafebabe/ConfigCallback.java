/*
 * Callback contract: success or failure with an untyped payload, or an integer status.
 */
package cafebabe;

public interface ConfigCallback {
    void onSuccess(Object info);

    void onFailure(Object info);

    void onStatus(int errorCode);
}
