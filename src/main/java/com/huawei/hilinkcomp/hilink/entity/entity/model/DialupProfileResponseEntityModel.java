/*
 * Represents one dial-up profile as read back from a response, and can also hold a list of such
 * profiles parsed from a raw map. setProfileListData takes the decoded response map, looks up its
 * Profile entry and calls setProfile for each map it finds there, collecting the new instances in
 * profileList. setProfile converts numeric entries with NumberParser2 and copies string entries
 * with toString, leaving field defaults in place where a key is absent. The outer instance only
 * holds the list; this path does not fill its own single-profile fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialupProfileResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7881581386659262764L;

    /**
     * Neither setProfileListData nor setProfile sets this field, so it changes only through
     * setCurrentProfile.
     */
    private int currentProfile = -1;

    /**
     * index through readOnly are filled by setProfile for list entries, or by their own setters.
     */
    private int index = -1;

    private int isValid = -1;

    private String name = "";

    private int apnIsStatic = -1;

    private String apnName = "";

    private String dialupNum = "";

    private String username = "";

    /**
     * Has no initializer, so password stays null when the response has no Password entry.
     */
    private String password;

    private int authMode = -1;

    private int ipIsStatic = -1;

    private String ipAddress = "";

    private String ipv6Address = "";

    /**
     * Defaults to 0 rather than -1 like the other ints, so a profile lacking DnsIsStatic reads as
     * 0.
     */
    private int dnsIsStatic = 0;

    private String primaryDns = "";

    private String primaryIpv6Dns = "";

    private String secondaryDns = "";

    private String secondaryIpv6Dns = "";

    private int readOnly = -1;

    /**
     * Null until setProfileList or setProfileListData assigns it; each parsed entry has a null
     * profileList of its own.
     */
    private List<DialupProfileResponseEntityModel> profileList;

    public int getCurrentProfile() {
        return currentProfile;
    }

    public void setCurrentProfile(int currentProfile) {
        this.currentProfile = currentProfile;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getApnIsStatic() {
        return apnIsStatic;
    }

    public void setApnIsStatic(int apnIsStatic) {
        this.apnIsStatic = apnIsStatic;
    }

    public String getApnName() {
        return apnName;
    }

    public void setApnName(String apnName) {
        this.apnName = apnName;
    }

    public String getDialupNum() {
        return dialupNum;
    }

    public void setDialupNum(String dialupNum) {
        this.dialupNum = dialupNum;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getAuthMode() {
        return authMode;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public int getIpIsStatic() {
        return ipIsStatic;
    }

    public void setIpIsStatic(int ipIsStatic) {
        this.ipIsStatic = ipIsStatic;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public int getDnsIsStatic() {
        return dnsIsStatic;
    }

    public void setDnsIsStatic(int dnsIsStatic) {
        this.dnsIsStatic = dnsIsStatic;
    }

    public String getPrimaryDns() {
        return primaryDns;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public String getPrimaryIpv6Dns() {
        return primaryIpv6Dns;
    }

    public void setPrimaryIpv6Dns(String primaryIpv6Dns) {
        this.primaryIpv6Dns = primaryIpv6Dns;
    }

    public String getSecondaryDns() {
        return secondaryDns;
    }

    public void setSecondaryDns(String secondaryDns) {
        this.secondaryDns = secondaryDns;
    }

    public String getSecondaryIpv6Dns() {
        return secondaryIpv6Dns;
    }

    public void setSecondaryIpv6Dns(String secondaryIpv6Dns) {
        this.secondaryIpv6Dns = secondaryIpv6Dns;
    }

    public int getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(int readOnly) {
        this.readOnly = readOnly;
    }

    public List<DialupProfileResponseEntityModel> getProfileList() {
        return profileList;
    }

    public void setProfileList(List<DialupProfileResponseEntityModel> profileList) {
        this.profileList = profileList;
    }

    /**
     * A null map returns at once and leaves profileList as it was; any other map replaces it with
     * a new list, even when nothing is parsed.
     */
    public void setProfileListData(Map<?, ?> profileBean) {
        if (profileBean == null) {
            return;
        }
        profileList = new ArrayList<>();
        // Profile may be a single map, giving one entry, or a list of maps; any other type, or a
        // missing key, gives an empty list.
        Object originProfile = profileBean.get("Profile");
        if (originProfile instanceof Map) {
            profileList.add(setProfile((Map<?, ?>) originProfile));
        }
        if (originProfile instanceof List) {
            // Non-map items are skipped; for example, a list of two maps and one string yields two
            // entries, in list order.
            for (Object child : (List<?>) originProfile) {
                if (child instanceof Map) {
                    profileList.add(setProfile((Map<?, ?>) child));
                }
            }
        }
    }

    /**
     * Builds a new instance on each call and writes its private fields directly; the input map is
     * only read.
     */
    private DialupProfileResponseEntityModel setProfile(Map<?, ?> profile) {
        DialupProfileResponseEntityModel dProfile = new DialupProfileResponseEntityModel();
        Object indexObj = profile.get("Index");
        // Every numeric key except DnsIsStatic follows this pattern: absent or null gives -1,
        // otherwise the value's string form goes through NumberParser2.parseStringNum.
        dProfile.index = indexObj == null ? -1 : NumberParser2.parseStringNum(indexObj.toString());
        Object isValidObj = profile.get("IsValid");
        dProfile.isValid = isValidObj == null ? -1 : NumberParser2.parseStringNum(isValidObj.toString());
        // String keys keep the empty-string default when absent or null; any non-null value is
        // stored through toString, so a number arrives as its decimal text.
        if (profile.get("Name") != null) {
            dProfile.name = profile.get("Name").toString();
        }
        Object apnIsStaticObj = profile.get("ApnIsStatic");
        dProfile.apnIsStatic = apnIsStaticObj == null ? -1 : NumberParser2.parseStringNum(apnIsStaticObj.toString());
        if (profile.get("ApnName") != null) {
            dProfile.apnName = profile.get("ApnName").toString();
        }
        if (profile.get("DialupNum") != null) {
            dProfile.dialupNum = profile.get("DialupNum").toString();
        }
        if (profile.get("Username") != null) {
            dProfile.username = profile.get("Username").toString();
        }
        if (profile.get("Password") != null) {
            dProfile.password = profile.get("Password").toString();
        }

        Object authModeObj = profile.get("AuthMode");
        dProfile.authMode = authModeObj == null ? -1 : NumberParser2.parseStringNum(authModeObj.toString());
        Object ipIsStaticObj = profile.get("IpIsStatic");
        dProfile.ipIsStatic = ipIsStaticObj == null ? -1 : NumberParser2.parseStringNum(ipIsStaticObj.toString());
        if (profile.get("IpAddress") != null) {
            dProfile.ipAddress = profile.get("IpAddress").toString();
        }
        if (profile.get("Ipv6Address") != null) {
            dProfile.ipv6Address = profile.get("Ipv6Address").toString();
        }
        // DnsIsStatic alone is parsed with parseObjectInt on the raw object rather than
        // parseStringNum on its string, and it keeps 0 when absent.
        if (profile.get("DnsIsStatic") != null) {
            dProfile.dnsIsStatic = NumberParser2.parseObjectInt(profile.get("DnsIsStatic"));
        }
        if (profile.get("PrimaryDns") != null) {
            dProfile.primaryDns = profile.get("PrimaryDns").toString();
        }
        if (profile.get("PrimaryIpv6Dns") != null) {
            dProfile.primaryIpv6Dns = profile.get("PrimaryIpv6Dns").toString();
        }
        if (profile.get("SecondaryDns") != null) {
            dProfile.secondaryDns = profile.get("SecondaryDns").toString();
        }
        if (profile.get("SecondaryIpv6Dns") != null) {
            dProfile.secondaryIpv6Dns = profile.get("SecondaryIpv6Dns").toString();
        }

        Object readOnlyObj = profile.get("ReadOnly");
        // ReadOnly follows the -1 pattern; currentProfile and profileList are left unset on the
        // returned instance.
        dProfile.readOnly = (readOnlyObj == null) ? -1 : NumberParser2.parseStringNum(readOnlyObj.toString());
        return dProfile;
    }
}
