/*
 * Lazy singleton built by holder-class initialization, which the JVM runs once. contextRef starts
 * null, so readers must check both it and its referent.
 */
package cafebabe;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * 单例上下文
 */
public final class ContextHolder {
    public WeakReference<Context> contextRef;

    private ContextHolder() {
    }

    /**
     * 静态内部类单例模式
     */
    public static final class InstanceHolder {
        /**
         * 单例上下文
         */
        private static final ContextHolder instance = new ContextHolder();

        public static ContextHolder getInstance() {
            return instance;
        }
    }
}
