package cafebabe;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class AddDeviceBluetoothPromptShowTask implements Runnable {
    final Activity activity;
    final AddDeviceHelper addDeviceHelper;
    final PromptDialogBuilder builder;

    public AddDeviceBluetoothPromptShowTask(AddDeviceHelper addDeviceHelper, PromptDialogBuilder promptDialogBuilder, Activity activity) {
        this.addDeviceHelper = addDeviceHelper;
        this.builder = promptDialogBuilder;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kept in bluetoothDialog for later configuration updates; the cast throws
        // ClassCastException if activity is not a FragmentActivity.
        this.addDeviceHelper.bluetoothDialog = DialogHelper2.createPromptDialog(this.builder);
        DialogHelper2.showDialogFragment((FragmentActivity) this.activity, this.addDeviceHelper.bluetoothDialog);
    }
}
