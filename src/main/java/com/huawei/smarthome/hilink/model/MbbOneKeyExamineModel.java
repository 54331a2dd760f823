package com.huawei.smarthome.hilink.model;

/**
 * Status fields take plain ints and are not checked against the annotation constants.
 * mIsNeedOptimize is never derived from mOptimizeStatus, so callers must keep the two in step.
 */
public class MbbOneKeyExamineModel {
    private int mIcon;
    private String mTitle;
    private String mContent;
    private int mPos;
    private int mId;
    private boolean mIsNeedOptimize;

    /**
     * Mbb Optimize Status
     */
    public @interface MbbOneOptimizeStatus {
        /**
         * OPTIMIZE_NO
         */
        int OPTIMIZE_NO = 20000;

        /**
         * OPTIMIZE_NEED
         */
        int OPTIMIZE_NEED = 20001;

        /**
         * OPTIMIZE_SPECIAL
         */
        int OPTIMIZE_SPECIAL = 20002;

        /**
         * OPTIMIZE_UNKNOWN
         */
        int OPTIMIZE_UNKNOWN = 20003;

        /**
         * OPTIMIZE_WAITING
         */
        int OPTIMIZE_WAITING = 20004;
    }

    /**
     * Mbb one Check Status
     */
    public @interface MbbOneCheckStatus {
        /**
         * checking
         */
        int CHECKING = 10000;

        /**
         * waiting
         */
        int WAITING = 10001;

        /**
         * checked abnormal
         */
        int CHECKED_ABNORMAL = 10003;

        /**
         * checked normal
         */
        int CHECKED_NORMAL = 10002;

        /**
         * checked unknown
         */
        int CHECKED_UNKNOWN = 10004;
    }

    /**
     * Check codes sit in the 10000 range and optimize codes in the 20000 range, so a value from
     * one family never equals one from the other. CHECKED_NORMAL is 10002 and CHECKED_ABNORMAL is
     * 10003 although they are declared the other way round; compare by constant, not by
     * declaration order. The cast is a no-op, because annotation members are implicitly static
     * final ints.
     */
    private int mCheckResultStatus = MbbOneCheckStatus.WAITING; // 检测结果状态，默认待检测

    private int mOptimizeStatus = MbbOneOptimizeStatus.OPTIMIZE_WAITING; // 检测结果优化状态，默认待检测

    /**
     * get optimize status
     *
     * @return optimize status
     */
    public int getOptimizeStatus() {
        return mOptimizeStatus;
    }

    /**
     * set optimize status.
     *
     * @param optimizeStatus optimize status.
     */
    public void setOptimizeStatus(int optimizeStatus) {
        this.mOptimizeStatus = optimizeStatus;
    }

    /**
     * get is optimize.
     *
     * @return is need.
     */
    public boolean isIsNeedOptimize() {
        return mIsNeedOptimize;
    }

    /**
     * set is optimize.
     *
     * @param isNeedOptimize isNeedOptimize
     */
    public void setIsNeedOptimize(boolean isNeedOptimize) {
        this.mIsNeedOptimize = isNeedOptimize;
    }

    /**
     * get pos.
     *
     * @return position
     */
    public int getPos() {
        return mPos;
    }

    /**
     * set position
     *
     * @param pos position
     */
    public void setPos(int pos) {
        this.mPos = pos;
    }

    /**
     * get check result status.
     *
     * @return check result status
     */
    public int getCheckResultStatus() {
        return mCheckResultStatus;
    }

    /**
     * set check result by status.
     *
     * @param checkResultStatus check status
     */
    public void setCheckResultStatus(int checkResultStatus) {
        this.mCheckResultStatus = checkResultStatus;
    }

    /**
     * get content.
     *
     * @return content
     */
    public String getContent() {
        return mContent;
    }

    /**
     * set content.
     *
     * @param content content
     */
    public void setContent(String content) {
        this.mContent = content;
    }

    /**
     * get id.
     *
     * @return id
     */
    public int getId() {
        return mId;
    }

    /**
     * set mId.
     *
     * @param id id
     */
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * get icon.
     *
     * @return icon
     */
    public int getIcon() {
        return mIcon;
    }

    /**
     * set icon.
     *
     * @param icon icon
     */
    public void setIcon(int icon) {
        this.mIcon = icon;
    }

    /**
     * get one key exam title.
     *
     * @return title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * set one key exam title.
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }
}
