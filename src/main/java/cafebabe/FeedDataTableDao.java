/*
 * Keeps the local feed rule and feed data tables in step with the cloud and serves them to
 * callers. downloadGlobalFeed compares the cloud's global version code with the one stored under
 * feed_info_version_code; when the remote one is newer, it saves it and calls downloadFeed, which
 * passes the fetch to a FeedInfoDownloadCallback. insertFeedData replaces a product's rule rows
 * and keeps each rule's ignore state. Query methods turn FeedRuleTable rows into FeedInfo objects,
 * and reportFeedBi counts flagged feed data by service type for the tracker.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedRuleTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedRuleTableManager;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedConditionEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedFormatEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedKeyEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.StartInfoEntity;
import com.huawei.smarthome.common.lib.constants.FeedConstants;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * FeedDataTableDao
 */
public class FeedDataTableDao {
    private static final String TAG = FeedDataTableDao.class.getSimpleName();

    /**
     * Only static members are used; the private constructor prevents instances.
     */
    private FeedDataTableDao() {
    }

    /**
     * 下发全局Feed信息
     */
    public static void downloadGlobalFeed() {
        // When the "feed" feature is off, the skip goes to both the normal log and the printed
        // log, and no request is made; the other guarded methods below do the same.
        if (!CustCommUtil.isFeatureSupported("feed")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeNormalLog(TAG, Logger.join(messages, "|"));
            Logger.printLog(TAG, messages);
            return;
        }
        // On success the data is expected to be a JSON string carrying versionCode.
        DeviceRepository.downloadFeeds("global", new ResultCallback3() {
            /**
             * Indicates that this ResultCallback has completed.
             *
             * @param errorCode errorCode
             * @param message   message
             * @param data      data
             */
            @Override
            public void onResult(int errorCode, String message, Object data) {
                switch (errorCode) {
                    case 0:
                        if (data instanceof String) {
                            String jsonInfo = (String) data;
                            CommonLibUtil.fuzzyData(jsonInfo);
                            // The emptiness check on the payload runs before any JSON parsing.
                            if (TextUtils.isEmpty(jsonInfo)) {
                                Logger.printError(true, TAG, "dealDownloadFeedData jsonInfo is null");
                                return;
                            }
                            try {
                                org.json.JSONObject feedVersionInfoJson = new org.json.JSONObject(jsonInfo);
                                // The stored record is a JSON object keyed by product id, here
                                // "global". If it is absent, parsing starts from an empty object.
                                String feedVersion = DataBaseApi.getInternalStorage("feed_info_version_code");
                                org.json.JSONObject versionInfo;
                                if (!TextUtils.isEmpty(feedVersion)) {
                                    versionInfo = new org.json.JSONObject(feedVersion);
                                } else {
                                    versionInfo = new org.json.JSONObject();
                                }
                                // A payload without versionCode changes nothing and starts no
                                // download.
                                if (feedVersionInfoJson.has("versionCode")) {
                                    int remoteVersion = feedVersionInfoJson.getInt("versionCode");
                                    // -1 makes any remote version count as newer the first time.
                                    // Example: no stored global and remote 3 gives -1 < 3, so it
                                    // downloads; stored 5 and remote 5 does nothing.
                                    int localVersion = -1;
                                    if (versionInfo.has("global")) {
                                        localVersion = versionInfo.getInt("global");
                                    }
                                    Logger.printInfo(true, TAG, "Local :", localVersion, "remote :", remoteVersion);
                                    // The new version is written before downloadFeed runs, so a
                                    // later check with the same remote number does not trigger a
                                    // download again.
                                    if (localVersion < remoteVersion) {
                                        FeedConstants.setNeedUpdateFeed(true);
                                        versionInfo.put("global", remoteVersion);
                                        DataBaseApi.setInternalStorage("feed_info_version_code", versionInfo.toString());
                                        downloadFeed("global", "");
                                    }
                                }
                            } catch (JSONException e) {
                                Logger.printError(true, TAG, "downloadGlobalFeed JSONException");
                            } catch (NumberFormatException e) {
                                Logger.printError(true, TAG, "downloadGlobalFeed NumberFormatException");
                            }
                        }
                        // A success code whose data is not a String is ignored.
                        return;
                    // For any nonzero error code, a non-empty DeviceInfoListVersionCode is
                    // overwritten with "101", and an empty one is left alone.
                    default:
                        String localVersion = DataBaseApi.getInternalStorage("DeviceInfoListVersionCode");
                        Object[] messages = {" Feed version download failure, localVersion=", localVersion};
                        Logger.writeNormalLog(TAG, Logger.join(messages, "|"));
                        Logger.printLog(TAG, messages);
                        if (!TextUtils.isEmpty(localVersion)) {
                            DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
                        }
                        return;
                }
            }
        });
    }

