/*
 * Stores plugin APK download records by converting between DownloadData and PluginApkTable rows
 * and passing them to the PluginApkTableManager singleton. insert and update map every field
 * through toTable, get maps a stored row back field by field, and delete removes a record by URL.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginApkTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginApkTableManager;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

/**
 * 插件apk下载记录管理类
 *
 */
public class PluginApkStore implements DownloadStore {
    private static final String TAG = PluginApkStore.class.getSimpleName();

    /**
     * 插入下载记录
     *
     * @param data 插入下载记录参数
     */
    @Override
    public final void insert(DownloadData data) {
        // A null record is logged and dropped, so the caller gets no sign that nothing was stored.
        if (data == null) {
            Logger.printLog(true, TAG, "insert | data is null");
            return;
        }
        PluginApkTable table = toTable(data);
        PluginApkTableManager.getInstance().insert(table);
    }

    /**
     * 更新下载记录内容
     *
     * @param data 更新数据
     */
    @Override
    public final void update(DownloadData data) {
        if (data == null) {
            Logger.printLog(true, TAG, "update | data is null");
            return;
        }
        // The row is rebuilt from all of data's fields, so every column is sent to the manager,
        // not just changed ones.
        PluginApkTable table = toTable(data);
        PluginApkTableManager.getInstance().update(table);
    }

    /**
     * 根据地址删除插件apk的下载记录
     *
     * @param url 插件apk的地址
     */
    @Override
    public final void delete(String url) {
        // The URL is passed on unchecked; null or unknown URLs are left to the manager.
        PluginApkTableManager.getInstance().delete(url);
    }

    /**
     * 根据插件apk的id获取插件apk的下载情况
     *
     * @param url 插件apk的id
     * @return 插件apk下载实体
     */
    @Override
    public final DownloadData get(String url) {
        PluginApkTable table = PluginApkTableManager.getInstance().get(url);
        // Copies the ten stored columns into a new DownloadData that has no link back to the row.
        if (table != null) {
            DownloadData data = new DownloadData();
            data.mUrl = table.getUrl();
            data.mPath = table.getPath();
            data.mName = table.getName();
            data.mCurrentLength = table.getCurrentLength();
            data.mTotalLength = table.getTotalLength();
            data.mPercent = table.getPercent();
            data.mStatus = table.getStatus();
            data.mChildTaskCount = table.getChildTaskCount();
            data.mDate = table.getDate();
            data.mLastModify = table.getLastModify();
            return data;
        } else {
            Logger.printLog(true, TAG, "get" + " | table is null");
        }
        // Returns null when no row exists for the URL.
        return null;
    }

    /**
     * Mirrors the ten fields read in get; a field added to one mapping but not the other is lost
     * on a save and load round trip.
     */
    private static PluginApkTable toTable(DownloadData data) {
        PluginApkTable table = new PluginApkTable();
        table.setUrl(data.mUrl);
        table.setPath(data.mPath);
        table.setName(data.mName);
        table.setCurrentLength(data.mCurrentLength);
        table.setTotalLength(data.mTotalLength);
        table.setPercent(data.mPercent);
        table.setStatus(data.mStatus);
        table.setChildTaskCount(data.mChildTaskCount);
        table.setDate(data.mDate);
        table.setLastModify(data.mLastModify);
        return table;
    }
}
