/*
 * Forwards a timer request's result code to the presenter's handler as message 1001, with the code
 * in arg1, so TimerHandler reacts on the handler's thread. DelayedResultCallback posts it on the
 * main looper one second after the result arrives. A null presenter or handler drops the result.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

final class DelayedErrorRunnable implements Runnable {
    final DeviceTimerPresenter.DelayedResultCallback resultCallback;
    final DeviceTimerPresenter timerPresenter;
    final int resultCode;

    DelayedErrorRunnable(DeviceTimerPresenter.DelayedResultCallback resultCallback,
            DeviceTimerPresenter timerPresenter, int resultCode) {
        this.resultCallback = resultCallback;
        this.timerPresenter = timerPresenter;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        DeviceTimerPresenter presenter = this.timerPresenter;
        if (presenter != null) {
            Handler handler = presenter.handler;
            if (handler != null) {
                Message message = handler.obtainMessage(1001);
                message.arg1 = resultCode;
                message.sendToTarget();
            }
        }
    }
}
