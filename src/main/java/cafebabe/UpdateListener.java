/*
 * Interface DelegatingCallback forwards to: completion, int updates, errors, boolean changes and
 * results.
 */
package cafebabe;

public interface UpdateListener extends BaseUpdateListener {
    void onComplete();

    void onUpdate(int i);

    void onError(int i, String str, String str2, String str3);

    void onEnabledChanged(boolean z);

    void onResult(boolean z, String str, String str2);
}
