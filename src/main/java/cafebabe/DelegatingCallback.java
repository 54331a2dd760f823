/*
 * Adapts DeviceCallback events to an UpdateListener by forwarding each call, with its arguments
 * unchanged, to one held delegate; some calls change name on the way.
 */
package cafebabe;

import androidx.annotation.NonNull;

public final class DelegatingCallback extends DeviceCallback {
    private UpdateListener delegate;

    public DelegatingCallback(@NonNull UpdateListener updateListener) {
        this.delegate = updateListener;
    }

    @Override
    public final void onToggle(boolean z) {
        UpdateListener updateListener = this.delegate;
        if (updateListener != null) {
            updateListener.onEnabledChanged(z);
        }
    }

    @Override
    public final void onMessage(boolean z, String str, String str2) {
        UpdateListener updateListener = this.delegate;
        if (updateListener != null) {
            updateListener.onResult(z, str, str2);
        }
    }

    @Override
    public final void onFinish() {
        UpdateListener updateListener = this.delegate;
        if (updateListener != null) {
            updateListener.onComplete();
        }
    }

    @Override
    public final void onUpdate(int i) {
        UpdateListener updateListener = this.delegate;
        if (updateListener != null) {
            updateListener.onUpdate(i);
        }
    }

    /**
     * The parent's onResult maps to the listener's onError, while the listener's onResult is fed
     * by onMessage.
     */
    @Override
    public final void onResult(int i, String str, String str2, String str3) {
        UpdateListener updateListener = this.delegate;
        if (updateListener != null) {
            updateListener.onError(i, str, str2, str3);
        }
    }
}
