/*
 * Keeps one lazily created, shared instance that exposes a public, initially empty list of
 * Activity objects, and offers a static call that copies the current system locale into WebApis.
 */
package cafebabe;

import android.app.Activity;

import com.huawei.zhixuan.vmalldata.network.api.WebApis;

import java.util.LinkedList;
import java.util.List;

/**
 * vmall ActivityStack
 */
public final class ActivityStack {
    /**
     * activity集合
     */
    public List<Activity> activities = new LinkedList<>();

    private static final Object LOCK = new Object();
    private static volatile ActivityStack instance;

    /**
     * 单例的VmallStack
     *
     * @return instance
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance; volatile makes the finished
                // reference visible to other threads.
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前系统语言，更新至WebApis对外暴露的语言环境。
     */
    public static void refreshLocale() {
        WebApis.setLocale(LanguageUtils.getSystemLocale());
    }
}
