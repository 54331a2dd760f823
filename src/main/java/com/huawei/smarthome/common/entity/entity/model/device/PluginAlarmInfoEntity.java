/*
 * A fastjson bean holding a path and two titles, the second under the title_zh key. toString
 * passes the path through a static method named fuzzyHalfData, found by reflection on the class
 * ClassResolver returns, and prints both titles as held. A failure in that call escapes toString
 * as the underlying exception.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 插件报警信息
 *
 */
public class PluginAlarmInfoEntity {
    @JSONField(name = "path")
    private String mPath;

    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "title_zh")
    private String mTitleZh;

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }

    @JSONField(name = "title_zh")
    public String getTitleZh() {
        return mTitleZh;
    }

    @JSONField(name = "title_zh")
    public void setTitleZh(String titleZh) {
        mTitleZh = titleZh;
    }

    @Override
    public String toString() {
        // Only the path goes through invokeFuzzy. Unset titles print as null.
        return "PluginAlarmInfoEntity{" +
                "mPath=" + invokeFuzzy("fuzzyHalfData", mPath) +
                ", mTitle=" + mTitle +
                ", mTitleZh=" + mTitleZh + '}';
    }

    /**
     * 通过反射调用脱敏方法，异常时抛出其原因
     */
    private static String invokeFuzzy(String methodName, String data) {
        // Looks up a public static method taking one String and invokes it with a null receiver,
        // then casts its result to String.
        try {
            Class<?> target = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) target.getMethod(methodName, String.class).invoke(null, new Object[]{data});
        } catch (Throwable e) {
            // The cause of a wrapped exception is rethrown when present, and otherwise the
            // throwable itself. sneakyThrow never returns.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
