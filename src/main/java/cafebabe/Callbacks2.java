/*
 * Groups an empty marker interface with an int progress callback and a no-argument completion
 * callback.
 */
package cafebabe;

public final class Callbacks2 {

    public interface Marker {
    }

    public interface IntCallback {
        void onProgress(int progress);
    }

    public interface VoidCallback {
        void onDone();
    }
}
