/*
 * Replaces the whole rule cache with the cloud's rule map keyed by product id, each value
 * converted to a FeedInfo list. When a current home id is set, it then fetches all devices through
 * DeviceFacade with a DeviceListCallback3. Finally it posts MSG_ADD_CLOUD_FEED so the handler
 * inserts a global upgrade feed. A failed reply, or one that is not a map, leaves the old cache as
 * it was.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;

import android.os.Message;

import java.util.List;
import java.util.Map;

public final class FeedMapCallback implements DataCallback {
    final FeedManager feedManager;

    public FeedMapCallback(FeedManager feedManager) {
        this.feedManager = feedManager;
    }

    /**
     * 卡片数据获取
     *
     * @param errorCode 返回码 0表示成功
     * @param errorMsg  失败信息
     * @param data      卡片规则map
     */
    @Override
    public final void onResult(int errorCode, String errorMsg, Object data) {
        if (errorCode != 0 || !(data instanceof Map)) {
            return;
        }
        // Cleared only after the success check, so products missing from the reply lose their
        // rules and failed fetches keep them.
        feedManager.feedInfoMap.clear();
        Map<String, Object> tmpFeedRuleMap = ObjectConverter.convertToObjectMap(data);
        for (Map.Entry<String, Object> mapItem : tmpFeedRuleMap.entrySet()) {
            if (mapItem != null) {
                List<FeedInfo> feedInfoList = ObjectConverter.convertToList(mapItem.getValue(), FeedInfo.class);
                feedManager.feedInfoMap.put(mapItem.getKey(), feedInfoList);
            }
        }
        // A null or empty home id skips the device fetch, but the cloud-feed message is still
        // posted.
        if (DataBaseApi.getCurrentHomeId() != null && !DataBaseApi.getCurrentHomeId().isEmpty()) {
            DeviceFacade.getInstance().getAllDevices(false, new DeviceListCallback3(feedManager, 0));
        }
        if (feedManager.handler != null) {
            Message msg = feedManager.handler.obtainMessage(FeedManager.MSG_ADD_CLOUD_FEED);
            msg.sendToTarget();
        }
    }
}
