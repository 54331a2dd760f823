package cafebabe;

import org.json.JSONObject;

/**
 * Holds the arguments of one showInputDialog call (the verification-code dialog) so the call can
 * run later, wherever this Runnable is posted (SecurityShareManager posts it to the main thread).
 */
final class DeferredNotifier implements Runnable {
    final boolean enabled;
    final String key;
    final String message;
    final SecurityShareManager owner;
    final JSONObject payload;

    DeferredNotifier(SecurityShareManager securityShareManager, JSONObject jSONObject, String str, boolean z, String str2) {
        this.owner = securityShareManager;
        this.payload = jSONObject;
        this.key = str;
        this.enabled = z;
        this.message = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.showInputDialog(this.payload, this.key, this.enabled, this.message);
    }
}
