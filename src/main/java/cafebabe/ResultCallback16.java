package cafebabe;

/**
 * Result callback (code, description, data) under another name; same shape as ResultCallback.
 *
 * @param <T> type of the result data
 */
public interface ResultCallback16<T> extends ResultCallback<T> {
}
