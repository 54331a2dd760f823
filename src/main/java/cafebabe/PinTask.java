package cafebabe;

/**
 * A sensitive (PIN-protected) control waiting to be sent: the property change and the callback
 * that gets its result (PinRunnable sends it through SecurityMqttControl).
 */
final class PinTask {
    final ModifyDevicePropertyEntity2 entity;
    final ResultCallback<Object> callback;

    PinTask(ModifyDevicePropertyEntity2 entity, ResultCallback<Object> callback) {
        this.entity = entity;
        this.callback = callback;
    }
}
