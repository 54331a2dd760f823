/*
 * Builds the parameter map for a dial-up profile request from a nested Profile object, alongside
 * separate delete, setDefault and modify ints. Callers fill in a Profile (newInstance gives an
 * empty one), attach it with setProfile, then call setProfileParams, which reads every Profile
 * field and writes one map entry per key. Enumerated ints are range-checked through setMapValue
 * and replaced by a fallback when they fall outside their allowed set, while string fields pass
 * through unchanged. Whether the password entry is included depends on
 * CommonUtil2.isSupportPassEncode and isPwdChanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.CommonUtil2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DialupProfileRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1759833885250472620L;

    /**
     * Allowed AuthMode values are 0, 1 and 2; any other value is sent as AUTH_MODE_MATCH.
     */
    private static final int AUTH_MODE_MATCH = 0;

    private static final int AUTH_MODE_PAP = 1;

    private static final int AUTH_MODE_CHAP = 2;

    /**
     * Allowed iptype values are 0, 1 and 2; any other value, including the -1 default, is sent as
     * IP_TYPE_IPV4_IPV6.
     */
    private static final int IP_TYPE_IPV4 = 0;

    private static final int IP_TYPE_IPV6 = 1;

    private static final int IP_TYPE_IPV4_IPV6 = 2;

    /**
     * NO_READ_ONLY and READ_ONLY also serve as the 0/1 range for IsValid, ApnIsStatic, IpIsStatic
     * and DnsIsStatic; SYSTEM_PROFILE widens that range only for ReadOnly.
     */
    private static final int NO_READ_ONLY = 0;

    private static final int READ_ONLY = 1;

    private static final int SYSTEM_PROFILE = 2;

    /**
     * delete, setDefault and modify start at -1 and are never read by setProfileParams, so they do
     * not reach the profile map.
     */
    private int delete = -1;

    private int setDefault = -1;

    private int modify = -1;

    /**
     * Null until setProfile runs; while it is null, setProfileParams returns an empty map.
     */
    private Profile profile = null;

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public int getSetDefault() {
        return setDefault;
    }

    public void setSetDefault(int setDefault) {
        this.setDefault = setDefault;
    }

    public int getModify() {
        return modify;
    }

    public void setModify(int modify) {
        this.modify = modify;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * Returns a fresh Profile with all defaults but does not store it; it must be passed to
     * setProfile before setProfileParams can see it.
     */
    public Profile newInstance() {
        return new Profile();
    }

    /**
     * Returns a new HashMap on each call. The map is empty when no profile is attached; otherwise
     * it holds 18 keys, or 19 when Password is included.
     */
    public Map<String, Object> setProfileParams()  {
        Map<String, Object> profileMap = new HashMap<>();
        if (this.profile == null) {
            return profileMap;
        }
        boolean isSupportPassEncode = CommonUtil2.isSupportPassEncode();
        // Only positive indexes are sent; the default -1, or 0, produces an Index entry whose
        // value is null, not a missing key.
        boolean isIndexInRange = this.profile.index > 0;
        setMapValue(profileMap, "Index", this.profile.index, null, isIndexInRange);
        // An IsValid value outside 0 and 1 falls back to READ_ONLY; for example, an unset -1 is
        // sent as 1.
        boolean isValidInRange = (this.profile.isValid == NO_READ_ONLY) || (this.profile.isValid == READ_ONLY);
        setMapValue(profileMap, "IsValid", this.profile.isValid, READ_ONLY, isValidInRange);
        // Strings go into the map as stored, so unset ones are sent as empty strings.
        profileMap.put("Name", this.profile.name);
        boolean isApnIsStaticInRange = (this.profile.apnIsStatic == NO_READ_ONLY) || (this.profile.apnIsStatic == READ_ONLY);
        setMapValue(profileMap, "ApnIsStatic", this.profile.apnIsStatic, null, isApnIsStaticInRange);
        profileMap.put("ApnName", this.profile.apnName);
        profileMap.put("DialupNum", this.profile.dialupNum);
        profileMap.put("Username", this.profile.username);
        // Password is added when encoding is not supported or isPwdChanged is true; otherwise the
        // key is left out entirely. When it is added, an unset password (null by default) is sent
        // as a null value.
        if (!isSupportPassEncode || isPwdChanged) {
            profileMap.put("Password", this.profile.password);
        }
        // Example: an authMode of 3 lies outside 0..2 and is sent as 0.
        boolean isAuthModeInRange = (this.profile.authMode == AUTH_MODE_MATCH)
            || (this.profile.authMode == AUTH_MODE_PAP) || (this.profile.authMode == AUTH_MODE_CHAP);
        setMapValue(profileMap, "AuthMode", this.profile.authMode, AUTH_MODE_MATCH, isAuthModeInRange);
        boolean isIpIsStaticInRange = (this.profile.ipIsStatic == NO_READ_ONLY) || (this.profile.ipIsStatic == READ_ONLY);
        setMapValue(profileMap, "IpIsStatic", this.profile.ipIsStatic, null, isIpIsStaticInRange);
        profileMap.put("IpAddress", this.profile.ipAddress);
        profileMap.put("Ipv6Address", this.profile.ipv6Address);
        boolean isDnsIsStaticInRange = (this.profile.dnsIsStatic == NO_READ_ONLY) || (this.profile.dnsIsStatic == READ_ONLY);
        setMapValue(profileMap, "DnsIsStatic", this.profile.dnsIsStatic, null, isDnsIsStaticInRange);
        profileMap.put("PrimaryDns", this.profile.primaryDns);
        profileMap.put("PrimaryIpv6Dns", this.profile.primaryIpv6Dns);
        profileMap.put("SecondaryDns", this.profile.secondaryDns);
        profileMap.put("SecondaryIpv6Dns", this.profile.secondaryIpv6Dns);
        boolean isIpTypeInRange = (this.profile.ipType == IP_TYPE_IPV4)
            || (this.profile.ipType == IP_TYPE_IPV6) || (this.profile.ipType == IP_TYPE_IPV4_IPV6);
        // This key is lower-case iptype, unlike the others; an unset -1 becomes 2.
        setMapValue(profileMap, "iptype", this.profile.ipType, IP_TYPE_IPV4_IPV6, isIpTypeInRange);
        boolean isReadOnlyInRange = (this.profile.readOnly == NO_READ_ONLY)
            || (this.profile.readOnly == READ_ONLY) || (this.profile.readOnly == SYSTEM_PROFILE);
        // ReadOnly accepts 0, 1 or 2; for example, -1 is sent as 0.
        setMapValue(profileMap, "ReadOnly", this.profile.readOnly, NO_READ_ONLY, isReadOnlyInRange);
        return profileMap;
    }

    /**
     * Stores value when isValid is true and defaultValue otherwise; a null defaultValue still
     * creates the key, mapped to null.
     */
    private void setMapValue(Map<String, Object> profileMap, String name, int value, Object defaultValue,
        boolean isValid) {
        if (isValid) {
            profileMap.put(name, value);
        } else {
            profileMap.put(name, defaultValue);
        }
    }

    /**
     * Plain serializable holder for one profile's fields; setProfileParams reads these private
     * fields directly, so the getters serve outside callers.
     */
    public static class Profile implements Serializable {
        private static final long serialVersionUID = 8103951534956791883L;

        private int index = -1;

        private String name = "";

        private int isValid = -1;

        private String apnName = "";

        private int apnIsStatic = -1;

        private String username = "";

        private String dialupNum = "";

        private int authMode = -1;

        /**
         * The only field without an initializer, so it stays null until set.
         */
        private String password;

        private String ipAddress = "";

        private int ipIsStatic = -1;

        private String ipv6Address = "";

        private int dnsIsStatic = -1;

        private String primaryDns = "";

        private String primaryIpv6Dns = "";

        private String secondaryDns = "";

        private String secondaryIpv6Dns = "";

        private int readOnly = -1;

        private int ipType = -1;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public String getApnName() {
            return apnName;
        }

        public void setApnName(String apnName) {
            this.apnName = apnName;
        }

        public int getApnIsStatic() {
            return apnIsStatic;
        }

        public void setApnIsStatic(int apnIsStatic) {
            this.apnIsStatic = apnIsStatic;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDialupNum() {
            return dialupNum;
        }

        public void setDialupNum(String dialupNum) {
            this.dialupNum = dialupNum;
        }

        public int getAuthMode() {
            return authMode;
        }

        public void setAuthMode(int authMode) {
            this.authMode = authMode;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public int getIpIsStatic() {
            return ipIsStatic;
        }

        public void setIpIsStatic(int ipIsStatic) {
            this.ipIsStatic = ipIsStatic;
        }

        public int getDnsIsStatic() {
            return dnsIsStatic;
        }

        public void setDnsIsStatic(int dnsIsStatic) {
            this.dnsIsStatic = dnsIsStatic;
        }

        public String getIpv6Address() {
            return ipv6Address;
        }

        public void setIpv6Address(String ipv6Address) {
            this.ipv6Address = ipv6Address;
        }

        public String getPrimaryIpv6Dns() {
            return primaryIpv6Dns;
        }

        public void setPrimaryIpv6Dns(String primaryIpv6Dns) {
            this.primaryIpv6Dns = primaryIpv6Dns;
        }

        public String getPrimaryDns() {
            return primaryDns;
        }

        public void setPrimaryDns(String primaryDns) {
            this.primaryDns = primaryDns;
        }

        public String getSecondaryIpv6Dns() {
            return secondaryIpv6Dns;
        }

        public void setSecondaryIpv6Dns(String secondaryIpv6Dns) {
            this.secondaryIpv6Dns = secondaryIpv6Dns;
        }

        public String getSecondaryDns() {
            return secondaryDns;
        }

        public void setSecondaryDns(String secondaryDns) {
            this.secondaryDns = secondaryDns;
        }

        public int getReadOnly() {
            return readOnly;
        }

        public void setReadOnly(int readOnly) {
            this.readOnly = readOnly;
        }

        public int getIpType() {
            return ipType;
        }

        public void setIpType(int ipType) {
            this.ipType = ipType;
        }
    }
}
