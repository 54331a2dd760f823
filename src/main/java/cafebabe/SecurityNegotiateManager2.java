/*
 * Holds a single lazily created instance that keeps a Context and a session id made of
 * DeviceAnalyticsUtil's random string followed by its current time. The securityEnabled flag and
 * the negotiator start out false and null and are left package-visible for other classes to set.
 */
package cafebabe;

import android.content.Context;

/**
 * 安全协商
 */
public final class SecurityNegotiateManager2 {
    /**
     * 实例锁
     */
    private static final Object LOCK = new Object();

    /**
     * 实例
     */
    private static volatile SecurityNegotiateManager2 instance = null;

    /**
     * 指示是否进行安全协商
     */
    boolean securityEnabled = false;

    /**
     * 安全协商处理类
     */
    AnalyticsHelper negotiator = null;

    /**
     * 上下文
     */
    Context mContext;

    /**
     * sessionid
     */
    String mSessionId;

    /**
     * 获取安全协商类对象
     *
     * @param context Context
     * @return SecurityNegotiateManager2
     */
    public static SecurityNegotiateManager2 getInstance(Context context) {
        // Double-checked locking on a volatile field: the context from the first call is kept, and
        // contexts passed later are ignored.
        SecurityNegotiateManager2 instance2 = instance;
        if (instance2 == null) {
            synchronized (LOCK) {
                instance2 = instance;
                if (instance2 == null) {
                    instance2 = new SecurityNegotiateManager2(context);
                    instance = instance2;
                }
            }
        }
        return instance2;
    }

    private SecurityNegotiateManager2(Context context) {
        this.mContext = context;
        mSessionId = DeviceAnalyticsUtil.generateRandomString() + DeviceAnalyticsUtil.getCurrentTime();
    }
}