    /**
     * 下发某个Feed信息
     *
     * @param productId productId
     * @param version   version
     */
    public static void downloadFeed(String productId, String version) {
        // Same as downloadFeedWithFlag with isForce false.
        downloadFeedWithFlag(productId, version, false);
    }

    /**
     * 下发某个Feed信息
     *
     * @param productId productId
     * @param version   version
     * @param isForce   isForce
     */
    public static void downloadFeedWithFlag(final String productId, String version, boolean isForce) {
        if (!CustCommUtil.isFeatureSupported("feed")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeNormalLog(TAG, Logger.join(messages, "|"));
            Logger.printLog(TAG, messages);
            return;
        }
        // The response is handled in FeedInfoDownloadCallback, which gets the same product id,
        // version and force flag as the request.
        FeedInfoDownloadCallback feedInfoDownloadCallback = new FeedInfoDownloadCallback(productId, version,
                isForce);
        CloudConfig.getInstance().getFeedJson(productId, version, isForce, feedInfoDownloadCallback);
    }

    /**
     * Linear search for the first non-null rule with the given id. It returns null for a null or
     * empty list or when nothing matches. insertFeedData uses it to pair old rows with new ones.
     */
    private static FeedRuleTable findRuleById(List<FeedRuleTable> ruleList, int id) {
        if (ruleList == null || ruleList.isEmpty()) {
            return null;
        }
        for (FeedRuleTable feedRuleTable : ruleList) {
            if (feedRuleTable != null && feedRuleTable.getId() == id) {
                return feedRuleTable;
            }
        }
        return null;
    }

    /**
     * 根据入参产品Id获取Feed信息
     *
     * @param productId productId 产品Id
     * @param callback  callback
     */
    static void queryFeedInfoByProductId(String productId, ResultCallback callback) {
        if (!CustCommUtil.isFeatureSupported("feed")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeNormalLog(TAG, Logger.join(messages, "|"));
            Logger.printLog(TAG, messages);
            return;
        }
        // Like the feature check, these early returns never call the callback, so the caller gets
        // no reply.
        if (callback == null || TextUtils.isEmpty(productId)) {
            return;
        }
        // Null rows are skipped, and a product with no rules still gets code 0 with an empty list.
        List<FeedRuleTable> ruleTables = FeedRuleTableManager.getInstance().getByProductId(productId);
        List<FeedInfo> feedInfoList = new ArrayList<>(10);
        if (ruleTables != null && !ruleTables.isEmpty()) {
            for (FeedRuleTable table : ruleTables) {
                if (table == null) {
                    continue;
                }
                feedInfoList.add(convertToFeedInfo(table));
            }
        }
        callback.onResult(0, "OK", feedInfoList);
    }

    /**
     * 获取全部Feed信息
     *
     * @param callback callback
     */
    static void queryAllFeedInfo(ResultCallback callback) {
        if (!CustCommUtil.isFeatureSupported("feed")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeNormalLog(TAG, Logger.join(messages, "|"));
            Logger.printLog(TAG, messages);
            return;
        }
        if (callback == null) {
            Logger.printInfo(true, TAG, "get all feed，callback is null");
            return;
        }
        Map<String, List<FeedRuleTable>> tableMap = FeedRuleTableManager.getInstance().getAll();
        // A null map is reported as code -1, with message "OK" and an empty map as data.
        if (tableMap == null) {
            callback.onResult(-1, "OK", new HashMap<String, List<FeedInfo>>(16));
            return;
        }
        Map<String, List<FeedInfo>> feedInfoMap = new HashMap<>(16);
        // Every key gets a list, even when its rows are null or empty. Unlike the per-product
        // query, null rows here reach convertToFeedInfo and end up as null entries.
        for (Map.Entry<String, List<FeedRuleTable>> entry : tableMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            List<FeedInfo> feedInfoList = new ArrayList<>(10);
            List<FeedRuleTable> ruleTables = entry.getValue();
            if (ruleTables != null && !ruleTables.isEmpty()) {
                for (FeedRuleTable table : ruleTables) {
                    feedInfoList.add(convertToFeedInfo(table));
                }
            }
            feedInfoMap.put(entry.getKey(), feedInfoList);
        }
        callback.onResult(0, "OK", feedInfoMap);
    }

