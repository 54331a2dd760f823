/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package cafebabe;

public interface ActionCallback {
    void onAction();
}
