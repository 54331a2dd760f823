/*
 * Removes the local extend-data row of one child device after its cloud deletion. The dispatcher
 * starts these deletions when a 113J parent device is deleted.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;

final class VirtualDeviceDeleteCallback implements ResultCallback20 {
    final ExtendDataManager manager;
    final ExtendDataTable table;

    VirtualDeviceDeleteCallback(ExtendDataManager extendDataManager, ExtendDataTable extendDataTable) {
        this.manager = extendDataManager;
        this.table = extendDataTable;
    }

    @Override
    public final void onResult(int errCode, String msg, @Nullable Object object) {
        Logger.printLog(true, PluginFunctionDispatcher.TAG, "delete virDevice code = ", errCode);
        // When the cloud delete fails, the local row is kept.
        if (errCode == 0) {
            this.manager.delete(this.table);
        }
    }
}
