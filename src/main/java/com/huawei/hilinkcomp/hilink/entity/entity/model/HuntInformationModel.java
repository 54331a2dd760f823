/*
 * Models a hunt activity response parsed with fastjson: the @JSONField names map snake_case keys
 * onto a tree of activity, action and lottery beans, plus a result code and description. The
 * nested beans are plain holders; the only logic is getLotteryId at the end, which walks from the
 * activity info to the first action's lottery info and pulls out its ID. Any level of the tree may
 * be absent, since no field has an initializer.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 狩猎活活动数据
 */
public class HuntInformationModel extends BaseEntityModel {
    private static final long serialVersionUID = 7079769804808961220L;

    /**
     * 活动编号
     */
    @JSONField(name = "activity_code")
    private String activityCode;

    /**
     * 活动信息
     */
    @JSONField(name = "activity_info")
    private ActivityInfoBean activityInfo;

    /**
     * 结果码
     */
    @JSONField(name = "result_code")
    private String resultCode;

    /**
     * 结果描述
     */
    @JSONField(name = "result_desc")
    private String resultDesc;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    /**
     * Returns null when no activity_info was set; code reaching into the nested beans should check
     * this, as getLotteryId does.
     */
    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    /**
     * resultCode and resultDesc are kept as strings exactly as received; nothing in this class
     * interprets them.
     */
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }


    /**
     * 活动详情
     */
    public static class ActivityInfoBean {
        /**
         * 活动名称
         */
        @JSONField(name = "activity_name")
        private String activityName;

        /**
         * 活动结束时间
         */
        @JSONField(name = "end_time")
        private String endTime;

        /**
         * 活动开始时间
         */
        @JSONField(name = "start_time")
        private String startTime;

        /**
         * 活动行为列表
         */
        @JSONField(name = "action_infos")
        private List<ActionInfosBean> actionInfos;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * May be null or empty; only the element at index 0 is consulted by the outer
         * getLotteryId.
         */
        public List<ActionInfosBean> getActionInfos() {
            return actionInfos;
        }

        public void setActionInfos(List<ActionInfosBean> actionInfos) {
            this.actionInfos = actionInfos;
        }

        /**
         * 活动行为
         */
        public static class ActionInfosBean {
            /**
             * 事件类型
             */
            @JSONField(name = "action_type")
            private String actionType;

            /**
             * 抽奖信息
             */
            @JSONField(name = "lottery_info")
            private LotteryInfoBean lotteryInfo;

            public String getActionType() {
                return actionType;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            /**
             * Returns null when the action carried no lottery_info, which getLotteryId treats the
             * same as a missing action list.
             */
            public LotteryInfoBean getLotteryInfo() {
                return lotteryInfo;
            }

            public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
                this.lotteryInfo = lotteryInfo;
            }

            /**
             * 抽奖信息
             */
            public static class LotteryInfoBean {
                /**
                 * 抽奖编号
                 */
                @JSONField(name = "lottery_id")
                private String lotteryId;

                /**
                 * 超链接
                 */
                @JSONField(name = "lottery_link_url")
                private String lotteryLinkUrl;

                /**
                 * 图片链接
                 */
                @JSONField(name = "lottery_pic_url")
                private String lotteryPicUrl;

                /**
                 * This raw ID, taken from the first action only, is what the outer getLotteryId
                 * returns.
                 */
                public String getLotteryId() {
                    return lotteryId;
                }

                public void setLotteryId(String lotteryId) {
                    this.lotteryId = lotteryId;
                }

                public String getLotteryLinkUrl() {
                    return lotteryLinkUrl;
                }

                public void setLotteryLinkUrl(String lotteryLinkUrl) {
                    this.lotteryLinkUrl = lotteryLinkUrl;
                }

                public String getLotteryPicUrl() {
                    return lotteryPicUrl;
                }

                public void setLotteryPicUrl(String lotteryPicUrl) {
                    this.lotteryPicUrl = lotteryPicUrl;
                }

            }
        }
    }

    /**
     * Short-circuits through four checks (activity info present, action list non-null, list
     * non-empty, first action's lottery info present) and falls back to an empty string when any
     * fails. For example, action_infos of [{lottery_info: {lottery_id: "L1"}}, {lottery_info:
     * {lottery_id: "L2"}}] yields "L1", while an empty action_infos list, or a first action
     * without lottery_info, yields "" even if a later action has one. A present lottery info with
     * a null lottery_id returns null.
     */
    public String getLotteryId() {
        return this.activityInfo != null && this.activityInfo.getActionInfos() != null
                && !this.activityInfo.getActionInfos().isEmpty()
                && this.activityInfo.getActionInfos().get(0).getLotteryInfo() != null
                ? this.activityInfo.getActionInfos().get(0).getLotteryInfo().getLotteryId() : "";
    }
}
