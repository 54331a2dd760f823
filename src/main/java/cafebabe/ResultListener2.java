/*
 * Reports an outcome: either a failure code, or a success carrying data.
 */
package cafebabe;

public interface ResultListener2 {
    void onFailed(int code);

    void onSuccess(Object data);
}
