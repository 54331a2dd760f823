/*
 * Keeps its AddSoftApDeviceManager in a final field and adds nothing else to BaseConfig3.
 */
package cafebabe;

final class RegisterTask extends BaseConfig3 {
    final AddSoftApDeviceManager manager;

    RegisterTask(AddSoftApDeviceManager addSoftApDeviceManager) {
        this.manager = addSoftApDeviceManager;
    }
}
