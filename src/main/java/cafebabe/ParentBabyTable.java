/*
 * Holds the SQL that creates the ParentControlBaby table, built once in the static initializer,
 * together with its column names and a HiLink database helper fetched per instance.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseHelperHiLink;

public final class ParentBabyTable {
    public static final String CREATE_TABLE_SQL;
    private static final String[] columns = {"_id", "head", "name", "deviceId", "userId"};
    private DataBaseHelperHiLink dbHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());

    static {
        // IF NOT EXISTS lets the statement run again without failing once the table exists; name,
        // deviceId and userId reject NULL.
        StringBuilder mappingTable = new StringBuilder(10);
        mappingTable.append("create table  IF NOT EXISTS ParentControlBaby(");
        mappingTable.append("_id integer primary key autoincrement,");
        mappingTable.append("head integer,");
        mappingTable.append("name NVARCHAR(40) not null,");
        mappingTable.append("deviceId NVARCHAR(256) not null,");
        mappingTable.append("userId NVARCHAR(40) not null");
        mappingTable.append(")");
        CREATE_TABLE_SQL = mappingTable.toString();
    }
}
