package cafebabe;

import android.app.Activity;

public final class AddDeviceHelper$3 implements PromptDialogBuilder.ConfirmListener {
    final AddDeviceHelper val$addDeviceHelper;

    public AddDeviceHelper$3(AddDeviceHelper addDeviceHelper) {
        this.val$addDeviceHelper = addDeviceHelper;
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
