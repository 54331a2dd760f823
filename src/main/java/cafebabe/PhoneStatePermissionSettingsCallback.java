package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PhoneStatePermissionSettingsCallback implements DialogConfig.ConfirmCallback {
    final DialogHelper dialogHelper;
    final Context context;

    public PhoneStatePermissionSettingsCallback(DialogHelper dialogHelper, Context context) {
        this.dialogHelper = dialogHelper;
        this.context = context;
    }

    /**
     * Confirming opens the system settings page showing details of this context's own application,
     * identified by a "package:" URI.
     */
    @Override
    public void onConfirm() {
        Intent intent = new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + this.context.getPackageName()));
        this.context.startActivity(intent);
    }
}
