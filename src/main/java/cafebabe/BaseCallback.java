package cafebabe;

/**
 * Callback of the scene, room and device-list tasks: onResult(code, message, data), as
 * ResultCallback.
 */
public interface BaseCallback<T> extends ResultCallback<T> {
}
