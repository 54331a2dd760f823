/*
 * Sends a home's device-group member list to the cloud as one HTTP PUT and reports the outcome
 * through a ResultCallback. Input and the communication channel are checked first: bad input
 * reports -1, and a channel other than 0 or 1 reports -3. The request's own success or failure is
 * handled by a GroupMemberDeviceRequest built from the home id, group id and callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.home.GroupMemberDeviceModel;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.List;

public class GroupMemberController extends DeviceExtendDataHelper {
    private static final String TAG = GroupMemberController.class.getSimpleName();

    private GroupMemberController() {
    }

    /**
     * The callback must not be null, because the rejection paths call it without a check.
     */
    public static void updateGroupMemberDevice(String homeId, String groupId, List<GroupMemberDeviceModel> groupMemberDeviceModels, ResultCallback callback) {
        Object[] objArr = {"Begin to updateGroupMemberDevice"};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(homeId) || StringUtils3.isListEmpty(groupMemberDeviceModels)) {
            callback.onResult(-1, "Error", "updateGroupMemberDevice");
            return;
        }
        CloudManager.getInstance();
        int connectType = CloudManager.getCommNetType();
        // Only channel types 0 and 1 can reach the cloud, and any other value ends at the -3
        // result below.
        if (connectType == 0 || connectType == 1) {
            CloudConfig.getInstance();
            RequestCallback listener = new GroupMemberDeviceRequest(homeId, groupId, callback);
            // Once this check passes, the PUT's response goes only to the listener, which is the
            // GroupMemberDeviceRequest built above; the method returns without calling the
            // callback itself.
            if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(groupId) && !StringUtils3.isListEmpty(groupMemberDeviceModels)) {
                CloudHttpClient.put(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v2/" + "homes/" + homeId
                        + "/device-group/" + groupId, groupMemberDeviceModels, listener);
                return;
            }
            Logger.w(true, CloudConfig.TAG, "updateGroupMemberDevice input parameter is empty");
            listener.onRequestFailure(-1, "The parameter is invalid !!!");
        } else {
            callback.onResult(-3, "Error", "updateGroupMemberDevice");
        }
    }
}
