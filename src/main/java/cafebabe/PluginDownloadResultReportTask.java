package cafebabe;

import android.os.Handler;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginWebSocketUpdateIoEntityModel;
import com.huawei.mw.plugin.app.market.PluginDataSourceService;

public final class PluginDownloadResultReportTask implements Runnable {
    final PluginListManager manager;
    final PluginWebSocketUpdateIoEntityModel webSocketModel;

    public PluginDownloadResultReportTask(PluginListManager manager, PluginWebSocketUpdateIoEntityModel model) {
        this.manager = manager;
        this.webSocketModel = model;
    }

    /**
     * Does nothing without a handler. The session is refreshed first. A null update only sends
     * message 10001 to the handler; otherwise the update's own status is reported with argument 2.
     */
    @Override
    public final void run() {
        PluginDataSourceService service = this.manager.pluginDataSourceService;
        PluginWebSocketUpdateIoEntityModel identity = this.webSocketModel;
        Handler handler = this.manager.handler;
        if(handler != null) {
            service.refreshSessionIfNeeded();
            if (identity != null) {
                service.reportDownloadStatus(0, identity, 2, null, identity.getStatus());
            } else {
                FileLogger.writeLog(4, PluginDataSourceService.TAG, FileLogger.joinArgs("data = null"));
                handler.sendEmptyMessage(10001);
            }
        }
    }
}
