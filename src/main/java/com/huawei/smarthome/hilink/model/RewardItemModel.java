package com.huawei.smarthome.hilink.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cafebabe.AwardHelper;

import com.huawei.smarthome.hilink.R;

/**
 * reward detail model.
 */
public class RewardItemModel implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR. newArray returns an array of nulls for the
     * framework to fill.
     */
    public static final Parcelable.Creator<RewardItemModel> CREATOR = new Parcelable.Creator<RewardItemModel>() {
        @Override
        public final RewardItemModel createFromParcel(Parcel parcel) {
            return new RewardItemModel(parcel);
        }

        @Override
        public final RewardItemModel[] newArray(int size) {
            return new RewardItemModel[size];
        }
    };

    /**
     * route url
     */
    private String routerUrl;

    /**
     * item pic url
     */
    private String itemPicUrl;

    /**
     * exchange url
     */
    private String exchangeUrl;

    /**
     * award spec detail url
     */
    private String awardSpecDetailUrl;

    /**
     * award id
     */
    private String awardId;

    /**
     * spec id
     */
    private String specId;

    /**
     * is out of date
     */
    private boolean isOutDate;

    /**
     * coupon name
     */
    private String couponName;

    /**
     * coupon use
     */
    private String couponUse;

    /**
     * coupon valid time
     */
    private String couponValidTime;

    /**
     * start time
     */
    private long startTime;

    /**
     * end time
     */
    private long endTime;

    /**
     * exchange code
     */
    private String exchangeCode;

    /**
     * won time
     */
    private String wonTime;

    /**
     * won long time
     */
    private long wonLongTime;

    /**
     * is click exchange
     */
    private boolean isClickExchange;

    /**
     * is open the exchange detail
     */
    private boolean isExpandStatus = false;

    /**
     * whether or not The winning item is a real item.
     */
    private boolean isMetalType = false;

    public RewardItemModel() {
        this(null, false);
    }

    public RewardItemModel(boolean isMetalType) {
        this(null, isMetalType);
    }

    protected RewardItemModel(Parcel in) {
        this(in, false);
    }

    /**
     * With a parcel, every field, isMetalType included, is read from it and the flag argument is
     * ignored. Without one, only isMetalType is set and every other field keeps its default.
     */
    private RewardItemModel(Parcel in, boolean isMetalType) {
        if (in != null) {
            copyFromParcel(in);
        } else {
            this.isMetalType = isMetalType;
        }
    }

    /**
     * copy parcelable.
     *
     * @param in in
     */
    private void copyFromParcel(Parcel in) {
        // Read order must match writeToParcel exactly: six strings, a byte, three strings, two
        // longs, two strings, a long, then three bytes. Adding, removing or reordering a field on
        // one side only shifts every later read and corrupts the object.
        routerUrl = in.readString();
        itemPicUrl = in.readString();
        exchangeUrl = in.readString();
        awardSpecDetailUrl = in.readString();
        awardId = in.readString();
        specId = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 0 or 1.
        isOutDate = in.readByte() != 0;
        couponName = in.readString();
        couponUse = in.readString();
        couponValidTime = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        exchangeCode = in.readString();
        wonTime = in.readString();
        wonLongTime = in.readLong();
        isClickExchange = in.readByte() != 0;
        isExpandStatus = in.readByte() != 0;
        isMetalType = in.readByte() != 0;
    }

    /**
     * get exchange code.
     *
     * @return exchange code.
     */
    public String getExchangeCode() {
        // Most string getters map null to "", so callers can concatenate without checks. getSpecId
        // and getWonTime return the field as is and can return null.
        if (exchangeCode != null) {
            return exchangeCode;
        }
        return "";
    }

    /**
     * set exchange code.
     *
     * @param exchangeCode exchange code.
     */
    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }


    /**
     * get award id.
     *
     * @return award id.
     */
    public String getAwardId() {
        if (awardId != null) {
            return awardId;
        }
        return "";
    }

    /**
     * set award id.
     *
     * @param awardId award id.
     */
    public void setAwardId(String awardId) {
        this.awardId = awardId;
    }


    /**
     * get spec id.
     *
     * @return spec id.
     */
    public String getSpecId() {
        return specId;
    }

    /**
     * set spec id.
     *
     * @param specId spec id.
     */
    public void setSpecId(String specId) {
        this.specId = specId;
    }

    /**
     * is out date.
     *
     * @return is out date.
     */
    public boolean isOutDate() {
        return isOutDate;
    }

    /**
     * set is out date.
     *
     * @param outDate out date.
     */
    public void setOutDate(boolean outDate) {
        isOutDate = outDate;
    }

    /**
     * get router url.
     *
     * @return router url.
     */
    public String getRouterUrl() {
        if (routerUrl != null) {
            return routerUrl;
        }
        return "";
    }

    /**
     * set router url.
     *
     * @param routerUrl router url.
     */
    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    /**
     * get item pic url.
     *
     * @return item pic url.
     */
    public String getItemPicUrl() {
        if (itemPicUrl != null) {
            return itemPicUrl;
        }
        return "";
    }

    /**
     * set item pic url.
     *
     * @param itemPicUrl item pic url.
     */
    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    /**
     * get exchange url.
     *
     * @return exchange url.
     */
    public String getExchangeUrl() {
        if (exchangeUrl != null) {
            return exchangeUrl;
        }
        return "";
    }

    /**
     * set exchange url.
     *
     * @param exchangeUrl exchange url.
     */
    public void setExchangeUrl(String exchangeUrl) {
        this.exchangeUrl = exchangeUrl;
    }

    /**
     * get award spec detail url.
     *
     * @return award spec detail url.
     */
    public String getAwardSpecDetailUrl() {
        if (awardSpecDetailUrl != null) {
            return awardSpecDetailUrl;
        }
        return "";
    }

    /**
     * set award spec detail url.
     *
     * @param awardSpecDetailUrl award spec detail url.
     */
    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        this.awardSpecDetailUrl = awardSpecDetailUrl;
    }

    /**
     * get coupon name.
     *
     * @return coupon name.
     */
    public String getCouponName() {
        if (couponName != null) {
            return couponName;
        }
        return "";
    }

    /**
     * set coupon name.
     *
     * @param couponName coupon name.
     */
    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * get coupon use.
     *
     * @return coupon use.
     */
    public String getCouponUse() {
        if (couponUse != null) {
            return couponUse;
        }
        return "";
    }

    /**
     * set coupon use.
     *
     * @param couponUse coupon use.
     */
    public void setCouponUse(String couponUse) {
        this.couponUse = couponUse;
    }

    /**
     * get coupon valid time.
     *
     * @return coupon valid time.
     */
    public String getCouponValidTime() {
        if (couponValidTime != null) {
            return couponValidTime;
        }
        return "";
    }

    /**
     * set coupon valid time.
     *
     * @param couponValidTime coupon valid time.
     */
    public void setCouponValidTime(String couponValidTime) {
        this.couponValidTime = couponValidTime;
    }

    /**
     * get start time.
     *
     * @return start time.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * set start time.
     *
     * @param startTime start time.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * get end time.
     *
     * @return end time.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * set end time.
     *
     * @param endTime end time.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * get get won time.
     *
     * @return won time.
     */
    public String getWonTime() {
        return wonTime;
    }

    /**
     * set won time.
     *
     * @param wonTime won time.
     */
    public void setWonTime(String wonTime) {
        this.wonTime = wonTime;
    }

    /**
     * get won long time.
     *
     * @return won long time.
     */
    public long getWonLongTime() {
        return wonLongTime;
    }

    /**
     * set won lone time.
     *
     * @param wonLongTime won long time.
     */
    public void setWonLongTime(long wonLongTime) {
        this.wonLongTime = wonLongTime;
    }

    /**
     * is click exchange.
     *
     * @return is click exchange.
     */
    public boolean isClickExchange() {
        return isClickExchange;
    }

    /**
     * set click exchange.
     *
     * @param clickExchange click exchange.
     */
    public void setClickExchange(boolean clickExchange) {
        isClickExchange = clickExchange;
    }

    /**
     * is open it.
     *
     * @return is open it.
     */
    public boolean isExpandStatus() {
        return isExpandStatus;
    }

    /**
     * is open it.
     *
     * @param expandStatus expand status.
     */
    public void setExpandStatus(boolean expandStatus) {
        isExpandStatus = expandStatus;
    }

    /**
     * get type desc.
     *
     * @param context context.
     * @return type desc.
     */
    public String getTypeDesc(Context context) {
        if (context == null) {
            return "";
        }
        int stringId;
        // Eka is tested before Quan, so a coupon name that matches both units is described as Eka.
        // A name matching neither falls through to the ma unit string.
        if (isEkaType(context)) {
            stringId = R.string.IDS_hunt_jingdong_Eka_unit;
        } else if (isQuanType(context)) {
            stringId = R.string.IDS_hunt_has_quan_unit;
        } else {
            stringId = R.string.IDS_hunt_has_ma_unit;
        }
        return context.getString(stringId);
    }

    /**
     * get code desc.
     *
     * @param context context.
     * @return code desc.
     */
    public String getCodeDesc(Context context) {
        if (context == null) {
            return "";
        }

        // Eka and Quan share the quan label and everything else uses the yougouma label. When no
        // exchange code is set, only the label is returned, because getExchangeCode gives "".
        boolean isQuanCode = isQuanType(context) || isEkaType(context);
        int stringId = isQuanCode ? R.string.IDS_hunt_quan : R.string.IDS_hunt_yougouma;
        return context.getString(stringId) + getExchangeCode();
    }

    /**
     * get show pic url.
     *
     * @return show pic url.
     */
    public String getShowPicUrl() {
        // The router URL takes precedence; the item picture URL is used only when the router URL
        // is null or empty. If both are unset the result is "".
        String title = getRouterUrl();
        if (TextUtils.isEmpty(title)) {
            title = getItemPicUrl();
        }
        return title;
    }

    /**
     * get type image res id.
     *
     * @param context context.
     * @return type image res id.
     * */
    public int getTypeImageResId(Context context) {
        int showPicId;
        // This uses the same Eka-or-Quan test as getCodeDesc, so the icon and the code label
        // always agree.
        if (isQuanType(context) || isEkaType(context)) {
            showPicId = R.drawable.youhuiquan;
        } else {
            showPicId = R.drawable.yougouma;
        }
        return showPicId;
    }

    /**
     * is metal type.
     *
     * @return is metal type.
     */
    public boolean isMetalType() {
        return isMetalType;
    }

    /**
     * is eka type.
     *
     * @param context context.
     * @return is eka type.
     */
    public boolean isEkaType(Context context) {
        return AwardHelper.hasEkaUnit(context, couponName);
    }

    /**
     * is quan type.
     *
     * @param context context.
     * @return is quan type.
     */
    public boolean isQuanType(Context context) {
        return AwardHelper.hasQuanUnit(context, couponName);
    }

    @Override
    public String toString() {
        // Only the expiry flag, coupon name and won time are printed; the exchange code and URLs
        // are left out.
        return "RewardItemModel["
                + isOutDate + ", "
                + couponName + ", "
                + wonTime + "]";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the layout that copyFromParcel reads back, so change both
        // together. The flags argument is not used.
        parcel.writeString(routerUrl);
        parcel.writeString(itemPicUrl);
        parcel.writeString(exchangeUrl);
        parcel.writeString(awardSpecDetailUrl);
        parcel.writeString(awardId);
        parcel.writeString(specId);
        // Each boolean is written as a single byte, 1 or 0.
        parcel.writeByte((byte) (isOutDate ? 1 : 0));
        parcel.writeString(couponName);
        parcel.writeString(couponUse);
        parcel.writeString(couponValidTime);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeString(exchangeCode);
        parcel.writeString(wonTime);
        parcel.writeLong(wonLongTime);
        parcel.writeByte((byte) (isClickExchange ? 1 : 0));
        parcel.writeByte((byte) (isExpandStatus ? 1 : 0));
        parcel.writeByte((byte) (isMetalType ? 1 : 0));
    }
}
