/*
 * Click listener that closes the current custom dialog and opens AgreementActivity with the
 * "isShowAgain" extra set to true, so the user can read the service terms again.
 */
package cafebabe;

import android.content.DialogInterface;
import android.content.Intent;

import com.huawei.smarthome.about.AgreementActivity;

final class ReadAgreementListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    ReadAgreementListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        manager.dismissCustomDailog();
        Logger.printLog(true, DeviceDialogManager.TAG, " Users are willing to re-read the service regulations");
        Intent intent = new Intent(manager.activity, AgreementActivity.class);
        intent.putExtra("isShowAgain", true);
        manager.activity.startActivity(intent);
    }
}
