package cafebabe;


/**
 * Callback of its callers: onAction, onCancel.
 */
public interface DialogActionCallback {
    void onAction();

    void onCancel();
}
