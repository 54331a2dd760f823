package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;

/**
 * Actions on the user grid of the body weight scale: add at a position, edit or delete a user.
 */
public interface UserDataCallback {
    void onAddUser(int position);

    void onEditUser(UserDataTable userDataTable);

    void onDeleteUser(UserDataTable userDataTable);
}
