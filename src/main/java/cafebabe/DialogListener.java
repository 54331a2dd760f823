/*
 * Declares two no-argument callbacks, onCancel and onConfirm, for a dialog's outcome.
 */
package cafebabe;

public interface DialogListener {
    void onCancel();

    void onConfirm();
}
