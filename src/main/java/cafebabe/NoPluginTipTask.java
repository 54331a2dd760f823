/*
 * Runs on the UI thread when deleteSecurityDevices leaves out devices that lack a plugin. It
 * builds a non-cancelable alert with one acknowledge button, stores it in the manager's
 * confirmDialog field and shows it. The button only dismisses the dialog.
 */
package cafebabe;

import android.app.AlertDialog;
import android.content.Context;

import com.huawei.app.about.R;

final class NoPluginTipTask implements Runnable {
    final SecurityDeviceManager securityDeviceManager;

    NoPluginTipTask(SecurityDeviceManager securityDeviceManager) {
        this.securityDeviceManager = securityDeviceManager;
    }

    @Override
    public void run() {
        Object[] logParts = {"exist noPlugin device to be deleted, need show tip dialog"};
        Logger.writeLog(SecurityDeviceManager.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(SecurityDeviceManager.TAG, logParts);
        // The activity is looked up again here, when the task runs; the builder and getString
        // calls need it to be non-null.
        Context currentContext = SecurityDeviceManager.getCurrentActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
        builder.setMessage(currentContext.getString(R.string.security_plugin_device_delete_tip))
            .setTitle(currentContext.getString(R.string.IDS_plugin_update_prompt_title))
            .setCancelable(false)
            .setPositiveButton(currentContext.getString(R.string.user_permission_know),
                new ConfirmDialogClickListener(securityDeviceManager));
        securityDeviceManager.confirmDialog = builder.create();
        securityDeviceManager.confirmDialog.show();
    }
}
