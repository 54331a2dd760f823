package cafebabe;


/**
 * Callback of its callers: onAction, onCancel (the DialogActionCallback methods).
 */
public interface ActionListener extends DialogActionCallback {
}