    /**
     * The reverse of convertToRuleTable. It copies the scalar columns and parses the start,
     * conditions, keys and format JSON columns with JsonUtil. isIgnore is true only when the
     * stored int is exactly 1, and a null row gives null.
     */
    private static FeedInfo convertToFeedInfo(FeedRuleTable ruleTable) {
        if (ruleTable == null) {
            return null;
        }
        FeedInfo feedInfo = new FeedInfo();
        feedInfo.setFeedId(ruleTable.getId());
        feedInfo.setServiceType(ruleTable.getServiceType());
        feedInfo.setIcon(ruleTable.getIcon());
        feedInfo.setStatus(ruleTable.getStatus());
        feedInfo.setLogic(ruleTable.getLogic());
        feedInfo.setVersion(ruleTable.getVersion());
        feedInfo.setStart(JsonUtil.parseObject(ruleTable.getStart(), StartInfoEntity.class));
        feedInfo.setPriority(ruleTable.getPriority());
        feedInfo.setDisappear(ruleTable.getDisappear());
        feedInfo.setDuration(ruleTable.getDuration());
        feedInfo.setConditions(JsonUtil.parseArray(ruleTable.getConditions(), FeedConditionEntity.class));
        feedInfo.setFeedKeys(JsonUtil.parseArray(ruleTable.getKeys(), FeedKeyEntity.class));
        feedInfo.setFormat(JsonUtil.parseObject(ruleTable.getFormat(), FeedFormatEntity.class));
        feedInfo.setIsIgnore(ruleTable.getIgnore() == 1);
        feedInfo.setIgnoreTime(ruleTable.getIgnoreTime());
        feedInfo.setProductId(ruleTable.getProductId());
        return feedInfo;
    }

    /**
     * 获取Feed数据
     *
     * @return List<FeedDataTable> 返回数据
     */
    public static List<FeedDataTable> getFeedData() {
        // With the feature off this returns an empty list rather than null, so callers can iterate
        // without a check.
        if (!CustCommUtil.isFeatureSupported("feed")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeNormalLog(TAG, Logger.join(messages, "|"));
            Logger.printLog(TAG, messages);
            return CommonUtils.newEmptyArrayList();
        }
        return new FeedDataTableManager().get();
    }

