/*
 * Holds the reply to a draw request: a result code and description, plus a nested DrawResultEntity
 * parsed from lottery_result. The nested entity carries the drawn award, the draws left for today
 * and overall, the daily maximum, the count already drawn today, and a tip text. fastjson builds
 * both objects through their no-argument constructors and setters. Nothing compares the counts
 * with one another, so they are only as consistent as the server sends them.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDrawEntity;

/**
 * <p>说明：抽奖返回数据实体</p>
 *
 */
public class AwardDrawResponse {
    /**
     * 结果码
     */
    @JSONField(name = "result_code")
    private String mResultCode;

    /**
     * 结果描述
     */
    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * 中奖结果
     */
    @JSONField(name = "lottery_result")
    private DrawResultEntity mLotteryResult;

    /**
     * The result code is a String. When lottery_result is absent, getLotteryResult returns null,
     * so the counts cannot be read without first checking it.
     */
    public String getResultCode() {
        return this.mResultCode;
    }

    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    /**
     * Returns null if the reply had no lottery_result object.
     */
    public DrawResultEntity getLotteryResult() {
        return this.mLotteryResult;
    }

    public void setLotteryResult(DrawResultEntity lotteryResult) {
        this.mLotteryResult = lotteryResult;
    }

    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return this.mResultDescription;
    }

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        this.mResultDescription = resultDescription;
    }

    /**
     * The class is static and nested, so fastjson can create it on its own while it parses
     * lottery_result.
     */
    public static class DrawResultEntity {

        /**
         * 中奖信息
         */
        @JSONField(name = "award")
        private AwardDrawEntity mAwardDraw;

        /**
         * 用户当天剩余的抽奖次数
         */
        @JSONField(name = "rest_day_draw_count")
        private int mRestDayDrawCount;

        /**
         * 当前总的剩余抽奖次数
         */
        @JSONField(name = "rest_draw_count")
        private int mRestDrawCount;

        /**
         * 每天最大的抽奖次数
         */
        @JSONField(name = "maxDayDrawCount")
        private int mMaxDayDrawCount;

        /**
         * 当天已经抽奖的次数
         */
        @JSONField(name = "dayDrawnCount")
        private int mDayDrawnCount;

        /**
         * 抽奖提示语
         */
        @JSONField(name = "won_tip")
        private String mWonTip;

        /**
         * This empty no-argument constructor lets fastjson create the entity before it calls the
         * setters.
         */
        public DrawResultEntity() {
        }

        /**
         * Returns the won_tip text, or null when the reply carries no tip.
         */
        public String getWonTip() {
            return this.mWonTip;
        }

        public void setWonTip(String wonTip) {
            this.mWonTip = wonTip;
        }

        /**
         * 获取中奖信息
         *
         * @return 中奖信息
         */
        @JSONField(name = "award")
        public AwardDrawEntity getAwardDraw() {
            // Returns null when the award key is missing from lottery_result.
            return this.mAwardDraw;
        }

        /**
         * 设置中奖信息
         *
         * @param awardDraw 中奖信息
         */
        @JSONField(name = "award")
        public void setAwardDraw(AwardDrawEntity awardDraw) {
            this.mAwardDraw = awardDraw;
        }

        /**
         * 获取用户当天剩余的抽奖次数
         *
         * @return 用户当天剩余的抽奖次数
         */
        public int getRestDayDrawCount() {
            // Stays 0 when rest_day_draw_count is absent, which cannot be told apart from a real
            // zero.
            return this.mRestDayDrawCount;
        }

        /**
         * 设置用户当天剩余的抽奖次数
         *
         * @param restDayDrawCount 用户当天剩余的抽奖次数
         */
        public void setRestDayDrawCount(int restDayDrawCount) {
            this.mRestDayDrawCount = restDayDrawCount;
        }

        /**
         * 获取当前总的剩余抽奖次数
         *
         * @return 当前总的剩余抽奖次数
         */
        public int getRestDrawCount() {
            // Kept separate from the daily remainder; no relation between the two counts is
            // enforced here.
            return this.mRestDrawCount;
        }

        /**
         * 设置 当前总的剩余抽奖次数
         *
         * @param restDrawCount 当前总的剩余抽奖次数
         */
        public void setRestDrawCount(int restDrawCount) {
            this.mRestDrawCount = restDrawCount;
        }

        /**
         * 获取 每天最大的抽奖次数
         *
         * @return 每天最大的抽奖次数
         */
        public int getMaxDayDrawCount() {
            // Uses the same key, maxDayDrawCount, as ActivityInfoResponse.
            return this.mMaxDayDrawCount;
        }

        /**
         * 设置 每天最大的抽奖次数
         *
         * @param maxDayDrawCount 每天最大的抽奖次数
         */
        public void setMaxDayDrawCount(int maxDayDrawCount) {
            this.mMaxDayDrawCount = maxDayDrawCount;
        }

        /**
         * 获取 当天已经抽奖的次数
         *
         * @return 当天已经抽奖的次数
         */
        public int getDayDrawnCount() {
            // Like the other counts, this is an int that defaults to 0 and is stored exactly as
            // received.
            return this.mDayDrawnCount;
        }

        /**
         * 设置 当天已经抽奖的次数
         *
         * @param dayDrawnCount 当天已经抽奖的次数
         */
        public void setDayDrawnCount(int dayDrawnCount) {
            this.mDayDrawnCount = dayDrawnCount;
        }
    }
}
