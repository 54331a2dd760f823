/*
 * Models an activity payload as three nested levels that fastjson fills from snake_case keys. The
 * activity holds a name, a description and a list of actions; each action holds a type and one
 * lottery block; the lottery block holds an id and two address strings. Data flows down through
 * the setters during parsing and back out through the getters. No class checks, converts or links
 * its values, and an absent key leaves the matching field null.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 活动信息实体，包含活动名称、活动描述和动作信息
 *
 */
public class ActivityInfoEntity {
    /**
     * 活动名称
     */
    @JSONField(name = "activity_name")
    private String mActivityName;

    /**
     * 活动描述
     */
    @JSONField(name = "activity_desc")
    private String mActivityDescription;

    /**
     * 动作信息
     */
    @JSONField(name = "action_infos")
    private List<ActionInfoEntity> mActionInfoList;

    @JSONField(name = "activity_name")
    public String getActivityName() {
        return mActivityName;
    }

    @JSONField(name = "activity_name")
    public void setActivityName(String activityName) {
        this.mActivityName = activityName;
    }

    @JSONField(name = "activity_desc")
    public String getActivityDescription() {
        return mActivityDescription;
    }

    @JSONField(name = "activity_desc")
    public void setActivityDescription(String activityDescription) {
        this.mActivityDescription = activityDescription;
    }

    /**
     * Hands back the stored list itself, so changes a caller makes to it show up in this entity;
     * it is null when action_infos was absent.
     */
    @JSONField(name = "action_infos")
    public List<ActionInfoEntity> getActionInfoList() {
        return mActionInfoList;
    }

    @JSONField(name = "action_infos")
    public void setActionInfoList(List<ActionInfoEntity> actionInfoList) {
        this.mActionInfoList = actionInfoList;
    }

    /**
     * 动作信息
     */
    public static class ActionInfoEntity {
        /**
         * 动作类型
         */
        @JSONField(name = "action_type")
        private String mActionType;

        /**
         * 抽奖信息
         */
        @JSONField(name = "lottery_info")
        private LotteryInfoEntity mLotteryInfo;

        /**
         * ActionInfoEntity is a static nested class, so it can be built without an enclosing
         * ActivityInfoEntity, which lets a JSON parser create one per element of action_infos.
         */
        @JSONField(name = "action_type")
        public String getActionType() {
            return mActionType;
        }

        @JSONField(name = "action_type")
        public void setActionType(String actionType) {
            this.mActionType = actionType;
        }

        /**
         * Each action holds at most one lottery block; it stays null for a JSON action that has no
         * lottery_info key.
         */
        @JSONField(name = "lottery_info")
        public LotteryInfoEntity getLotteryInfo() {
            return mLotteryInfo;
        }

        @JSONField(name = "lottery_info")
        public void setLotteryInfo(LotteryInfoEntity lotteryInfo) {
            this.mLotteryInfo = lotteryInfo;
        }

        /**
         * 抽奖信息
         */
        public static class LotteryInfoEntity {
            /**
             * 抽奖活动id
             */
            @JSONField(name = "lottery_id")
            private String mLotteryId;

            /**
             * 抽奖图片地址
             */
            @JSONField(name = "lottery_pic_url")
            private String mLotteryPictureUrl;

            /**
             * 抽奖入口链接
             */
            @JSONField(name = "lottery_link_url")
            private String mLotteryLinkUrl;

            /**
             * LotteryInfoEntity is likewise static and sits one level deeper; its three values are
             * plain strings, and nothing here checks that the picture and link entries are
             * well-formed.
             */
            @JSONField(name = "lottery_id")
            public String getLotteryId() {
                return mLotteryId;
            }

            @JSONField(name = "lottery_id")
            public void setLotteryId(String lotteryId) {
                this.mLotteryId = lotteryId;
            }

            @JSONField(name = "lottery_pic_url")
            public String getLotteryPictureUrl() {
                return mLotteryPictureUrl;
            }

            @JSONField(name = "lottery_pic_url")
            public void setLotteryPictureUrl(String lotteryPictureUrl) {
                this.mLotteryPictureUrl = lotteryPictureUrl;
            }

            @JSONField(name = "lottery_link_url")
            public String getLotteryLinkUrl() {
                return mLotteryLinkUrl;
            }

            @JSONField(name = "lottery_link_url")
            public void setLotteryLinkUrl(String lotteryLinkUrl) {
                this.mLotteryLinkUrl = lotteryLinkUrl;
            }
        }
    }
}
