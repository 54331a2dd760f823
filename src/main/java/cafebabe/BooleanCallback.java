/*
 * Callback that receives one boolean value through onChanged.
 */
package cafebabe;

public interface BooleanCallback {
    void onChanged(boolean z);
}
