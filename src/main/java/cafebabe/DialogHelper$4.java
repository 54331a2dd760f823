package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DialogHelper$4 implements DialogConfig.ConfirmCallback {
    final DialogHelper val$dialogHelper;
    final Context val$context;

    public DialogHelper$4(DialogHelper dialogHelper, Context context) {
        this.val$dialogHelper = dialogHelper;
        this.val$context = context;
    }

    /**
     * Confirming opens the system settings page showing details of this context's own application,
     * identified by a "package:" URI.
     */
    @Override
    public void onConfirm() {
        Intent intent = new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + this.val$context.getPackageName()));
        this.val$context.startActivity(intent);
    }
}
