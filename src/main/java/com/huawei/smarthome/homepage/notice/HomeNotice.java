/*
 * Holds one home-page notice: title, content, type, an optional member-invite entity, and public
 * display and action fields that callers fill in after construction. Two notices are equal when
 * their title, content and type match and they refer to the same invite entity object. The hash
 * uses only content and title, which equal notices always share.
 */
package com.huawei.smarthome.homepage.notice;

import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;

import java.util.ArrayList;

/**
 * 通知实体
 *
 */
public class HomeNotice {
    /**
     * 通知类型
     */
    public enum Type {
        /**
         * 家庭分享
         */
        HOME_SHARE,
        /**
         * 家庭分享确认
         */
        HOME_SHARE_CONFIRM,
        /**
         * 第三方接入
         */
        THIRD_CONECT,
        /**
         * 设备共享
         */
        DEVICES_SHARE,
        /**
         * 网络环境通知
         */
        NETWORK_NOTICE
    }

    /**
     * Public and unvalidated, so it may be null; equals and hashCode handle a null value.
     */
    public String mContent;

    public Type noticeType;

    public String iconUrl;

    public MemberInviteMqttEntity inviteEntity;

    public String targetId;

    public String actionUrl;

    public String actionText;

    /**
     * Texts of the three buttons of a third-party notice.
     */
    public String firstButtonText;

    public String secondButtonText;

    public String thirdButtonText;

    /**
     * Brand of a third-party notice; empty opens the list of all third parties.
     */
    public String brand;

    private String mTitle;

    private ArrayList<NoticeButton> buttons;

    public HomeNotice(String title, String noticeContent, Type noticeType) {
        this(title, noticeContent, noticeType, null);
    }

    /**
     * Title, content, type and entity are stored as given, and null is accepted for each. The
     * button list starts empty with room for ten entries.
     */
    public HomeNotice(String title, String noticeContent, Type noticeType, MemberInviteMqttEntity entity) {

        this.mTitle = title;
        this.mContent = noticeContent;
        this.noticeType = noticeType;
        this.inviteEntity = entity;

        buttons = new ArrayList<NoticeButton>(10);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        if (o instanceof HomeNotice) {
            HomeNotice notice = (HomeNotice)o;
            // Null-safe comparison: two null titles count as equal, and a null title never equals
            // a non-null one.
            if (mTitle == null ? notice.mTitle != null : !mTitle.equals(notice.mTitle)) {
                return false;
            }
            if (mContent == null ? notice.mContent != null : !mContent.equals(notice.mContent)) {
                return false;
            }
            // Compared by reference, not with equals, so two notices carrying distinct but equal
            // invite entities are unequal.
            if (!(inviteEntity == notice.inviteEntity)) {
                return false;
            }
            if (!(noticeType == notice.noticeType)) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Fields other than content and title are left out, which keeps equal notices on the same
        // hash. Example: with title and content both null, result is 31, then 31 * 31 + 0 = 961.
        int result = 31 + (mContent == null ? 0 : mContent.hashCode());
        result = 31 * result + (mTitle == null ? 0 : mTitle.hashCode());
        return result;
    }
}
