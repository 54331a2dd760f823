package cafebabe;

/**
 * Base of the analytics instances: keeps the instance tag they were created with
 * (HiAnalyticsInstance passes "_instance_ex_tag").
 */
public class HiAnalyticsBase {
    /**
     * Tag of this analytics instance.
     */
    final String tag;

    /**
     * Serves HiAnalyticsInstance's constructor.
     */
    HiAnalyticsBase(String tag) {
        this.tag = tag;
    }
}
