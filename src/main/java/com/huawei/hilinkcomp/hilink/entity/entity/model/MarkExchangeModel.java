/*
 * Carries a list of awards to mark as exchanged, both as a fastjson body under the key "awards"
 * and as an Android Parcelable. All constructors funnel into one private constructor. With a
 * Parcel, it rebuilds the list through OneAwardModel.CREATOR; otherwise it starts a new ArrayList
 * and copies any given collection into it. Each OneAwardModel built in code is flagged as
 * exchanged, and two awards are equal when their award IDs match, whatever their flag or
 * timestamp.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * 奖品标记兑换
 */
public class MarkExchangeModel implements Parcelable {
    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild the model from data
     * written by writeToParcel.
     */
    public static final Parcelable.Creator<MarkExchangeModel> CREATOR =
            new Parcelable.Creator<MarkExchangeModel>() {
                @Override
                public final MarkExchangeModel createFromParcel(Parcel source) {
                    return new MarkExchangeModel(source);
                }

                @Override
                public final MarkExchangeModel[] newArray(int size) {
                    return new MarkExchangeModel[size];
                }
            };
    @JSONField(name = "awards")
    private List<OneAwardModel> awards;

    public MarkExchangeModel() {
        this(null, null);
    }

    public MarkExchangeModel(Collection<OneAwardModel> data) {
        this(data, null);
    }

    protected MarkExchangeModel(Parcel in) {
        this(null, in);
    }

    /**
     * The Parcel branch wins when both are given. The other constructors pass a null Parcel, so
     * they always take the copy branch and never leave awards null.
     */
    private MarkExchangeModel(Collection<OneAwardModel> data, Parcel in) {
        if (in != null) {
            this.awards = in.createTypedArrayList(OneAwardModel.CREATOR);
        } else {
            this.awards = new ArrayList<>();
            if (data != null && !data.isEmpty()) {
                // Copies the elements into this model's own list, so adding to or removing from
                // the caller's collection later does not change it; the OneAwardModel objects
                // themselves are shared.
                this.awards.addAll(data);
            }
        }
    }

    public List<OneAwardModel> getAwards() {
        return this.awards;
    }

    /**
     * Stores the given list as is, which may be null; isDataEmpty treats null and empty alike.
     */
    public void setAwards(List<OneAwardModel> awards) {
        this.awards = awards;
    }

    /**
     * 数据是否为空
     *
     * @return boolean true/false
     */
    public boolean isDataEmpty() {
        return this.awards == null || this.awards.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list with a length prefix that the Parcel constructor reads back with
        // createTypedArrayList, so the two calls stay paired. A null list comes back as null.
        dest.writeTypedList(this.awards);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 单个奖品的信息
     */
    public static class OneAwardModel implements Parcelable {
        public static final Parcelable.Creator<OneAwardModel> CREATOR =
                new Parcelable.Creator<OneAwardModel>() {
                    @Override
                    public final OneAwardModel createFromParcel(Parcel source) {
                        return new OneAwardModel(source);
                    }

                    @Override
                    public final OneAwardModel[] newArray(int size) {
                        return new OneAwardModel[size];
                    }
                };
        @JSONField(name = "award_id")
        private String awardId;
        @JSONField(name = "mark_exchanged")
        private boolean isMarkExchanged;
        @JSONField(name = "effective_end_timestamp")
        private long effectiveEndTimestamp;

        public OneAwardModel() {
            this("", 0);
        }

        public OneAwardModel(String awardId, long effectiveEndTimestamp) {
            this(null, awardId, effectiveEndTimestamp);
        }

        protected OneAwardModel(Parcel in) {
            this(in, "", 0);
        }

        /**
         * Without a Parcel, the award is flagged as exchanged. Example: new OneAwardModel("a1",
         * 1000L) gives awardId a1, isMarkExchanged true and effectiveEndTimestamp 1000.
         */
        private OneAwardModel(Parcel in, String awardId, long effectiveEndTimestamp) {
            if (in != null) {
                this.awardId = in.readString();
                // The read order string, byte, long has to match writeToParcel exactly. The
                // boolean travels as a byte, and any non-zero value reads as true.
                this.isMarkExchanged = in.readByte() != 0;
                this.effectiveEndTimestamp = in.readLong();
            } else {
                this.awardId = awardId;
                this.isMarkExchanged = true;
                this.effectiveEndTimestamp = effectiveEndTimestamp;
            }
        }

        public String getAwardId() {
            return this.awardId;
        }

        public void setAwardId(String awardId) {
            this.awardId = awardId;
        }

        public boolean isMarkExchanged() {
            return this.isMarkExchanged;
        }

        public void setMarkExchanged(boolean markExchanged) {
            this.isMarkExchanged = markExchanged;
        }

        public long getEffectiveEndTimestamp() {
            return this.effectiveEndTimestamp;
        }

        public void setEffectiveEndTimestamp(long effectiveEndTimestamp) {
            this.effectiveEndTimestamp = effectiveEndTimestamp;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof OneAwardModel)) {
                return false;
            }
            OneAwardModel other = (OneAwardModel) obj;
            // Equality uses the award ID only. TextUtils.equals also treats two null IDs as equal,
            // which matches hashCode: Objects.hashCode gives 0 for a null ID.
            return TextUtils.equals(this.awardId, other.getAwardId());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(this.awardId);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.awardId);
            dest.writeByte(this.isMarkExchanged ? (byte) 1 : (byte) 0);
            dest.writeLong(this.effectiveEndTimestamp);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
