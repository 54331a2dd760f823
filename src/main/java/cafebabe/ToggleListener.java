/*
 * Single-method callback that receives a boolean toggle state.
 */
package cafebabe;

public interface ToggleListener {
    void onToggled(boolean z);
}
