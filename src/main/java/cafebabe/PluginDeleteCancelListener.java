package cafebabe;

import android.content.DialogInterface;

public final class PluginDeleteCancelListener implements DialogInterface.OnClickListener {
    final PluginListManager manager;

    public PluginDeleteCancelListener(PluginListManager manager) {
        this.manager = manager;
    }

    /**
     * Only closes the dialog. dismissDialog accepts null and swallows dismiss errors.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PluginListManager.dismissDialog(dialog);
    }
}