    /**
     * 上报Feed信息至分析平台
     */
    public static void reportFeedBi() {
        if (!CustCommUtil.isFeatureSupported("feed")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeNormalLog(TAG, Logger.join(messages, "|"));
            Logger.printLog(TAG, messages);
            return;
        }
        // getFeedData repeats the feature check; a null result is only logged.
        List<FeedDataTable> feedData = getFeedData();
        if (feedData == null) {
            Logger.printError(false, TAG, "reportFeedBi:feedData is null");
            return;
        }
        Map<String, List<FeedInfo>> feedBiMap = new HashMap<>(16);
        List<JSONObject> feedBiObjList = new ArrayList<>(10);
        for (FeedDataTable table : feedData) {
            // Only rows whose report flag is 1 are counted. Each counted row is set back to 0 and
            // saved, so it is reported once. Rows that fail to parse or lack a service type keep
            // flag 1 and come up again on the next call.
            if (table == null || table.getReportBiFlag() != 1) {
                continue;
            }
            FeedInfo biFeedInfo = JsonUtil.parseObject(table.getFeedData(), FeedInfo.class);
            if (biFeedInfo == null) {
                Logger.printError(false, TAG, "reportFeedBi:feedInfo is null");
                continue;
            }
            String serviceType = biFeedInfo.getServiceType();
            if (TextUtils.isEmpty(serviceType)) {
                continue;
            }
            // Groups are keyed by service type. Example: three flagged rows of type A and two of
            // type B give A→3 items and B→2 items.
            if (!feedBiMap.containsKey(serviceType)) {
                feedBiMap.put(serviceType, new ArrayList<>(10));
            }
            feedBiMap.get(serviceType).add(biFeedInfo);
            // The flag is reset and saved before the report is built or sent.
            table.setReportBiFlag(0);
            new FeedDataTableManager().update(table);
        }
        // Turns each service-type group into one summary object appended to feedBiObjList.
        buildFeedBiObjects(feedBiMap, feedBiObjList);

        // Nothing is sent when no group produced an object. Otherwise the user id stored under
        // last_id and the list go to the tracker under key_feed_card.
        if (!feedBiObjList.isEmpty()) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key_user_id", userId);
            jsonObject.put("feed_card", feedBiObjList);
            AbilityTracker.reportFeedCard(jsonObject, "key_feed_card");
        }
    }

    /**
     * 插入或更新Feed数据
     *
     * @param feedDataTable feedDataTable
     */
    public static void putFeedData(FeedDataTable feedDataTable) {
        // Insert-or-update: manager.get looks up a stored row matching the argument. Absent means
        // insert, present means update with the argument's values.
        if (feedDataTable == null) {
            Logger.printError(true, TAG, "putFeedData table is null");
            return;
        }
        FeedDataTableManager manager = new FeedDataTableManager();
        if (manager.get(feedDataTable) == null) {
            manager.insert(feedDataTable);
        } else {
            manager.update(feedDataTable);
        }
    }

    /**
     * 过期Feed更新为过期数据
     *
     * @param feedDataTable 过期Feed数据
     */
    public static void expireFeedData(FeedDataTable feedDataTable) {
        // Only an already stored row changes. Expired and validity flags are both set to 1 on the
        // stored copy, not on the argument, so the argument's other fields are not written.
        if (feedDataTable == null) {
            return;
        }
        FeedDataTableManager manager = new FeedDataTableManager();
        FeedDataTable oldFeedData = manager.get(feedDataTable);
        if (oldFeedData != null) {
            oldFeedData.setExpired(1);
            oldFeedData.setValidityFlag(1);
            manager.update(oldFeedData);
        }
    }

    /**
     * 根据传入参数删除该Feed数据
     *
     * @param feedDataTable 该Feed数据
     */
    public static void deleteFeedData(FeedDataTable feedDataTable) {
        // A null argument is ignored. Deletion goes through the static FeedRuleTableManager-style
        // helper on FeedDataTableManager.
        if (feedDataTable != null) {
            FeedDataTableManager.delete(feedDataTable);
        }
    }

    /**
     * 忽略下发Feed单
     *
     * @param feedDeviceIds 忽略Feed单id
     * @param ignoreTime    忽略下发Feed单时间
     */
    public static void ignoreFeedRules(List<Integer> feedDeviceIds, String ignoreTime) {
        // The rules are loaded by id, each non-null one is marked ignored with the given time, and
        // the whole list is written back in one update. An empty or null load returns without
        // writing.
        FeedRuleTableManager manager = FeedRuleTableManager.getInstance();
        List<FeedRuleTable> ruleTables = manager.get(feedDeviceIds);
        if (ruleTables == null || ruleTables.isEmpty()) {
            return;
        }
        for (FeedRuleTable table : ruleTables) {
            if (table == null) {
                continue;
            }
            table.setIgnore(1);
            table.setIgnoreTime(ignoreTime);
        }
        FeedRuleTableManager.getInstance().update(ruleTables);
    }

    /**
     * 忽略下发Feed单取消忽略设置
     *
     * @param feedDeviceIds 取消忽略Feed单id
     */
    public static void cancelIgnoreFeedRules(List<Integer> feedDeviceIds) {
        // Undoes ignoreFeedRules by setting ignore to 0 and ignore time to the empty string, the
        // same defaults convertToRuleTable gives new rows.
        FeedRuleTableManager manager = FeedRuleTableManager.getInstance();
        List<FeedRuleTable> ruleTables = manager.get(feedDeviceIds);
        if (ruleTables == null || ruleTables.isEmpty()) {
            return;
        }
        for (FeedRuleTable table : ruleTables) {
            if (table == null) {
                continue;
            }
            table.setIgnore(0);
            table.setIgnoreTime("");
        }
        FeedRuleTableManager.getInstance().update(ruleTables);
    }

    /**
     * 插入Feed信息到数据库
     *
     * @param productId    productId
     * @param feedInfoList feedInfoList
     * @return boolean true/false
     */
    public static boolean insertFeedData(String productId, List<FeedInfo> feedInfoList) {
        // A null or empty list returns false without touching the table.
        if (feedInfoList == null || feedInfoList.isEmpty()) {
            Logger.printInfo(true, TAG, "insertFeedDataToDatabase feedInfoList is null or empty");
            return false;
        }
        // New rows start with ignore 0. The loop below copies ignore and ignore time from any old
        // row with the same id, so a user's choice survives a re-download. Example: old rule 7
        // ignored at time T and a new list containing 7 gives a new row 7 with ignore 1 and T. Old
        // rules missing from the new list are not kept.
        List<FeedRuleTable> ruleTables = convertToRuleTables(feedInfoList, productId);
        FeedRuleTableManager manager = FeedRuleTableManager.getInstance();
        List<FeedRuleTable> oldRuleTables = manager.getByProductId(productId);
        if (oldRuleTables != null && !oldRuleTables.isEmpty()) {
            for (FeedRuleTable table : oldRuleTables) {
                if (table == null) {
                    continue;
                }
                FeedRuleTable newRuleTable = findRuleById(ruleTables, table.getId());
                if (newRuleTable != null) {
                    newRuleTable.setIgnore(table.getIgnore());
                    newRuleTable.setIgnoreTime(table.getIgnoreTime());
                }
            }
        }
        Logger.printInfo(true, TAG, "insertFeedDataToDatabase insert begin");
        // The product's existing rows are deleted before the new set is inserted, so the result
        // replaces rather than merges.
        manager.delete(productId, null);
        boolean isInsertSuccess = manager.insert(ruleTables);
        // The success event carrying the product id is posted whatever the insert result; only the
        // return value reports failure.
        EventBus.Event2 event = new EventBus.Event2("action_download_device_feed_success");
        event.mBundle.putString("download_device_feed_prodid", productId);
        EventBus.post(event);
        Logger.printInfo(true, TAG, "insertFeedDataToDatabase insert result = ", isInsertSuccess);
        return isInsertSuccess;
    }

    /**
     * 将Feed信息转换为Feed规则表数据
     *
     * @param feedInfoList feedInfoList
     * @param productId    productId
     * @return 规则表数据, 入参无效时返回null
     */
    private static List<FeedRuleTable> convertToRuleTables(List<FeedInfo> feedInfoList, String productId) {
        // Null entries and any that convertToRuleTable rejects are skipped. A null list or empty
        // product id gives null, not an empty list.
        if (feedInfoList == null || TextUtils.isEmpty(productId)) {
            return null;
        }
        List<FeedRuleTable> ruleTables = new ArrayList<>(10);
        for (FeedInfo feedInfo : feedInfoList) {
            if (feedInfo == null) {
                continue;
            }
            FeedRuleTable table = convertToRuleTable(feedInfo, productId);
            if (table != null) {
                ruleTables.add(table);
            }
        }
        return ruleTables;
    }

    /**
     * The nested start, keys, conditions and format objects are serialized to JSON strings with
     * fastjson for the text columns. productId comes from the argument, not from the FeedInfo, and
     * ignore state is reset to 0 with an empty time.
     */
    private static FeedRuleTable convertToRuleTable(FeedInfo feedInfo, String productId) {
        if (feedInfo == null || TextUtils.isEmpty(productId)) {
            return null;
        }
        FeedRuleTable table = new FeedRuleTable();
        table.setId(feedInfo.getFeedId());
        table.setIcon(feedInfo.getIcon());
        table.setServiceType(feedInfo.getServiceType());
        table.setStatus(feedInfo.getStatus());
        table.setLogic(feedInfo.getLogic());
        table.setVersion(feedInfo.getVersion());
        table.setProductId(productId);
        table.setStart(JSON.toJSONString(feedInfo.getStart()));
        table.setDisappear(feedInfo.getDisappear());
        table.setPriority(feedInfo.getPriority());
        table.setDuration(feedInfo.getDuration());
        table.setKeys(JSON.toJSONString(feedInfo.getFeedKeys()));
        table.setConditions(JSON.toJSONString(feedInfo.getConditions()));
        table.setFormat(JSON.toJSONString(feedInfo.getFormat()));
        table.setIgnore(0);
        table.setIgnoreTime("");
        return table;
    }

    /**
     * Builds one JSON object per service-type group. title is the first entry's service type
     * (equal to the map key), type is that entry's format type, and number is the group size.
     * Groups that are empty or whose first entry has no format are skipped. Example: key X with 3
     * entries whose first format type is F gives {title X, type F, number 3}.
     */
    private static void buildFeedBiObjects(Map<String, List<FeedInfo>> feedBiMap, List<JSONObject> feedBiObjList) {
        for (Map.Entry<String, List<FeedInfo>> entry : feedBiMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            List<FeedInfo> value = entry.getValue();
            if (value == null || value.isEmpty()) {
                continue;
            }
            FeedInfo feedInfo = CommonUtils.getFirst(value);
            if (feedInfo == null || feedInfo.getFormat() == null) {
                continue;
            }
            String title = feedInfo.getServiceType();
            String type = feedInfo.getFormat().getType();
            int num = value.size();
            JSONObject feedObj = new JSONObject();
            feedObj.put("title", title);
            feedObj.put("type", type);
            feedObj.put("number", num);
            feedBiObjList.add(feedObj);
            Logger.printInfo(true, TAG, "BI_FEED--", title, " type---", type, "--num--", num);
        }
    }
}
