/*
 * Holds a router configuration backup as a tree of nested value objects. They map to JSON through
 * fastjson @JSONField key names and travel between Android components as Parcelables.
 * CloudBackupInfo is the root, with children for Wi-Fi, WAN, user, Wi-Fi filter, IPv6 and backup
 * settings. The Wi-Fi branch nests per-band OneWifiInfo entries, including a guest set. Each class
 * writes its fields in writeToParcel and reads them back in its Parcel constructor in the same
 * sequence; any edit must keep that sequence paired. The no-argument constructors pass null, so a
 * blank instance starts with null references and zero values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CloudBackupInfo implements Parcelable {
    /**
     * cloud backup wifi configuration
     */
    @JSONField(name = "WifiConfig")
    public WifiConfigInfos wifiConfig;

    /**
     * cloud backup wan configuration
     */
    @JSONField(name = "WanConfig")
    private WanConfigInfo wanConfig;

    /**
     * cloud backup user configuration
     */
    @JSONField(name = "UserConfig")
    private UserConfigInfo userConfig;

    /**
     * cloud backup wifi filter configuration
     */
    @JSONField(name = "WifiFilterConfig")
    private WifiFilterConfigInfo wifiFilterConfig;

    /**
     * ipv6 configuration
     */
    @JSONField(name = "Ipv6")
    private Ipv6Info ipv6;

    /**
     * cloud backup backup configuration
     */
    @JSONField(name = "BackCfg")
    private BackCfgInfo backCfg;

    /**
     * Passing null skips every read, so all six children stay null until assigned.
     */
    public CloudBackupInfo() {
        this(null);
    }

    /**
     * Reads the six children in the sequence writeToParcel writes them. Each read uses its own
     * class's loader so the nested type can be found when unparcelling.
     */
    protected CloudBackupInfo(Parcel parcel) {
        if (parcel != null) {
            this.wifiConfig = parcel.readParcelable(CloudBackupInfo.WifiConfigInfos.class.getClassLoader());
            this.wanConfig = parcel.readParcelable(CloudBackupInfo.WanConfigInfo.class.getClassLoader());
            this.userConfig = parcel.readParcelable(CloudBackupInfo.UserConfigInfo.class.getClassLoader());
            this.wifiFilterConfig =
                    parcel.readParcelable(CloudBackupInfo.WifiFilterConfigInfo.class.getClassLoader());
            this.ipv6 = parcel.readParcelable(CloudBackupInfo.Ipv6Info.class.getClassLoader());
            this.backCfg = parcel.readParcelable(CloudBackupInfo.BackCfgInfo.class.getClassLoader());
        }
    }

    /**
     * writeParcelable records each child's class name before its data. A null child is written as
     * a null marker, which readParcelable returns as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.wifiConfig, flags);
        parcel.writeParcelable(this.wanConfig, flags);
        parcel.writeParcelable(this.userConfig, flags);
        parcel.writeParcelable(this.wifiFilterConfig, flags);
        parcel.writeParcelable(this.ipv6, flags);
        parcel.writeParcelable(this.backCfg, flags);
    }

    /**
     * 0 tells Android the contents hold no file descriptors; the nested classes return the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. Removing or renaming it in
     * any class of the tree breaks unparcelling of that class.
     */
    public static final Parcelable.Creator<CloudBackupInfo> CREATOR =
            new Parcelable.Creator<CloudBackupInfo>() {
                @Override
                public CloudBackupInfo createFromParcel(Parcel source) {
                    return new CloudBackupInfo(source);
                }

                @Override
                public CloudBackupInfo[] newArray(int size) {
                    // Returns an array of the asked size with every slot null.
                    return new CloudBackupInfo[size];
                }
            };

    /**
     * WifiFilterConfig Inner class
     */
    public static class WifiFilterConfigInfo implements Parcelable {
        /**
         * Per-band filter settings. The JSON keys match those of the Wi-Fi config, but here they
         * hold OneWifiFilterInfo.
         */
        @JSONField(name = "WifiConfig2G")
        private OneWifiFilterInfo wifiConfig2G;

        @JSONField(name = "WifiConfig5G")
        private OneWifiFilterInfo wifiConfig5G;

        public WifiFilterConfigInfo() {
            this(null);
        }

        protected WifiFilterConfigInfo(Parcel parcel) {
            if (parcel != null) {
                // 2.4G is read before 5G, the sequence writeToParcel uses.
                this.wifiConfig2G = parcel.readParcelable(OneWifiFilterInfo.class.getClassLoader());
                this.wifiConfig5G = parcel.readParcelable(OneWifiFilterInfo.class.getClassLoader());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.wifiConfig2G, flags);
            dest.writeParcelable(this.wifiConfig5G, flags);
        }

        public static final Creator<WifiFilterConfigInfo> CREATOR = new Creator<WifiFilterConfigInfo>() {
            @Override
            public WifiFilterConfigInfo createFromParcel(Parcel source) {
                return new WifiFilterConfigInfo(source);
            }

            @Override
            public WifiFilterConfigInfo[] newArray(int size) {
                return new WifiFilterConfigInfo[size];
            }
        };
    }

    /**
     * WifiFilterConfig Inner inner class
     */
    public static class OneWifiFilterInfo implements Parcelable {
        /**
         * Kept as a raw int; no range is checked before it is serialized or parcelled.
         */
        @JSONField(name = "WifiFilterPolice")
        private int wifiFilterPolice;

        @JSONField(name = "WifiFilterEnable")
        private int wifiFilterEnable;

        public OneWifiFilterInfo() {
            this(null);
        }

        /**
         * Two ints in write sequence. A null parcel leaves both at 0.
         */
        protected OneWifiFilterInfo(Parcel parcel) {
            if (parcel != null) {
                this.wifiFilterPolice = parcel.readInt();
                this.wifiFilterEnable = parcel.readInt();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.wifiFilterPolice);
            dest.writeInt(this.wifiFilterEnable);
        }

        public static final Creator<OneWifiFilterInfo> CREATOR = new Creator<OneWifiFilterInfo>() {
            @Override
            public OneWifiFilterInfo createFromParcel(Parcel source) {
                return new OneWifiFilterInfo(source);
            }

            @Override
            public OneWifiFilterInfo[] newArray(int size) {
                return new OneWifiFilterInfo[size];
            }
        };
    }

    /**
     * Backup Inner class
     */
    public static class BackCfgInfo implements Parcelable {
        /**
         * Enable and PassEnable are ints rather than booleans, so values pass through unchanged in
         * both formats.
         */
        @JSONField(name = "Enable")
        private int enable;

        @JSONField(name = "Password")
        private String password;

        @JSONField(name = "PassEnable")
        private int passEnable;

        public BackCfgInfo() {
            this(null);
        }

        /**
         * The int, String, int sequence must match writeToParcel. A mismatch between readInt and
         * readString shifts every later field.
         */
        protected BackCfgInfo(Parcel parcel) {
            if (parcel != null) {
                this.enable = parcel.readInt();
                this.password = parcel.readString();
                this.passEnable = parcel.readInt();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.enable);
            // writeString accepts null, and the constructor's readString then gives null back.
            dest.writeString(this.password);
            dest.writeInt(this.passEnable);
        }

        public static final Creator<BackCfgInfo> CREATOR = new Creator<BackCfgInfo>() {
            @Override
            public BackCfgInfo createFromParcel(Parcel source) {
                return new BackCfgInfo(source);
            }

            @Override
            public BackCfgInfo[] newArray(int size) {
                return new BackCfgInfo[size];
            }
        };
    }

    /**
     * Ipv6 Inner class
     */
    public static class Ipv6Info implements Parcelable {
        /**
         * Single flag, parcelled as one int.
         */
        @JSONField(name = "Enable")
        private int enable;

        public Ipv6Info() {
            this(null);
        }

        protected Ipv6Info(Parcel parcel) {
            if (parcel != null) {
                // A null parcel leaves enable at 0.
                this.enable = parcel.readInt();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.enable);
        }

        public static final Creator<Ipv6Info> CREATOR = new Creator<Ipv6Info>() {
            @Override
            public Ipv6Info createFromParcel(Parcel source) {
                return new Ipv6Info(source);
            }

            @Override
            public Ipv6Info[] newArray(int size) {
                return new Ipv6Info[size];
            }
        };
    }

    /**
     * User Inner class
     */
    public static class UserConfigInfo implements Parcelable {
        /**
         * Single flag, parcelled as one int.
         */
        @JSONField(name = "UserSameWithWifi")
        private int userSameWithWifi;

        public UserConfigInfo() {
            this(null);
        }

        protected UserConfigInfo(Parcel parcel) {
            if (parcel != null) {
                this.userSameWithWifi = parcel.readInt();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.userSameWithWifi);
        }

        public static final Creator<UserConfigInfo> CREATOR = new Creator<UserConfigInfo>() {
            @Override
            public UserConfigInfo createFromParcel(Parcel source) {
                return new UserConfigInfo(source);
            }

            @Override
            public UserConfigInfo[] newArray(int size) {
                return new UserConfigInfo[size];
            }
        };
    }

    /**
     * Wan Inner class
     */
    public static class WanConfigInfo implements Parcelable {
        /**
         * Declared first but parcelled last. Read and write must share the parcel sequence, not
         * the declaration order.
         */
        @JSONField(name = "Password")
        private String password;

        @JSONField(name = "IPv4StaticMask")
        private String ipv4StaticMask;

        @JSONField(name = "IPv4StaticAddr")
        private String ipv4StaticAddr;

        @JSONField(name = "MACColoneEnable")
        private int macColoneEnable;

        @JSONField(name = "MACColone")
        private String macColone;

        @JSONField(name = "Type")
        private String type;

        @JSONField(name = "IPv4StaticDnsServers")
        private String ipv4StaticDnsServers;

        @JSONField(name = "IPv4StaticGateway")
        private String ipv4StaticGateway;

        @JSONField(name = "Username")
        private String userName;

        public WanConfigInfo() {
            this(null);
        }

        /**
         * Eight strings and one int. Swapping two readString calls would not fail; it would
         * quietly put values in the wrong fields, so keep this list aligned with writeToParcel.
         */
        protected WanConfigInfo(Parcel parcel) {
            if (parcel != null) {
                this.ipv4StaticMask = parcel.readString();
                this.ipv4StaticAddr = parcel.readString();
                this.macColoneEnable = parcel.readInt();
                this.macColone = parcel.readString();
                this.type = parcel.readString();
                this.ipv4StaticDnsServers = parcel.readString();
                this.ipv4StaticGateway = parcel.readString();
                this.userName = parcel.readString();
                this.password = parcel.readString();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirror of the constructor: mask, address, clone flag, clone value, type, DNS,
            // gateway, user name, password.
            dest.writeString(this.ipv4StaticMask);
            dest.writeString(this.ipv4StaticAddr);
            dest.writeInt(this.macColoneEnable);
            dest.writeString(this.macColone);
            dest.writeString(this.type);
            dest.writeString(this.ipv4StaticDnsServers);
            dest.writeString(this.ipv4StaticGateway);
            dest.writeString(this.userName);
            dest.writeString(this.password);
        }

        public static final Creator<WanConfigInfo> CREATOR = new Creator<WanConfigInfo>() {
            @Override
            public WanConfigInfo createFromParcel(Parcel source) {
                return new WanConfigInfo(source);
            }

            @Override
            public WanConfigInfo[] newArray(int size) {
                return new WanConfigInfo[size];
            }
        };
    }

    /**
     * WifiConfig Inner class
     */
    public static class WifiConfigInfos implements Parcelable {
        /**
         * Guest networks sit under WifiConfig with the same three band slots as the main networks.
         */
        @JSONField(name = "Guest")
        public GuestWifiInfo guest;

        /**
         * The only boolean in the tree, so it is parcelled as a single byte rather than an int.
         */
        @JSONField(name = "wifiCompatEnable")
        private boolean wifiCompatEnable;

        @JSONField(name = "DbhoEnable")
        private int dbhoEnable;

        /**
         * The JSON key "WifiConfig5G_2" maps to this field. The underscore form lives only in the
         * annotation.
         */
        @JSONField(name = "WifiConfig5G_2")
        private OneWifiInfo wifiConfig5G2;

        @JSONField(name = "WifiConfig5G")
        private OneWifiInfo wifiConfig5G;

        @JSONField(name = "WifiConfig2G")
        private OneWifiInfo wifiConfig2G;

        public WifiConfigInfos() {
            this(null);
        }

        protected WifiConfigInfos(Parcel parcel) {
            if (parcel != null) {
                // dbhoEnable is read before wifiCompatEnable even though it is declared after it,
                // matching writeToParcel.
                this.dbhoEnable = parcel.readInt();
                // Any non-zero byte reads back as true; writeToParcel only writes 1 or 0.
                this.wifiCompatEnable = parcel.readByte() != 0;
                this.wifiConfig2G = parcel.readParcelable(OneWifiInfo.class.getClassLoader());
                this.wifiConfig5G = parcel.readParcelable(OneWifiInfo.class.getClassLoader());
                this.wifiConfig5G2 = parcel.readParcelable(OneWifiInfo.class.getClassLoader());
                this.guest = parcel.readParcelable(GuestWifiInfo.class.getClassLoader());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.dbhoEnable);
            dest.writeByte((byte) (this.wifiCompatEnable ? 1 : 0));
            // Bands go 2.4G, 5G, 5G_2, then the guest set. A missing band round-trips as null.
            dest.writeParcelable(this.wifiConfig2G, flags);
            dest.writeParcelable(this.wifiConfig5G, flags);
            dest.writeParcelable(this.wifiConfig5G2, flags);
            dest.writeParcelable(this.guest, flags);
        }

        public static final Creator<WifiConfigInfos> CREATOR = new Creator<WifiConfigInfos>() {
            @Override
            public WifiConfigInfos createFromParcel(Parcel source) {
                return new WifiConfigInfos(source);
            }

            @Override
            public WifiConfigInfos[] newArray(int size) {
                return new WifiConfigInfos[size];
            }
        };
    }

    /**
     * inner inner class
     */
    public static class GuestWifiInfo implements Parcelable {
        /**
         * wifi configuration of two point four G.
         */
        @JSONField(name = "WifiConfig2G")
        public OneWifiInfo wifiConfig2G;

        /**
         * Same three slots as the main Wi-Fi config, without the compat and dbho flags.
         */
        @JSONField(name = "WifiConfig5G_2")
        private OneWifiInfo wifiConfig5G2;

        @JSONField(name = "WifiConfig5G")
        private OneWifiInfo wifiConfig5G;

        public GuestWifiInfo() {
            this(null);
        }

        protected GuestWifiInfo(Parcel parcel) {
            if (parcel != null) {
                // Reads 2.4G, 5G, then 5G_2, while the fields are declared 2.4G, 5G_2, 5G. The
                // parcel sequence is what must match writeToParcel.
                this.wifiConfig2G = parcel.readParcelable(OneWifiInfo.class.getClassLoader());
                this.wifiConfig5G = parcel.readParcelable(OneWifiInfo.class.getClassLoader());
                this.wifiConfig5G2 = parcel.readParcelable(OneWifiInfo.class.getClassLoader());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.wifiConfig2G, flags);
            dest.writeParcelable(this.wifiConfig5G, flags);
            dest.writeParcelable(this.wifiConfig5G2, flags);
        }

        public static final Creator<GuestWifiInfo> CREATOR = new Creator<GuestWifiInfo>() {
            @Override
            public GuestWifiInfo createFromParcel(Parcel source) {
                return new GuestWifiInfo(source);
            }

            @Override
            public GuestWifiInfo[] newArray(int size) {
                return new GuestWifiInfo[size];
            }
        };
    }

    /**
     * inner inner class
     */
    public static class OneWifiInfo implements Parcelable {
        /**
         * One network's settings. The same class serves every band in both main and guest sets.
         */
        @JSONField(name = "WifiSsid")
        public String wifiSsid;

        @JSONField(name = "WifiEnable")
        private int wifiEnable;

        @JSONField(name = "WpaPreSharedKey")
        private String wpaPreSharedKey;

        @JSONField(name = "EncMode")
        private String encMode;

        @JSONField(name = "BeaconType")
        private String beaconType;

        @JSONField(name = "SameWithUser")
        private int sameWithUser;

        @JSONField(name = "SyncWifi")
        private int syncWifi;

        @JSONField(name = "PowerMode")
        private int powerMode;

        public OneWifiInfo() {
            this(null);
        }

        /**
         * The read sequence is SSID, enable, key, power mode, beacon type, sameWithUser, syncWifi,
         * encMode. powerMode sits fourth here and in writeToParcel, unlike its declaration
         * position.
         */
        protected OneWifiInfo(Parcel parcel) {
            if (parcel != null) {
                this.wifiSsid = parcel.readString();
                this.wifiEnable = parcel.readInt();
                this.wpaPreSharedKey = parcel.readString();
                this.powerMode = parcel.readInt();
                this.beaconType = parcel.readString();
                this.sameWithUser = parcel.readInt();
                this.syncWifi = parcel.readInt();
                this.encMode = parcel.readString();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must mirror the constructor field by field. Adding a field means adding it at the
            // same position in both methods.
            dest.writeString(this.wifiSsid);
            dest.writeInt(this.wifiEnable);
            dest.writeString(this.wpaPreSharedKey);
            dest.writeInt(this.powerMode);
            dest.writeString(this.beaconType);
            dest.writeInt(this.sameWithUser);
            dest.writeInt(this.syncWifi);
            dest.writeString(this.encMode);
        }

        public static final Creator<OneWifiInfo> CREATOR = new Creator<OneWifiInfo>() {
            @Override
            public OneWifiInfo createFromParcel(Parcel source) {
                return new OneWifiInfo(source);
            }

            @Override
            public OneWifiInfo[] newArray(int size) {
                return new OneWifiInfo[size];
            }
        };
    }
}
