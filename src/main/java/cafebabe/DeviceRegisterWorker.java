package cafebabe;

/**
 * Holds the registering AddDeviceManager2; registered with CallbackRegistry as its re-register entry.
 */
final class DeviceRegisterWorker extends BaseConfig3 {
    final AddDeviceManager2 registrar;

    DeviceRegisterWorker(AddDeviceManager2 addDeviceManager2) {
        this.registrar = addDeviceManager2;
    }
}
