package cafebabe;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class AddDeviceHelper$5 implements Runnable {
    final Activity val$activity;
    final AddDeviceHelper val$addDeviceHelper;
    final PromptDialogBuilder val$builder;

    public AddDeviceHelper$5(AddDeviceHelper addDeviceHelper, PromptDialogBuilder promptDialogBuilder, Activity activity) {
        this.val$addDeviceHelper = addDeviceHelper;
        this.val$builder = promptDialogBuilder;
        this.val$activity = activity;
    }

    @Override
    public final void run() {
        // Kept in wifiDialog for later configuration updates; the cast throws ClassCastException
        // if val$activity is not a FragmentActivity.
        this.val$addDeviceHelper.wifiDialog = DialogHelper2.createPromptDialog(this.val$builder);
        DialogHelper2.showDialogFragment((FragmentActivity) this.val$activity, this.val$addDeviceHelper.wifiDialog);
    }
}
