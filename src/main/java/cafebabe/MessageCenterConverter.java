/*
 * Maps message-center network beans to database table rows and back, one list at a time. Each
 * method returns a new list with initial capacity 10, returns it empty for a null or empty input,
 * and skips null elements. Sub ids follow a shared convention: the two table builders store an
 * empty sub id as "1000", and toListBeans turns "1000" back into an empty string. A round trip
 * through the cache therefore keeps an empty sub id empty, but a real sub id equal to "1000" also
 * comes back empty.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.table.MessageCenterDetailInfoTable;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

import java.util.ArrayList;
import java.util.List;

public final class MessageCenterConverter {
    /**
     * Converts detail beans to detail rows. When str is non-empty it overrides every row's type;
     * otherwise each row keeps its bean's type. For example, with str "2" and beans of type "5"
     * and "7", both rows get type "2", while with str null or "" they keep "5" and "7".
     */
    public static List<MessageCenterDetailInfoTable> toDetailTables(List<MessageCenterDetailInfoBean> list, String str) {
        ArrayList arrayList = new ArrayList(10);
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        for (MessageCenterDetailInfoBean messageCenterDetailInfoBean : list) {
            if (messageCenterDetailInfoBean != null) {
                MessageCenterDetailInfoTable messageCenterDetailInfoBeanToMessageCenterDetailInfoTable = null;
                if (messageCenterDetailInfoBean != null) {
                    messageCenterDetailInfoBeanToMessageCenterDetailInfoTable = new MessageCenterDetailInfoTable();
                    if (!TextUtils.isEmpty(str)) {
                        messageCenterDetailInfoBeanToMessageCenterDetailInfoTable.setType(str);
                    } else {
                        messageCenterDetailInfoBeanToMessageCenterDetailInfoTable.setType(messageCenterDetailInfoBean.getType());
                    }
                    messageCenterDetailInfoBeanToMessageCenterDetailInfoTable.setBody(messageCenterDetailInfoBean.getBody());
                    messageCenterDetailInfoBeanToMessageCenterDetailInfoTable.setMsgId(messageCenterDetailInfoBean.getMsgId());
                    String subId = messageCenterDetailInfoBean.getSubId();
                    // an empty sub id is stored as "1000"
                    if (TextUtils.isEmpty(subId)) {
                        subId = "1000";
                    }
                    messageCenterDetailInfoBeanToMessageCenterDetailInfoTable.setSubId(subId);
                    messageCenterDetailInfoBeanToMessageCenterDetailInfoTable.setTitle(messageCenterDetailInfoBean.getTitle());
                    messageCenterDetailInfoBeanToMessageCenterDetailInfoTable.setTimestamp(messageCenterDetailInfoBean.getTimestamp());
                }
                if (messageCenterDetailInfoBeanToMessageCenterDetailInfoTable != null) {
                    arrayList.add(messageCenterDetailInfoBeanToMessageCenterDetailInfoTable);
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds list rows for the local cache. Besides copying fields, it stores an empty sub id as
     * "1000" and can override the unread count, as shown below.
     */
    public static List<MessageCenterListInfoTable> toListTables(List<MessageCenterListInfoBean> list, String str, String str2) {
        ArrayList arrayList = new ArrayList(10);
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        // Null beans are dropped, so the result can be shorter than the input: three beans with
        // one null give two rows.
        for (MessageCenterListInfoBean messageCenterListInfoBean : list) {
            if (messageCenterListInfoBean != null) {
                MessageCenterListInfoTable messageCenterListInfoTable = new MessageCenterListInfoTable();
                messageCenterListInfoTable.setMsgId(messageCenterListInfoBean.getMsgId());
                messageCenterListInfoTable.setName(messageCenterListInfoBean.getName());
                String subId = messageCenterListInfoBean.getSubId();
                if (TextUtils.isEmpty(subId)) {
                    subId = "1000";
                }
                messageCenterListInfoTable.setSubId(subId);
                messageCenterListInfoTable.setTimestamp(messageCenterListInfoBean.getTimeStamp());
                messageCenterListInfoTable.setTitle(messageCenterListInfoBean.getTitle());
                messageCenterListInfoTable.setSummary(messageCenterListInfoBean.getSummary());
                messageCenterListInfoTable.setType(messageCenterListInfoBean.getType());
                // Unread is forced to 0 only when str2 is "1" and the bean's type is "4". For
                // example, a type "4" bean with unRead 6 is stored with 0 when str2 is "1" but
                // with 6 when str2 is "0". A type "3" bean keeps 6 either way.
                if (TextUtils.equals(str2, "1") && TextUtils.equals(messageCenterListInfoBean.getType(), "4")) {
                    messageCenterListInfoTable.setUnread(0);
                } else {
                    messageCenterListInfoTable.setUnread(messageCenterListInfoBean.getUnRead());
                }
                messageCenterListInfoTable.setExtData(messageCenterListInfoBean.getExtData());
                messageCenterListInfoTable.setBody(messageCenterListInfoBean.getBody());
                arrayList.add(messageCenterListInfoTable);
            }
        }
        return arrayList;
    }

    /**
     * Reverses toListTables for rows read from the cache, copying the same fields back, including
     * extData, body and the stored unread count. The type is copied as-is with no override, so an
     * unread value zeroed on the way in stays 0.
     */
    public static List<MessageCenterListInfoBean> toListBeans(List<MessageCenterListInfoTable> list) {
        ArrayList arrayList = new ArrayList(10);
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        // As on the way in, null rows are skipped, and each surviving row yields exactly one new
        // bean.
        for (MessageCenterListInfoTable messageCenterListInfoTable : list) {
            if (messageCenterListInfoTable != null) {
                MessageCenterListInfoBean messageCenterListInfoBean = new MessageCenterListInfoBean();
                messageCenterListInfoBean.setExtData(messageCenterListInfoTable.getExtData());
                messageCenterListInfoBean.setMsgId(messageCenterListInfoTable.getMsgId());
                messageCenterListInfoBean.setName(messageCenterListInfoTable.getName());
                String subId = messageCenterListInfoTable.getSubId();
                // the stored default sub id "1000" is reported as empty
                if (TextUtils.equals(subId, "1000")) {
                    subId = "";
                }
                messageCenterListInfoBean.setSubId(subId);
                messageCenterListInfoBean.setTimeStamp(messageCenterListInfoTable.getTimestamp());
                messageCenterListInfoBean.setTitle(messageCenterListInfoTable.getTitle());
                messageCenterListInfoBean.setSummary(messageCenterListInfoTable.getSummary());
                messageCenterListInfoBean.setType(messageCenterListInfoTable.getType());
                messageCenterListInfoBean.setUnRead(messageCenterListInfoTable.getUnread());
                messageCenterListInfoBean.setBody(messageCenterListInfoTable.getBody());
                arrayList.add(messageCenterListInfoBean);
            }
        }
        return arrayList;
    }
}
