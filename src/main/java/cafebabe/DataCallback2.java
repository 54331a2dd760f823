/*
 * Declares one callback that delivers an integer code, a byte array and a boolean flag.
 */
package cafebabe;

public interface DataCallback2 {
    void onDataReceived(int code, byte[] data, boolean flag);
}
