/*
 * Finishes a delete-member request by clearing local data once the response is 200 or 201. When
 * the home is the one currently selected, only the removed member's row and the devices filed
 * under that member are deleted. For any other home, the user's home record, their joined member
 * row and their devices in that home are removed. The caller then gets "OK" with the raw result,
 * and counter 5040 records success.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;

public class DeleteMemberTask2 extends ResponseHelper implements ResultCallback16<Object> {
    private static final String TAG = DeleteMemberTask2.class.getSimpleName();

    private ResultCallback mCallback;

    private int mRetryCount;

    private String mHomeId;

    private String mMemberId;

    public DeleteMemberTask2(ResultCallback callback, int retryCount, String homeId, String memberId) {
        this.mCallback = callback;
        this.mRetryCount = retryCount;
        this.mHomeId = homeId;
        this.mMemberId = memberId;
    }

    @Override
    public void onRequestSuccess(int responseCode, Object result) {
        if (checkCallbackAndParams(TAG, this.mCallback, this.mHomeId, this.mMemberId)) {
            return;
        }
        // Both 200 and 201 count as success; any other code is sent to the callback as -1, while
        // the counter keeps the real code.
        if (responseCode != 201 && responseCode != 200) {
            this.mCallback.onResult(-1, "Error", "deleteMember");
            Logger.printError(true, TAG, responseCode, "msg=", Long.valueOf(5040L), "deleteMember failed.");
            ErrorCounter.recordResult(5040L, responseCode);
            return;
        }
        // The local user id comes from the "last_id" entry in internal storage, not from the
        // constructor.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.equals(currentHomeId, this.mHomeId)) {
            MemberInfoTable table = new MemberInfoTable();
            table.setUserId(userId);
            table.setHomeId(this.mHomeId);
            table.setMemberId(this.mMemberId);
            // Read before deleteMember so the member's own user id is still available for removing
            // that member's devices.
            MemberInfoEntity memberInfo = MemberInfoUtils.toMemberInfoEntity(MineDataBaseApi.getMemberInfo(userId, this.mHomeId, this.mMemberId));
            MineDataBaseApi.deleteMember(table);
            if (memberInfo != null) {
                DataBaseApi.deleteDevice(memberInfo.getUserId(), this.mHomeId, 1);
            }
        } else {
            HomeDataBaseApi.deleteHomeInfo(userId, this.mHomeId);
            MemberInfoTable table2 = new MemberInfoTable();
            table2.setUserId(userId);
            table2.setHomeId(this.mHomeId);
            table2.setMemberId(this.mMemberId);
            table2.setIsJoined(1);
            MineDataBaseApi.deleteMember(table2);
            DataBaseApi.deleteDevice(userId, this.mHomeId);
        }
        this.mCallback.onResult(0, "OK", result);
        Logger.printLog(true, TAG, "msg=", Long.valueOf(5040L), "| deleteMember success ");
        ErrorCounter.recordResult(5040L, 0);
    }

    @Override
    public void onResult(int statusCode, String msg, Object res) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"get room result"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"get room result"});
        if (statusCode == 0) {
            // A zero status is forwarded as 200 so it passes the success check in
            // onRequestSuccess.
            onRequestSuccess(200, res);
        } else {
            onRequestFailure(statusCode, msg);
        }
    }
}
