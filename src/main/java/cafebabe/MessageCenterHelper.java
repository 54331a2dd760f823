/*
 * Fetches, deletes and marks read the messages of a message center over the cloud REST endpoints,
 * then mirrors each successful result into the local list and detail tables. Each public method
 * builds a RequestCallback and lets CloudConfig.checkRequest decide whether to send. It then
 * builds the URL from the cloud host and sends it through CloudHttpClient. The success path parses
 * the body, updates tables, posts a "refresh_message" event, answers the ResultCallback and
 * records a result code in ErrorCounter. Failures with status 0 or -2 call the same public method
 * again with retryCount lowered by one. The static isFirstPage flag is written by the detail
 * callback and read afterwards by the detail analytics report.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.table.MessageCenterDetailInfoTable;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.entity.messagecenter.entity.MessageParam;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.message.bean.MessageCenterListBiEntity;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterRequestBean;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public class MessageCenterHelper {
    private static final String TAG = MessageCenterHelper.class.getSimpleName();
    /**
     * Shared by all detail requests: set at the start of each detail success callback from whether
     * that request had an empty page index, then read by reportMessageDetailBi so analytics is
     * only sent for first pages.
     */
    private static boolean isFirstPage;

    private MessageCenterHelper() {
    }

    /**
     * With an empty type this asks the v2 endpoint for a paged list using the page index, page
     * size and read flag of messageParam; with a type it asks the v1 endpoint for that type only.
     * retryCount is how many extra attempts a status 0 or -2 failure may trigger.
     */
    public static void getMessageListInfo(final String type, MessageParam messageParam,
        final ResultCallback callback, int retryCount) {
        // Without a callback nothing is sent and nothing is recorded, since every outcome is
        // delivered through it.
        if (callback == null) {
            Logger.printError(true, TAG, "getMessageListInfo, callback is null");
            return;
        }
        CloudConfig.getInstance();
        final RequestCallback requestCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object response) {
                // Only a 200 with a body is parsed; any other status hands the raw response back
                // with "Error" and records nothing in ErrorCounter.
                if (statusCode == 200 && response != null) {
                    // Success is counted before parsing, so a body that later fails to parse still
                    // counts as a successful call.
                    ErrorCounter.recordResult(5065L, 0L);
                    if (response instanceof String) {
                        String json = (String) response;
                        // Starting from an empty array means a parse failure yields an empty list,
                        // and the caller still gets code 0 with that empty list.
                        JSONArray jSONArray = new JSONArray();
                        String cursor = null;
                        JSONObject jSONObject = null;
                        try {
                            jSONObject = new JSONObject(json);
                            jSONArray = jSONObject.getJSONArray("messages");
                        } catch (org.json.JSONException e) {
                            Logger.printError(true, MessageCenterHelper.TAG, "parse json exception");
                        }
                        // messageParam is not null-checked here because the request is only sent
                        // after the null check further down returns early for a null param.
                        String readOperation = messageParam.getReadOperation();
                        String total = null;
                        if (jSONObject != null) {
                            // getString throws when a key is missing; if "total" is absent the
                            // throw skips reading "cursor", so cursor stays null and is stored as
                            // empty.
                            try {
                                total = jSONObject.getString("total");
                                cursor = jSONObject.getString("cursor");
                            } catch (org.json.JSONException e) {
                                Logger.printError(true, MessageCenterHelper.TAG, "parse cursor exception");
                            }
                        }
                        // The stored cursor is overwritten on every response, so a cursor from an
                        // earlier page never outlives a response that lacks one.
                        if (cursor != null) {
                            DataBaseApi.setInternalStorage("msg_list_index", cursor);
                        } else {
                            DataBaseApi.setInternalStorage("msg_list_index", "");
                        }
                        // The total is only kept when the request did not ask for read messages
                        if (total != null && !TextUtils.equals(readOperation, "1")) {
                            DataBaseApi.setInternalStorage("total", total);
                        } else {
                            DataBaseApi.setInternalStorage("total", "");
                        }
                        List<MessageCenterListInfoBean> list = parseMessageListInfo(jSONArray);
                        // An empty result skips all table writes and the refresh event, but the
                        // callback below still receives "OK".
                        if (list.size() > 0) {
                            List<MessageCenterListInfoTable> tables =
                                MessageCenterConverter.toListTables(list, type, messageParam.getReadOperation());
                            MessageCenterListInfoTableManager messageCenterListInfoTableManager =
                                new MessageCenterListInfoTableManager();
                            // No page index means the first page, so refresh replaces the stored
                            // rows of this type; later pages are appended with insert.
                            if (TextUtils.isEmpty(messageParam.getPageIndex())) {
                                messageCenterListInfoTableManager.refresh(tables, type);
                            } else {
                                messageCenterListInfoTableManager.insert(tables);
                            }
                            // For a typed request, the unread count of the type's first-page row
                            // is recomputed from the rows just received.
                            if (!TextUtils.isEmpty(type)) {
                                MessageCenterHelper.updateFirstPageUnread(tables, messageCenterListInfoTableManager, type);
                            }
                            EventBus.post(new EventBus.Event2("refresh_message"));
                        }
                        // The caller is answered before analytics runs, so a slow or failing
                        // report does not delay the result.
                        callback.onResult(0, "OK", list);
                        MessageCenterHelper.reportMessageListBi(type, list);
                        return;
                    }
                    callback.onResult(statusCode, "Error", response);
                    return;
                }
                Logger.printLog(true, MessageCenterHelper.TAG, "fail statusCode= ", statusCode);
                callback.onResult(statusCode, "Error", response);
            }

            @Override
            public final void onRequestFailure(int statusCode, Object response) {
                // Status 0 is handled like -2, which is retried while retries remain
                if (statusCode == 0) {
                    statusCode = -2;
                }
                // For example, retryCount 2 allows two further calls, with 1 and then 0; if the
                // call made with 0 also fails, its callback reports the error. Each retry builds a
                // fresh callback and request.
                if (statusCode == -2 && retryCount > 0) {
                    final String typeValue = type;
                    final MessageParam param = messageParam;
                    final ResultCallback callbackValue = callback;
                    MessageCenterHelper.getMessageListInfo(typeValue, param, callbackValue, retryCount - 1);
                    return;
                }
                String obj = "";
                if (response != null) {
                    obj = response.toString();
                    Logger.printLog(true, MessageCenterHelper.TAG, "fail-response = ", obj);
                }
                // The caller gets the response as a string, or "" when it was null, and
                // ErrorCounter gets the status after 0 has been mapped to -2.
                callback.onResult(statusCode, "Error", obj);
                ErrorCounter.recordResult(5065L, (long) statusCode);
            }
        };
        // The URL is built and the request sent only when checkRequest accepts this callback.
        if (CloudConfig.checkRequest(requestCallback, false)) {
            String uri;
            String pageIndexPart = "";
            // A null param is reported as failure -1, which is not -2, so it is never retried and
            // the callback gets "Error" with an empty string.
            if (messageParam == null) {
                Logger.printLog(true, CloudConfig.TAG, "getMessageListInfo messageParam is null");
                requestCallback.onRequestFailure(-1, pageIndexPart);
                return;
            }
            if (TextUtils.isEmpty(type)) {
                String pageIndex = messageParam.getPageIndex();
                String pageSizeKey = "pageSize=";
                if (!TextUtils.isEmpty(pageIndex)) {
                    pageIndexPart = "pageIndex=" + pageIndex;
                }
                // Example with pageIndex "3", page size 20 and read operation "0": the query
                // becomes "?pageIndex=3&pageSize=20&read=0".
                uri = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v2/" + "messages" + "?" + (pageIndexPart + "&" + pageSizeKey + messageParam.getPageSize()) + "&read=" + messageParam.getReadOperation();
            } else {
                // The typed form sends only the type, so page and read settings in messageParam do
                // not reach the URL. The read operation still affects how total is stored and how
                // rows are converted.
                uri = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/" + "messages" + "?" + ("type" + "=" + type);
            }
            CloudHttpClient.headRequest(uri, requestCallback);
        }
    }

    /**
     * Converts each array entry to a bean, skipping entries that are not objects and entries with
     * an empty "type". It never returns null, which callers rely on when they call size().
     */
    private static List<MessageCenterListInfoBean> parseMessageListInfo(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList(10);
        // A null or empty array returns the empty list, which is logged as an error even though an
        // empty page is a normal reply.
        if (jSONArray == null || jSONArray.length() <= 0) {
            Logger.printError(true, TAG, "analyzeJsonArray param is error");
            return arrayList;
        }
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                MessageCenterListInfoBean messageCenterListInfoBean = new MessageCenterListInfoBean();
                messageCenterListInfoBean.setType(optJSONObject.optString("type"));
                if (TextUtils.isEmpty(messageCenterListInfoBean.getType())) {
                    Logger.printError(true, TAG, "Message type is null.");
                } else {
                    messageCenterListInfoBean.setSubId(optJSONObject.optString("subId"));
                    // optLong and optInt give 0 for missing numeric fields, and optString gives an
                    // empty string for missing text fields.
                    messageCenterListInfoBean.setMsgId(optJSONObject.optLong("msgId"));
                    messageCenterListInfoBean.setTimeStamp(optJSONObject.optLong("timestamp"));
                    messageCenterListInfoBean.setTitle(optJSONObject.optString("title"));
                    // The body is set only when the key exists and is not JSON null, so otherwise
                    // the bean keeps its default body.
                    if (!optJSONObject.isNull("body")) {
                        messageCenterListInfoBean.setBody(optJSONObject.optString("body"));
                    }
                    messageCenterListInfoBean.setName(optJSONObject.optString("name"));
                    messageCenterListInfoBean.setUnRead(optJSONObject.optInt("unread"));
                    messageCenterListInfoBean.setExtData(optJSONObject.optString("extData"));
                    arrayList.add(messageCenterListInfoBean);
                }
            }
        }
        return arrayList;
    }

    /**
     * Sums unread over the given rows and writes the total into the row returned by
     * getFirstPageByType. For example, rows with unread 2, 0 and 3 set that row to 5. A null list
     * or a missing first-page row leaves the table unchanged.
     */
    private static void updateFirstPageUnread(List<MessageCenterListInfoTable> list,
        MessageCenterListInfoTableManager messageCenterListInfoTableManager, String str) {
        if (list == null) {
            return;
        }
        int i = 0;
        for (MessageCenterListInfoTable infoTable : list) {
            if (infoTable != null) {
                i += infoTable.getUnread();
            }
        }
        MessageCenterListInfoTable firstPageByType = messageCenterListInfoTableManager.getFirstPageByType(str);
        if (firstPageByType != null) {
            firstPageByType.setUnread(i);
            messageCenterListInfoTableManager.update(firstPageByType);
        }
    }

    /**
     * Requires a non-null request bean, a callback and a non-empty type; if any is missing it
     * returns after logging, without calling the callback.
     */
    public static void getMessageDetailInfo(MessageCenterRequestBean messageCenterRequestBean,
        final ResultCallback callback, int retryCount) {
        if (messageCenterRequestBean == null) {
            Logger.printError(true, TAG, "getMessageDetailInfo, messageCenterRequestBean is null");
            return;
        } else if (callback == null) {
            Logger.printError(true, TAG, "getMessageDetailInfo, callback is null");
            return;
        } else {
            final MessageCenterRequestBean requestBean = messageCenterRequestBean;
            final String type = requestBean.getType();
            final String subId = requestBean.getSubId();
            final String pageIndex = requestBean.getPageIndex();
            final int pageSize = requestBean.getPageSize();
            if (TextUtils.isEmpty(type)) {
                Logger.printError(true, TAG, "getMessageDetailInfo, type is empty");
                return;
            }
            CloudConfig.getInstance();
            // The retry budget is captured so the failure callback can pass i - 1 on the next
            // attempt.
            final int i = retryCount;
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public final void onRequestSuccess(int statusCode, Object response) {
                    // The flag is set before the status is checked, so failed responses also
                    // overwrite it.
                    MessageCenterHelper.isFirstPage = TextUtils.isEmpty(pageIndex);
                    if (requestBean == null) {
                        Logger.printError(true, MessageCenterHelper.TAG, "onGetMessageDetailInfoSuccess, messageCenterRequestBean is null");
                    } else if (statusCode != 200 || response == null) {
                        Logger.printLog(true, MessageCenterHelper.TAG, "fail statusCode= ", statusCode);
                        callback.onResult(statusCode, "Error", response);
                    } else {
                        // As with the list call, success is counted before the body is parsed.
                        ErrorCounter.recordResult(5066L, 0L);
                        if (response instanceof String) {
                            String json = (String) response;
                            JSONArray jSONArray = new JSONArray();
                            JSONObject jSONObject = null;
                            String cursor = null;
                            try {
                                jSONObject = new JSONObject(json);
                                jSONArray = jSONObject.getJSONArray("messages");
                            } catch (org.json.JSONException e) {
                                Logger.error(MessageCenterHelper.TAG, Boolean.TRUE, "parser json exception");
                            }
                            if (jSONObject != null) {
                                try {
                                    cursor = jSONObject.getString("cursor");
                                } catch (org.json.JSONException e) {
                                    Logger.printError(true, MessageCenterHelper.TAG, "parse cursor exception");
                                }
                            }
                            if (cursor != null) {
                                // The detail cursor is kept under its own key, so it does not
                                // overwrite the list cursor.
                                DataBaseApi.setInternalStorage("cursor_msg_center", cursor);
                            } else {
                                DataBaseApi.setInternalStorage("cursor_msg_center", "");
                            }
                            List parseArray = JsonUtil2.parseArray(jSONArray.toString(), MessageCenterDetailInfoBean.class);
                            // A null result from parseArray counts as an error: the raw response
                            // goes back and the tables stay untouched.
                            if (parseArray == null) {
                                callback.onResult(statusCode, "Error", response);
                                return;
                            }
                            // Only a non-empty page replaces the detail rows for this type and
                            // subId and marks the matching list row read; an empty page leaves
                            // both tables as they were.
                            if (parseArray.size() > 0) {
                                List<MessageCenterDetailInfoTable> toDetailTables = MessageCenterConverter.toDetailTables(parseArray, requestBean.getType());
                                MessageCenterDetailInfoTableManager messageCenterDetailInfoTableManager = new MessageCenterDetailInfoTableManager();
                                messageCenterDetailInfoTableManager.refresh(toDetailTables, requestBean.getType(), requestBean.getSubId());
                                MessageCenterListInfoTableManager messageCenterListInfoTableManager = new MessageCenterListInfoTableManager();
                                messageCenterListInfoTableManager.read(messageCenterListInfoTableManager.getSingleTable(requestBean.getType(), requestBean.getSubId()));
                                EventBus.post(new EventBus.Event2("refresh_message"));
                            }
                            callback.onResult(0, "OK", parseArray);
                            // Analytics runs after the callback and uses the isFirstPage value set
                            // at the start of this callback.
                            MessageCenterHelper.reportMessageDetailBi(type, parseArray);
                        } else {
                            callback.onResult(statusCode, "Error", response);
                        }
                    }
                }

                @Override
                public final void onRequestFailure(int statusCode, Object response) {
                    // Status 0 is handled like -2, which is retried while retries remain
                    if (statusCode == 0) {
                        statusCode = -2;
                    }
                    if (statusCode == -2 && i > 0) {
                        MessageCenterRequestBean messageCenterRequestBean = requestBean;
                        ResultCallback callbackValue = callback;
                        MessageCenterHelper.getMessageDetailInfo(messageCenterRequestBean, callbackValue, i - 1);
                        return;
                    }
                    String obj = "";
                    if (response != null) {
                        obj = response.toString();
                        Logger.printLog(true, MessageCenterHelper.TAG, "onGetMessageDetailInfoFailure, fail-response = ", obj);
                    }
                    callback.onResult(statusCode, "Error", obj);
                    ErrorCounter.recordResult(5066L, (long) statusCode);
                }
            };
            // Unlike the other calls, the gate also receives the message type.
            if (CloudConfig.checkRequest(requestCallback, false, type)) {
                String pageIndexPart = TextUtils.isEmpty(pageIndex) ? "" : "pageIndex=" + pageIndex;
                // A page size of 0 leaves the parameter out. With pageIndex "2", pageSize 10 and
                // subId "a", the query becomes "?pageIndex=2&pageSize=10&subId=a&read=1".
                String pageSizePart = pageSize == 0 ? "" : "&pageSize=" + pageSize;
                StringBuilder sb = new StringBuilder();
                sb.append(IotHostManager.getInstance().getCloudUrl());
                sb.append("/opr-manager/v1/");
                sb.append("messages");
                sb.append("/type/");
                sb.append(type);
                sb.append("?");
                sb.append(pageIndexPart);
                sb.append(pageSizePart);
                sb.append(TextUtils.isEmpty(subId) ? "" : "&subId=" + subId);
                // The read flag is always 1 here, whereas the list request takes it from the
                // caller's param.
                sb.append("&read=1");
                CloudHttpClient.headRequest(sb.toString(), requestCallback);
            }
        }
    }

    /**
     * Deletes on the cloud, then mirrors the deletion locally at a scope chosen by which of type,
     * subId and msgIds are given. retryCount works as in the other calls.
     */
    public static void deleteMessageInfo(final String type, final String subId, final List<String> msgIds,
        final ResultCallback callback, int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "deleteMessageInfo, callback is null");
            return;
        }
        CloudConfig.getInstance();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object response) {
                // Only the status matters; the body is ignored, and a non-200 status returns
                // "Error" with an empty string and no counter entry.
                if (statusCode == 200) {
                    MessageCenterListInfoTableManager messageCenterListInfoTableManager = new MessageCenterListInfoTableManager();
                    MessageCenterDetailInfoTableManager messageCenterDetailInfoTableManager = new MessageCenterDetailInfoTableManager();
                    // An empty type clears both tables, and a type alone clears that type's rows
                    // in both tables.
                    if (TextUtils.isEmpty(type)) {
                        messageCenterListInfoTableManager.delete();
                        messageCenterDetailInfoTableManager.delete();
                    } else if (TextUtils.isEmpty(subId) && msgIds == null) {
                        messageCenterListInfoTableManager.delete(type);
                        messageCenterDetailInfoTableManager.delete(type);
                    } else if (!TextUtils.isEmpty(subId) && msgIds == null) {
                        messageCenterListInfoTableManager.delete(type, subId);
                        messageCenterDetailInfoTableManager.delete(type, subId);
                        AbstractCollection list = messageCenterDetailInfoTableManager.get(type, subId);
                        if (list == null || list.isEmpty()) {
                            MessageCenterHelper.updateFirstPageUnread(messageCenterListInfoTableManager.get(type), messageCenterListInfoTableManager, type);
                        }
                    } else if (!TextUtils.isEmpty(subId) && msgIds != null) {
                        messageCenterDetailInfoTableManager.delete(type, subId, msgIds);
                        AbstractCollection list = messageCenterDetailInfoTableManager.get(type, subId);
                        if (list == null || list.isEmpty()) {
                            messageCenterListInfoTableManager.delete(type, subId);
                        }
                        // Passing a null subId queries the detail rows of the whole type, so the
                        // type's list rows are only deleted when nothing of that type remains in
                        // either table.
                        AbstractCollection detailsOfType = messageCenterDetailInfoTableManager.get(type, null);
                        if (detailsOfType == null || detailsOfType.isEmpty()) {
                            List<MessageCenterListInfoTable> listOfType = messageCenterListInfoTableManager.get(type);
                            if (listOfType == null || listOfType.isEmpty()) {
                                messageCenterListInfoTableManager.delete(type);
                            }
                        }
                    } else if (TextUtils.equals(type, "4")) {
                        messageCenterListInfoTableManager.delete(type, msgIds);
                    }
                    // The refresh event carries the type so listeners can tell which type changed.
                    EventBus.post(new EventBus.Event2("refresh_message", type));
                    callback.onResult(0, "OK", "");
                    ErrorCounter.recordResult(5068L, 0L);
                    return;
                }
                callback.onResult(statusCode, "Error", "");
            }

            @Override
            public final void onRequestFailure(int statusCode, Object response) {
                // Status 0 is handled like -2, which is retried while retries remain
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && retryCount > 0) {
                    final String typeValue = type;
                    final String subIdValue = subId;
                    final List list = msgIds;
                    final ResultCallback callbackValue = callback;
                    MessageCenterHelper.deleteMessageInfo(typeValue, subIdValue, list, callbackValue, retryCount - 1);
                    return;
                }
                String obj = "";
                if (response != null) {
                    obj = response.toString();
                    Logger.printLog(true, MessageCenterHelper.TAG, "onDeleteMessageInfoFailure, fail-response = ", obj);
                }
                callback.onResult(statusCode, "Error", obj);
                ErrorCounter.recordResult(5068L, (long) statusCode);
            }
        };
        if (CloudConfig.checkRequest(requestCallback, false)) {
            // Example: type "3", subId "s1" and msgIds ["7", "", "9"] give
            // "?type=3&subId=s1&msgId=7&msgId=9"; empty ids are skipped.
            String typePart = TextUtils.isEmpty(type) ? "" : "?type=" + type;
            String subIdPart = TextUtils.isEmpty(subId) ? "" : "&subId=" + subId;
            StringBuilder sb = new StringBuilder();
            if (msgIds != null) {
                for (String msgId : msgIds) {
                    if (!TextUtils.isEmpty(msgId)) {
                        sb.append("&msgId=");
                        sb.append(msgId);
                    }
                }
            }
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(IotHostManager.getInstance().getCloudUrl());
            urlBuilder.append("/opr-manager/v1/");
            urlBuilder.append("messages");
            urlBuilder.append(typePart);
            urlBuilder.append(subIdPart);
            urlBuilder.append(sb.toString());
            CloudHttpClient.deleteRequest(urlBuilder.toString(), requestCallback);
        }
    }

    /**
     * Posts the read-status entities to the cloud and, on success, marks the matching local list
     * rows read. retryCount works as in the other calls.
     */
    public static void putMessageStatus(final ArrayList<MessageReadEntity> entities, final ResultCallback callback,
        int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "putMessageStatus, callback is null");
            return;
        }
        CloudConfig.getInstance();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object response) {
                if (statusCode == 200 && response != null) {
                    MessageCenterListInfoTableManager messageCenterListInfoTableManager = new MessageCenterListInfoTableManager();
                    // A null or empty entity list marks every list row read. This path posts the
                    // event and answers the caller but records no success in ErrorCounter.
                    if (entities == null || entities.isEmpty()) {
                        messageCenterListInfoTableManager.readAll();
                    } else {
                        Iterator it = entities.iterator();
                        while (it.hasNext()) {
                            MessageReadEntity messageReadEntity = (MessageReadEntity) it.next();
                            // Null entities and entities without a type are skipped, while the
                            // rest of the list is still processed.
                            if (messageReadEntity != null) {
                                String type = messageReadEntity.getType();
                                if (!TextUtils.isEmpty(type)) {
                                    String subId = messageReadEntity.getSubId();
                                    // Without a subId, every row of the type is marked read; with
                                    // one, only that row is marked, and the type's first-page
                                    // unread count is recomputed.
                                    if (TextUtils.isEmpty(subId)) {
                                        messageCenterListInfoTableManager.readByType(type);
                                    } else {
                                        messageCenterListInfoTableManager.read(messageCenterListInfoTableManager.getSingleTable(type, subId));
                                        MessageCenterHelper.updateFirstPageUnread(messageCenterListInfoTableManager.get(type), messageCenterListInfoTableManager, type);
                                    }
                                }
                            }
                        }
                        EventBus.post(new EventBus.Event2("refresh_message"));
                        callback.onResult(0, "OK", response);
                        ErrorCounter.recordResult(5067L, 0L);
                        return;
                    }
                    EventBus.post(new EventBus.Event2("refresh_message"));
                    callback.onResult(0, "OK", response);
                    return;
                }
                Logger.printLog(true, MessageCenterHelper.TAG, "fail statusCode= ", statusCode);
                callback.onResult(statusCode, "Error", response);
            }

            @Override
            public final void onRequestFailure(int statusCode, Object response) {
                // Status 0 is handled like -2, which is retried while retries remain
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && retryCount > 0) {
                    final ArrayList arrayList = entities;
                    final ResultCallback callbackValue = callback;
                    MessageCenterHelper.putMessageStatus(arrayList, callbackValue, retryCount - 1);
                    return;
                }
                String obj = "";
                if (response != null) {
                    obj = response.toString();
                    Logger.printLog(true, MessageCenterHelper.TAG, "onPutMessageStatusFailure, fail-response = ", obj);
                }
                callback.onResult(statusCode, "Error", obj);
                ErrorCounter.recordResult(5067L, (long) statusCode);
            }
        };
        if (CloudConfig.checkRequest(requestCallback, false)) {
            StringBuilder sb = new StringBuilder();
            sb.append(IotHostManager.getInstance().getCloudUrl());
            sb.append("/opr-manager/v1/");
            sb.append("messages");
            sb.append("/status");
            // The entity list is passed as the request body unchanged, including when it is null
            // or empty.
            CloudHttpClient.postRequest(sb.toString(), entities, requestCallback);
        }
    }

    /**
     * For type "2" this reports only the masked subIds as a list string. For any other type it
     * builds one analytics entity per bean and reports them as fastjson JSON together with the
     * stored message total.
     */
    private static void reportMessageListBi(String str, List<MessageCenterListInfoBean> list) {
        if (TextUtils.equals("2", str)) {
            ArrayList arrayList = new ArrayList(10);
            for (MessageCenterListInfoBean messageCenterListInfoBean : list) {
                if (messageCenterListInfoBean != null) {
                    // Each subId is masked before it is put into the report.
                    arrayList.add(StringMaskUtils.maskSensitive(messageCenterListInfoBean.getSubId()));
                }
            }
            BiEventReporter2.reportTypeMsg(str, arrayList.toString(), true);
            return;
        }
        ArrayList biEntities = new ArrayList(4);
        for (MessageCenterListInfoBean listInfoBean : list) {
            if (listInfoBean != null) {
                MessageCenterListBiEntity messageCenterListBiEntity = new MessageCenterListBiEntity();
                String type = listInfoBean.getType();
                messageCenterListBiEntity.setUnread(Integer.toString(listInfoBean.getUnRead()));
                // The read figure is the count of stored detail rows for the bean's type, taken
                // with an empty subId.
                messageCenterListBiEntity.setRead(Integer.toString(MineDataBaseApi.getMessageDetailInfoSize(type, "")));
                messageCenterListBiEntity.setCreateTime(Long.toString(listInfoBean.getTimeStamp()));
                messageCenterListBiEntity.setTitle(listInfoBean.getTitle());
                messageCenterListBiEntity.setName(listInfoBean.getName());
                messageCenterListBiEntity.setType(type);
                biEntities.add(messageCenterListBiEntity);
            }
        }
        // The total comes from the local database, not from the "total" value saved from the
        // response.
        BiEventReporter2.reportMsgListDatas(Integer.toString(MineDataBaseApi.getMessageTotalNum()), JSON.toJSONString(biEntities));
    }

    /**
     * Reports detail messages only when the latest detail response was a first page. Every entity
     * shares a single read time taken once before the loop.
     */
    private static void reportMessageDetailBi(String str, List<MessageCenterDetailInfoBean> list) {
        if (isFirstPage) {
            ArrayList arrayList = new ArrayList(8);
            long currentTimeMillis = System.currentTimeMillis();
            for (MessageCenterDetailInfoBean messageCenterDetailInfoBean : list) {
                if (messageCenterDetailInfoBean != null) {
                    MessageCenterDetailInfoBiEntity messageCenterDetailInfoBiEntity = new MessageCenterDetailInfoBiEntity();
                    messageCenterDetailInfoBiEntity.setReadTime(Long.toString(currentTimeMillis));
                    messageCenterDetailInfoBiEntity.setType(str);
                    messageCenterDetailInfoBiEntity.setCreateTime(Long.toString(messageCenterDetailInfoBean.getTimestamp()));
                    messageCenterDetailInfoBiEntity.setTitle(messageCenterDetailInfoBean.getTitle());
                    String body = messageCenterDetailInfoBean.getBody();
                    com.alibaba.fastjson.JSONObject richTextObject = null;
                    com.alibaba.fastjson.JSONObject formatObject;
                    try {
                        // The description is taken from the body's "format", then "richText", then
                        // "description". A parse failure or a missing level at any step gives an
                        // empty description.
                        com.alibaba.fastjson.JSONObject bodyObject = JsonUtil2.parseObject(body);
                        formatObject = bodyObject == null ? null : bodyObject.getJSONObject("format");
                    } catch (JSONException e) {
                        Logger.error(TAG, Boolean.TRUE, "parser format json exception");
                        formatObject = null;
                    }
                    if (formatObject != null) {
                        try {
                            richTextObject = formatObject.getJSONObject("richText");
                        } catch (JSONException e) {
                            Logger.error(TAG, Boolean.TRUE, "parser richText json exception");
                        }
                    }
                    // getStringValue can return null, so the description may be null when richText
                    // exists but has no usable "description".
                    messageCenterDetailInfoBiEntity.setDescription(richTextObject != null ? getStringValue(richTextObject, "description") : "");
                    arrayList.add(messageCenterDetailInfoBiEntity);
                }
            }
            BiEventReporter2.reportTypeMsg(str, JSON.toJSONString(arrayList), false);
        }
    }

    /**
     * Returns the string under the key, or null when the key is absent or fastjson throws while
     * reading it.
     */
    private static String getStringValue(com.alibaba.fastjson.JSONObject jSONObject, String str) {
        String value = null;
        try {
            value = jSONObject.getString(str);
        } catch (JSONException e) {
            Logger.printError(false, TAG, Boolean.TRUE, "parser key exception");
        }
        return value;
    }
}
