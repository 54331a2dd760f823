package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.homepage.notice.HomeNotice;

import java.util.List;

/**
 * 消息布局接口
 *
 */
public interface MessageLayout {

    /**
     * 插入新的Feed数据
     *
     * @param feedInfo 新Feed数据
     */
    void addFeedItem(FeedInfo feedInfo);

    /**
     * 删除Feed数据
     *
     * @param feedInfo feed内容体
     */
    void removeFeedItem(FeedInfo feedInfo);

    /**
     * 更新指定index的Feed
     *
     * @param index    feed索引
     * @param feedInfo feed数据
     */
    void updateFeedItem(int index, FeedInfo feedInfo);

    /**
     * 设置FeedInfo集合
     *
     * @param feedInfos FeedInfos
     */
    void setFeedInfo(List<FeedInfo> feedInfos);

    /**
     * 获取FeedInfo集合
     *
     * @return FeedInfo集合
     */
    List<FeedInfo> getDisplayFeed();

    /**
     * 显示通知消息
     *
     * @param homeNotice 通知消息实体类
     */
    void showNotice(HomeNotice homeNotice);

    /**
     * 删除通知消息
     *
     * @param homeNotice 通知消息实体类
     */
    void deleteNotice(HomeNotice homeNotice);

    /**
     * 控制消息布局
     *
     * @param isVisible 是否可见
     *                  false - 隐藏，true - 显示
     */
    void setMessageLayoutVisiable(boolean isVisible);
}
