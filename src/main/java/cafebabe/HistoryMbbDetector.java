/*
 * Holds the shared log tag and the interface that reports detection results.
 */
package cafebabe;

public final class HistoryMbbDetector {
    static final String TAG = "DetectHistoryMbbApi";

    public interface ResultCallback {
        void onResult(int i, Object obj);
    }
}
