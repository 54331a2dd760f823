package cafebabe;

import java.util.HashMap;

/**
 * Holds one static report listener. The field is public, unsynchronized and null until assigned,
 * so read it into a local and check it for null before each use.
 */
public final class PageReporter {
    /**
     * PageReportListener
     **/
    public interface PageReportListener {
        /**
         * reportFeedCard
         *
         * @param cardId cardId
         * @param url url
         */
        void reportFeedCard(String cardId, String url);

        /**
         * reportStartRouterMainPageNew
         *
         * @param deviceId deviceId
         * @param deviceType deviceType
         * @param productId productId
         * @param reportType reportType
         * @param reportJsonStr reportJsonStr
         */
        void reportStartRouterMainPageNew(String deviceId, String deviceType, String productId, String reportType,
                String reportJsonStr);

        /**
         * reportPageDuration
         *
         * @param pageId pageId
         * @param durationInfo durationInfo
         * @param aBoolean aBoolean
         */
        void reportPageDuration(String pageId, HashMap<String, Long> durationInfo, boolean aBoolean);

        /**
         * flush
         */
        void flush();
    }

    /**
     * 上报监听
     */
    public static PageReportListener reportListener;
}
