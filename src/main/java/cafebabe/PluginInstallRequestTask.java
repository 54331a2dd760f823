package cafebabe;

import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.market.PluginDataSourceService;

public final class PluginInstallRequestTask implements Runnable {
    final PluginListManager manager;
    final DataList dataList;

    public PluginInstallRequestTask(PluginListManager manager, DataList data) {
        this.manager = manager;
        this.dataList = data;
    }

    /**
     * Sends the install download request for the captured entry. Replies go to the manager's
     * handler, which is read at run time.
     */
    @Override
    public final void run() {
        PluginDataSourceService service = this.manager.pluginDataSourceService;
        String apiLevel = this.manager.apiLevel;
        service.sendInstallDownloadRep(this.dataList, this.manager.handler);
    }
}
