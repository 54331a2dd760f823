/*
 * Holds a user's privacy-agreement signing state, mapped by fastjson from the JSON keys "signInfo"
 * and "agrInfo" onto two lists of PrivacySignInfoItem. Each item carries one agreement's type,
 * country, language, branch, agreement flag and version fields, all as strings. The accessors
 * carry the same @JSONField names as the fields, so the JSON key is fixed by the annotation
 * whether fastjson reads the field or the method. The item's toString passes the country through a
 * helper loaded by reflection instead of printing it directly.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 隐私签名信息
 *
 */
public class PrivacySignInfo {
    /**
     * Entries read from the "signInfo" key; this stays null when the key is absent or the setter
     * is never called.
     */
    @JSONField(name = "signInfo")
    private List<PrivacySignInfoItem> mSignInfo;

    /**
     * Bound to the JSON key "agrInfo", which the getAgrInfo/setAgrInfo pair also uses.
     */
    @JSONField(name = "agrInfo")
    private List<PrivacySignInfoItem> mAgreeInfo;

    @JSONField(name = "signInfo")
    public List<PrivacySignInfoItem> getSignInfo() {
        return mSignInfo;
    }

    @JSONField(name = "signInfo")
    public void setSignInfo(List<PrivacySignInfoItem> signInfo) {
        mSignInfo = signInfo;
    }

    @JSONField(name = "agrInfo")
    public List<PrivacySignInfoItem> getAgrInfo() {
        return mAgreeInfo;
    }

    @JSONField(name = "agrInfo")
    public void setAgrInfo(List<PrivacySignInfoItem> agrInfo) {
        mAgreeInfo = agrInfo;
    }

    /**
     * Each list is printed through its elements' own toString, so every item's country goes
     * through the helper below; a null list prints as "null".
     */
    @Override
    public String toString() {
        return "PrivacySignInfo{"
                + "mSignInfo="
                + mSignInfo
                + ", mAgreeInfo="
                + mAgreeInfo
                + '}';
    }

    /**
     * PrivacySignInfoItem
     */
    public static class PrivacySignInfoItem {
        @JSONField(name = "agrType")
        private String mAgreeType;

        /**
         * Version, signTime, needSign and latestVersion start as empty strings, while agrType,
         * country, language, isAgree and branchId start as null.
         */
        @JSONField(name = "version")
        private String mVersion = "";

        @JSONField(name = "country")
        private String mCountry;

        @JSONField(name = "language")
        private String mLanguage;

        @JSONField(name = "signTime")
        private String mSignTime = "";

        @JSONField(name = "isAgree")
        private String mIsAgree;

        @JSONField(name = "needSign")
        private String mNeedSign = "";

        @JSONField(name = "branchId")
        private String mBranchId;

        /**
         * Bound to the JSON key "latestVersion" even though the field and accessors use the word
         * "Last".
         */
        @JSONField(name = "latestVersion")
        private String mLastVersion = "";

        /**
         * Every other constructor ends up here; note that branchId comes third and language
         * fourth, unlike the four-argument form.
         */
        public PrivacySignInfoItem(String agreeType, String country, String branchId, String language, String isAgree) {
            mAgreeType = agreeType;
            mCountry = country;
            mBranchId = branchId;
            mLanguage = language;
            mIsAgree = isAgree;
        }

        /**
         * Chains through the two- and three-argument forms, so all five constructor-set fields end
         * up null.
         */
        public PrivacySignInfoItem() {
            this(null, null);
        }

        /**
         * Example: new PrivacySignInfoItem("a", "CN") gives agreeType "a", country "CN", and null
         * branchId, language and isAgree.
         */
        public PrivacySignInfoItem(String agreeType, String country) {
            this(agreeType, country, null);
        }

        public PrivacySignInfoItem(String agreeType, String country, String branchId) {
            this(agreeType, country, branchId, null, null);
        }

        /**
         * Fills language and isAgree but passes null for branchId, so the four-argument and
         * three-argument forms set different fields.
         */
        public PrivacySignInfoItem(String agreeType, String country, String language, String isAgree) {
            this(agreeType, country, null, language, isAgree);
        }

        @JSONField(name = "agrType")
        public String getAgrType() {
            return mAgreeType;
        }

        @JSONField(name = "agrType")
        public void setAgrType(String agrType) {
            mAgreeType = agrType;
        }

        @JSONField(name = "country")
        public String getCountry() {
            return mCountry;
        }

        @JSONField(name = "country")
        public void setCountry(String country) {
            mCountry = country;
        }

        @JSONField(name = "branchId")
        public String getBranchId() {
            return mBranchId;
        }

        @JSONField(name = "branchId")
        public void setBranchId(String branchId) {
            mBranchId = branchId;
        }

        @JSONField(name = "language")
        public String getLanguage() {
            return mLanguage;
        }

        @JSONField(name = "language")
        public void setLanguage(String language) {
            mLanguage = language;
        }

        @JSONField(name = "isAgree")
        public String getIsAgree() {
            return mIsAgree;
        }

        @JSONField(name = "isAgree")
        public void setIsAgree(String isAgree) {
            mIsAgree = isAgree;
        }

        @JSONField(name = "version")
        public String getVersion() {
            return mVersion;
        }

        @JSONField(name = "version")
        public void setVersion(String version) {
            mVersion = version;
        }

        @JSONField(name = "signTime")
        public String getSignTime() {
            return mSignTime;
        }

        @JSONField(name = "signTime")
        public void setSignTime(String signTime) {
            mSignTime = signTime;
        }

        @JSONField(name = "needSign")
        public String getNeedSign() {
            return mNeedSign;
        }

        @JSONField(name = "needSign")
        public void setNeedSign(String needSign) {
            mNeedSign = needSign;
        }

        @JSONField(name = "latestVersion")
        public String getLastVersion() {
            return mLastVersion;
        }

        @JSONField(name = "latestVersion")
        public void setLastVersion(String lastVersion) {
            mLastVersion = lastVersion;
        }

        /**
         * Every field except the country is printed as stored, with null printed as "null".
         */
        @Override
        public String toString() {
            String fuzzyCountry;
            // The helper class and its method are looked up again on every call.
            try {
                // Masks the value through the reflectively loaded fuzzyData(String) helper
                fuzzyCountry = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, mCountry);
            } catch (Throwable e) {
                // Method.invoke wraps anything the helper throws in an exception whose cause is
                // the real failure, so the cause is rethrown; failures with no cause, such as a
                // missing method, are rethrown unchanged.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            return "PrivacySignInfoItem{"
                    + "mAgreeType='"
                    + mAgreeType
                    + '\''
                    + ", mCountry='"
                    + fuzzyCountry
                    + '\''
                    + ", mLanguage='"
                    + mLanguage
                    + '\''
                    + ", mIsAgree='"
                    + mIsAgree
                    + '\''
                    + ", mVersion='"
                    + mVersion
                    + '\''
                    + ", mSignTime='"
                    + mSignTime
                    + '\''
                    + ", mNeedSign='"
                    + mNeedSign
                    + '\''
                    + ", mBranchId='"
                    + mBranchId
                    + '\''
                    + '}';
        }

        /**
         * T is inferred as RuntimeException at the call site, so a checked exception can be thrown
         * without being declared. The cast is erased at runtime, so the original Throwable is
         * thrown as is. The return type lets callers write "throw sneakyThrow(...)" so the
         * compiler sees that the branch ends.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
