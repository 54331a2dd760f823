/*
 * Callback that receives one int and one string as its result.
 */
package cafebabe;

public interface IntStringCallback {
    void onResult(int i, String str);
}
