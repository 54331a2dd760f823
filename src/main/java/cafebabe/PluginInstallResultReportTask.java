package cafebabe;

import android.os.Handler;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginWebSocketUpdateIoEntityModel;
import com.huawei.mw.plugin.app.market.PluginDataSourceService;

public final class PluginInstallResultReportTask implements Runnable {
    final PluginListManager manager;
    final PluginWebSocketUpdateIoEntityModel webSocketModel;

    public PluginInstallResultReportTask(PluginListManager manager, PluginWebSocketUpdateIoEntityModel model) {
        this.manager = manager;
        this.webSocketModel = model;
    }

    /**
     * Does nothing without a handler. After the session refresh, a null update only sends message
     * 10001. Otherwise a report with argument 3 is sent, passing the update's status when it is 0
     * and -1 for any other status.
     */
    @Override
    public final void run() {
        PluginDataSourceService service = this.manager.pluginDataSourceService;
        PluginWebSocketUpdateIoEntityModel identity = this.webSocketModel;
        Handler handler = this.manager.handler;
        if (handler != null) {
            service.refreshSessionIfNeeded();
            if (identity != null) {
                if(identity.getStatus() == 0) {
                    service.reportDownloadStatus(0, identity, 3, null, identity.getStatus());
                } else {
                    service.reportDownloadStatus(0, identity, 3, null, -1);
                }
            } else {
                handler.sendEmptyMessage(10001);
            }
        }
    }
}
