/*
 * Builds and queries a local database that maps the first eight characters of a MAC address to a
 * manufacturer name and icon, and keeps per-device nicknames in shared preferences.
 * loadMacLogoData compares the version saved in preferences with the current app version name, and
 * only when they differ it parses the bundled LogosList.xml on a pool thread. dealData then
 * inserts all manufacturer rows before all MAC-prefix rows, sends a local finish broadcast and
 * saves the version, so later launches skip the import. getParserLogoNameByMac resolves a prefix
 * row and then its manufacturer row, and getMacLogoData picks the display name from nickname, host
 * name or MAC. The DataBaseParser is created lazily under the class lock by whichever of the
 * import or a lookup runs first, and both share it.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.FileLogger;
import cafebabe.ThreadPoolUtils2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;
import com.huawei.hilinkcomp.common.lib.db.DataBaseParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.InputSource;

/**
 * Mac地址厂商图标及名称工具类
 *
 */
public class MacLogoUtils {
    /**
     * Lookup key length: the first eight characters, e.g. "AB:CD:EF" from "AB:CD:EF:12:34:56",
     * lowercased to "ab:cd:ef" so it compares with the Oui values, which are also lowercased on
     * import.
     */
    private static final int MAC_LENGTH = 8;
    private static final String TAG = "MacLogoUtils";
    /**
     * Preference key holding the app version whose asset data was last imported; the "" default
     * differs from any non-empty version name, so a fresh install imports.
     */
    private static final String VERSION_DATA_KEY = "versionData";
    /**
     * Appended to the SHA-256 key for encrypted nicknames; the bare hash key is the older entry,
     * which getSavedNickname falls back to and removeNickname also deletes.
     */
    private static final String NICKNAME_KEY_SUFFIX = "_V1";

    /**
     * Shared by the import thread and the lookups; whichever caller creates it must pass a usable
     * Context, since later callers reuse that instance.
     */
    private static DataBaseParser dataBaseParser;

    /**
     * Assigned in loadMacLogoData before the import is scheduled; dealData sends the finish
     * broadcast through it, so dealData depends on loadMacLogoData having run first.
     */
    private static LocalBroadcastManager localBroadCast;

    private MacLogoUtils() {
    }

    /**
     * A null Context is ignored. The version is saved only at the end of dealData, so an import
     * that fails before then runs again on the next call.
     */
    public static void loadMacLogoData(final Context context) {
        if (context == null) {
            return;
        }
        String oldVersion = SharedPreferencesUtil.getStringSharedPre(context, VERSION_DATA_KEY, "");
        final String appVersion = CommonLibUtils.getAppVersionName(context);
        localBroadCast = LocalBroadcastManager.getInstance(context);
        if (!oldVersion.equals(appVersion)) {
            // Sets the "app-update-status" preference to "FALSE" before the import is scheduled;
            // no method in this class changes it afterwards.
            SharedPreferencesUtil.setStringSharedPre(context, "app-update-status", "FALSE");
            parseMessage(context, appVersion);
        }
    }

