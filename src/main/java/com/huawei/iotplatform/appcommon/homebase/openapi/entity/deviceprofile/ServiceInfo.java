/*
 * Describes one device service in a profile as a fastjson data bean: a service ID, a service type
 * and a list of characteristics, each bound to the JSON key of the same name. CharacteristicInfo
 * carries a characteristic's name, type, numeric bounds, length limit, method, unit and
 * enumeration values. It can also hold its own properties list of further CharacteristicInfo
 * objects, so characteristics nest to any depth. Neither class checks or converts anything; values
 * are kept exactly as parsed or set.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ServiceInfo implements Serializable {
    private static final long serialVersionUID = 1124155409574101201L;

    /**
     * The list is stored and returned by reference; a missing key leaves it null.
     */
    @JSONField(name = "characteristics")
    private List<CharacteristicInfo> mCharacteristics;

    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "serviceType")
    private String mServiceType;

    @JSONField(name = "characteristics")
    public List<CharacteristicInfo> getCharacteristics() {
        return this.mCharacteristics;
    }

    @JSONField(name = "serviceId")
    public String getServiceId() {
        return this.mServiceId;
    }

    @JSONField(name = "serviceType")
    public String getServiceType() {
        return this.mServiceType;
    }

    @JSONField(name = "characteristics")
    public void setCharacteristics(List<CharacteristicInfo> characteristicList) {
        this.mCharacteristics = characteristicList;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    @Override
    public String toString() {
        // Produces e.g. ServiceInfo{serviceId='s1', serviceType='t',
        // characteristics=[CharacteristicInfo{...}]}; each characteristic prints through its own
        // toString.
        StringBuilder builder = new StringBuilder("ServiceInfo{");
        builder.append("serviceId='");
        builder.append(this.mServiceId);
        builder.append('\'');
        builder.append(", serviceType='");
        builder.append(this.mServiceType);
        builder.append('\'');
        builder.append(", characteristics=");
        builder.append(this.mCharacteristics);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Field set for a single characteristic. This class does not decide which of min, max, step,
     * maxLength and enumList apply; it carries whatever keys the JSON provides.
     */
    public static class CharacteristicInfo implements Serializable {
        private static final long serialVersionUID = 7322765828337185178L;

        @JSONField(name = "characteristicName")
        private String mCharacteristicName;

        @JSONField(name = "characteristicType")
        private String mCharacteristicType;

        /**
         * Allowed values as CommonDbEnumInfo items; null when the key is absent.
         */
        @JSONField(name = "enumList")
        private List<CommonDbEnumInfo> mEnumList;

        /**
         * The numeric limits are ints, so a JSON value with a fractional part or one outside int
         * range cannot be stored exactly. An absent key leaves 0, so min=0 and max=0 may also mean
         * the limits were missing. Nothing here enforces min <= max or a positive step.
         */
        @JSONField(name = "max")
        private int mMax;

        @JSONField(name = "maxLength")
        private int mMaxLength;

        @JSONField(name = "method")
        private String mMethod;

        @JSONField(name = "min")
        private int mMin;

        /**
         * Nested characteristics of this same class, which makes the structure a tree. The tree
         * must not contain cycles, because toString descends into every nested element.
         */
        @JSONField(name = "properties")
        private List<CharacteristicInfo> mProperties;

        @JSONField(name = "step")
        private int mStep;

        @JSONField(name = "unit")
        private String mUnit;

        @JSONField(name = "characteristicName")
        public String getCharacteristicName() {
            return this.mCharacteristicName;
        }

        @JSONField(name = "characteristicType")
        public String getCharacteristicType() {
            return this.mCharacteristicType;
        }

        @JSONField(name = "enumList")
        public List<CommonDbEnumInfo> getEnumList() {
            return this.mEnumList;
        }

        @JSONField(name = "max")
        public int getMax() {
            return this.mMax;
        }

        @JSONField(name = "maxLength")
        public int getMaxLength() {
            return this.mMaxLength;
        }

        @JSONField(name = "method")
        public String getMethod() {
            return this.mMethod;
        }

        @JSONField(name = "min")
        public int getMin() {
            return this.mMin;
        }

        @JSONField(name = "properties")
        public List<CharacteristicInfo> getProperties() {
            return this.mProperties;
        }

        @JSONField(name = "step")
        public int getStep() {
            return this.mStep;
        }

        @JSONField(name = "unit")
        public String getUnit() {
            return this.mUnit;
        }

        @JSONField(name = "characteristicName")
        public void setCharacteristicName(String characteristicName) {
            this.mCharacteristicName = characteristicName;
        }

        @JSONField(name = "characteristicType")
        public void setCharacteristicType(String characteristicType) {
            this.mCharacteristicType = characteristicType;
        }

        @JSONField(name = "enumList")
        public void setEnumList(List<CommonDbEnumInfo> enumList) {
            this.mEnumList = enumList;
        }

        @JSONField(name = "max")
        public void setMax(int max) {
            this.mMax = max;
        }

        @JSONField(name = "maxLength")
        public void setMaxLength(int maxLength) {
            this.mMaxLength = maxLength;
        }

        @JSONField(name = "method")
        public void setMethod(String method) {
            this.mMethod = method;
        }

        @JSONField(name = "min")
        public void setMin(int min) {
            this.mMin = min;
        }

        @JSONField(name = "properties")
        public void setProperties(List<CharacteristicInfo> properties) {
            this.mProperties = properties;
        }

        @JSONField(name = "step")
        public void setStep(int step) {
            this.mStep = step;
        }

        @JSONField(name = "unit")
        public void setUnit(String unit) {
            this.mUnit = unit;
        }

        @Override
        public String toString() {
            // Prints name and type first, then min, max, step, maxLength, method and unit, and
            // last the nested properties and enumList, so a deep tree yields one long single-line
            // string.
            StringBuilder builder = new StringBuilder("CharacteristicInfo{");
            builder.append("characteristicName='");
            builder.append(this.mCharacteristicName);
            builder.append('\'');
            builder.append(", characteristicType='");
            builder.append(this.mCharacteristicType);
            builder.append('\'');
            builder.append(", min=");
            builder.append(this.mMin);
            builder.append(", max=");
            builder.append(this.mMax);
            builder.append(", step=");
            builder.append(this.mStep);
            builder.append(", maxLength=");
            builder.append(this.mMaxLength);
            builder.append(", method='");
            builder.append(this.mMethod);
            builder.append('\'');
            builder.append(", uint='");
            builder.append(this.mUnit);
            builder.append('\'');
            builder.append(", properties=");
            builder.append(this.mProperties);
            builder.append(", enumList=");
            builder.append(this.mEnumList);
            builder.append('}');
            return builder.toString();
        }
    }
}
