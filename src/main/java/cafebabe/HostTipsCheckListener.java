/*
 * Records the host tips checkbox state on the shared manager, where HostOkListener later saves it
 * once the host is confirmed.
 */
package cafebabe;

import android.widget.CompoundButton;

public final class HostTipsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginDialogManager loginManager;

    public HostTipsCheckListener(LoginDialogManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        loginManager.hostTipsChecked = isChecked;
    }
}
