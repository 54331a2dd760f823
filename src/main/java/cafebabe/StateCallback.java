/*
 * Listener for integer state changes and for a completion signal.
 */
package cafebabe;

public interface StateCallback {
    void onStateChanged(int i);

    void onComplete();
}
