/*
 * Callback pair reporting failure or success, each with an int and an object.
 */
package cafebabe;

public interface ValueCallback2 {
    void onFailure(int i, Object obj);

    void onSuccess2(int i, Object obj);
}
