/*
 * Confirm handler of the speaker host chooser opened by HostOkListener in debug builds: it saves
 * the which value and marks host choice as done, then calls GrsManager.resetGrsInfo, clears local
 * data, reruns AppInitializer and rebuilds the launcher view.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.login.LauncherActivity;

final class SpeakerHostOkListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final LoginDialogManager loginManager;

    SpeakerHostOkListener(LoginDialogManager loginManager, Activity activity) {
        this.loginManager = loginManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        DataBaseApi.setInternalStorage("is_beta_need_choose_host", "false");
        // The which value passed to the click is stored as text.
        DataBaseApi.setInternalStorage("key_is_speaker_host_check", String.valueOf(which));
        GrsManager.resetGrsInfo();
        DataBaseApi.clearData();
        AppInitializer.init();
        if (activity instanceof LauncherActivity) {
            ((LauncherActivity) activity).initView();
        }
        // Clears the manager's reference once this chooser has closed.
        loginManager.hostSelectDialog = null;
    }
}
