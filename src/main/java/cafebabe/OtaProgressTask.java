/*
 * Runs as one progress tick: sends message 1000 to the handler carrying an estimated progress
 * ratio, then advances the shared tick counter. The counter lives in TaskScheduler2, so each run
 * reads the value left by the previous run. The same Bundle object is updated and sent on every
 * tick.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class OtaProgressTask implements Runnable {
    final TaskScheduler2 scheduler;
    final Bundle bundle;
    final int messageWhat;
    final Handler handler;

    public OtaProgressTask(TaskScheduler2 taskScheduler, Handler handler2, Bundle bundle) {
        this.scheduler = taskScheduler;
        this.handler = handler2;
        this.messageWhat = 1000;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            Message obtainMessage = handler2.obtainMessage();
            obtainMessage.what = this.messageWhat;
            if (this.bundle != null) {
                // A missing "ratio" defaults to 100, which keeps ratioT at 100.
                int intValue = this.bundle.getInt("ratio", 100);
                int i = this.bundle.getInt("restartTime");
                this.bundle.putInt("totalSize", this.bundle.getInt("totalSize"));
                // Progress moves from the start ratio towards 100 with each tick
                this.bundle.putInt("ratioT", (((100 - intValue) * 2 * this.scheduler.count) / i) + intValue);
                obtainMessage.setData(this.bundle);
            }
            this.handler.sendMessage(obtainMessage);
        }
        TaskScheduler2 taskScheduler = this.scheduler;
        // The counter advances even when there is no handler, so progress keeps counting between
        // ticks.
        taskScheduler.count++;
    }
}
