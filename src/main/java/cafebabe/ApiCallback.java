package cafebabe;

/**
 * Listener type of RequestHolderCallback.mListener (never assigned, only null-checked); no caller
 * calls or implements a method of it.
 */
public interface ApiCallback {
}
