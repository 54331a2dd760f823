/*
 * Describes one enumerated value for fastjson mapping: its integer value, two description strings,
 * and a list of related fields. Each related field names a sid and lists Attribute objects, so an
 * enum choice links back to further attributes and the types nest within each other. Each
 * property's field, getter and setter share one @JSONField key, so reading and writing use the
 * same name.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CommonDbEnumInfo implements Serializable {

    private static final long serialVersionUID = 4962986546132000788L;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "enumVal")
    private int mEnumVal;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "descEn")
    private String mDescEn;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "descCh")
    private String mDescCh;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "relatedFields")
    private List<RelatedField> mRelatedFields;

    @JSONField(name = "enumVal")
    public int getEnumVal() {
        return mEnumVal;
    }

    @JSONField(name = "descEn")
    public String getDescEn() {
        return mDescEn;
    }

    @JSONField(name = "descCh")
    public String getDescCh() {
        return mDescCh;
    }

    @JSONField(name = "relatedFields")
    public List<RelatedField> getRelatedFields() {
        return mRelatedFields;
    }

    @Override
    public String toString() {
        // The text includes relatedFields through RelatedField.toString, which prints its
        // attributes in turn.
        return "CommonDbEnumInfo{" + "enumVal=" + mEnumVal + ", descEn='" + mDescEn + '\'' + ", descCh='" + mDescCh + '\'' + ", relatedFields="
               + mRelatedFields + '}';
    }

    @JSONField(name = "enumVal")
    public void setEnumVal(int enumVal) {
        mEnumVal = enumVal;
    }

    @JSONField(name = "descEn")
    public void setDescEn(String descEn) {
        mDescEn = descEn;
    }

    @JSONField(name = "descCh")
    public void setDescCh(String descCh) {
        mDescCh = descCh;
    }

    @JSONField(name = "relatedFields")
    public void setRelatedFields(List<RelatedField> relatedFields) {
        mRelatedFields = relatedFields;
    }

    /**
     * Static nested type, so it can be created without an outer CommonDbEnumInfo instance. It
     * pairs a sid string with the Attribute list that goes with it.
     */
    public static class RelatedField implements Serializable {

        private static final long serialVersionUID = 3601877869008626901L;

        @SuppressWarnings("CheckStyle")
        @JSONField(name = "sid")
        private String mSid;

        @SuppressWarnings("CheckStyle")
        @JSONField(name = "attributes")
        private List<Attribute> mAttributes;

        @JSONField(name = "sid")
        public String getSid() {
            return mSid;
        }

        @JSONField(name = "attributes")
        public List<Attribute> getAttributes() {
            return mAttributes;
        }

        @Override
        public String toString() {
            return "RelatedField{" + "sid='" + mSid + '\'' + ", attributes=" + mAttributes + '}';
        }

        @JSONField(name = "sid")
        public void setSid(String sid) {
            mSid = sid;
        }

        @JSONField(name = "attributes")
        public void setAttributes(List<Attribute> attributes) {
            mAttributes = attributes;
        }
    }
}
