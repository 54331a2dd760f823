/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package cafebabe;

public interface CompletionCallback2 {
    void onComplete();
}
