/*
 * Decides where message-center list data comes from and which screen a jump opens.
 * queryMessageList either asks MessageCenterManager for a fresh page, using the page index kept in
 * internal storage, or answers at once from the local list table converted back to beans.
 * buildJumpQueryEntity scans a message list for an entry of type "3". If one is found, the jump
 * points at the detail activity with that entry's sub id; otherwise it points at the list
 * activity.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.entity.lottery.entity.MessageCenterQueryEntity;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

import java.util.Iterator;
import java.util.List;

public class MessageCenterNavigator {
    private static final String TAG = MessageCenterNavigator.class.getSimpleName();

    private MessageCenterNavigator() {
    }

    /**
     * With z false, the callback runs synchronously on the calling thread with code 0 and "OK" and
     * the cached beans for type str. With z true, the result arrives only through the manager's
     * queued request.
     */
    public static void queryMessageList(String str, String str2, boolean z, ResultCallback resultCallback3) {
        if (z) {
            String internalStorage = DataBaseApi.getInternalStorage("msg_list_index");
            MessageCenterManager.getInstance().getMessageListInfo(str, str2, internalStorage, resultCallback3);
        } else {
            resultCallback3.onResult(0, "OK", MessageCenterConverter.toListBeans(new MessageCenterListInfoTableManager().get(str)));
        }
    }

    /**
     * Returns null only when obj is not a List. Any List, even one with no matching entry, yields
     * an entity.
     */
    public static MessageCenterQueryEntity buildJumpQueryEntity(Object obj) {
        String string;
        String string2;
        if (!(obj instanceof List)) {
            Logger.printError(true, TAG, "getJumpMessageCenterInfo : abnormal parameter");
            return null;
        }
        MessageCenterQueryEntity messageCenterQueryEntity = new MessageCenterQueryEntity();
        List<MessageCenterListInfoBean> listConvertToList = ObjectConverter.convertToList(obj, MessageCenterListInfoBean.class);
        String strH = "com.huawei.smarthome.message.activity.MessageCenterListActivity";
        boolean z = false;
        if (listConvertToList != null && !listConvertToList.isEmpty()) {
            Iterator<MessageCenterListInfoBean> it = listConvertToList.iterator();
            while (true) {
                if (it.hasNext()) {
                    MessageCenterListInfoBean next = it.next();
                    // The first non-null entry of type "3" wins, and later matches are ignored.
                    // For example, for types ["1", "3", "3"] the sub id of the second entry is
                    // used.
                    if (next != null && TextUtils.equals(next.getType(), "3")) {
                        string = next.getSubId();
                        z = true;
                        break;
                    }
                } else {
                    string = "";
                    break;
                }
            }
            if (z) {
                Object[] logArgs = {"startMessageCenterPage : exists"};
                Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printLogcat(TAG, logArgs);
                string2 = "3";
                strH = "com.huawei.smarthome.message.activity.MessageCenterDetailActivity";
            } else {
                string2 = "";
            }
        } else {
            // A null or empty converted list gives the list activity with an empty sub id and
            // type, and isDataAssistant false.
            string = "";
            string2 = string;
        }
        messageCenterQueryEntity.setClassName(strH);
        messageCenterQueryEntity.setSubId(string);
        messageCenterQueryEntity.setType(string2);
        messageCenterQueryEntity.setIsDataAssistant(z);
        return messageCenterQueryEntity;
    }
}
