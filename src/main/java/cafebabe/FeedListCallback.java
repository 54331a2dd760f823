/*
 * Reconciles one product's list of feed rules from the cloud with the list cached in the manager's
 * feedInfoMap. The first time a product appears, its rules are inserted for the devices of that
 * product, and the handler thread is asked to insert one upgrade-matched feed. After that, by feed
 * id, it expires displayed feeds whose ids have gone, inserts rules with new ids for every device,
 * and re-notifies the rules it already knew. Each reply that passes the checks ends by caching the
 * new list, so the next reply is compared against it.
 */
package cafebabe;

import android.os.Message;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;

import java.util.ArrayList;
import java.util.List;

public final class FeedListCallback implements DataCallback {
    final FeedManager feedManager;
    final String productId;

    public FeedListCallback(FeedManager feedManager, String productId) {
        this.feedManager = feedManager;
        this.productId = productId;
    }

    /**
     * 卡片数据获取
     *
     * @param errorCode 返回码 0表示成功
     * @param errorMsg  失败信息
     * @param data      卡片列表
     */
    @Override
    public final void onResult(int errorCode, String errorMsg, @Nullable Object data) {
        // A nonzero code or a payload that is not a list returns at once, so the cache is not
        // changed.
        if (errorCode != 0 || !(data instanceof List)) {
            return;
        }
        List<FeedInfo> feedInfoList = ObjectConverter.convertToList(data, FeedInfo.class);
        // An empty reply also returns before the map is written, so the product's old rules stay
        // cached.
        if (ListUtil.isEmpty(feedInfoList)) {
            return;
        }

        // productId不存在，则把云侧返回的卡片信息进行展示
        if (!feedManager.feedInfoMap.containsKey(productId)) {
            feedManager.insertFeedsForProduct(productId, feedInfoList);
            if (feedManager.handler != null) {
                Message msg = feedManager.handler.obtainMessage(FeedManager.MSG_QUERY_ALL_FEED);
                msg.obj = feedInfoList;
                msg.sendToTarget();
            }

            // productId存在，且其在云侧数据的返回结果中，则查看卡片的增删
        } else {
            // Deleted ids are found by feed id through containsFeed. For example, old ids [1,2,3]
            // and new ids [2,3,4] give feedIdList [1].
            List<FeedInfo> oldFeedInfoList = feedManager.feedInfoMap.get(productId);
            List<Integer> feedIdList = new ArrayList<>(10);
            if (oldFeedInfoList != null && oldFeedInfoList.size() > 0) {
                // 查找列表中已经删除的元素ID
                for (FeedInfo feedInfo : oldFeedInfoList) {
                    if (!FeedManager.containsFeed(feedInfoList, feedInfo)) {
                        feedIdList.add(feedInfo.getFeedId());
                    }
                }
            }
            if (feedIdList.size() > 0) {
                feedManager.removeDisplayFeeds(feedIdList);
            }
            // filterNewFeeds returns the rules with unseen ids ([4] in the example) and already
            // inserts them for all devices. removeAll, which goes by FeedInfo equality, leaves the
            // known rules [2,3], and these are pushed to display again.
            List<FeedInfo> updatedFeedInfoList = feedManager.filterNewFeeds(feedInfoList, oldFeedInfoList);
            List<FeedInfo> knownFeedInfoList = new ArrayList<>(feedInfoList);
            knownFeedInfoList.removeAll(updatedFeedInfoList);
            if (knownFeedInfoList.size() > 0) {
                feedManager.notifyFeedDataItems(knownFeedInfoList);
                if (feedManager.handler != null) {
                    Message msg = feedManager.handler.obtainMessage(FeedManager.MSG_QUERY_ALL_FEED);
                    msg.obj = knownFeedInfoList;
                    msg.sendToTarget();
                }
            }
        }
        Logger.printLog(true, FeedManager.TAG, "refreshFeedData proId = ",
                productId, ",updatedFeedInfoList.size = ", feedInfoList.size());
        // The write comes after the comparison, so the code above still sees the previous list.
        feedManager.feedInfoMap.put(productId, feedInfoList);
    }
}
