package com.huawei.mw.plugin.inspection.model.mbbfirewall;

import com.huawei.mw.plugin.inspection.R;

/**
 * MbbSecurityFirewallModel
 */
public class MbbSecurityFirewallModel {
    private String mFunctionMessage;

    private String mFunctionName;

    private Class mTargetClass;

    private boolean mIsEnable;

    private int mImageResource;

    /**
     * This stays -1 until setType is called. The subclasses shown set 0 and 3 in their
     * constructors.
     */
    private int mType = -1;

    /**
     * This stays -1 until setProtectCount is called, so a real count of 0 differs from the
     * default.
     */
    private int mProtectCount = -1;

    /**
     * Status starts as LOADING, so getStatus never returns null unless setStatus(null) is called.
     * FireWallItemModel's status starts as null instead.
     */
    private ProtectStatus mStatus = ProtectStatus.LOADING;

    /**
     * 保护状态
     */
    public enum ProtectStatus {
        /**
         * 已保护状态
         */
        PROTECTED("PROTECTED", R.drawable.green_point,
                R.string.firewall_under_protect),
        /**
         * 未保护状态
         */
        UNPROTECTED("UNPROTECTED", R.drawable.orange_point,
                R.string.firewall_not_protect),
        /**
         * 正在加载状态
         */
        LOADING("LOADING", R.drawable.loading_point,
                R.string.firewall_loading),
        /**
         * 加载失败状态
         */
        FAILED("FAILED", R.drawable.loading_point,
                R.string.firewall_loading_failed);

        private String mStatus;

        private int mIcon;

        private int mTitle;

        /**
         * Each status string equals the constant's own name, so getStatus matches name() for every
         * constant. LOADING and FAILED share one drawable and differ only by title.
         */
        ProtectStatus(String status, int icon, int title) {
            this.mStatus = status;
            this.mIcon = icon;
            this.mTitle = title;
        }

        /**
         * 获取保护状态
         *
         * @return 保护状态
         */
        public final String getStatus() {
            return mStatus;
        }

        /**
         * 获取保护状态图标
         *
         * @return 保护状态图标
         */
        public final int getIcon() {
            // This returns a drawable resource id, not a Drawable.
            return mIcon;
        }

        /**
         * 获取保护状态标题
         *
         * @return int
         */
        public final int getTitle() {
            // This returns a string resource id. Resolve it through a Context to get text.
            return mTitle;
        }
    }

    /**
     * 是否启用
     *
     * @return boolean 是否启用
     */
    public boolean isEnable() {
        return mIsEnable;
    }

    /**
     * setEnable
     *
     * @param enable type boolean
     */
    public void setEnable(boolean enable) {
        this.mIsEnable = enable;
    }

    /**
     * getImageResource
     *
     * @return type int
     */
    public int getImageResource() {
        return mImageResource;
    }

    /**
     * setImageResource
     *
     * @param imageResource type int
     */
    public void setImageResource(int imageResource) {
        this.mImageResource = imageResource;
    }

    /**
     * getType
     *
     * @return type
     */
    public int getType() {
        return mType;
    }

    /**
     * setType
     *
     * @param type value of type
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * getFunctionName
     *
     * @return type String
     */
    public String getFunctionName() {
        return mFunctionName;
    }

    /**
     * setFunctionName
     *
     * @param functionName type functionName
     */
    public void setFunctionName(String functionName) {
        this.mFunctionName = functionName;
    }

    /**
     * getFunctionMessage
     *
     * @return value of functionMessage
     */
    public String getFunctionMessage() {
        return mFunctionMessage;
    }

    /**
     * setFunctionMessage
     *
     * @param functionMessage value of functionMessage
     */
    public void setFunctionMessage(String functionMessage) {
        this.mFunctionMessage = functionMessage;
    }

    /**
     * getStatus
     *
     * @return type ProtectStatus
     */
    public ProtectStatus getStatus() {
        return mStatus;
    }

    /**
     * setStatus
     *
     * @param status type ProtectStatus
     */
    public void setStatus(ProtectStatus status) {
        this.mStatus = status;
    }

    /**
     * getTargetClass
     *
     * @return type Class
     */
    public Class getTargetClass() {
        // This is null until setTargetClass is called.
        return mTargetClass;
    }

    /**
     * setTargetClass
     *
     * @param targetClass type Class
     */
    public void setTargetClass(Class targetClass) {
        this.mTargetClass = targetClass;
    }

    /**
     * getProtectCount
     *
     * @return type protectCount
     */
    public int getProtectCount() {
        return mProtectCount;
    }

    /**
     * setProtectCount
     *
     * @param protectCount type protectCount
     */
    public void setProtectCount(int protectCount) {
        this.mProtectCount = protectCount;
    }
}
