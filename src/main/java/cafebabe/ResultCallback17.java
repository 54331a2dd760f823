/*
 * Redeclares ResultCallback's onResult for a value of type T, keeping the int and String
 * arguments.
 */
package cafebabe;

public interface ResultCallback17<T> extends ResultCallback<T> {
    @Override
    void onResult(int i, String str, T t);
}
