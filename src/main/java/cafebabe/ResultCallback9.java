/*
 * Declares a callback reporting an integer code, a second integer and a message.
 */
package cafebabe;

/**
 * 三参数回调接口
 *
 */
public interface ResultCallback9 {
    void onResult(int code, int extra, String message);
}
