/*
 * Callback with one failure and one success method, each taking text.
 */
package cafebabe;

public interface ResultCallback8 {
    void onFailure(String message);

    void onSuccess(String message);
}
