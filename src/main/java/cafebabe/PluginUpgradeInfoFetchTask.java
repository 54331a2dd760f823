package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.mw.plugin.app.bean.PluginUpgradeModel;
import com.huawei.mw.plugin.app.market.PluginDataSourceService;

import java.util.ArrayList;

public final class PluginUpgradeInfoFetchTask implements Runnable {
    final PluginListManager manager;

    public PluginUpgradeInfoFetchTask(PluginListManager manager) {
        this.manager = manager;
    }

    /**
     * Fetches upgrade info for every device plugin and posts the parsed model as message 20000.
     * pluginInfoList is read at run time. Without a list or a handler, only a log line is written.
     */
    @Override
    public final void run() {
        PluginDataSourceService dataSourceService = this.manager.pluginDataSourceService;
        ArrayList pluginInfoList = this.manager.pluginInfoList;
        Handler handler = this.manager.handler;
        FileLogger.writeLog(4, PluginDataSourceService.TAG, FileLogger.joinArgs(new Object[]{"getUpgradeInfo enter"}));
        if (pluginInfoList != null && handler != null) {
            dataSourceService.refreshSessionIfNeeded();
            PluginUpgradeModel upgradeModel = UpgradeModelParser.parseUpgradeInfo(dataSourceService.getUpgradeInfo(0, pluginInfoList));
            Message message = handler.obtainMessage();
            message.what = 20000;
            message.obj = upgradeModel;
            handler.sendMessage(message);
            return;
        }
        FileLogger.writeLog(4, PluginDataSourceService.TAG, FileLogger.joinArgs(new Object[]{"getUpgradeInfo pluginInfoModels or handler null"}));
    }
}
