package cafebabe;

import com.huawei.hianalytics.process.HiAnalyticsInstanceEx;

/**
 * HiAnalyticsInstanceEx 的实现类
 *
 */
public final class HiAnalyticsInstance extends HiAnalyticsBase implements HiAnalyticsInstanceEx {
    /**
     * Package-private constructor that passes the fixed tag "_instance_ex_tag" to the base class.
     */
    HiAnalyticsInstance() {
        super("_instance_ex_tag");
    }
}
