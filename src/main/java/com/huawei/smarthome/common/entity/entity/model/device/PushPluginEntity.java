/*
 * Bundles what is needed to open a plugin from a push message or a main-page card: message and
 * device IDs, the target activity name, a request code and an optional sub-page. It implements
 * Serializable with a fixed serialVersionUID, so serialized instances stay readable as long as the
 * fields keep matching. Both source flags start false and change only through their setters.
 * toString passes the message and device IDs through a class resolved at run time, whose static
 * fuzzyData method supplies the printed text.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import cafebabe.ClassResolver;

import java.io.Serializable;

/**
 * 推送消息插件类型实体类
 */
public class PushPluginEntity implements Serializable {
    /**
     * StringBuilder的初始化容量.
     */
    private static final int STRING_BUILDER_INIT_SIZE = 16;

    /**
     * 版本号.
     */
    private static final long serialVersionUID = -2900263474698665539L;

    /**
     * 推送消息的msgId
     */
    private String mMsgId;

    /**
     * 推送消息的devId
     */
    private String mDeviceId;

    /**
     * 是否是推送消息
     */
    private boolean mIsFromPush = false;

    /**
     * 跳转的插件主Activity
     */
    private String mPluginActivity;

    /**
     * 请求码
     */
    private int mRequestCode;

    /**
     * 插件子页面
     */
    private String mStartPluginSubPage;

    /**
     * 是否从主页卡片跳转过来
     */
    private boolean mIsFromMainCard = false;

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String devId) {
        this.mDeviceId = devId;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public void setMsgId(String msgId) {
        this.mMsgId = msgId;
    }

    public boolean isFromPush() {
        return mIsFromPush;
    }

    public void setIsFromPush(boolean fromPush) {
        mIsFromPush = fromPush;
    }

    public String getPluginActivity() {
        return mPluginActivity;
    }

    public void setPluginActivity(String pluginActivity) {
        mPluginActivity = pluginActivity;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    public String getStartPluginSubPage() {
        return mStartPluginSubPage;
    }

    public void setStartPluginSubPage(String startPluginSubPage) {
        mStartPluginSubPage = startPluginSubPage;
    }

    public boolean isFromMainCard() {
        return mIsFromMainCard;
    }

    public void setIsFromMainCard(boolean fromMainCard) {
        mIsFromMainCard = fromMainCard;
    }

    @Override
    public String toString() {
        // Only five fields are printed; the sub-page and the main-card flag are left out. Null IDs
        // are still handed to fuzzyData, so its handling of null decides what appears.
        return new StringBuilder("PushPluginEntity{")
                .append("IsFromPush=").append(mIsFromPush)
                .append(", PluginActivity='").append(mPluginActivity).append('\'')
                .append(", requestCode=").append(mRequestCode).append('\'')
                .append(", msgId='").append(fuzzyData(mMsgId)).append('\'')
                .append(", devId='").append(fuzzyData(mDeviceId)).append('\'')
                .append('}')
                .toString();
    }

    // 通过运行时解析出的类调用其静态方法fuzzyData
    private static String fuzzyData(String data) {
        try {
            // The class is resolved on every call, so one toString makes two resolve calls and two
            // reflective invocations, one per ID.
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) utilClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // Unwraps the reflection wrapper so the exception thrown inside fuzzyData reaches the
            // caller unchanged. The caught exception itself is rethrown only when it has no cause.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
