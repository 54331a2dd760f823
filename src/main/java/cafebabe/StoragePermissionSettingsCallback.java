package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class StoragePermissionSettingsCallback implements DialogConfig.ConfirmCallback {
    final DialogHelper dialogHelper;
    final Context context;

    public StoragePermissionSettingsCallback(DialogHelper dialogHelper, Context context) {
        this.dialogHelper = dialogHelper;
        this.context = context;
    }

    /**
     * Confirming opens the system app-details settings screen for the context's own package,
     * addressed by a "package:" URI.
     */
    @Override
    public void onConfirm() {
        Intent intent = new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + this.context.getPackageName()));
        this.context.startActivity(intent);
    }
}
