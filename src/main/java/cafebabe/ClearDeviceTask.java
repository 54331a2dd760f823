/*
 * Runnable that asks the AppManager3 singleton to check its MQTT connection, passing null.
 */
package cafebabe;

final class ClearDeviceTask implements Runnable {
    final DeviceController controller;

    ClearDeviceTask(DeviceController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppManager3.getInstance().checkMqttConnection(null);
    }
}
