/*
 * Passes feed and notice changes to a MessageLayout through a handler on the main looper, so the
 * layout is only changed on the main thread. The insert and delete methods check their input and
 * post a message with a code, and MessageHandler.handleMessage applies it to the current
 * messageLayout. messageLayout is a public field set from outside; it is checked both when posting
 * and again when the message is handled, since it can change in between. indexOfFeed and
 * getFeedsById read the layout's displayed feed list to find existing entries.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;

import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.homepage.notice.HomeNotice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 消息实例
 *
 */
public class MessageManager {
    public static final String TAG = MessageManager.class.getSimpleName();

    private static final Object LOCK_OBJECT = new Object();

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile MessageManager instance;

    /**
     * handler
     */
    public MessageHandler handler = new MessageHandler(this, Looper.getMainLooper());

    /**
     * MessageLayout
     */
    public MessageLayout messageLayout;

    /**
     * Package-private, so code in this package may create other instances beside the shared one.
     */
    MessageManager() {
    }

    /**
     * 获取单例
     *
     * @return MessageManager
     */
    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (LOCK_OBJECT) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * static MessageHandler
     */
    static final class MessageHandler extends SafeHandler {
        /**
         * 构造方法
         *
         * @param owner  使用该类的类
         * @param looper 当前主线程的looper
         */
        MessageHandler(MessageManager owner, Looper looper) {
            super(owner, looper);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            MessageManager owner = (MessageManager) object;
            // The layout can be cleared after a message is posted, so it is checked again when the
            // message is handled.
            boolean isLayoutInvalid = owner == null || owner.messageLayout == null || msg == null;
            if (isLayoutInvalid) {
                Logger.printError(true, MessageManager.TAG, " receive feedLayoutManager is null or layout is null");
            } else {
                switch (msg.what) {
                    // 插入或更新消息
                    case 101:
                        if (msg.obj instanceof FeedInfo) {
                            FeedInfo newFeedInfo = (FeedInfo) msg.obj;
                            FeedManager.getInstance();
                            if (FeedManager.isFeedInvalid(newFeedInfo)) {
                                return;
                            }
                            if (owner == null) {
                                Logger.printError(true, TAG, "updateFeedItem feedLayoutManager is null");
                            } else {
                                // With no displayed list yet, a new list holding only this feed is
                                // handed to the layout instead of adding to it.
                                if (owner.messageLayout.getDisplayFeed() == null) {
                                    List<FeedInfo> infoSet = new CopyOnWriteArrayList<>();
                                    infoSet.add(newFeedInfo);
                                    owner.messageLayout.setFeedInfo(infoSet);
                                } else {
                                    // A feed that matches one already shown replaces it at the
                                    // same index; any other feed is added.
                                    int index = owner.indexOfFeed(newFeedInfo);
                                    if (index == -1) {
                                        owner.messageLayout.addFeedItem(newFeedInfo);
                                    } else {
                                        owner.messageLayout.updateFeedItem(index, newFeedInfo);
                                    }
                                }
                            }
                        }
                        break;
                    // 删除消息
                    case 102:
                        if (msg.obj instanceof FeedInfo) {
                            FeedInfo deleteFeedInfo = (FeedInfo) msg.obj;
                            // Removal is asked for only when a matching feed is shown, so deleting
                            // an unknown feed does nothing.
                            if (owner.indexOfFeed(deleteFeedInfo) != -1) {
                                owner.messageLayout.removeFeedItem(deleteFeedInfo);
                            }
                        }
                        break;
                    // 显示通知
                    case 105:
                        // insertNoticeItem posts even a null notice; null fails this type check
                        // and is only logged.
                        if (msg.obj instanceof HomeNotice) {
                            HomeNotice homeNotice = (HomeNotice) msg.obj;
                            owner.messageLayout.showNotice(homeNotice);
                        } else {
                            Logger.debug(true, TAG, "obj not a HomeNotice class");
                        }
                        break;
                    // 删除通知
                    case 106:
                        if (msg.obj instanceof HomeNotice) {
                            HomeNotice homeNotice = (HomeNotice) msg.obj;
                            owner.messageLayout.deleteNotice(homeNotice);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 插入消息
     *
     * @param feedInfo 消息实体类
     */
    public final void insertFeedItem(FeedInfo feedInfo) {
        // Messages go to the main looper, so the layout change happens there later, not during
        // this call.
        if (feedInfo != null && messageLayout != null) {
            Message msg = handler.obtainMessage(101);
            msg.obj = feedInfo;
            msg.sendToTarget();
        } else {
            Logger.printError(true, TAG, "insertFeedDataItem feedInfo or messageLayout is null");
        }
    }

    /**
     * 插入通知消息
     *
     * @param homeNotice 通知消息实体类
     */
    public final void insertNoticeItem(HomeNotice homeNotice) {
        // Only the layout is checked here; the notice itself is checked when the message is
        // handled.
        if (messageLayout == null) {
            Logger.printError(true, TAG, "insertNoticeItem messageBean is null or messageLayout is null");
        } else {
            Message msg = handler.obtainMessage(105);
            msg.obj = homeNotice;
            msg.sendToTarget();
        }
    }

    /**
     * 删除消息
     *
     * @param feedInfo 消息实体类
     */
    public final void deleteFeedItem(FeedInfo feedInfo) {
        if (feedInfo != null && messageLayout != null) {
            Message msg = handler.obtainMessage(102);
            msg.obj = feedInfo;
            msg.sendToTarget();
        } else {
            Logger.printError(true, TAG, "deleteFeedDataItem feedInfo is null or messageLayout is null");
        }
    }

    /**
     * 根据消息id获取消息
     *
     * @param feedId 消息id
     * @return 待删除消息
     */
    public final List<FeedInfo> getFeedsById(int feedId) {
        // Works on a copy of the displayed list and returns every feed with the given id; with no
        // layout or no feeds the result is empty.
        List<FeedInfo> deleteFeeds = new ArrayList<>(0);
        List<FeedInfo> infoSet = new ArrayList<>(0);
        if (messageLayout == null) {
            return deleteFeeds;
        }
        List<FeedInfo> feedInfos = messageLayout.getDisplayFeed();
        if (feedInfos != null) {
            infoSet.addAll(feedInfos);
        }
        for (FeedInfo feedInfo : infoSet) {
            if (feedInfo.getFeedId() == feedId) {
                deleteFeeds.add(feedInfo);
            }
        }
        return deleteFeeds;
    }

    /**
     * 获取消息的索引
     *
     * @param feedInfo 消息体
     * @return 索引
     */
    public final int indexOfFeed(FeedInfo feedInfo) {
        // Position of the first shown feed that FeedInfoUtil.isSameFeed matches, for example 1
        // when the list is [a, b, c] and the feed matches b; -1 when nothing matches or there is
        // no layout.
        if (messageLayout == null) {
            return -1;
        }
        List<FeedInfo> infoSet = messageLayout.getDisplayFeed();
        int index = 0;
        List<FeedInfo> feedInfos = new ArrayList<>(0);
        if (infoSet != null && infoSet.size() > 0) {
            feedInfos.addAll(infoSet);
        }
        for (FeedInfo info : feedInfos) {
            if (FeedInfoUtil.isSameFeed(feedInfo, info)) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
