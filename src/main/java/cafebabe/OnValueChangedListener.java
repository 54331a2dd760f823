package cafebabe;

/**
 * Interface for value change callback
 *
 */
public interface OnValueChangedListener {
    /**
     * Called when the value of option change
     *
     * @param oldValue the old value
     * @param newValue the new value
     */
    void onValueChanged(int oldValue, int newValue);
}
