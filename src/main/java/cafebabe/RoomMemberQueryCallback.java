/*
 * Forwards a member-list result to the callback. Once checkCallbackAndParams returns false, a
 * status of 0 passes the list on unchanged, empty or not. Any other status goes to the inherited
 * onRequestFailure with the message.
 */
package cafebabe;

import java.util.List;

public class RoomMemberQueryCallback extends ResponseHelper implements ResultCallback16 {
    private static final String TAG = RoomMemberQueryCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private int mRetryCount;
    private String mHomeId;

    @Override
    public void onResult(int i, String str, Object obj) {
        List memberInfoEntities = (List) obj;
        String str2 = TAG;
        String[] strArr = new String[]{"get room result"};
        Logger.writeLog(str2, Logger.joinLogParts(strArr, "|"));
        Logger.writeLogFile(str2, strArr);
        if (i == 0) {
            if (!checkCallbackAndParams(TAG, this.mCallback, this.mHomeId)) {
                // A successful but empty result is passed to the callback as it came.
                if (StringUtils3.isListEmpty(memberInfoEntities)) {
                    Logger.printLog(true, TAG, "memberInfoEntities is empty");
                    this.mCallback.onResult(0, "OK", memberInfoEntities);
                    return;
                }
                String str3 = TAG;
                Object[] objArr = new Object[]{"getAllMember success：", Integer.valueOf(200)};
                Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(str3, objArr);
                // Non-empty lists differ from empty ones only in what is logged; neither is
                // filtered or stored.
                this.mCallback.onResult(0, "OK", memberInfoEntities);
            }
            return;
        }
        onRequestFailure(i, str);
    }

    /**
     * The retry count comes from the caller, unlike the fixed counts set in the other request
     * handlers.
     */
    public RoomMemberQueryCallback(ResultCallback resultCallback20, int i, String str) {
        this.mCallback = resultCallback20;
        this.mRetryCount = i;
        this.mHomeId = str;
    }
}
