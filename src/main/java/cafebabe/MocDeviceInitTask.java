/*
 * Loads the experience device list and then the device-type map from two asset JSON files into
 * DeviceListManager2.
 */
package cafebabe;

final class MocDeviceInitTask extends TimedRunnable {
    @Override
    public void doRun() {
        DeviceListManager2.init(AssetFileReader.readAssetFile("devices/experience_devices.json"));
        DeviceListManager2.initDeviceTypeMap(AssetFileReader.readAssetFile("devices/experience_devices_type.json"));
    }

    @Override
    public String getIdentify() {
        return "AppStart MocDevice";
    }
}
