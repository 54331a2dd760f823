/*
 * Deletes a plugin when its delete popup is tapped. It marks the plugin's state, hands the app id,
 * package and name to AppManager2 for uninstall, then closes the popup that
 * ProtocolPluginDialog.showDeletePopup stored on the dialog.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.mw.plugin.app.bean.DataList;

final class PluginDeleteClickListener implements View.OnClickListener {

    final PluginInfoEntityModel.InnerPluginInfoIoEntityModel plugin;
    final ProtocolPluginDialog dialog;

    PluginDeleteClickListener(ProtocolPluginDialog protocolPluginDialog, PluginInfoEntityModel.InnerPluginInfoIoEntityModel plugin) {
        this.dialog = protocolPluginDialog;
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View v) {
        // The state is set on the shared list model before uninstalling.
        plugin.setPluginState(1);
        DataList dataList = new DataList();
        dataList.setAppId(plugin.getAppId());
        dataList.setPackageName(plugin.getPkgName());
        dataList.setName(plugin.getName());
        AppManager2.getInstance().uninstallPlugin(dialog.getContext(), dataList);
        // deletePopup is the one set by the showDeletePopup call that created this listener.
        dialog.deletePopup.dismiss();
    }
}
