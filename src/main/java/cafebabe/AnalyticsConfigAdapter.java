/*
 * Adapts a BaseRecord configuration to the AnalyticsSessionSource interface. The range check goes
 * to TimeUtil with the record's report interval. Each getHiAnalytics call builds a fresh analytics
 * object whose fields are copied one by one from the record.
 */
package cafebabe;

public final class AnalyticsConfigAdapter implements AnalyticsSessionSource {
    private BaseRecord config;

    public AnalyticsConfigAdapter(BaseRecord mConfig) {
        config = mConfig;
    }

    @Override
    public final boolean isInRange(long start, long end) {
        // The record's report interval is passed to TimeUtil with both bounds, and the comparison
        // itself is decided there.
        return TimeUtil.isInRange(config.getReportInterval(), start, end);
    }

    @Override
    public final com.huawei.hianalytics.x getHiAnalytics() {
        com.huawei.hianalytics.x analytics = new com.huawei.hianalytics.x();
        analytics.d(config.getCollectUrl());
        analytics.f(config.getAppId());
        analytics.c(config.getReportInterval());
        analytics.e(config.getChannel());
        analytics.g(config.getUdid());
        analytics.b(config.getDeviceId());
        analytics.a(config.getTag());
        analytics.h(config.getOaid());
        return analytics;
    }
}