    /**
     * Parsing runs on a ThreadPoolUtils2 thread, so loadMacLogoData returns at once and callers
     * learn of completion only through the "man_load_maclog_finish" broadcast.
     */
    private static void parseMessage(final Context context, final String version) {
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    AssetManager assets = context.getResources().getAssets();
                    inputStream = assets.open("LogosList.xml");
                    InputSource inputSource = new InputSource(inputStream);
                    inputSource.setEncoding("UTF-8");
                    // dealData expects the resulting map to hold "Manufacturers" and "MACs", each
                    // wrapping a list under "Manufacture" or "MAC".
                    Map<String, Object> list = XmlParser.nodeToMap(XmlParser.parseDocument(inputSource));
                    dealData(context, list, version);
                } catch (IOException e) {
                    // An IOException skips dealData, so the version stays unsaved and the import
                    // is tried again on the next loadMacLogoData call.
                    FileLogger.logError("MacLogoUtils", "loadMacLogoData Error");
                } finally {
                    // In finally so the asset stream is released whether parsing succeeds or
                    // throws.
                    closeStream(inputStream);
                }
            }
        });
    }

    /**
     * 关闭流
     *
     * @param inputStream 流
     */
    private static void closeStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("IOException"));
            }
        }
    }

    /**
     * The last parameter is the version passed from loadMacLogoData; it is stored in preferences
     * only after both insert loops have finished.
     */
    private static void dealData(Context context, Map<?, ?> list, String oldVersion) {
        // Null check and creation are done under the class lock, the same lock
        // getParserLogoNameByMac uses, so concurrent callers end up with one parser.
        synchronized (MacLogoUtils.class) {
            if (dataBaseParser == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("Create DataBaseParser"));
                dataBaseParser = new DataBaseParser(context);
            }
        }

        // Assumes the XML shape: each Manufacture element is cast to Map without a check, unlike
        // the MAC loop below, and each yields one LogoDataModel with Id, Name and Img.
        Map<?, ?> manufaturers = (Map<?, ?>) list.get("Manufacturers");
        List<?> manufaturerList = (List<?>) manufaturers.get("Manufacture");
        for (Object aManufaturerList : manufaturerList) {
            Map<?, ?> map = (Map<?, ?>) aManufaturerList;
            LogoDataModel logoData = new LogoDataModel();
            logoData.setId((String) map.get("Id"));
            logoData.setName((String) map.get("Name"));
            logoData.setImg((String) map.get("Img"));
            try {
                // Each insert is tried on its own: an IllegalArgumentException or
                // SQLiteConstraintException is logged and that row is skipped, so one bad entry
                // does not stop the import.
                dataBaseParser.insert(logoData);
            } catch (IllegalArgumentException error) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dataBaseParser logo insert exception"));
            } catch (SQLiteConstraintException sqLiteConstraintException) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dataBaseParser logo insert SQLiteConstraintException"));
            }
        }

        Map macs = (Map) list.get("MACs");
        List macList = (List) macs.get("MAC");
        for (Object data : macList) {
            // Elements that are not maps are skipped without logging.
            if (data instanceof Map) {
                Map map = (Map) data;
                MacDataModel macData = new MacDataModel();
                String oui = (String) map.get("Oui");
                if (oui != null) {
                    // Locale.ENGLISH keeps lowercasing free of locale-specific rules such as the
                    // Turkish dotless i, so stored keys match the lookup key; a null Oui is
                    // inserted unset.
                    macData.setOui(oui.toLowerCase(Locale.ENGLISH));
                }
                macData.setManufactureId((String) map.get("ManufactureId"));
                try {
                    dataBaseParser.insert(macData);
                } catch (IllegalArgumentException error) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dataBaseParser mac insert exception"));
                } catch (SQLiteConstraintException sqLiteConstraintException) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("dataBaseParser mac insert SQLiteConstraintException"));
                }
            }
        }
        // Sent from the pool thread only after every row has been attempted.
        Intent finishIntent = new Intent();
        finishIntent.setAction("man_load_maclog_finish");
        localBroadCast.sendBroadcast(finishIntent);
        // Saved last, so if anything above throws, the whole import repeats on the next launch.
        SharedPreferencesUtil.setStringSharedPre(context, VERSION_DATA_KEY, oldVersion);
    }

    /**
     * 获得图标和名称
     *
     * @param context 上下文
     * @param info 设备数据
     * @return 图标和名称
     */
    public static MacLogoData getMacLogoData(Context context, DeviceDataModel info) {
        // A null info yields a MacLogoData with empty name and icon.
        if (info == null) {
            return new MacLogoData();
        }
        String mac = info.getMac();
        String hostName = info.getHostName();
        String vendorClassId = info.getVendorClassId();
        boolean isTypeOptionNew = info.isTypeOptionNew();
        boolean isMbb = info.isMbb();
        // The lookup supplies the icon; every path below replaces its manufacturer name with the
        // nickname, the host name or the MAC itself, which may be null.
        MacLogoData macLogoData = getParserLogoNameByMac(context, mac);
        String nickname = getSavedNickname(context, mac);
        // A saved nickname wins only for MBB devices; for other devices it is ignored.
        if (!TextUtils.isEmpty(nickname) && isMbb) {
            macLogoData.setName(nickname);
            return macLogoData;
        }
        //如果有主机名字,那么设置主机名字
        if (!TextUtils.isEmpty(hostName)) {
            //如果TypeOption新老版本,先显示主机名字空格终端名称
            if (isTypeOptionNew && !TextUtils.isEmpty(vendorClassId)) {
                // E.g. host "phone" and vendor class "ModelX" give "phone ModelX"; with the old
                // TypeOption or an empty vendor class the name is just "phone".
                String deviceName = hostName + " " + vendorClassId;
                macLogoData.setName(deviceName);
            } else {
                macLogoData.setName(hostName);
            }
        } else {
            // 显示mac地址
            macLogoData.setName(mac);
        }
        return macLogoData;
    }

    /**
     * 通过Mac地址得到图标和厂商名称
     *
     * @param context 上下文
     * @param mac Mac地址
     * @return 图标和名称
     */
    public static MacLogoData getParserLogoNameByMac(Context context, String mac) {
        // Callers get this empty object for a null or short MAC, an unknown prefix, or a prefix
        // whose manufacturer row is missing.
        MacLogoData macLogoData = new MacLogoData();
        if (mac == null || mac.length() < MAC_LENGTH) {
            return macLogoData;
        }
        // Same guarded lazy creation as in dealData, so a lookup may run before or during an
        // import.
        synchronized (MacLogoUtils.class) {
            if (dataBaseParser == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("Create DataBaseParser"));
                dataBaseParser = new DataBaseParser(context);
            }
        }
        // E.g. "AB:CD:EF:12:34:56" gives the key "ab:cd:ef".
        String macTemp = mac.substring(0, MAC_LENGTH).toLowerCase(Locale.ENGLISH);

        DataBaseEntityModel macmodel = dataBaseParser.findById(macTemp, MacDataModel.class);
        MacDataModel macData = null;
        // findById returns the base type; the instanceof check turns null or any other type into
        // not found.
        if (macmodel instanceof MacDataModel) {
            macData = (MacDataModel) macmodel;
        }
        if (macData != null) {
            String manufacturId = macData.getManufactureId();
            // Second lookup: the prefix row's ManufactureId is the key of the LogoDataModel row
            // holding name and icon.
            DataBaseEntityModel manumodel = dataBaseParser.findById(manufacturId, LogoDataModel.class);
            LogoDataModel manuData = null;
            if (manumodel instanceof LogoDataModel) {
                manuData = (LogoDataModel) manumodel;
            }
            if (manuData != null) {
                macLogoData.setName(manuData.getName());
                macLogoData.setImg(manuData.getImg());
            }
        }
        return macLogoData;
    }

    /**
     * 保存设备昵称.
     * 以Mac地址的sha256值加后缀作为key,昵称加密后保存在SharePreference中.
     *
     * @param context 上下文
     * @param deviceMac 设备Mac地址
     * @param deviceName 设备昵称
     */
    public static void saveDeviceNickname(Context context, String deviceMac, String deviceName) {
        // An empty MAC, or an empty hash, stores nothing.
        if (TextUtils.isEmpty(deviceMac)) {
            return;
        }
        // The key is the hash of the MAC exactly as passed, so the same device written with
        // different case or separators gets a different key.
        String hashCode = CommonLibUtils.sha256(deviceMac);
        if (TextUtils.isEmpty(hashCode)) {
            return;
        }
        String encryname = CommonLibUtils.encryptCbcMode(deviceName);
        // Written under the "_V1" key only; any entry under the bare hash stays and is still read
        // as a fallback.
        SharedPreferencesUtil.setStringSharedPre(context, hashCode + NICKNAME_KEY_SUFFIX, encryname);
    }

    /**
     * 获取保存的设备昵称,新版本key取不到时读取旧版本key的值
     *
     * @param context 上下文
     * @param deviceMac 设备Mac地址
     * @return 设备昵称
     */
    public static String getSavedNickname(Context context, String deviceMac) {
        // Returns "" rather than null for an empty MAC or hash.
        if (TextUtils.isEmpty(deviceMac)) {
            return "";
        }
        String hashCode = CommonLibUtils.sha256(deviceMac);
        if (TextUtils.isEmpty(hashCode)) {
            return "";
        }
        String encryname = SharedPreferencesUtil.getStringSharedPre(context, hashCode + NICKNAME_KEY_SUFFIX, "");
        String name = CommonLibUtils.decryptCbcMode(encryname);
        // When the "_V1" entry is missing or decrypts to empty, the bare-hash value is returned as
        // stored, without decryption; "" if neither exists.
        if (TextUtils.isEmpty(name)) {
            String srcName = SharedPreferencesUtil.getStringSharedPre(context, hashCode, "");
            return srcName;
        } else {
            return name;
        }
    }

    /**
     * 删除nickname
     *
     * @param context 上下文
     * @param deviceMac 设备Mac地址
     */
    public static void removeNickname(Context context, String deviceMac) {
        // Uses the same hash keys as saveDeviceNickname, so the MAC must be passed in the same
        // form for the entries to be found.
        if (TextUtils.isEmpty(deviceMac)) {
            return;
        }
        String hashCode = CommonLibUtils.sha256(deviceMac);
        if (TextUtils.isEmpty(hashCode)) {
            return;
        }
        //删除旧版本存储的key-value
        SharedPreferencesUtil.removeStringSharePre(context, hashCode);
        //删除新版本存储的key-value
        SharedPreferencesUtil.removeStringSharePre(context, hashCode + NICKNAME_KEY_SUFFIX);
    }

    /**
     * MacLogoData
     *
     */
    public static class MacLogoData {
        /**
         * 名称
         */
        private String name = "";
        /**
         * 图标
         */
        private String img = "";

        public String getName() {
            return name;
        }

        /**
         * Accepts null; getMacLogoData passes the raw MAC here, which can be null.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * 设备数据bean
     */
    public static class DeviceDataModel {
        /**
         * 设备mac地址
         */
        private String mac;
        /**
         * 主机名
         */
        private String hostName;
        /**
         * 设备名
         */
        private String vendorClassId;
        /**
         * 是否是新的TypeOption
         */
        private boolean isTypeOptionNew;

        /**
         * 是否是MBB设备
         */
        private boolean isMbb;

        /**
         * DeviceDataModel
         *
         * @param mac             设备mac地址
         * @param hostName        主机名字
         * @param vendorClassId   设备型号名(新的TypeOption)
         * @param isTypeOptionNew 是否采用的新的TypeOption
         * @param isMbb           是否是MBB设备
         */
        public DeviceDataModel(String mac, String hostName, String vendorClassId, boolean isTypeOptionNew, boolean isMbb) {
            this.mac = mac;
            this.hostName = hostName;
            this.vendorClassId = vendorClassId;
            this.isTypeOptionNew = isTypeOptionNew;
            this.isMbb = isMbb;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getVendorClassId() {
            return vendorClassId;
        }

        public void setVendorClassId(String vendorClassId) {
            this.vendorClassId = vendorClassId;
        }

        public boolean isTypeOptionNew() {
            return isTypeOptionNew;
        }

        public void setTypeOptionNew(boolean typeOptionNew) {
            isTypeOptionNew = typeOptionNew;
        }

        public boolean isMbb() {
            return isMbb;
        }

        public void setMbb(boolean mbb) {
            isMbb = mbb;
        }
    }
}
