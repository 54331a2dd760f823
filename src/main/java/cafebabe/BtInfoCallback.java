/*
 * Receives the accessory's device-info query reply. It stores the model, keeping it only when it
 * is non-empty and under 100 characters, and then passes the firmware, hardware and serial number
 * to AccessoryDeviceAdder.handleQueryResult.
 */
package cafebabe;

import android.text.TextUtils;

final class BtInfoCallback implements FamilyJoinListener {
    final AccessoryDeviceAdder adder;

    BtInfoCallback(AccessoryDeviceAdder accessoryDeviceAdder) {
        this.adder = accessoryDeviceAdder;
    }

    @Override
    public final void onJoin(String firmware, String hardware, String sn, String deviceModel) {
        Object[] logArgs = {"queryAccessoryBtInfo onDeviceInfoResult"};
        Logger.writeToFile(AccessoryDeviceAdder.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(AccessoryDeviceAdder.TAG, logArgs);
        if (TextUtils.isEmpty(deviceModel)) {
            Logger.printLog(true, AccessoryDeviceAdder.TAG, "handleAccessoryQueryResult model is empty");
            this.adder.mDeviceModel = "";
        } else if (deviceModel.length() < 100) {
            Logger.printLog(true, AccessoryDeviceAdder.TAG, "handleAccessoryQueryResult model ", deviceModel);
            this.adder.mDeviceModel = deviceModel;
        } else {
            Logger.printLog(true, AccessoryDeviceAdder.TAG, "handleAccessoryQueryResult model too long");
            this.adder.mDeviceModel = "";
        }
        AccessoryDeviceAdder.handleQueryResult(this.adder, firmware, hardware, sn);
    }
}
