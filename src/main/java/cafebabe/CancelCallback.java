/*
 * Callback interface with a single no-argument method for cancellation.
 */
package cafebabe;

public interface CancelCallback {
    void onCancel();
}
