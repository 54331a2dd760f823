/*
 * Holds one city for the picker: its name, province, pinyin and code, with getSection turning the
 * pinyin into the index heading the city is grouped under. HotCity and LocatedCity store a
 * localized label in the pinyin slot, so getSection files them under that label instead of a
 * letter. toString masks province and pinyin by calling a static fuzzyData method found by
 * reflection, and lets any failure from that call propagate unchecked.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model;

import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.ClassResolver;

import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 城市名
 */
public class City {
    /**
     * 城市名称
     */
    private String mName;

    /**
     * 城市拼音
     */
    private String mPinyin;

    /**
     * 城市所属省份
     */
    private String mProvince;

    /**
     * 城市code
     */
    private String mCode;

    public City(String name, String province, String pinyin, String code) {
        mName = name;
        mProvince = province;
        mPinyin = pinyin;
        mCode = code;
    }

    public String getSection() {
        // Both labels are read from resources on every call and must equal the strings HotCity and
        // LocatedCity pass as pinyin; that equality is what gives those cities their own section.
        String res = BaseUtil.getAppContext().getResources().getString(R.string.siemens_air_detector_city_picker_locate_city);
        String res2 = BaseUtil.getAppContext().getResources().getString(R.string.siemens_air_detector_city_picker_popular_city);

        // Empty or null pinyin cannot yield a letter, so it falls into the catch-all "#" section.
        if (TextUtils.isEmpty(mPinyin)) {
            return "#";
        } else if (TextUtils.equals(res, mPinyin)) {
            return res;
        } else if (TextUtils.equals(res2, mPinyin)) {
            return res2;
        }

        // Only the first character decides the section: "beijing" gives "b", which matches
        // [a-zA-Z] and is returned as "B". A leading digit, such as in "3city", or a non-Latin
        // character gives "#".
        String section = mPinyin.substring(0, 1);
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        if (pattern.matcher(section).matches()) {
            return section.toUpperCase(Locale.ENGLISH);
        }
        return "#";
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPinyin() {
        return mPinyin;
    }

    public void setPinyin(String pinyin) {
        mPinyin = pinyin;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("name=")
                .append(mName)
                .append(", province=")
                .append(fuzzyData(mProvince))
                .append(", pinyin=")
                .append(fuzzyData(mPinyin))
                .append(", code=")
                .append(mCode).append(";");
        return sb.toString();
    }

    /**
     * 通过反射调用 fuzzyData 对数据脱敏
     */
    private static String fuzzyData(String data) {
        try {
            // The target class comes from ClassResolver, and passing null to invoke means
            // fuzzyData must be a static method taking one String.
            Class<?> clazz = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) clazz.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // A reflective invoke wraps the called method's exception in an
            // InvocationTargetException, so its cause is rethrown to surface the original error;
            // lookup failures that have no cause are rethrown unchanged.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because T is inferred
     * as an unchecked type at the call site. The RuntimeException return type lets callers write
     * "throw rethrow(...)" so the compiler treats the catch block as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
