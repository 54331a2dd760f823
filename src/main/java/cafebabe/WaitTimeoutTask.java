/*
 * Posts code 12003 to the controller's handler, which runs the state check again.
 */
package cafebabe;

import java.util.TimerTask;

final class WaitTimeoutTask extends TimerTask {
    final FirmwareUpdateController controller;

    WaitTimeoutTask(FirmwareUpdateController firmwareUpdateController) {
        this.controller = firmwareUpdateController;
    }

    @Override
    public final void run() {
        this.controller.handler.sendEmptyMessage(12003);
    }
}
