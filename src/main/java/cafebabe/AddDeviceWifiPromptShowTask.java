package cafebabe;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class AddDeviceWifiPromptShowTask implements Runnable {
    final Activity activity;
    final AddDeviceHelper addDeviceHelper;
    final PromptDialogBuilder builder;

    public AddDeviceWifiPromptShowTask(AddDeviceHelper addDeviceHelper, PromptDialogBuilder promptDialogBuilder, Activity activity) {
        this.addDeviceHelper = addDeviceHelper;
        this.builder = promptDialogBuilder;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kept in wifiDialog for later configuration updates; the cast throws ClassCastException
        // if activity is not a FragmentActivity.
        this.addDeviceHelper.wifiDialog = DialogHelper2.createPromptDialog(this.builder);
        DialogHelper2.showDialogFragment((FragmentActivity) this.activity, this.addDeviceHelper.wifiDialog);
    }
}
