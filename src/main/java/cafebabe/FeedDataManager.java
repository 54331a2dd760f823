/*
 * Keeps an ordered list of feeds, split into a display list of at most five entries and an
 * overflow cache, and changes it on the main thread. Callers post messages to FeedHandler, and its
 * switch dispatches each one to a private mutator. Every mutator the handler reaches does nothing
 * while mFeedLayout is null. Positions are computed over getAllFeedData, which is the display list
 * followed by the cache, so a combined index below five addresses the display list and any other
 * index i addresses cache slot i - 5. Removing from the display list pulls entries forward from
 * the head of the cache to refill it.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedKeyEntity;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedDataManager {
    private static final String TAG = FeedDataManager.class.getSimpleName();
    private static final Object LOCK_OBJECT = new Object();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile FeedDataManager sInstance;
    private LauncherDataEntity mLauncherData;
    private DeviceListener mFeedLayout;
    /**
     * Overflow entries in display order; slot 0 here is combined index 5. Copy-on-write lists give
     * getAllFeedData a stable snapshot even while the lists are being modified.
     */
    private List<FeedInfo> mCacheFeedDataList = new CopyOnWriteArrayList();
    private List<FeedInfo> mDisplayFeedDataList = new CopyOnWriteArrayList();
    /**
     * Bound to the main looper, so every message-driven change to the two lists runs on the main
     * thread.
     */
    private FeedHandler mHandler = new FeedHandler(this, Looper.getMainLooper());
    private FeedInfo mSceneCardInfo = new FeedInfo();

    /**
     * The scene card gets service type "sceneCard", priority 3 and feed id -1; deleteFeedData
     * skips any feed with that service type.
     */
    private FeedDataManager() {
        this.mSceneCardInfo.setServiceType("sceneCard");
        this.mSceneCardInfo.setPriority(3);
        this.mSceneCardInfo.setFeedId(-1);
    }

    static final class FeedHandler extends WeakRefHandler {
        /**
         * Static, so message handling is serialized across all FeedHandler instances, not just
         * one.
         */
        private static final Object sHandlerLock = new Object();

        FeedHandler(FeedDataManager manager, Looper looper) {
            super(manager, looper);
        }

        public void handleMessage(FeedDataManager manager, Message message) {
            if (manager != null && manager.mFeedLayout != null) {
                synchronized (sHandlerLock) {
                    // Codes: 101 add, 102 delete, 103 replace in place, 104 refill the display
                    // list, 105 remove the feed matching a push entity. A payload of the wrong
                    // type is dropped silently.
                    switch (message.what) {
                        case 101:
                            if (message.obj instanceof FeedInfo) {
                                manager.addFeedInfo((FeedInfo) message.obj);
                                return;
                            }
                            return;
                        case 102:
                            if (message.obj instanceof FeedInfo) {
                                manager.deleteFeedData((FeedInfo) message.obj);
                                return;
                            }
                            return;
                        case 103:
                            if (message.obj instanceof FeedInfo) {
                                manager.notifyFeedData((FeedInfo) message.obj);
                                return;
                            }
                            return;
                        case 104:
                            manager.fillDisplayList();
                            return;
                        case 105:
                            if (message.obj instanceof LauncherDataEntity) {
                                manager.deleteFeedPushData((LauncherDataEntity) message.obj);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            } else {
                Logger.printError(true, FeedDataManager.TAG, "handleMessage feedLayoutManager or feedLayoutManager.feedLayout is null");
            }
        }

        @Override
        public void handleMessage(Object obj, Message message) {
            // Bridges the untyped callback to the typed overload; the cast assumes the referent is
            // always a FeedDataManager.
            handleMessage((FeedDataManager) obj, message);
        }
    }

    public static FeedDataManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK_OBJECT) {
                if (sInstance == null) {
                    sInstance = new FeedDataManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Looks up the first feed matching the entity's feed id and keys and schedules
     * ignore-by-buttons for it. Actual removal is posted as message 105, so the list changes later
     * on the main thread.
     */
    public final void updateLauncherData(LauncherDataEntity launcherDataEntity) {
        FeedInfo matchedInfo = null;
        if (launcherDataEntity == null) {
            Logger.printLog(true, TAG, "deleteFeedDataItem launcherDataEntity or feedLayout is null");
        } else {
            Logger.printLog(true, TAG, "getDisPlayFeedData() feedData.getPriority() = ", launcherDataEntity.getType());
            DeviceListener deviceListener = this.mFeedLayout;
            if (deviceListener != null) {
                Iterator<FeedInfo> it = getAllFeedData().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FeedInfo next = it.next();
                    // Only the first match in combined order is used; later matches are not
                    // scheduled.
                    if (FeedInfoUtil.isFeedMatchingKeys(next, launcherDataEntity.getFeedId(), launcherDataEntity.getFeedKeys())) {
                        matchedInfo = next;
                        break;
                    }
                }
            }
            if (matchedInfo != null) {
                FeedManager.getInstance().scheduleIgnoreByButtons(matchedInfo);
            }
            Message obtainMessage = this.mHandler.obtainMessage(105);
            obtainMessage.obj = launcherDataEntity;
            obtainMessage.sendToTarget();
        }
        // Stored even when null; a null value makes isPushMessageClicked return false for every
        // later feed.
        this.mLauncherData = launcherDataEntity;
    }

    private void addFeedInfo(FeedInfo feedInfo) {
        if (this.mFeedLayout == null) {
            Logger.printError(true, TAG, "insertFeedData feedInfo is null or mFeedLayoutManager.checkLayout()");
            return;
        }
        if (feedInfo == null) {
            Logger.printError(true, TAG, "addFeedInfo feedInfo is null");
            return;
        }
        int displayCount = this.mDisplayFeedDataList.size();
        Logger.printLog(true, TAG, "addFeedInfo : displayFeedCounts= ", displayCount);
        // An empty display list takes the feed directly, without the duplicate or clicked-push
        // checks below.
        if (displayCount == 0 && this.mFeedLayout != null) {
            this.mDisplayFeedDataList.add(feedInfo);
            return;
        }
        if (isFeedDataDisplayed(feedInfo)) {
            return;
        }
        if (isPushMessageClicked(feedInfo)) {
            Logger.printLog(true, TAG, "addFeedInfo : push msg has clicked, no need to display.");
            return;
        }
        int insertIndex = calculateInsertIndex(feedInfo);
        Logger.printLog(true, TAG, "addFeedInfo : add feed index = ", insertIndex);
        // The first 5 feeds are displayed, the rest are cached.
        if (insertIndex < 5) {
            this.mDisplayFeedDataList.add(insertIndex, feedInfo);
            // Keeps the display list at five. For example, inserting at index 2 into a full list
            // gives six entries, and the sixth moves to the front of the cache, which is combined
            // index 5.
            if (5 < this.mDisplayFeedDataList.size()) {
                int lastIndex = this.mDisplayFeedDataList.size() - 1;
                FeedInfo lastInfo = this.mDisplayFeedDataList.remove(lastIndex);
                this.mCacheFeedDataList.add(0, lastInfo);
            }
        } else {
            // Example: insertIndex 7 with five displayed puts the feed at cache slot 2.
            this.mCacheFeedDataList.add(insertIndex - 5, feedInfo);
        }
    }

    private boolean isFeedDataDisplayed(FeedInfo feedInfo) {
        Logger.printLog(true, TAG, "isFeedDataDisPlayed() feedData.getPriority() = ", feedInfo.getPriority());
        if (this.mFeedLayout == null) {
            return false;
        }
        for (FeedInfo info : getAllFeedData()) {
            if (FeedInfoUtil.isSameFeed(feedInfo, info)) {
                return true;
            }
        }
        return false;
    }

    private boolean isPushMessageClicked(FeedInfo feedInfo) {
        LauncherDataEntity launcherData = this.mLauncherData;
        if (launcherData == null) {
            Logger.printError(true, TAG, "isPushMessageClicked launcherDataEntity is null");
            return false;
        }
        // A feed matches the last clicked push only if the feed id is equal and both key lists are
        // non-null, the same non-zero length, and equal pairwise in order, ignoring case.
        if (launcherData.getFeedId() != feedInfo.getFeedId()) {
            return false;
        }
        List<FeedKeyEntity> feedKeys = feedInfo.getFeedKeys();
        List<String> clickedFeedKeys = launcherData.getFeedKeys();
        if (feedKeys == null || clickedFeedKeys == null || feedKeys.size() != clickedFeedKeys.size()
                || feedKeys.size() <= 0) {
            return false;
        }
        for (int index = 0; index < feedKeys.size(); index++) {
            if (feedKeys.get(index) == null
                    || !feedKeys.get(index).getFeedKey().equalsIgnoreCase(clickedFeedKeys.get(index))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the combined index of the first existing feed the new one should precede, or the
     * list size to append. For example, priorities [1, 2, 2, 4] and a new priority 3 give index 3,
     * before the 4. Lower values therefore sort first.
     */
    private int calculateInsertIndex(FeedInfo feedInfo) {
        if (this.mFeedLayout == null || feedInfo == null) {
            Logger.printError(true, TAG, "calculateInsertIndex feedLayout or feedInfo is null");
            return -1;
        }
        Logger.printLog(true, TAG, "calculateInsertIndex() feedInfo.getPriority() = ", feedInfo.getPriority());
        List<FeedInfo> allFeedData = getAllFeedData();
        int insertIndex = allFeedData.size();
        if (insertIndex == 0) {
            Logger.printLog(true, TAG, "display count = 0");
            return 0;
        }
        for (FeedInfo info : allFeedData) {
            int index = allFeedData.indexOf(info);
            // A strictly larger priority value only logs here, then falls through to the insertion
            // point below.
            if (info.getPriority() > feedInfo.getPriority()) {
                Logger.printLog(true, TAG, "calculateInsertIndex:index = ", index, ",feedId = ",
                        feedInfo.getFeedId(), ",priority = ", feedInfo.getPriority());
            } else {
                // A smaller priority value stays ahead of the new feed, so the scan moves on.
                if (info.getPriority() != feedInfo.getPriority()) {
                    Logger.printError(true, TAG, "calculateInsertIndex info.getPriority() not enable");
                    continue;
                }
                FeedDataTable newTable = FeedManager.getInstance().getFeedDataTable(feedInfo);
                FeedDataTable existingTable = FeedManager.getInstance().getFeedDataTable(info);
                if (newTable == null || existingTable == null) {
                    // Without both data tables the times can't be compared, so the new feed goes
                    // after this one.
                    continue;
                }
                String newDisplayTime = newTable.getDispalyTime();
                String existingDisplayTime = existingTable.getDispalyTime();
                // Among equal priorities, a feed displayed later stays in front.
                if (FeedDataUtil.isValidTimeFormat(newDisplayTime) && FeedDataUtil.isValidTimeFormat(existingDisplayTime)
                        && FeedDataUtil.getTimeOffsetMillis(existingDisplayTime) > FeedDataUtil.getTimeOffsetMillis(newDisplayTime)) {
                    continue;
                }
            }
            insertIndex = index;
            break;
        }
        return insertIndex;
    }

    private void deleteFeedData(FeedInfo feedInfo) {
        if (this.mFeedLayout == null) {
            Logger.printError(true, TAG, "deleteFeedData feedInfo is null or mFeedLayoutManager.checkLayout()");
            return;
        }
        Logger.printLog(true, TAG, "getDeleteFeedDataIndex() feedData.getPriority() = ", feedInfo.getPriority());
        int index;
        // Scene cards resolve to -1, which removeFeedAt treats as nothing to remove.
        if (TextUtils.equals("sceneCard", feedInfo.getServiceType())) {
            index = -1;
        } else {
            index = getDisplayedFeedDataIndex(feedInfo);
        }
        Logger.printLog(true, TAG, "DELETE: deleted feed index = ", index);
        removeFeedAt(this, index);
    }

    private void deleteFeedPushData(LauncherDataEntity launcherDataEntity) {
        if (this.mFeedLayout == null) {
            Logger.printError(true, TAG, "deleteFeedPushData pushDataEntity is null or mFeedLayoutManager.checkLayout()");
            return;
        }
        int index = -1;
        if (this.mFeedLayout != null) {
            List<FeedInfo> allFeedData = getAllFeedData();
            for (FeedInfo info : allFeedData) {
                // Only the first matching feed in combined order is removed.
                if (FeedInfoUtil.isFeedMatchingKeys(info, launcherDataEntity.getFeedId(), launcherDataEntity.getFeedKeys())) {
                    index = allFeedData.indexOf(info);
                    break;
                }
            }
        }
        Logger.printLog(true, TAG, "FROM_PUSH:deleted feed index = ", index);
        removeFeedAt(this, index);
    }

    private void notifyFeedData(FeedInfo feedInfo) {
        if (this.mFeedLayout == null) {
            Logger.printError(true, TAG, "notifyFeedData feedInfo is null or mFeedLayoutManager.checkLayout()");
            return;
        }
        if (this.mDisplayFeedDataList != null && this.mCacheFeedDataList != null) {
            int index = getDisplayedFeedDataIndex(feedInfo);
            if (-1 == index) {
                Logger.printLog(true, TAG, "NOTIFY:updated feed index = ", index);
                return;
            }
            // The entry is replaced at its current position; its place is not recomputed, even if
            // the priority changed.
            if (index >= 5) {
                int cacheIndex = index - 5;
                if (cacheIndex < this.mCacheFeedDataList.size()) {
                    this.mCacheFeedDataList.set(cacheIndex, feedInfo);
                }
                return;
            }
            if (index < this.mDisplayFeedDataList.size()) {
                this.mDisplayFeedDataList.set(index, feedInfo);
            }
        } else {
            Logger.printLog(true, TAG, "notifyFeedData mDisplayFeedDataList is null or mCacheFeedDataList is null.");
        }
    }

    private static void removeFeedAt(FeedDataManager feedDataManager, int i) {
        if (feedDataManager == null) {
            return;
        }
        List<FeedInfo> list = feedDataManager.mCacheFeedDataList;
        if (list == null || feedDataManager.mDisplayFeedDataList == null || feedDataManager.mFeedLayout == null) {
            Logger.printLog(true, TAG, "mCacheFeedDataList or mDisplayFeedDataList or mFeedLayout is null");
            return;
        }
        // -1 means no match was found, so nothing changes.
        if (i == -1) {
            return;
        }
        // Removing from the cache leaves the display list as it is, so no refill is needed.
        if (i >= 5) {
            int cacheIndex = i - 5;
            if (cacheIndex < list.size()) {
                feedDataManager.mCacheFeedDataList.remove(cacheIndex);
                return;
            }
            return;
        }
        // An index past the display list's end is ignored. A display removal is followed by a
        // refill from the cache head.
        if (i < feedDataManager.mDisplayFeedDataList.size()) {
            feedDataManager.mDisplayFeedDataList.remove(i);
            feedDataManager.fillDisplayList();
        }
    }

    private void fillDisplayList() {
        boolean hasLayout = false;
        if (this.mFeedLayout != null) {
            hasLayout = true;
        }
        if (hasLayout) {
            // Moves entries from the cache head in order until five are displayed or the cache is
            // empty. For example, four displayed and three cached become five and two.
            while (this.mDisplayFeedDataList.size() < 5 && this.mCacheFeedDataList.size() > 0) {
                FeedInfo remove = this.mCacheFeedDataList.remove(0);
                this.mDisplayFeedDataList.add(remove);
            }
        }
    }

    private int getDisplayedFeedDataIndex(FeedInfo feedInfo) {
        Logger.printLog(true, TAG, "getDisPlayedFeedDataIndex() feedData.getPriority() = ", Integer.valueOf(feedInfo.getPriority()));
        boolean hasLayout = false;
        if (this.mFeedLayout != null) {
            hasLayout = true;
        }
        if (!hasLayout) {
            return -1;
        }
        List<FeedInfo> allFeedData = getAllFeedData();
        for (FeedInfo feedInfo2 : allFeedData) {
            if (FeedInfoUtil.isSameFeed(feedInfo, feedInfo2)) {
                return allFeedData.indexOf(feedInfo2);
            }
        }
        return -1;
    }

    /**
     * Builds a new list on each call, so callers may index it freely, but the positions hold only
     * until the next change to either list.
     */
    private List<FeedInfo> getAllFeedData() {
        List<FeedInfo> arrayList = new ArrayList(10);
        List<FeedInfo> list = this.mDisplayFeedDataList;
        if (list != null && list.size() > 0) {
            arrayList.addAll(this.mDisplayFeedDataList);
        }
        arrayList.addAll(this.mCacheFeedDataList);
        return arrayList;
    }
}
