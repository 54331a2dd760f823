/*
 * Holds the create-table SQL and column list for a ParentControl table, and reads account details
 * through a database API class looked up by name at runtime. Each getter returns "" when that
 * class is absent, when the reflected method returns null, or when the reflective call throws one
 * of the three caught exceptions.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseHelperHiLink;

import java.lang.reflect.InvocationTargetException;

public class ParentControlManager {
    /**
     * Creates _id as an autoincrement key, then babyId, year, month and day as integers and flower
     * as text of up to 256 characters. IF NOT EXISTS lets the statement run again on an existing
     * table without failing.
     */
    public static final String CREATE_TABLE_SQL = "create table " + " IF NOT EXISTS "

        // 表名
        + "ParentControl"
        + "("

        // 存储id
        + "_id" + " integer primary key autoincrement,"

        // 存储宝贝id
        + "babyId" + " integer,"

        + "year" + " integer,"

        + "month" + " integer,"

        + "day" + " integer,"

        + "flower" + " NVARCHAR(256)"

        + ")";
    /**
     * The same six columns, in table order, for queries.
     */
    private static final String[] columns = {"_id", "babyId", "year", "month", "day", "flower"};
    private DataBaseHelperHiLink dbHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
    private Class dataBaseApiClass;

    /**
     * A missing class leaves dataBaseApiClass null, and every getter checks that first.
     */
    public ParentControlManager() {
        try {
            this.dataBaseApiClass = Class.forName("com.huawei.smarthome.common.db.DataBaseApi");
        } catch (ClassNotFoundException e) {
        }
    }

    public final String getHwId() {
        if (this.dataBaseApiClass == null) { return ""; }
        try {
            // Calls the static getInternalStorage(String) with a null receiver and the key
            // "last_id", and returns the result's toString().
            Object invoke = this.dataBaseApiClass.getMethod("getInternalStorage", new Class[]{String.class}).invoke(null, new Object[]{"last_id"});
            return invoke != null ? invoke.toString() : "";
        } catch (IllegalAccessException illegalAccessException) {
            "getHwId ==".concat("");
            return "";
        } catch (InvocationTargetException invocationTargetException) {
            "getHwId ==".concat("");
            return "";
        } catch (NoSuchMethodException noSuchMethodException) {
            "getHwId ==".concat("");
            return "";
        }
    }

    public final String getHwNickName() {
        if (this.dataBaseApiClass == null) { return ""; }
        try {
            // Calls the no-argument getHwNickName and turns a null result into "".
            Object invoke = this.dataBaseApiClass.getMethod("getHwNickName", new Class[0]).invoke(this.dataBaseApiClass, new Object[0]);
            return invoke != null ? invoke.toString() : "";
        } catch (IllegalAccessException e) {
            FileLogger.writeLog(5, "ParentControlManager", FileLogger.joinArgs(new Object[]{"getHwId IllegalAccessException"}));
            return "";
        } catch (InvocationTargetException e2) {
            FileLogger.writeLog(5, "ParentControlManager", FileLogger.joinArgs(new Object[]{"getHwId InvocationTargetException"}));
            return "";
        } catch (NoSuchMethodException e3) {
            FileLogger.writeLog(5, "ParentControlManager", FileLogger.joinArgs(new Object[]{"getHwId NoSuchMethodException"}));
            return "";
        }
    }

    public final String getHwPicUrl() {
        if (this.dataBaseApiClass == null) { return ""; }
        try {
            // Same pattern with the no-argument getHwPicUrl.
            Object invoke = this.dataBaseApiClass.getMethod("getHwPicUrl", new Class[0]).invoke(this.dataBaseApiClass, new Object[0]);
            return invoke != null ? invoke.toString() : "";
        } catch (IllegalAccessException e) {
            FileLogger.writeLog(5, "ParentControlManager", FileLogger.joinArgs(new Object[]{"getHwId IllegalAccessException"}));
            return "";
        } catch (InvocationTargetException e2) {
            FileLogger.writeLog(5, "ParentControlManager", FileLogger.joinArgs(new Object[]{"getHwId InvocationTargetException"}));
            return "";
        } catch (NoSuchMethodException e3) {
            FileLogger.writeLog(5, "ParentControlManager", FileLogger.joinArgs(new Object[]{"getHwId NoSuchMethodException"}));
            return "";
        }
    }
}
