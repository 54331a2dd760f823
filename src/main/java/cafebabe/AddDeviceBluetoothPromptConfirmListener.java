package cafebabe;

import android.app.Activity;

public final class AddDeviceBluetoothPromptConfirmListener implements PromptDialogBuilder.ConfirmListener {
    final AddDeviceHelper addDeviceHelper;

    public AddDeviceBluetoothPromptConfirmListener(AddDeviceHelper addDeviceHelper) {
        this.addDeviceHelper = addDeviceHelper;
    }

    @Override
    public final void onConfirm() {
        // Confirming starts the Bluetooth step on the current activity; with none, nothing
        // happens.
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity != null) {
            AddDeviceHelper.startBtForAddDevice(activity);
        }
    }
}
