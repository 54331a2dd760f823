/*
 * Callback contract that hands a single string result to its receiver.
 */
package cafebabe;

public interface StringResponseCallback {
    void onResponse(String str);
}
