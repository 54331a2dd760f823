/*
 * Holds a time range text, its string resource id and a repeat text, with the constructor
 * presetting the all-day string. type() returns ViewHolderFactory.getMarginStart(), or 0 for a
 * null factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.BaseUtil2;
import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

import com.huawei.smarthome.homeservice.R;

public class DetailTimeRangeBean implements RecommendSceneBase {
    private int mRangeId;
    private String mTimeRange;
    private String mTimeRepeat;

    /**
     * Resolves the all-day text through BaseUtil2.getAppContext() and records the same resource id
     * in mRangeId.
     */
    public DetailTimeRangeBean() {
        this.mTimeRange = BaseUtil2.getAppContext().getResources().getString(R.string.intelligent_all_day);
        this.mRangeId = R.string.intelligent_all_day;
    }

    public int getRangeId() {
        return this.mRangeId;
    }

    public String getTimeRange() {
        return this.mTimeRange;
    }

    /**
     * Replaces only the text; mRangeId has no setter and keeps the all-day resource id.
     */
    public void setTimeRange(String timeRange) {
        this.mTimeRange = timeRange;
    }

    public String getTimeRepeat() {
        return this.mTimeRepeat;
    }

    public void setTimeRepeat(String timeRepeat) {
        this.mTimeRepeat = timeRepeat;
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        return viewHolderFactory == null ? 0 : viewHolderFactory.getMarginStart();
    }
}
