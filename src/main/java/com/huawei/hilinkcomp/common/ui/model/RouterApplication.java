/*
 * Holds the data for one application entry, built either from Android resource ids plus an
 * activity class to open, or from plugin strings for url, name and description. Each constructor
 * fills only the fields it takes, and the rest keep Java defaults, so unset resource ids read as 0
 * and unset strings and the activity class read as null. Url and name have only getters, so they
 * are fixed once a constructor sets them. Selection, unread count, red point and status message
 * are changed through setters after creation.
 */
package com.huawei.hilinkcomp.common.ui.model;

public class RouterApplication {
    /**
     * All applications
     */
    private boolean mIsGeneralItem = false;
    /**
     * whether the application item is selected
     */
    private boolean mIsSwitchStatus;
    /**
     * the number of unread messages
     */
    private int mUnreadMsgCount;
    /**
     * whether the application item should show a colored redpoint
     */
    private boolean mIsShowRedPoint;

    // ==================================== Common Fields
    /**
     * the id of application icon
     */
    private int mIconId;
    /**
     * the id of application name
     */
    private int mNameId;
    /**
     * the id of application description
     */
    private int mDescId;
    /**
     * the search source
     */
    private String mSearchSource;
    /**
     * the activity of application
     */
    private Class mActivityClass;

    //========================================= Plugin Fields
    /**
     * the url of application
     */
    private String mUrl;
    /**
     * Plugin Name
     */
    private String mName;
    /**
     * Plugin Description
     */
    private String mDesc;

    /**
     * Status message
     */
    private String mStatusMessage;

    public RouterApplication() {
    }

    /**
     * Name and description come only as resource ids here, so the icon id stays 0 and the activity
     * class null; callers must not assume an icon or a target activity.
     */
    public RouterApplication(int nameId, int descId) {
        mNameId = nameId;
        mDescId = descId;
    }

    public RouterApplication(int iconId, int nameId, int descId) {
        mIconId = iconId;
        mNameId = nameId;
        mDescId = descId;
    }

    public RouterApplication(int iconId, int nameId, int descId, Class activityClass) {
        mIconId = iconId;
        mNameId = nameId;
        mDescId = descId;
        mActivityClass = activityClass;
    }

    public RouterApplication(int iconId, int nameId, int descId, Class activityClass, boolean isShowRedPoint) {
        mIconId = iconId;
        mNameId = nameId;
        mDescId = descId;
        mActivityClass = activityClass;
        mIsShowRedPoint = isShowRedPoint;
    }

    public RouterApplication(int iconId, int nameId, int descId, String searchSource, Class activityClass) {
        mIconId = iconId;
        mNameId = nameId;
        mDescId = descId;
        mSearchSource = searchSource;
        mActivityClass = activityClass;
    }

    /**
     * Mixed form: the name is a resource id but the description is a literal string kept in mDesc,
     * so getDescId returns 0 for items built this way.
     */
    public RouterApplication(int iconId, int nameId, String desc) {
        mIconId = iconId;
        mNameId = nameId;
        mDesc = desc;
    }

    public RouterApplication(int iconId, int nameId, String desc, Class activityClass) {
        mIconId = iconId;
        mNameId = nameId;
        mDesc = desc;
        mActivityClass = activityClass;
    }

    /**
     * Plugin form with a local icon: name and description are strings, so getNameId and getDescId
     * return 0.
     */
    public RouterApplication(int iconId, String pluginName, String pluginDesc) {
        mIconId = iconId;
        mName = pluginName;
        mDesc = pluginDesc;
    }

    /**
     * Plugin form without a local icon: only url, name and description are set, leaving getIconId
     * at 0.
     */
    public RouterApplication(String pluginUrl, String pluginName, String pluginDesc) {
        mUrl = pluginUrl;
        mName = pluginName;
        mDesc = pluginDesc;
    }

    // ==================================== getter、setter

    /**
     * Update mIsShowRedPoint
     *
     * @param showRedPoint whether show redPoint
     */
    public void setShowRedPoint(boolean showRedPoint) {
        // Writes the same field as setIsShowRedPoint, so either setter controls what
        // isShowRedPoint returns.
        mIsShowRedPoint = showRedPoint;
    }

    public boolean getGeneralItem() {
        // No constructor sets this, so it stays false until setIsGeneralItem is called.
        return mIsGeneralItem;
    }

    public void setIsGeneralItem(boolean generalItem) {
        mIsGeneralItem = generalItem;
    }

    public int getIconId() {
        return mIconId;
    }

    public void setIconId(int iconId) {
        mIconId = iconId;
    }

    public int getNameId() {
        return mNameId;
    }

    public void setNameId(int nameId) {
        mNameId = nameId;
    }

    public int getDescId() {
        return mDescId;
    }

    public void setDescId(int descId) {
        mDescId = descId;
    }

    public boolean isSwitchStatus() {
        return mIsSwitchStatus;
    }

    public void setIsSwitchStatus(boolean isSwitchStatus) {
        mIsSwitchStatus = isSwitchStatus;
    }

    public boolean isShowRedPoint() {
        return mIsShowRedPoint;
    }

    public Class getActivityClass() {
        // Null for items built by a constructor that takes no activity class, such as the plugin
        // ones.
        return mActivityClass;
    }

    public void setActivityClass(Class activityClass) {
        mActivityClass = activityClass;
    }

    /**
     * Set setUnreadMsgCount
     *
     * @param unreadMsgCount setUnreadMsgCount
     */
    public void setUnreadMsgCount(int unreadMsgCount) {
        // Stored as given with no range check, so a negative count is kept.
        this.mUnreadMsgCount = unreadMsgCount;
    }

    /**
     * Get setUnreadMsgCount
     *
     * @return setUnreadMsgCount;
     */
    public int getUnreadMsgCount() {
        return mUnreadMsgCount;
    }

    /**
     * Set mIsShowRedPoint
     *
     * @param showRedPoint mIsShowRedPoint
     */
    public void setIsShowRedPoint(boolean showRedPoint) {
        this.mIsShowRedPoint = showRedPoint;
    }

    public String getUrl() {
        // Only the plugin-url constructor sets this; for every other item it is null.
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        // Replaces the description string only; the resource id in mDescId is left as it was.
        this.mDesc = desc;
    }

    public String getSearchSource() {
        return mSearchSource;
    }

    public void setSearchSource(String searchSource) {
        mSearchSource = searchSource;
    }

    /**
     * Status Message
     *
     * @return Status Message
     */
    public String getStatusMessage() {
        return mStatusMessage;
    }

    /**
     * Status Message
     *
     * @param statusMessage Status Message
     */
    public void setStatusMessage(String statusMessage) {
        mStatusMessage = statusMessage;
    }
}
