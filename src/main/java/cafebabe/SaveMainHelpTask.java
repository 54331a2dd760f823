/*
 * Saves help content to the database, one row per deviceId and content pair. The MainHelpNew table
 * is refilled in one deleteAndInsert call. Only if the insert count covers every row is a marker
 * saved, made of the version and the help list size, such as version 3 with 12 entries giving
 * "3_12". The time taken is logged in either case.
 */
package cafebabe;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class SaveMainHelpTask implements Runnable {
    final MainHelpManager manager;
    final ConcurrentHashMap helpMap;
    final int version;
    final List helpList;

    SaveMainHelpTask(MainHelpManager mainHelpManager, ConcurrentHashMap concurrentHashMap, int i, List list) {
        this.manager = mainHelpManager;
        this.helpMap = concurrentHashMap;
        this.version = i;
        this.helpList = list;
    }

    @Override
    public final void run() {
        List arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.helpMap.entrySet()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("deviceId", (String) entry.getKey());
            contentValues.put("content", (String) entry.getValue());
            arrayList.add(contentValues);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // With an empty map there are no rows, so any non-negative count is taken as success.
        if (SqlHelper.deleteAndInsert(MainHelpManager.getDatabase(), "MainHelpNew", arrayList) >= arrayList.size()) {
            DeviceStorage.saveString("main_help_version_size", new StringBuilder().append(this.version).append("_").append(this.helpList.size()).toString());
        } else {
            Logger4.warn(true, MainHelpManager.TAG, "save mainHelp to db failed");
        }
        Logger4.info(MainHelpManager.TAG, "saveToDatabase cost: ", Long.valueOf(System.currentTimeMillis() - currentTimeMillis));
    }
}
