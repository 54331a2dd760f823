/*
 * Interface that supplies an analytics handle and says whether a start–end span is in range.
 */
package cafebabe;

public interface AnalyticsSessionSource {
    com.huawei.hianalytics.x getHiAnalytics();

    boolean isInRange(long start, long end);
}
