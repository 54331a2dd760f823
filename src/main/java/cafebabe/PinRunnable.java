/*
 * Runnable that sends a sensitive control command using the entity and callback held by its task.
 */
package cafebabe;

final class PinRunnable implements Runnable {
    final PinTask task;

    PinRunnable(PinTask pinTask) {
        this.task = pinTask;
    }

    @Override
    public final void run() {
        PinTask pinTask = this.task;
        SecurityMqttControl.sendSensitiveControl(pinTask.entity, pinTask.callback);
    }
}
