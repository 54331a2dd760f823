/*
 * Describes one allowed value of an enumerated attribute or characteristic: an int value, Chinese
 * and English description strings, and an optional list of RelatedField entries. Each is mapped to
 * a fixed JSON key by fastjson. Attribute and CharacteristicInfo both hold lists of this type.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 枚举定义
 *
 */
public class EnumInfo implements Serializable {
    private static final long serialVersionUID = 4962986546132000788L;

    /**
     * Primitive int mapped from enumVal, so a missing key reads as 0, indistinguishable from a
     * real value 0.
     */
    @JSONField(name = "enumVal")
    private int mEnumValue;

    /**
     * The JSON keys are descCh and descEn, while the Java names spell out Chinese and English.
     */
    @JSONField(name = "descCh")
    private String mChineseDesc;

    @JSONField(name = "descEn")
    private String mEnglishDesc;

    /**
     * Null when the relatedFields key is absent; the setter keeps the given list reference rather
     * than a copy.
     */
    @JSONField(name = "relatedFields")
    private List<RelatedField> mRelatedFields;

    /**
     * 获取枚举的值
     *
     * @return 枚举的值
     */
    @JSONField(name = "enumVal")
    public int getEnumValue() {
        return mEnumValue;
    }

    /**
     * 设置枚举的值
     *
     * @param enumValue 枚举的值
     */
    @JSONField(name = "enumVal")
    public void setEnumValue(int enumValue) {
        mEnumValue = enumValue;
    }

    /**
     * 获取枚举的中文描述
     *
     * @return 枚举的中文描述
     */
    @JSONField(name = "descCh")
    public String getChineseDesc() {
        return mChineseDesc;
    }

    /**
     * 设置枚举的中文描述
     *
     * @param chineseDesc 枚举的中文描述
     */
    @JSONField(name = "descCh")
    public void setChineseDesc(String chineseDesc) {
        mChineseDesc = chineseDesc;
    }

    /**
     * 获取枚举的英文描述
     *
     * @return 枚举的英文描述
     */
    @JSONField(name = "descEn")
    public String getEnglishDesc() {
        return mEnglishDesc;
    }

    /**
     * 设置枚举的英文描述
     *
     * @param englishDesc 枚举的英文描述
     */
    @JSONField(name = "descEn")
    public void setEnglishDesc(String englishDesc) {
        mEnglishDesc = englishDesc;
    }

    /**
     * 获取枚举的相关变量
     *
     * @return 枚举的相关变量
     */
    @JSONField(name = "relatedFields")
    public List<RelatedField> getRelatedFields() {
        return mRelatedFields;
    }

    /**
     * 设置枚举的相关变量
     *
     * @param relatedFields 枚举的相关变量
     */
    @JSONField(name = "relatedFields")
    public void setRelatedFields(List<RelatedField> relatedFields) {
        mRelatedFields = relatedFields;
    }

    @Override
    public String toString() {
        // Related fields print through the list's own toString.
        return "EnumInfo{" + "mEnumValue=" + mEnumValue + ", mChineseDesc='" + mChineseDesc
            + '\'' + ", mEnglishDesc='" + mEnglishDesc + '\'' + ", mRelatedFields="
            + mRelatedFields + '}';
    }
}
