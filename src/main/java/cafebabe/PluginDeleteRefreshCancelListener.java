package cafebabe;

import android.content.DialogInterface;

public final class PluginDeleteRefreshCancelListener implements DialogInterface.OnClickListener {
    final PluginListManager manager;

    public PluginDeleteRefreshCancelListener(PluginListManager manager) {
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
