/*
 * Caches cloud feed (card) rules keyed by product id, matches them against the current device list
 * and its services, and turns matches into stored FeedDataTable rows and message-center items.
 * Callbacks fill feedInfoMap and post message codes, and FeedHandler runs them on one background
 * thread: ignoring, un-ignoring or deleting feeds, rebuilding feeds for a new device list, and
 * routing push messages. feedTableMap links each inserted FeedInfo object to its row, so that
 * later removal can expire that row. The manager is a lazily created singleton, and its handler
 * thread starts in the constructor.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedButtonEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedConditionEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedFormatEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedManager {
    /**
     * Log tag shared with the callbacks and the handler.
     */
    public static final String TAG = FeedManager.class.getSimpleName();
    /**
     * Message what-codes handled by FeedHandler. Any other code reaches its default branch and is
     * dropped.
     */
    static final int MSG_DEL_FEED = 1;
    static final int MSG_ADD_DEVICE_LIST = 3;
    static final int MSG_IGNORE_FEED = 6;
    static final int MSG_IGNORE_FEED_LATER = 7;
    static final int MSG_ADD_CLOUD_FEED = 8;
    static final int MSG_QUERY_ALL_FEED = 9;
    static final int MSG_DEAL_WITH_PUSH = 10;
    /**
     * Bundle key for the ignore period in seconds, read as a long for MSG_DEL_FEED and as an int
     * for MSG_IGNORE_FEED_LATER.
     */
    private static final String FEED_BUNDLE_KEY = "FEED_BUNDLE_KEY";
    /**
     * feedInfoMap key whose rules apply to every device. generateFeedRules appends them after the
     * product's own rules.
     */
    private static final String GLOBAL_PRODUCT_ID = "global";
    private static final String ACTION_IFTTTLOG_LIST_ACTIVITY = "activity.IftttLogListActivity";
    private static final String ACTION_JUMPTO_DEVICE_ACTIVITY = "jumpToDeviceActivity";
    /**
     * Button type that marks a delete button in scheduleIgnoreByButtons.
     */
    private static final int BUTTON_DELETE = 3;
    /**
     * Written as the report flag of each newly built row, and compared with msg.arg1 so that a
     * device-list message can trigger one BI report.
     */
    private static final int REPORT_BI_ONCE = 1;
    /**
     * Value of DataBaseApi.getHmsLoginState() taken to mean logged in, before shortcuts are
     * pruned.
     */
    private static final int LOGIN_SUCCESS = 1;
    /**
     * Default ignore period in seconds, used when a delete button has zero validity: 604800 s = 7
     * × 24 × 3600, that is seven days.
     */
    private static final long DELETE_SHOWN_FEED_DEFAULT_INTERVAL = 604800L;
    /**
     * Condition paths that make a rule invalid in isFeedInvalid. They are matched by exact string
     * equality, braces included.
     */
    private static final ArrayList<String> IGNORED_PATHS = new ArrayList<>(Arrays.asList("{faultDetection/code}"));
    /**
     * Monitor for singleton creation only. The insert methods lock on FeedManager.class instead.
     */
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked read in getInstance sees a fully constructed instance.
     */
    private static volatile FeedManager sFeedManager;

    /**
     * 后台消息处理类
     */
    public FeedHandler handler;
    /**
     * 基本规则map，key为产品id，value为feedInfo列表
     */
    public Map<String, List<FeedInfo>> feedInfoMap;
    /**
     * 基本规则映射到的卡片Map
     */
    private Map<FeedInfo, FeedDataTable> feedTableMap;
    /**
     * 设备列表
     */
    public List<HiLinkDeviceEntity> deviceList;

    /**
     * Both maps start empty. The HandlerThread is started before its looper is read, so
     * FeedHandler processes messages on that dedicated thread rather than the caller's.
     */
    private FeedManager() {
        feedInfoMap = new HashMap<>(16);
        feedTableMap = new HashMap<>(16);
        HandlerThread handlerThread = new HandlerThread("FeedManagerThread");
        handlerThread.start();
        handler = new FeedHandler(this, handlerThread.getLooper());
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each building one.
     */
    public static FeedManager getInstance() {
        if (sFeedManager == null) {
            synchronized (LOCK) {
                if (sFeedManager == null) {
                    sFeedManager = new FeedManager();
                }
            }
        }
        return sFeedManager;
    }

    /**
     * 根据feed info获取对应的数据table
     *
     * @param feedInfo 卡片规则
     * @return 卡片数据
     */
    public final FeedDataTable getFeedDataTable(FeedInfo feedInfo) {
        // With the "feed" feature off, every lookup returns null, whatever feedTableMap holds.
        if (!CustCommUtil.isFeatureSupported("feed")) {
            return null;
        }
        if (feedTableMap.containsKey(feedInfo)) {
            return feedTableMap.get(feedInfo);
        }
        return null;
    }

    /**
     * 刷新时从feedList中过滤出新feed
     *
     * @param newFeedList 卡片数据列表
     * @param oldFeedList 卡片规则
     * @return 处理后的新卡片规则
     */
    final List<FeedInfo> filterNewFeeds(List<FeedInfo> newFeedList, List<FeedInfo> oldFeedList) {
        // A rule is new when its id is missing from oldFeedList. A null or empty old list makes
        // every rule new, because containsFeed then returns false. New rules are inserted for all
        // devices before the list is returned, so callers must not insert them again.
        List<FeedInfo> list = new ArrayList<>(10);
        for (FeedInfo info : newFeedList) {
            if (!containsFeed(oldFeedList, info)) {
                list.add(info);
            }
        }
        if (list.size() > 0) {
            insertFeedsForDevices(list);
        }
        return list;
    }

    /**
     * 判断列表中是否包含特定的规则
     *
     * @param feedList 卡片规则
     * @param feedInfo 卡片规则
     * @return true 包含 false 不包含
     */
    static boolean containsFeed(List<FeedInfo> feedList, FeedInfo feedInfo) {
        // Compares feed ids only, so a rule with the same id but changed content counts as
        // contained. A null feedInfo or an empty list gives false.
        if (feedInfo != null && !ListUtil.isEmpty(feedList)) {
            for (FeedInfo info : feedList) {
                if (info != null && info.getFeedId() == feedInfo.getFeedId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts MSG_DEL_FEED with the period in the bundle. The handler later drops the feed's table
     * entry, stamps an ignore time, saves the row and removes the display item. Without a handler
     * nothing is done.
     */
    private void scheduleIgnore(FeedInfo feedInfo, long ignoreTime) {
        if (feedInfo == null) {
            return;
        }
        if (handler != null) {
            Message msg = handler.obtainMessage(MSG_DEL_FEED);
            msg.obj = feedInfo;
            Bundle bundle = new Bundle();
            bundle.putLong(FEED_BUNDLE_KEY, ignoreTime);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * 根据删除规则按钮属性来延迟删除规则
     *
     * @param feedInfo 卡片规则
     */
    public final void scheduleIgnoreByButtons(FeedInfo feedInfo) {
        if (feedInfo == null || feedInfo.getFormat() == null) {
            return;
        }
        List<FeedButtonEntity> buttonEntities = feedInfo.getFormat().getMoreButtons();
        if (ListUtil.isEmpty(buttonEntities)) {
            return;
        }
        // Every delete-type button posts its own message. With several, the handler applies them
        // in order and the last ignore time written stays on the row.
        for (FeedButtonEntity button : buttonEntities) {
            if (button == null || button.getType() != BUTTON_DELETE) {
                continue;
            }
            // Validity is in seconds, e.g. 3600 ignores the feed for one hour, and 0 falls back to
            // the seven-day default. A negative validity is passed on, and the handler turns it
            // into "-1".
            int ignoreTime = button.getValidity();
            if (ignoreTime != 0) {
                scheduleIgnore(feedInfo, (long) ignoreTime);
            } else {
                scheduleIgnore(feedInfo, DELETE_SHOWN_FEED_DEFAULT_INTERVAL);
            }
        }
    }

    /**
     * Reuses the locally stored row for this rule if one exists: its validity and expired flags
     * are reset and its rule JSON refreshed, while the item id, display time and any ignore time
     * are kept. Otherwise it builds a fresh row with a random UUID item id, the current time, the
     * keys and the rule as fastjson strings, and the BI flag set. Either way the row is saved
     * before it is returned.
     */
    private static FeedDataTable buildFeedDataTable(FeedInfo feedInfo) {
        FeedDataTable dataTable = FeedDataUtil.getLocalFeedDataTable(feedInfo);
        if (dataTable == null) {
            dataTable = new FeedDataTable();
            dataTable.setId(feedInfo.getFeedId());
            dataTable.setItemId(UUID.randomUUID().toString());
            dataTable.setDispalyTime(FeedDataUtil.getCurrentTime());
            dataTable.setKey(JSON.toJSONString(feedInfo.getFeedKeys()));
            dataTable.setFeedData(JSON.toJSONString(feedInfo));
            dataTable.setReportBiFlag(REPORT_BI_ONCE);
        } else {
            dataTable.setValidityFlag(0);
            dataTable.setExpired(0);
            dataTable.setFeedData(JSON.toJSONString(feedInfo));
        }
        FeedDataTableDao.putFeedData(dataTable);
        return dataTable;
    }

    /**
     * 处理收到的push消息
     *
     * @param entity 启动界面对应的实体类
     * @param delay  是否延迟处理
     */
    public final void dispatchPushMessage(LauncherDataEntity entity, boolean delay) {
        if (handler == null || entity == null) {
            return;
        }
        // The action must pass the deep-link whitelist before any message is posted.
        if (!DeepLinkWhitelist.isLegalAction(entity.getAction())) {
            Logger.printLog(true, TAG, "push action is illegal");
            return;
        }
        Message msg = handler.obtainMessage(MSG_DEAL_WITH_PUSH);
        msg.obj = entity;
        String action = entity.getAction();
        if (action == null) {
            return;
        }
        // Two action kinds are always delayed by 400 ms. The third kind is delayed only when delay
        // is true, and every other action is sent at once. MSG_DEAL_WITH_PUSH then decides how to
        // open it.
        if (action.contains(ACTION_IFTTTLOG_LIST_ACTIVITY)
                || action.contains(ACTION_JUMPTO_DEVICE_ACTIVITY)) {
            handler.sendMessageDelayed(msg, 400);
        } else if (action.contains("com.huawei.smarthome.activity.VmallDetailActivity")) {
            if (delay) {
                handler.sendMessageDelayed(msg, 400);
            } else {
                msg.sendToTarget();
            }
        } else {
            msg.sendToTarget();
        }
    }

    /**
     * 合并两个json的内容
     *
     * @param oldJsonData 原始json的内容
     * @param newJsonData 新json的内容
     * @return 合并后的json内容
     */
    public static String mergeJson(String oldJsonData, String newJsonData) {
        // Shallow merge: each top-level key of the new JSON overwrites the old one, and a nested
        // object is replaced whole. For example, old {"a":1,"b":{"x":1}} merged with new
        // {"b":{"y":2}} gives {"a":1,"b":{"y":2}}. An empty input gives "", and a parse failure
        // gives null.
        String mergeStr = null;
        if (TextUtils.isEmpty(oldJsonData) || TextUtils.isEmpty(newJsonData)) {
            return "";
        }

        try {
            JSONObject newJsonObject = new JSONObject(newJsonData);
            JSONObject oldJsonObject = new JSONObject(oldJsonData);
            Iterator iter = newJsonObject.keys();
            while (iter.hasNext()) {
                Object key = iter.next();
                oldJsonObject.put((String) key, newJsonObject.get((String) key));
            }
            mergeStr = oldJsonObject.toString();
        } catch (JSONException e) {
            Logger.printError(true, TAG, "device data change parse Json data error");
        }
        return mergeStr;
    }

    /**
     * 根据实体类，生成其对应的卡片规则
     *
     * @param deviceEntity 设备实体类
     * @return 卡片列表
     */
    public final List<FeedInfo> getFeedRulesForDevice(HiLinkDeviceEntity deviceEntity) {
        Logger.printLog(true, TAG, "generateDeviceFeedRule : feedInfoMap.size = ", feedInfoMap.size());
        ArrayList<FeedInfo> empty = new ArrayList<FeedInfo>(10);
        // When the device's product has cached rules, this returns a new list of those rules plus
        // the global ones. Otherwise it returns the map's own global list, not a copy, or a new
        // empty list when none is cached.
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null
                && feedInfoMap.containsKey(deviceEntity.getDeviceInfo().getProductId())) {
            return generateFeedRules(deviceEntity.getDeviceInfo().getProductId());
        }
        if (feedInfoMap.containsKey(GLOBAL_PRODUCT_ID)) {
            return feedInfoMap.get(GLOBAL_PRODUCT_ID);
        }
        return empty;
    }

    /**
     * Serves MainEventHandler (device data change): the feed rules of the device, as
     * getFeedRulesForDevice gives them.
     */
    public final List<FeedInfo> getDeviceFeed(HiLinkDeviceEntity deviceEntity) {
        return getFeedRulesForDevice(deviceEntity);
    }

    /**
     * Serves MainEventHandler (device data change): stores and shows the feed matched for the
     * changed service through notifyFeedDataItems; a null feed (no match) does nothing.
     */
    public final void updateDeviceFeed(FeedInfo feedInfo) {
        if (feedInfo != null) {
            notifyFeedDataItems(java.util.Collections.singletonList(feedInfo));
        }
    }

    /**
     * Product rules come first, then global rules, in a new list. A null or empty productId, as
     * MSG_ADD_CLOUD_FEED passes, gives only the global rules.
     */
    private List<FeedInfo> generateFeedRules(String productId) {
        Logger.printLog(true, TAG, "generateFeedRule");
        List<FeedInfo> feedRuleList = new ArrayList<FeedInfo>(10);
        if (feedInfoMap == null) {
            Logger.printError(true, TAG, "generateFeedRule mFeedInfoMap is null");
            return feedRuleList;
        }

        if (!TextUtils.isEmpty(productId) && feedInfoMap.containsKey(productId)) {
            feedRuleList.addAll(feedInfoMap.get(productId));
        }
        if (feedInfoMap.containsKey(GLOBAL_PRODUCT_ID) && feedInfoMap.get(GLOBAL_PRODUCT_ID) != null) {
            feedRuleList.addAll(feedInfoMap.get(GLOBAL_PRODUCT_ID));
        }

        Logger.printLog(true, TAG, "generateFeedRule : feedRuleList.size = ", feedRuleList.size());
        return feedRuleList;
    }

    /**
     * 根据卡片的Service type获取卡片id列表
     *
     * @param serviceType 服务类型
     * @return 卡片id列表
     */
    public final List<Integer> getFeedIdsByServiceType(String serviceType) {
        // Scans every product's list, so a rule cached under two products contributes its id
        // twice. Service types are compared with TextUtils.equals, so a null serviceType matches
        // rules whose type is null.
        List<Integer> feedIds = new ArrayList<>(10);
        if (feedInfoMap == null || feedInfoMap.isEmpty()) {
            return feedIds;
        }
        Set<Map.Entry<String, List<FeedInfo>>> feedInfoMapSet = feedInfoMap.entrySet();
        if (feedInfoMapSet == null || feedInfoMapSet.isEmpty()) {
            return feedIds;
        }

        for (Map.Entry<String, List<FeedInfo>> mapItem : feedInfoMapSet) {
            List<FeedInfo> feedInfoList = mapItem.getValue();
            if (ListUtil.isEmpty(feedInfoList)) {
                continue;
            }
            for (FeedInfo feedInfo : feedInfoList) {
                if (feedInfo != null && TextUtils.equals(feedInfo.getServiceType(), serviceType)) {
                    feedIds.add(feedInfo.getFeedId());
                }
            }
        }
        return feedIds;
    }

    /**
     * Returns the first rule with that id. Later duplicates under other products are not seen.
     */
    private static FeedInfo findFeedById(List<FeedInfo> feedInfoList, int feedId) {
        for (FeedInfo feedInfo : feedInfoList) {
            if (feedInfo != null && feedInfo.getFeedId() == feedId) {
                return feedInfo;
            }
        }
        return null;
    }

    /**
     * Does nothing when there is no device list, or when either list is empty. Otherwise every
     * device, whatever its product, is offered the rules.
     */
    private void insertFeedsForDevices(List<FeedInfo> feedInfoList) {
        if (deviceList == null) {
            return;
        }
        if (deviceList.size() > 0 && feedInfoList.size() > 0) {
            for (HiLinkDeviceEntity deviceEntity : deviceList) {
                insertFeedsForDevice(feedInfoList, deviceEntity);
            }
        }
    }

    /**
     * Only devices whose product id equals productId, ignoring case, are offered the rules. The
     * same class lock is taken again inside insertFeedsForDevice, which Java allows on the same
     * thread. A ConcurrentModificationException while iterating is logged, and the remaining
     * devices are skipped.
     */
    final void insertFeedsForProduct(String productId, List<FeedInfo> feedInfoList) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (ListUtil.isEmpty(feedInfoList)) {
            return;
        }
        if (ListUtil.isEmpty(deviceList)) {
            return;
        }
        synchronized (FeedManager.class) {
            try {
                for (HiLinkDeviceEntity deviceEntity : deviceList) {
                    if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                        if (productId.equalsIgnoreCase(deviceEntity.getDeviceInfo().getProductId())) {
                            insertFeedsForDevice(feedInfoList, deviceEntity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                Logger.printError(true, TAG, "ConcurrentModificationException");
            }
        }
    }

    private void insertFeedsForDevice(List<FeedInfo> feedInfoList, HiLinkDeviceEntity deviceEntity) {
        if (feedInfoList == null || deviceEntity == null) {
            return;
        }
        // For each service of the device, FeedInfoUtil picks the matching rule or null, and
        // insertFeed silently drops null. A device without services gets nothing.
        if (feedInfoList.size() > 0 && deviceEntity.getServices() != null && deviceEntity.getServices().size() > 0) {
            synchronized (FeedManager.class) {
                try {
                    for (ServiceEntity service : deviceEntity.getServices()) {
                        insertFeed(FeedInfoUtil.getMatchedFeedDataForDevice(feedInfoList, service.getServiceId(), deviceEntity));
                    }
                } catch (ConcurrentModificationException e) {
                    Logger.printError(true, TAG, "insertFeedData");
                }
            }
        }
    }

    /**
     * 插入传入的feedinfo
     *
     * @param feedInfo 卡片规则
     */
    public final void insertFeed(FeedInfo feedInfo) {
        // Rules judged invalid by isFeedInvalid are neither stored nor shown.
        if (feedInfo == null || isFeedInvalid(feedInfo)) {
            return;
        }
        FeedDataTable dataTable = buildFeedDataTable(feedInfo);
        // The entry is keyed by the FeedInfo object, so removeDisplayFeeds and MSG_DEL_FEED can
        // find its row. A second insert of an equal rule replaces the entry.
        feedTableMap.put(feedInfo, dataTable);

        // 如果卡片添加时还没有延迟删除时间，则放到list中展示出来
        if (!FeedDataUtil.isFeedTableIgnored(dataTable)) {
            feedInfo.getServiceType();
            // 更新消息中心
            MessageManager.getInstance().insertFeedItem(feedInfo);
        }
    }

    /**
     * 移除显示的卡片数据
     *
     * @param feedIdList 卡片的id
     */
    final void removeDisplayFeeds(List<Integer> feedIdList) {
        if (ListUtil.isEmpty(feedIdList)) {
            return;
        }
        // Ids are resolved against the feeds the message center is showing, so an id that is not
        // displayed removes nothing.
        MessageManager messageManager = MessageManager.getInstance();
        List<FeedInfo> feedInfoList;
        if (feedIdList != null && feedIdList.size() > 0) {
            feedInfoList = new ArrayList<>(0);
            for (Integer feedId : feedIdList) {
                List<FeedInfo> displayFeeds = messageManager.getFeedsById(feedId.intValue());
                if (displayFeeds.size() > 0) {
                    feedInfoList.addAll(displayFeeds);
                }
            }
        } else {
            Logger.printError(true, MessageManager.TAG, "getDisPlayFeedDataById feedIds is null or size < 0");
            feedInfoList = null;
        }
        if (feedInfoList != null && feedInfoList.size() > 0) {
            for (FeedInfo feedInfo : feedInfoList) {
                // The row is read before its entry is removed so that it can still be expired in
                // storage. The display item is deleted afterwards.
                FeedDataTable dataTable = feedTableMap.get(feedInfo);
                feedTableMap.remove(feedInfo);
                FeedDataTableDao.expireFeedData(dataTable);
                MessageManager.getInstance().deleteFeedItem(feedInfo);
            }
        }
    }

    /**
     * 根据productId删除卡片
     *
     * @param productId 卡片对应的产品id
     */
    public final void removeFeedsByProduct(String productId) {
        if (productId == null) {
            return;
        }
        // Collects the ids of the product's cached rules and removes their displayed feeds. The
        // product's feedInfoMap entry itself is kept.
        List<FeedInfo> currentFeedList = feedInfoMap.get(productId);
        List<Integer> feedIdList = new ArrayList<Integer>(10);
        if (currentFeedList != null && currentFeedList.size() > 0) {
            for (FeedInfo feedInfo : currentFeedList) {
                if (feedInfo != null) {
                    feedIdList.add(feedInfo.getFeedId());
                }
            }
        }
        if (feedIdList.size() > 0) {
            removeDisplayFeeds(feedIdList);
        }
    }

    /**
     * 删除卡片
     *
     * @param feedInfo 卡片信息
     */
    public final void deleteFeedData(FeedInfo feedInfo) {
        if (feedInfo == null) {
            return;
        }
        Logger.printLog(true, TAG, "function：deleteFeedData, param");
        FeedInfo target = null;
        MessageManager messageManager = MessageManager.getInstance();
        // Searches a copy of the displayed feeds for the first one FeedInfoUtil.isSameFeed
        // accepts. Without a message layout, no displayed feed is removed.
        if (messageManager.messageLayout != null) {
            List<FeedInfo> feedInfoList = messageManager.messageLayout.getDisplayFeed();
            List<FeedInfo> targetList = new ArrayList<>(0);
            // 当前展示feed不为空
            if (feedInfoList != null && feedInfoList.size() > 0) {
                targetList.addAll(feedInfoList);
            }
            for (FeedInfo tmpFeedInfo : targetList) {
                if (FeedInfoUtil.isSameFeed(feedInfo, tmpFeedInfo)) {
                    target = tmpFeedInfo;
                    break;
                }
            }
        }
        if (target != null) {
            feedTableMap.remove(target);
            MessageManager.getInstance().deleteFeedItem(target);
        }
        // The local row is expired whether or not a displayed match was found.
        FeedDataTable dataTable = FeedDataUtil.getLocalFeedDataTable(feedInfo);
        FeedDataTableDao.expireFeedData(dataTable);
    }

    /**
     * 将数据Push到提示区
     *
     * @param feedInfoList 卡片信息列表
     */
    final void notifyFeedDataItems(List<FeedInfo> feedInfoList) {
        // Follows the same device-and-service matching as insertFeedsForDevice, but shows each
        // valid, non-ignored match by posting message 104 to MessageManager's handler instead of
        // inserting it directly. The row is built and mapped before that check, so a feed is still
        // stored when no layout exists; in that case it is only logged. A
        // ConcurrentModificationException inside one device's services skips that device, while
        // one in the outer device loop ends the call.
        try {
            if (deviceList == null || feedInfoList == null) {
                return;
            }
            if (deviceList.size() > 0 && feedInfoList.size() > 0) {
                for (HiLinkDeviceEntity deviceEntity : deviceList) {
                    try {
                        if (feedInfoList == null || feedInfoList.size() <= 0 || deviceEntity == null) {
                            continue;
                        }
                        List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
                        if (serviceEntityList == null || serviceEntityList.size() <= 0) {
                            continue;
                        }
                        for (ServiceEntity service : serviceEntityList) {
                            FeedInfo feedInfo = FeedInfoUtil.getMatchedFeedDataForDevice(feedInfoList, service.getServiceId(), deviceEntity);
                            if (feedInfo == null || isFeedInvalid(feedInfo)) {
                                continue;
                            }
                            feedInfo.getServiceType();
                            // 正常发现的feed，则将对应的数据写入到本地的table中
                            FeedDataTable dataTable = buildFeedDataTable(feedInfo);
                            feedTableMap.put(feedInfo, dataTable);

                            // 如果卡片添加时还没有延迟删除时间，则放到list中展示出来
                            if (!FeedDataUtil.isFeedTableIgnored(dataTable)) {
                                MessageManager messageManager = MessageManager.getInstance();
                                if (feedInfo != null && messageManager.messageLayout != null) {
                                    Message msg = messageManager.handler.obtainMessage(104);
                                    msg.obj = feedInfo;
                                    msg.sendToTarget();
                                    // Skips the error log below once the feed has been handed to
                                    // the message center.
                                    continue;
                                }
                                Logger.printError(true, MessageManager.TAG,
                                        "notifyFeedDataItem feedInfo is null or messageLayout is null");
                            }
                        }
                    } catch (ConcurrentModificationException e) {
                        Logger.printError(true, TAG, "ConcurrentModificationException");
                    }
                }
            }
        } catch (ConcurrentModificationException e) {
            Logger.printError(true, TAG, "ConcurrentModificationException");
        }
    }


    /**
     * 根据规则的to设备判断入口加载
     *
     * @param feedInfoItem 卡片基本规则
     * @return true 有拉起外部activity的点击事件 false 无拉起外部activity的点击事件
     */
    public static boolean hasPluginButton(FeedInfo feedInfoItem) {
        // True when any button action starts with the plugin package prefix or equals the
        // double-pass activity. isFeedInvalid treats such rules as invalid, so they are never
        // inserted.
        if (feedInfoItem == null) {
            return false;
        }
        FeedFormatEntity format = feedInfoItem.getFormat();
        if (format == null) {
            return false;
        }
        List<FeedButtonEntity> btnList = format.getButtons();
        if (ListUtil.isEmpty(btnList)) {
            return false;
        }
        for (FeedButtonEntity button : btnList) {
            if (button == null || TextUtils.isEmpty(button.getAction())) {
                continue;
            }
            String itemAction = button.getAction();
            if (itemAction.startsWith("com.huawei.mw.plugin.")) {
                return true;
            }
            if ("com.huawei.smarthome.hilink.activity.DoublePassActivity".equals(itemAction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 卡片获取路由id
     *
     * @param feedInfo 卡片信息
     * @return 设备id
     */
    public static String getRouterDeviceId(FeedInfo feedInfo) {
        if (feedInfo == null) {
            return "";
        }
        if (feedInfo.getFormat() == null) {
            return "";
        }
        List<FeedButtonEntity> btnList = feedInfo.getFormat().getButtons();
        if (ListUtil.isEmpty(btnList)) {
            return "";
        }
        // Only the first button's parameter is read, and it is wrapped in braces to parse as a
        // JSON object. For example, "deviceId":"abc","x":1 becomes {"deviceId":"abc","x":1} and
        // yields "abc". A non-string deviceId or a parse error gives "".
        String params = btnList.get(0).getParameter();
        if (params == null) {
            return "";
        }
        try {
            String json = "{" + params + "}";
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
            for (String key : jsonObject.keySet()) {
                Object value = jsonObject.get(key);
                if (value instanceof String && "deviceId".equals(key)) {
                    return (String) value;
                }
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            Logger.printError(true, TAG, "getRouterDeviceIdbyFeedInfo json exception");
        }
        return "";
    }

    /**
     * 判断卡片的可用性
     *
     * @param feedInfo 卡片数据
     * @return true表示不可用，false表示可用
     */
    public static boolean isFeedInvalid(FeedInfo feedInfo) {
        if (feedInfo == null) {
            return true;
        }
        // Calling getInstance here creates the singleton, and so starts its handler thread, if it
        // does not exist yet.
        getInstance();
        if (hasPluginButton(feedInfo)) {
            feedInfo.getServiceType();
            return true;
        }
        // A rule is invalid when it has no conditions, when any condition is null, or when any
        // condition's path is in IGNORED_PATHS. The first such condition decides.
        List<FeedConditionEntity> conditionList = feedInfo.getConditions();
        if (ListUtil.isEmpty(conditionList)) {
            return true;
        }
        for (FeedConditionEntity condition : conditionList) {
            if (condition == null) {
                return true;
            }
            String path = condition.getPath();
            if (!TextUtils.isEmpty(path) && IGNORED_PATHS.contains(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the action names either of the two detail activities. MSG_DEAL_WITH_PUSH then
     * opens the push directly instead of through the login check.
     */
    private static boolean isVmallOrCoolplayPush(LauncherDataEntity entity) {
        if (entity == null) {
            Logger.printLog(true, TAG, "isVmallOrCoolplayPush : parameter exception");
            return false;
        }
        String action = entity.getAction();
        if (action == null) {
            Logger.printLog(true, TAG, "isVmallOrCoolplayPush : action : parameter exception");
            return false;
        }
        if (action.contains("VmallDetailActivity") || action.contains("CoolPlayDetailActivity")) {
            Logger.printLog(true, TAG, "vmall or coolplay push not reply on cloud login");
            return true;
        }
        return false;
    }

    /**
     * 处理设备数据变化事件
     */
    public static final class FeedHandler extends WeakRefHandler {
        FeedHandler(FeedManager instance, Looper looper) {
            super(instance, looper);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            // A null manager or message stops handling.
            FeedManager fm = (FeedManager) object;
            if (fm == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_DEL_FEED:
                    // MSG_DEL_FEED: takes the row from feedTableMap, removing its entry, or else
                    // from local storage. With no row, it returns without touching the display.
                    FeedInfo feedInfo = (FeedInfo) msg.obj;
                    long ignoreTime = msg.getData().getLong(FEED_BUNDLE_KEY);
                    if (feedInfo == null) {
                        return;
                    }
                    feedInfo.getServiceType();
                    FeedDataTable dataTable = null;
                    if (fm.feedTableMap.containsKey(feedInfo)) {
                        dataTable = fm.feedTableMap.get(feedInfo);
                        fm.feedTableMap.remove(feedInfo);
                    } else {
                        dataTable = FeedDataUtil.getLocalFeedDataTable(feedInfo);
                    }
                    if (dataTable == null) {
                        feedInfo.getServiceType();
                        return;
                    }
                    // The long period is cast to int before use, so values above Integer.MAX_VALUE
                    // wrap. A period of 0 or less stores "-1" as the ignore time.
                    if (ignoreTime > 0) {
                        dataTable.setIgnoreTime(FeedDataUtil.getTimeAfterSeconds((int) ignoreTime));
                    } else {
                        dataTable.setIgnoreTime("-1");
                    }
                    FeedDataTableDao.putFeedData(dataTable);
                    // 更新消息中心
                    MessageManager.getInstance().deleteFeedItem(feedInfo);
                    break;
                case MSG_ADD_DEVICE_LIST:
                    // MSG_ADD_DEVICE_LIST: rebuilds the feeds for each non-null device from its
                    // product or global rules, and collects those devices.
                    if (fm.deviceList == null) {
                        return;
                    }
                    List<HiLinkDeviceEntity> deviceEntityList = new ArrayList<>(fm.deviceList.size());
                    for (HiLinkDeviceEntity item : fm.deviceList) {
                        if (item == null) {
                            continue;
                        }
                        // 获取该设备对应的卡片
                        List<FeedInfo> feedInfoList = fm.getFeedRulesForDevice(item);
                        if (feedInfoList != null && feedInfoList.size() > 0) {
                            fm.insertFeedsForDevice(feedInfoList, item);
                        }
                        deviceEntityList.add(item);
                    }
                    // When logged in, shortcuts are disabled for every id except the devices
                    // collected above.
                    if (LOGIN_SUCCESS == DataBaseApi.getHmsLoginState()) {
                        ShortCutCreateManager.disableShortcutExceptId(BaseUtil.getAppContext(), deviceEntityList);
                    }

                    if (REPORT_BI_ONCE == msg.arg1) {
                        FeedDataTableDao.reportFeedBi();
                    }
                    break;
                case MSG_ADD_CLOUD_FEED:
                    // With a null product id only the global rules are offered, and FeedInfoUtil
                    // picks one of them or null. insertFeed ignores null.
                    fm.insertFeed(FeedInfoUtil.getMatchedFeedDataForUpgrade(fm.generateFeedRules(null)));
                    break;
                case MSG_QUERY_ALL_FEED:
                    // msg.obj is the list posted by FeedListCallback, so the pick is made from
                    // that product's reply.
                    fm.insertFeed(FeedInfoUtil.getMatchedFeedDataForUpgrade(
                            ObjectConverter.convertToList(msg.obj, FeedInfo.class)));
                    break;
                case MSG_IGNORE_FEED:
                    // MSG_IGNORE_FEED cancels the ignore for the given ids in storage first. The
                    // matching cached rules across all products are then reset and inserted for
                    // every device.
                    List<Integer> ignoredIds = ObjectConverter.convertToList(msg.obj, Integer.class);
                    if (ListUtil.isEmpty(ignoredIds)) {
                        break;
                    }
                    FeedDataTableDao.cancelIgnoreFeedRules(ignoredIds);

                    List<FeedInfo> finalFeedInfoList = new ArrayList<>(10);
                    List<FeedInfo> feedInfoList = new ArrayList<>(10);
                    if (fm.feedInfoMap.size() > 0) {
                        for (Map.Entry<String, List<FeedInfo>> entry : fm.feedInfoMap.entrySet()) {
                            List<FeedInfo> infoList = entry.getValue();
                            if (infoList != null && infoList.size() > 0) {
                                finalFeedInfoList.addAll(infoList);
                            }
                        }
                    }
                    // findFeedById returns only the first rule with each id, so a rule cached
                    // under two products is reset only once.
                    for (Integer feedId : ignoredIds) {
                        FeedInfo info = findFeedById(finalFeedInfoList, feedId);
                        if (info != null) {
                            feedInfoList.add(info);
                            info.setIgnoreTime("");
                            info.setIsIgnore(false);
                        }
                    }
                    fm.insertFeedsForDevices(feedInfoList);
                    break;
                case MSG_IGNORE_FEED_LATER:
                    // MSG_IGNORE_FEED_LATER reads the period as an int in seconds. 0 or less gives
                    // "-1", and 3600 gives the time one hour from now.
                    List<Integer> feedIdList = ObjectConverter.convertToList(msg.obj, Integer.class);
                    int ignoreSeconds = msg.getData().getInt(FEED_BUNDLE_KEY);
                    if (ListUtil.isEmpty(feedIdList)) {
                        break;
                    }
                    String ingoreTmp;
                    if (ignoreSeconds <= 0) {
                        ingoreTmp = "-1";
                    } else {
                        ingoreTmp = FeedDataUtil.getTimeAfterSeconds(ignoreSeconds);
                    }
                    final String ignoreTime2 = ingoreTmp;
                    FeedDataTableDao.ignoreFeedRules(feedIdList, ignoreTime2);

                    List<FeedInfo> tmpFeedInfoList = new ArrayList<>(10);
                    if (fm.feedInfoMap.size() > 0) {
                        for (Map.Entry<String, List<FeedInfo>> entry : fm.feedInfoMap.entrySet()) {
                            List<FeedInfo> infoList = entry.getValue();
                            if (infoList != null && infoList.size() > 0) {
                                tmpFeedInfoList.addAll(infoList);
                            }
                        }
                    }
                    // The same ignore time goes to storage and to each cached rule, and then the
                    // displayed feeds for the ids are removed.
                    for (Integer feedIdItem : feedIdList) {
                        FeedInfo info = findFeedById(tmpFeedInfoList, feedIdItem);
                        if (info != null) {
                            info.setIgnoreTime(ignoreTime2);
                            info.setIsIgnore(true);
                        }
                    }
                    fm.removeDisplayFeeds(feedIdList);
                    break;
                case MSG_DEAL_WITH_PUSH:
                    // MSG_DEAL_WITH_PUSH: pushes for the lottery or score pages need an account
                    // login, and without one a toast is shown and handling stops. Message-center
                    // actions open through WaitingPageLauncher only when logged in with network
                    // available; otherwise they switch to the mine page. Any other push goes
                    // through the login check unless one of the three flags is set, in which case
                    // LauncherPushHandler opens it directly.
                    if (msg.obj instanceof LauncherDataEntity) {
                        LauncherDataEntity entity = (LauncherDataEntity) msg.obj;
                        if (entity == null) {
                            return;
                        }
                        boolean isHiLinkState = DataBaseApi.getHilinkLoginState();
                        boolean isSkipHuaweiIdLogin = isVmallOrCoolplayPush(entity);
                        boolean isLotteryOrScorePage = false;
                        boolean isHandleNotificationClick = false;
                        if (entity.getAction() != null && (
                                entity.getAction().contains("com.huawei.smarthome.lottery.activity.LotterySignActivity")
                                        || entity.getAction().contains("com.huawei.smarthome.score.activity.ScoreMainActivity"))) {
                            isLotteryOrScorePage = true;
                        }
                        Object[] logParams = {"dealWithPushMsg : isHiLinkState = ", isHiLinkState,
                                ",isSkipHuaweiIdLogin = ", isSkipHuaweiIdLogin,
                                ",isLotteryOrScorePage = ", isLotteryOrScorePage};
                        Logger.saveLog(FeedManager.TAG, Logger.joinParams(logParams, "|"));
                        Logger.printInfo(FeedManager.TAG, logParams);
                        if (isLotteryOrScorePage && !HmsAccountManager.isHuaweiIdLoggedIn()) {
                            ToastUtil.showLongToast(App.getInstance(), R.string.no_login);
                            return;
                        }

                        if (FeedDataUtil.isMessageCenterAction(entity)) {
                            isHandleNotificationClick = true;
                            if (HmsAccountManager.isHuaweiIdLoggedIn() && NetworkUtil.isNetworkAvailable(BaseUtil.getAppContext())) {
                                WaitingPageLauncher.checkLoginAndNetwork(entity);
                            } else {
                                // new Handler() binds to this thread's looper, the manager's
                                // handler thread, so the event is posted there 500 ms later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventCenter.post(new EventCenter.Event("jump_to_mine_fragment"));
                                    }
                                }, 500);
                            }
                        }

                        if (!isHandleNotificationClick) {
                            if(!isHiLinkState && !isSkipHuaweiIdLogin && !isLotteryOrScorePage) {
                                WaitingPageLauncher.checkLoginAndNetwork(entity);
                            } else {
                                LauncherPushHandler pushHandler = new LauncherPushHandler();
                                pushHandler.handlePushMsg(entity, null);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
