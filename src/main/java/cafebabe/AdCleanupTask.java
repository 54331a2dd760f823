/*
 * Runs as a background job after an ad fetch and deletes each stored first-screen row whose
 * picture URL matches none of the freshly fetched entries in tables. Each stored row is compared
 * with the whole fetched list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;

import java.util.List;

final class AdCleanupTask implements Runnable {
    final FirstScreenAdCache adCache;
    final List tables;

    AdCleanupTask(FirstScreenAdCache adCache, List list) {
        this.adCache = adCache;
        this.tables = list;
    }


    @Override
    public final void run() {
        List<FirstScreenTable> localTableList = FirstScreenAdCache.getAllTables();
        if (localTableList == null) {
            return;
        }
        for (FirstScreenTable curTable : localTableList) {
            if (curTable == null) {
                continue;
            } else {
                String oldAdv = curTable.getPictureUrl();
                boolean isChecked = false;
                for (FirstScreenTable cacheTable : (List<FirstScreenTable>) tables) {
                    if (cacheTable == null) {
                        continue;
                    }
                    // TextUtils.equals treats two nulls as equal, so a stored row with no picture
                    // URL is kept whenever any fetched entry also lacks one.
                    if (TextUtils.equals(oldAdv, cacheTable.getPictureUrl())) {
                        isChecked = true;
                    }
                }
                if (!isChecked) {
                    FirstScreenManager.getInstance().delete(curTable);
                }
            }
        }
    }
}
