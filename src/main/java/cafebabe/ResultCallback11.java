/*
 * Reports an outcome: onSuccess receives a code and a typed result, onFailure a code and a
 * message.
 */
package cafebabe;

public interface ResultCallback11<T> {
    void onFailure(int i, String str);

    void onSuccess(int i, T t);
}
