/*
 * Reads every row of RoomInfoTable into RoomInfoTable objects, decrypting the stored room info
 * with AesCryptUtils. Each call opens the database through the shared DataBaseHelper and closes it
 * again before returning, so no handle outlives a query.
 */
package cafebabe;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseHelper;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;

import java.util.ArrayList;

/**
 * 房间信息数据库类
 */
public final class RoomInfoDao {
    /**
     * 数据库帮助类
     */
    private DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(App.getAppContext());

    /**
     * 数据库操作对象
     */
    private SQLiteDatabase database;

    /**
     * 数据库列数组初始化
     */
    private static final String[] COLUMNS = new String[]{"_id", "userid", "homeid", "roomid", "roomName", "romeinfo"};

    /**
     * 获取所有房间数据到数组列表
     *
     * @return 房间数组列表
     **/
    public ArrayList<RoomInfoTable> queryAllRoomInfo() {
        ArrayList<RoomInfoTable> roomInfoList = new ArrayList<>(16);
        Cursor cursor = null;
        try {
            // The database field only holds the handle during one call; the finally block closes
            // it through the helper and clears the field, and it runs on the early returns below
            // too.
            database = this.dataBaseHelper.getDatabase();
            if (database == null) {
                FileLogger.logWarn("RoomInfoManager", " RoomInfoManager | getUserRoomInfo() database = null");
                return roomInfoList;
            }
            // No selection, grouping or ordering, so every row comes back in SQLite's own order.
            cursor = this.database.query("RoomInfoTable", COLUMNS, null, null, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                return roomInfoList;
            }
            while (cursor.moveToNext()) {
                RoomInfoTable roomInfo = new RoomInfoTable();
                // A NULL column leaves the matching RoomInfoTable field at its default. The columns are
                // all in COLUMNS, so getColumnIndex finds them.
                if ((null != cursor.getString(cursor.getColumnIndex("userid"))))
                    roomInfo.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                if ((null != cursor.getString(cursor.getColumnIndex("homeid"))))
                    roomInfo.setHomeId(cursor.getString(cursor.getColumnIndex("homeid")));
                if ((null != cursor.getString(cursor.getColumnIndex("roomid"))))
                    roomInfo.setRoomId(cursor.getLong((cursor.getColumnIndex("roomid"))));
                if ((null != cursor.getString(cursor.getColumnIndex("roomName"))))
                    roomInfo.setRoomName(cursor.getString(cursor.getColumnIndex("roomName")));
                if (cursor.getString(cursor.getColumnIndex("romeinfo")) != null) {
                    String roomInfoCipher = cursor.getString(cursor.getColumnIndex("romeinfo"));
                    // Only romeinfo is stored encrypted in these reads; the other columns are
                    // copied as read.
                    roomInfo.setRoomInfo(AesCryptUtils.aesDecrypt(roomInfoCipher)); // 设置房间信息
                }
                roomInfoList.add(roomInfo);
            }
        } catch (SQLiteException sqle) {
            // A SQLite error ends the loop: the rows read before it are still returned, and
            // nothing is thrown to the caller.
            FileLogger.logError("RoomInfoManager", "RoomInfoManager, getUserRoomInfo() Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            dataBaseHelper.closeDatabase();
            this.database = null;
        }
        return roomInfoList;
    }
}
