package cafebabe;


/**
 * Callback of its callers: onAction, onCancel.
 */
public interface ActionListener {
    void onAction();

    void onCancel();
}
