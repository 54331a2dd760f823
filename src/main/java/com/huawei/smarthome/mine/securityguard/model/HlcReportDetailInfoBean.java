/*
 * Holds one report entry, a timestamp with a title and a description, read from JSON through the
 * named keys and passed between components as a Parcelable. Its parcel form is the time, then the
 * title, then the description, and writeToParcel and the parcel constructor must keep that same
 * order.
 */
package com.huawei.smarthome.mine.securityguard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 报告条目实体
 */
public class HlcReportDetailInfoBean implements Parcelable {
    /**
     * 报告时间戳
     */
    @JSONField(name = "time")
    private long mTime;
    /**
     * 报告标题
     */
    @JSONField(name = "title")
    private String mTitle;
    /**
     * 报告描述
     */
    @JSONField(name = "description")
    private String mDescription;

    public HlcReportDetailInfoBean() {
    }

    /**
     * A null parcel yields an entry with time 0 and a null title and description, the same as the
     * no-argument constructor.
     */
    protected HlcReportDetailInfoBean(Parcel in) {
        if (in == null) {
            return;
        }
        mTime = in.readLong();
        mTitle = in.readString();
        mDescription = in.readString();
    }

    public static final Creator<HlcReportDetailInfoBean> CREATOR = new Creator<HlcReportDetailInfoBean>() {
        @Override
        public HlcReportDetailInfoBean createFromParcel(Parcel in) {
            return new HlcReportDetailInfoBean(in);
        }

        @Override
        public HlcReportDetailInfoBean[] newArray(int size) {
            return new HlcReportDetailInfoBean[size];
        }
    };

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        // Write order is long, string, string; changing it without also changing the reading
        // constructor breaks every parcel round trip.
        dest.writeLong(mTime);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return "HlcReportDetailInfoBean{" + "mTime='" + mTime + '\'' + ", mTitle=" + mTitle + ", mDescription="
            + mDescription + '}';
    }
}
