/*
 * Handles the member-list result for one home. On success it drops null entries and members
 * without a user id, applies share info to each remaining member, copies home ids over from
 * members already stored under the same user id, saves the list and hands it to the callback.
 * Stored data and the callback are touched only when the status is 0 and checkCallbackAndParams
 * returns false; any other status goes to the inherited onRequestFailure with the message.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.smarthome.common.db.MineDataBaseApi;

import java.util.Iterator;
import java.util.List;

public class AllMemberCallback extends ResponseHelper implements ResultCallback16 {
    private static final String TAG = AllMemberCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    private int mRetryCount;
    private ShareInfoEntity shareInfo;
    private String mUserId;

    @Override
    public void onResult(int i, String str, Object obj) {
        List memberInfoEntities = (List) obj;
        String str2 = TAG;
        String[] strArr = new String[]{"get room result"};
        Logger.writeLog(str2, Logger.joinLogParts(strArr, "|"));
        Logger.writeLogFile(str2, strArr);
        if (i == 0) {
            Logger.printLog(true, TAG, "getAllMember success：", Integer.valueOf(200));
            if (!checkCallbackAndParams(TAG, this.mCallback, this.mHomeId)) {
                // An empty result stores nothing and is passed to the callback as it came.
                if (StringUtils3.isListEmpty(memberInfoEntities)) {
                    Logger.printLog(true, TAG, "empty entities");
                    this.mCallback.onResult(0, "OK", memberInfoEntities);
                    return;
                }
                // Filtering and sharing happen only when share info is present. Without it, null
                // entries and empty user ids stay in the list, and the merge loop below skips null
                // entries itself.
                if (this.shareInfo == null) {
                    Logger.printError(true, TAG, "filterIllegalData mModel is null");
                } else {
                    Iterator it = memberInfoEntities.iterator();
                    while (it.hasNext()) {
                        MemberInfoEntity memberInfoEntity = (MemberInfoEntity) it.next();
                        if (memberInfoEntity == null) {
                            // Removing through the iterator rather than the list avoids a
                            // ConcurrentModificationException while the list is being walked.
                            it.remove();
                        } else {
                            String userId = memberInfoEntity.getUserId();
                            if (TextUtils.isEmpty(userId)) {
                                it.remove();
                            } else {
                                MemberInfoUtils.shareDeviceResources(this.mHomeId, this.shareInfo, userId, memberInfoEntity);
                            }
                        }
                    }
                }
                // Members saved earlier for this user and home are read back so that their home
                // ids can be carried over.
                List memberInfoEntities2 = MemberInfoUtils.toMemberInfoEntities(MineDataBaseApi.getMemberInfo(this.mUserId, this.mHomeId));
                if (!(memberInfoEntities == null || memberInfoEntities2 == null || memberInfoEntities2.isEmpty())) {
                    for (MemberInfoEntity memberInfoEntity2 : (List<MemberInfoEntity>) memberInfoEntities) {
                        if (memberInfoEntity2 != null) {
                            String userId2 = memberInfoEntity2.getUserId();
                            Iterator it2 = memberInfoEntities2.iterator();
                            // The inner loop does not stop at the first match, so when two stored
                            // rows share a user id the last one's home id wins. For example,
                            // incoming u1 with stored rows u1→h1 and then u1→h2 ends with h2.
                            while (it2.hasNext()) {
                                MemberInfoEntity memberInfoEntity3 = (MemberInfoEntity) it2.next();
                                if (memberInfoEntity3 != null && TextUtils.equals(userId2, memberInfoEntity3.getUserId())) {
                                    memberInfoEntity2.setHomeId(memberInfoEntity3.getHomeId());
                                }
                            }
                        }
                    }
                }
                // The whole filtered and merged list replaces what is stored for this user and
                // home before the callback sees it.
                MineDataBaseApi.setMemberInfo(this.mUserId, this.mHomeId, MemberInfoUtils.toMemberInfoTables(this.mUserId, this.mHomeId, memberInfoEntities));
                this.mCallback.onResult(0, "OK", memberInfoEntities);
                ErrorCounter.recordResult(5042, 0);
            }
            return;
        }
        onRequestFailure(i, str);
    }

    /**
     * The retry count starts at 3. shareInfo may be null, which turns off filtering and sharing in
     * onResult.
     */
    public AllMemberCallback(ResultCallback resultCallback20, String str, String str2, ShareInfoEntity shareInfoEntity) {
        this.mCallback = resultCallback20;
        this.mRetryCount = 3;
        this.mHomeId = str;
        this.mUserId = str2;
        this.shareInfo = shareInfoEntity;
    }
}
