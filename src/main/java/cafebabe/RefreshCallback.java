/*
 * Single-method callback with no arguments and no return value, invoked through onRefresh.
 */
package cafebabe;

public interface RefreshCallback {
    void onRefresh();
}
