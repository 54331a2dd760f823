/*
 * Polls the station connection state as a timed task on the monitor's shared scheduler. Each tick
 * requests station information. A successful Connected reply stops every scheduled task and sends
 * message 3 to the handler, while the timeout stops them and sends message 4. When the handler is
 * null, only the scheduler is stopped.
 */
package cafebabe;

import android.os.Handler;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ConnectionCheckTask extends TaskScheduler.TimedTask {
    final Handler handler;
    final WifiDialMonitor monitor;

    ConnectionCheckTask(WifiDialMonitor wifiDialMonitor, Handler handler2) {
        super(4000L, 10);
        this.monitor = wifiDialMonitor;
        this.handler = handler2;
    }

    @Override
    public final void onTimeout() {
        if (this.monitor.timer != null) {
            this.monitor.timer.stopAll();
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.sendEmptyMessage(4);
        }
    }

    @Override
    public final void onTick() {
        this.monitor.mEntity.requestStationInformation(new ResponseCallback3() {

            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // A wrong model type, a non-zero errorCode or any other connection state does
                // nothing, so the next tick or the timeout decides.
                if ((baseEntityModel instanceof WifiStationInformationEntityModel) && baseEntityModel.errorCode == 0 && "Connected".equals(((WifiStationInformationEntityModel) baseEntityModel).getConnState())) {
                    if (ConnectionCheckTask.this.monitor.timer != null) {
                        ConnectionCheckTask.this.monitor.timer.stopAll();
                    }
                    if (ConnectionCheckTask.this.handler != null) {
                        ConnectionCheckTask.this.handler.sendEmptyMessage(3);
                    }
                }
            }
        });
    }
}
