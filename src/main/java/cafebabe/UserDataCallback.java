package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;

/**
 * Callback for user data rows being added or updated; onError receives only an integer code.
 */
public interface UserDataCallback {
    void onUserDataAdded(UserDataTable userDataTable);

    void onUserDataUpdated(UserDataTable userDataTable);

    void onError(int i);
}
