package cafebabe;

/**
 * Holds the registering AddDeviceManager2 and adds no behaviour to DeviceItem.
 */
final class DeviceRegisterWorker extends DeviceItem {
    final AddDeviceManager2 registrar;

    DeviceRegisterWorker(AddDeviceManager2 addDeviceManager2) {
        this.registrar = addDeviceManager2;
    }
}
