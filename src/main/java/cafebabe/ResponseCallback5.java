/*
 * Callback contract delivering a result code with either raw bytes or text.
 */
package cafebabe;

public interface ResponseCallback5 {
    void onBytes(int code, byte[] bytes);

    void onString(int code, String text);
}
