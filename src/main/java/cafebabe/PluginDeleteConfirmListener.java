package cafebabe;

import android.content.DialogInterface;
import android.os.Message;

import com.huawei.mw.plugin.app.bean.DataList;

public final class PluginDeleteConfirmListener implements DialogInterface.OnClickListener {
    final PluginListManager manager;
    final DataList dataList;

    public PluginDeleteConfirmListener(PluginListManager manager, DataList data) {
        this.manager = manager;
        this.dataList = data;
    }

    /**
     * Closes the dialog, sets the entry's downLoading to 0, then posts it as message 50009. The
     * flag changes even without a handler.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PluginListManager.dismissDialog(dialog);
        this.dataList.setDownLoading(0);
        if(this.manager.handler != null) {
            Message msg = this.manager.handler.obtainMessage();
            msg.what = 50009;
            msg.obj = this.dataList;
            this.manager.handler.sendMessage(msg);
        }

    }
}
