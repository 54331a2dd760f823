/*
 * Stores a catalog of device descriptions in two SQLite tables, DeviceList and DeviceListOther,
 * and turns the rows back into MainHelpEntity objects. insert and insertOtherList flatten each
 * entity into ContentValues, encrypting the serial number and MAC and writing product id lists and
 * Bluetooth info as JSON text. They pass the rows to DatabaseAccess.deleteAndInsert and then drop
 * every in-memory cache. Reads either run SQL directly and convert each row map back into an
 * entity, or use caches built lazily under one shared LOCK: a device-id-keyed entity map, several
 * device-id-to-icon maps and the list of sensitive device ids. Lookups by device id, type id,
 * manufacturer id or product id scan a copy of the cached entity list.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every cache and constant here is static, so the instance methods below act the same on any
 * instance and share their caches with the static methods.
 */
public class DeviceListManager
{
    /**
     * 公共字段：主键
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 公共字段：设备ID唯一
     */
    public static final String COLUMN_DEVICE_ID = "deviceId";

    /**
     * 公共字段：设备名称
     */
    public static final String COLUMN_DEVICE_NAME = "deviceName";

    /**
     * 公共字段：设备英文名称
     */
    public final static String COLUMN_DEVICE_NAME_ENGLISH = "deviceNameEn";

    /**
     * 公共字段：设备传播名称
     */
    public final static String COLUMN_DEVICE_NAME_SPREADING = "deviceNameSpreading";

    /**
     * 公共字段：设备传播英文名称
     */
    public final static String COLUMN_DEVICE_NAME_SPREADING_ENGLISH = "deviceNameSpreadingEn";

    /**
     * 公共字段：设备型号
     */
    public static final String COLUMN_DEVICE_MODEL = "deviceModel";

    /**
     * 公共字段：设备类型ID
     */
    public static final String COLUMN_DEVICE_TYPE_ID = "deviceTypeId";

    /**
     * 公共字段：设备类型名称
     */
    public static final String COLUMN_DEVICE_TYPE_NAME = "deviceTypeName";

    /**
     * 公共字段：设备类型英文名称
     */
    public final static String COLUMN_DEVICE_TYPE_NAME_ENGLISH = "deviceTypeNameEN";

    /**
     * 公共字段：设备厂商ID
     */
    public static final String COLUMN_MANUFACTURER_ID = "manufacturerId";

    /**
     * 公共字段：设备厂商名称
     */
    public static final String COLUMN_MANUFACTURER_NAME = "manufacturerName";

    /**
     * 公共字段：设备厂商英文名称
     */
    public final static String COLUMN_MANUFACTURER_NAME_ENGLISH = "manufacturerNameEn";

    /**
     * 公共字段：路由器评分
     */
    public final static String COLUMN_ROUTER_SCORE = "routerScore";

    /**
     * 公共字段：设备厂商全名
     */
    public static final String COLUMN_MANUFACTURER_FULL_NAME = "manufacturerFullName";

    /**
     * 公共字段：设备厂商英文全名
     */
    public final static String COLUMN_MANUFACTURER_FULL_NAME_ENGLISH = "manufacturerFullNameEn";

    /**
     * 公共字段：设备图标
     */
    public static final String COLUMN_ICON = "icon";

    /**
     *  公共字段：设备图标
     */
    public static final String COLUMN_ICON_NEW = "iconNew";

    /**
     * 公共字段：描述
     */
    public static final String COLUMN_HELP_DESCRIPTION = "helpDesc";

    /**
     * 公共字段：描述
     */
    public static final String COLUMN_DESCRIPTION = "desc";

    /**
     * 公共字段：设备版本号
     */
    public final static String COLUMN_DEVICE_VERSION_CODE = "deviceVersionCode";

    /**
     * 公共字段：设备序列号
     */
    public static final String COLUMN_DEVICE_SN = "deviceSn";

    /**
     * 公共字段：设备所在位置
     */
    public final static String COLUMN_DEVICE_LOCATION_NAME = "deviceLocationName";

    /**
     * 公共字段：MAC地址
     */
    public static final String COLUMN_MAC = "mac";

    /**
     * 公共字段：状态
     */
    public static final String COLUMN_STATUS = "status";

    /**
     * 公共字段：RSSI场强等级
     */
    public final static String COLUMN_RSSI = "rssi";

    /**
     * 公共字段：设备icon1
     */
    public final static String COLUMN_DEVICE_ICON = "deviceIcon";

    /**
     * 公共字段：设备icon2
     */
    public final static String COLUMN_DEVICE_ICON_1 = "deviceIcon1";

    /**
     * 公共字段：profile
     */
    public static final String COLUMN_PROFILE = "profile";

    /**
     * 公共字段：prodIdList
     */
    public final static String COLUMN_PROD_ID_LIST = "prodIdList";

    /**
     * 公共字段：在线icon
     */
    public static final String COLUMN_ONLINE_ICON = "onlineIcon";

    /**
     * 公共字段：离线ICON
     */
    public static final String COLUMN_OFFLINE_ICON = "offlineIcon";

    /**
     * 公共字段：在线关闭时 ICON
     */
    public final static String COLUMN_ONLINE_OFF_ICON = "onlineOffIcon";

    /**
     * 公共字段：产品类别
     */
    public final static String COLUMN_CATEGORY = "category";

    /**
     * 公共字段：蓝牙设备信息
     */
    public final static String COLUMN_BT_DEV_INFO = "btDevInfo";

    /**
     * 公共字段：主设备
     */
    public static final String COLUMN_MASTER_DEVICE = "masterDevice";

    /**
     * 公共字段：从设备
     */
    public final static String COLUMN_SLAVE_DEVICE = "slaveDevice";

    /**
     * 公共字段：是否支持一机多版本
     */
    public final static String COLUMN_SUPPORT_MULTIPLE_VERSION = "supportMultipleVersion";

    /**
     * 公共字段：是否支持soft ap 配网
     */
    public final static String COLUMN_IS_SUPPORT_SOFT_AP = "isSupportSoftAP";

    /**
     * 公共字段：soft ap 配网名称
     */
    public static final String COLUMN_DEVICE_SSID = "deviceSsid";

    /**
     * 公共字段：服务平台
     */
    public final static String COLUMN_PLATFORM = "platform";

    /**
     * 公共字段：设备PIN
     */
    public final static String COLUMN_DEVICE_PIN = "devicePin";

    /**
     * 公共字段：端到端控制
     */
    public static final String COLUMN_E2E_CONTROL = "e2eCtrl";

    /**
     * 公共字段：多语言字段
     */
    public final static String COLUMN_LANGUAGE = "language";

    /**
     * 公共字段：关联知识ID
     */
    public final static String COLUMN_KNOWLEDGE_ID = "knowledgeId";

    /**
     * 公共字段：关联科普页面语言
     */
    public final static String COLUMN_MANUAL_LANGUAGE = "manualLanguage";

    /**
     * 公共字段：是否支持一次发现多设备
     */
    public final static String COLUMN_DISC_MULTI_DEVICE = "discMultiDevice";

    /**
     * 公共字段：是否横屏
     */
    public final static String COLUMN_HORIZONTAL = "horizontal";

    /**
     * 公共字段：接入方式
     */
    public static final String COLUMN_ACCESS_MODE = "accessMode";

    /**
     * 公共字段：WiFi BGN开关
     */
    public static final String COLUMN_WIFI_BGN_SWITCH = "WifiBgnSwitch";

    /**
     * 公共字段：接入域
     */
    public static final String COLUMN_ACCESS_DOMAIN = "accessDomain";

    /**
     * 公共字段：深色模式
     */
    public static final String COLUMN_DARK_MODE = "darkMode";

    /**
     * 公共字段：WiFi能力
     */
    public static final String COLUMN_WIFI_CAPACITY = "wifiCapacity";

    /**
     * 公共字段：子类别
     */
    public final static String COLUMN_SUBCATEGORY = "subcategory";

    /**
     * 公共字段：网络配置类型
     */
    public final static String COLUMN_NET_CONFIG_TYPE = "netConfigType";

    /**
     * 敏感设备查询字段
     */
    private final static String[] SENSITIVE_QUERY_DATAS = new String[]{
            COLUMN_DEVICE_ID, COLUMN_E2E_CONTROL
    };

    /**
     * 建表语句StringBuilder初始容量
     */
    private static final int STRING_CAPACITY = 54;

    /**
     * 设备列表缓存
     */
    private static volatile ConcurrentHashMap<String, MainHelpEntity> sDeviceListTablesMap = null;

    /**
     * Device ids that isRouter checks for getDeviceIdIconNewMap. For these ids a non-empty
     * onlineIcon takes precedence over icon and iconNew.
     */
    private static final List<String> ROUTER_DEVICE_LIST = Arrays.asList(
            "000g", "000F", "0015", "0013", "002R");

    /**
     * Maps from device id to one icon column. Each is built under LOCK on first use and set back
     * to null by clearCache after every insert. This one follows the precedence rules of
     * getDeviceIdIconNewMap; the others copy a single column through getDeviceIdMap.
     */
    private static Map<String, String> sDeviceTypeIdIconMap = null;

    /**
     * Device id to onlineIcon. Unlike the other icon maps, it is rebuilt when it is found empty,
     * not only when it is null.
     */
    private static Map<String, String> sDeviceTypeIdOnlineIconMap = null;

    /**
     * Device id to onlineOffIcon, built by getOnlineOffDeviceIdIconMap.
     */
    private static Map<String, String> sDeviceTypeIdOnlineOffIconMap = null;

    /**
     * Device id to offlineIcon, built by getOfflineDeviceIdIconMap.
     */
    private static Map<String, String> sDeviceTypeIdOffLineIconMap = null;

    /**
     * Device id to deviceIcon, built by getDeviceIconMap.
     */
    private static Map<String, String> sDeviceTypeIdDeviceIconMap = null;

    /**
     * The one monitor that guards every static cache. Java monitors are reentrant, so
     * isSensitiveDevice and getSensitiveDevices can call qureySensitiveDeviceList while they
     * already hold it.
     */
    private static final Object LOCK = new Object();

    /**
     * Column for the IFTTT support flag. initNewValues writes it, and partThree reads it back only
     * when the value is a Long.
     */
    public final static String COLUMN_SUPPORT_DEVICE_IFTTT = "supportDeviceIfttt";

    /**
     * 公共字段：不显示在设备列表中
     */
    public static final String COLUMN_NOT_SHOW = "notShow";

    /**
     * 公共字段：UI类型
     */
    public final static String COLUMN_UITYPE = "uiType";

    /**
     * 公共字段：是否为中心设备
     */
    public final static String COLUMN_HOME_CENTER = "homeCenter";

    /**
     * 数据库表名字信息
     */
    public static final String DATABASE_TABLE = "DeviceList";

    /**
     * A second table with the same columns as DeviceList. insertOtherList fills it and
     * deleteOtherList empties it; no read method in this class queries it.
     */
    public static final String DATABASE_TABLE_OTHER = "DeviceListOther";

    /**
     * NOT_SHOW category值
     */
    private static final String CATEGORY_NOT_SHOW = "NOT_SHOW";

    /**
     * db表创建语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_CAPACITY).append( "create table "
        + " IF NOT EXISTS " + DATABASE_TABLE + "(")
        .append( COLUMN_ID + " integer primary key autoincrement," )
        .append(COLUMN_DEVICE_ID + " NVARCHAR(40) not null,")
        .append(COLUMN_DEVICE_NAME + " NVARCHAR(40) not null,")
        .append(COLUMN_DEVICE_NAME_ENGLISH + " text,")
        .append(COLUMN_DEVICE_NAME_SPREADING + " text,")
        .append(COLUMN_DEVICE_NAME_SPREADING_ENGLISH + " text,")
        .append(COLUMN_DEVICE_MODEL + " NVARCHAR(32),")
        .append(COLUMN_DEVICE_TYPE_ID + " NVARCHAR(4),")
        .append(COLUMN_DEVICE_TYPE_NAME + " text,")
        .append(COLUMN_DEVICE_TYPE_NAME_ENGLISH + " text,")
        .append(COLUMN_MANUFACTURER_ID + " NVARCHAR(4),")
        .append(COLUMN_MANUFACTURER_NAME + " text,")
        .append(COLUMN_MANUFACTURER_NAME_ENGLISH + " text,")
        .append(COLUMN_ROUTER_SCORE + " integer,")
        .append(COLUMN_MANUFACTURER_FULL_NAME + " text,")
        .append(COLUMN_MANUFACTURER_FULL_NAME_ENGLISH + " text,")
        .append(COLUMN_ICON + " NVARCHAR(32),")
        .append(COLUMN_ICON_NEW + " NVARCHAR(32),")
        .append(COLUMN_HELP_DESCRIPTION + " NVARCHAR(64),")
        .append(COLUMN_DESCRIPTION + " NVARCHAR(64),")
        .append(COLUMN_DEVICE_VERSION_CODE + " text,")
        .append(COLUMN_DEVICE_SN + " text,")
        .append(COLUMN_DEVICE_LOCATION_NAME + " text,")
        .append(COLUMN_MAC + " text,")
        .append(COLUMN_STATUS + " integer,")
        .append(COLUMN_RSSI + " integer,")
        .append(COLUMN_DEVICE_ICON + " NVARCHAR(32),")
        .append(COLUMN_DEVICE_ICON_1 + " NVARCHAR(32),")
        .append(COLUMN_PROFILE + " NVARCHAR(64),")
        .append(COLUMN_PROD_ID_LIST + " NVARCHAR(128),")
        .append(COLUMN_ONLINE_ICON + " NVARCHAR(32),")
        .append(COLUMN_OFFLINE_ICON + " NVARCHAR(32),")
        .append(COLUMN_ONLINE_OFF_ICON + " NVARCHAR(32),")
        .append(COLUMN_CATEGORY + " NVARCHAR(128),")
        .append(COLUMN_BT_DEV_INFO + " NVARCHAR(128),")
        .append(COLUMN_MASTER_DEVICE + " NVARCHAR(40),")
        .append(COLUMN_SLAVE_DEVICE + " NVARCHAR(40),")
        .append(COLUMN_SUPPORT_MULTIPLE_VERSION + " integer,")
        .append(COLUMN_IS_SUPPORT_SOFT_AP + " integer,")
        .append(COLUMN_DEVICE_SSID + " NVARCHAR(32),")
        .append(COLUMN_PLATFORM + " NVARCHAR(32),")
        .append(COLUMN_DEVICE_PIN + " integer,")
        .append(COLUMN_E2E_CONTROL + " integer,")
        .append(COLUMN_LANGUAGE + " text,")
        .append(COLUMN_KNOWLEDGE_ID + " NVARCHAR(32),")
        .append(COLUMN_MANUAL_LANGUAGE + " text,")
        .append(COLUMN_DISC_MULTI_DEVICE + " integer,")
        .append(COLUMN_HORIZONTAL + " integer,")
        .append(COLUMN_ACCESS_MODE + " text,")
        .append(COLUMN_WIFI_BGN_SWITCH + " integer default -1,")
        .append(COLUMN_ACCESS_DOMAIN + " text,")
        .append(COLUMN_DARK_MODE + " text,")
        .append(COLUMN_WIFI_CAPACITY + " text,")
        .append(COLUMN_SUBCATEGORY + " text,")
        .append(COLUMN_NET_CONFIG_TYPE + " text,")
        .append(COLUMN_NOT_SHOW + " integer,")
        .append(COLUMN_UITYPE + " NVARCHAR(32),")
        .append(COLUMN_SUPPORT_DEVICE_IFTTT + " integer,")
        .append( COLUMN_HOME_CENTER + " integer")
        .append( ")")
        .toString();

    /**
     * 其他表创建语句
     */
    public static final String CREATE_OTHER_DEVICE_LIST_TABLE = new StringBuilder(STRING_CAPACITY).append( "create table "
            + " IF NOT EXISTS " + DATABASE_TABLE_OTHER + "(")
            .append( COLUMN_ID + " integer primary key autoincrement," )
            .append(COLUMN_DEVICE_ID + " NVARCHAR(40) not null,")
            .append(COLUMN_DEVICE_NAME + " NVARCHAR(40) not null,")
            .append(COLUMN_DEVICE_NAME_ENGLISH + " text,")
            .append(COLUMN_DEVICE_NAME_SPREADING + " text,")
            .append(COLUMN_DEVICE_NAME_SPREADING_ENGLISH + " text,")
            .append(COLUMN_DEVICE_MODEL + " NVARCHAR(32),")
            .append(COLUMN_DEVICE_TYPE_ID + " NVARCHAR(4),")
            .append(COLUMN_DEVICE_TYPE_NAME + " text,")
            .append(COLUMN_DEVICE_TYPE_NAME_ENGLISH + " text,")
            .append(COLUMN_MANUFACTURER_ID + " NVARCHAR(4),")
            .append(COLUMN_MANUFACTURER_NAME + " text,")
            .append(COLUMN_MANUFACTURER_NAME_ENGLISH + " text,")
            .append(COLUMN_ROUTER_SCORE + " integer,")
            .append(COLUMN_MANUFACTURER_FULL_NAME + " text,")
            .append(COLUMN_MANUFACTURER_FULL_NAME_ENGLISH + " text,")
            .append(COLUMN_ICON + " NVARCHAR(32),")
            .append(COLUMN_ICON_NEW + " NVARCHAR(32),")
            .append(COLUMN_HELP_DESCRIPTION + " NVARCHAR(64),")
            .append(COLUMN_DESCRIPTION + " NVARCHAR(64),")
            .append(COLUMN_DEVICE_VERSION_CODE + " text,")
            .append(COLUMN_DEVICE_SN + " text,")
            .append(COLUMN_DEVICE_LOCATION_NAME + " text,")
            .append(COLUMN_MAC + " text,")
            .append(COLUMN_STATUS + " integer,")
            .append(COLUMN_RSSI + " integer,")
            .append(COLUMN_DEVICE_ICON + " NVARCHAR(32),")
            .append(COLUMN_DEVICE_ICON_1 + " NVARCHAR(32),")
            .append(COLUMN_PROFILE + " NVARCHAR(64),")
            .append(COLUMN_PROD_ID_LIST + " NVARCHAR(128),")
            .append(COLUMN_ONLINE_ICON + " NVARCHAR(32),")
            .append(COLUMN_OFFLINE_ICON + " NVARCHAR(32),")
            .append(COLUMN_ONLINE_OFF_ICON + " NVARCHAR(32),")
            .append(COLUMN_CATEGORY + " NVARCHAR(128),")
            .append(COLUMN_BT_DEV_INFO + " NVARCHAR(128),")
            .append(COLUMN_MASTER_DEVICE + " NVARCHAR(40),")
            .append(COLUMN_SLAVE_DEVICE + " NVARCHAR(40),")
            .append(COLUMN_SUPPORT_MULTIPLE_VERSION + " integer,")
            .append(COLUMN_IS_SUPPORT_SOFT_AP + " integer,")
            .append(COLUMN_DEVICE_SSID + " NVARCHAR(32),")
            .append(COLUMN_PLATFORM + " NVARCHAR(32),")
            .append(COLUMN_DEVICE_PIN + " integer,")
            .append(COLUMN_E2E_CONTROL + " integer,")
            .append(COLUMN_LANGUAGE + " text,")
            .append(COLUMN_KNOWLEDGE_ID + " NVARCHAR(32),")
            .append(COLUMN_MANUAL_LANGUAGE + " text,")
            .append(COLUMN_DISC_MULTI_DEVICE + " integer,")
            .append(COLUMN_HORIZONTAL + " integer,")
            .append(COLUMN_ACCESS_MODE + " text,")
            .append(COLUMN_WIFI_BGN_SWITCH + " integer default -1,")
            .append(COLUMN_ACCESS_DOMAIN + " text,")
            .append(COLUMN_DARK_MODE + " text,")
            .append(COLUMN_WIFI_CAPACITY + " text, ")
            .append(COLUMN_SUBCATEGORY + " text,")
            .append(COLUMN_NET_CONFIG_TYPE + " text,")
            .append(COLUMN_NOT_SHOW + " integer,")
            .append(COLUMN_UITYPE + " NVARCHAR(32),")
            .append(COLUMN_SUPPORT_DEVICE_IFTTT + " integer,")
            .append( COLUMN_HOME_CENTER + " integer")
            .append( ")")
            .toString();

    /**
     * Log tag, equal to the simple class name.
     */
    private static final String TAG = DeviceListManager.class.getSimpleName();

    /**
     * This value, SQL_CAPACITY and DEFAULT_STRING_SIZE only set the first allocation of a
     * StringBuilder. The builders grow as needed, so a size that is too small never truncates the
     * SQL.
     */
    private static final int CAPACITY_BRIDGE = 7;

    /**
     * Device ids whose e2eCtrl column equals SENSITIVE_DEVICE_VALUE. It is null until
     * qureySensitiveDeviceList runs, and clearCache sets it back to null.
     */
    private static List<String> sSensitiveDevices = null;

    /**
     * Used both as an empty ArrayList capacity and as the index of the first result in
     * getBridegeByProdId.
     */
    private static final int DEFAULT_EMPTY_NUM = 0;

    private static final int DEFAULT_STRING_SIZE = 200;

    private static final int SQL_CAPACITY = 13;

    /**
     * The e2eCtrl value that marks a device as sensitive. Any other value, or a missing one,
     * leaves the device off the list.
     */
    private static final int SENSITIVE_DEVICE_VALUE = 1;

    /**
     * 数据库设备列表查询相关字段
     */
    private final static String[] COLUMNS = new String[]{
            COLUMN_ID,
            COLUMN_DEVICE_ID,
            COLUMN_DEVICE_NAME,
            COLUMN_DEVICE_NAME_ENGLISH,
            COLUMN_DEVICE_NAME_SPREADING,
            COLUMN_DEVICE_NAME_SPREADING_ENGLISH,
            COLUMN_DEVICE_MODEL,
            COLUMN_DEVICE_TYPE_ID,
            COLUMN_DEVICE_TYPE_NAME,
            COLUMN_DEVICE_TYPE_NAME_ENGLISH,
            COLUMN_MANUFACTURER_ID,
            COLUMN_MANUFACTURER_NAME,
            COLUMN_MANUFACTURER_NAME_ENGLISH,
            COLUMN_ROUTER_SCORE,
            COLUMN_MANUFACTURER_FULL_NAME,
            COLUMN_MANUFACTURER_FULL_NAME_ENGLISH,
            COLUMN_ICON,
            COLUMN_ICON_NEW,
            COLUMN_HELP_DESCRIPTION,
            COLUMN_DESCRIPTION,
            COLUMN_DEVICE_ICON,
            COLUMN_DEVICE_ICON_1,
            COLUMN_DEVICE_VERSION_CODE,
            COLUMN_DEVICE_SN,
            COLUMN_DEVICE_LOCATION_NAME,
            COLUMN_MAC,
            COLUMN_STATUS,
            COLUMN_RSSI,
            COLUMN_PROFILE,
            COLUMN_PROD_ID_LIST,
            COLUMN_ONLINE_ICON,
            COLUMN_OFFLINE_ICON,
            COLUMN_ONLINE_OFF_ICON,
            COLUMN_CATEGORY,
            COLUMN_BT_DEV_INFO,
            COLUMN_MASTER_DEVICE,
            COLUMN_SLAVE_DEVICE,
            COLUMN_SUPPORT_MULTIPLE_VERSION,
            COLUMN_IS_SUPPORT_SOFT_AP,
            COLUMN_DEVICE_SSID,
            COLUMN_PLATFORM,
            COLUMN_DEVICE_PIN,
            COLUMN_E2E_CONTROL,
            COLUMN_LANGUAGE,
            COLUMN_KNOWLEDGE_ID,
            COLUMN_MANUAL_LANGUAGE,
            COLUMN_DISC_MULTI_DEVICE,
            COLUMN_HORIZONTAL,
            COLUMN_ACCESS_MODE,
            COLUMN_WIFI_BGN_SWITCH,
            COLUMN_ACCESS_DOMAIN,
            COLUMN_DARK_MODE,
            COLUMN_WIFI_CAPACITY,
            COLUMN_SUBCATEGORY,
            COLUMN_NET_CONFIG_TYPE,
            COLUMN_NOT_SHOW,
            COLUMN_UITYPE,
            COLUMN_HOME_CENTER,
            COLUMN_SUPPORT_DEVICE_IFTTT
    };

    /**
     * 获取设备列表，结果缓存在内存中
     *
     * @return 设备列表信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getDeviceList() {
        // Built before the lock is taken but published only when the cache is empty; otherwise it
        // is dropped unused.
        ConcurrentHashMap<String, MainHelpEntity> devicesMap = new ConcurrentHashMap<>(10);
        ArrayList<MainHelpEntity> arrayList = new ArrayList<>(10);
        // The check and the fill happen under LOCK, so two threads cannot both query the table and
        // overwrite each other's map. The field is also volatile.
        synchronized (LOCK) {
            if (sDeviceListTablesMap == null) {
                // Reads every column in COLUMNS from DeviceList with no selection, so the cache
                // covers the whole table.
                List<Map<String, Object>> results =
                        BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null);
                ArrayList<MainHelpEntity> listTables = convertDeviceListTable(results);
                for (MainHelpEntity deviceListTable : listTables) {
                    if (deviceListTable != null) {
                        // Keyed by device id. If two rows share an id, the row converted later
                        // replaces the earlier one, so the cache holds one entity per id.
                        devicesMap.put(deviceListTable.getDeviceId(), deviceListTable);
                    }
                }
                // Assigned only after the map is complete, so a reader never sees a partly filled
                // cache.
                sDeviceListTablesMap = devicesMap;
            }
            // Copies the values into a new list on each call, so callers may change the list
            // freely. The entities themselves are the cached objects, so changing one changes what
            // later callers get. The order follows the hash map, not the table.
            arrayList.addAll(sDeviceListTablesMap.values());
        }
        return arrayList;
    }

    /**
     * 获取子设备 列表 有线终端
     *
     * @return 设备列表信息
     */
    public static List<MainHelpEntity> getSubDeviceList() {
        DatabaseAccess database = BaseUtil2.getDatabaseAccess();

        // Queries the table directly, bypassing the cache, for rows whose deviceTypeId equals this
        // fixed value. The value is bound as a parameter rather than written into the SQL text.
        String deviceTypeId = "020";
        String selection = COLUMN_DEVICE_TYPE_ID + "=?";
        String[] selectionArgs = new String[]{
            deviceTypeId
        };
        List<Map<String, Object>> results = database.query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        // A null or empty result goes through convertDeviceListTable's empty path and converts no
        // rows.
        return convertDeviceListTable(results);
    }

    /**
     * 获取支持互联的设备列表
     *
     * @return 互联设备列表信息
     */
    public static ArrayList<MainHelpEntity> getInterconnectDeviceList() {
        // Filters the cached device list. Matching entities are returned by reference, not copied.
        ArrayList<MainHelpEntity> deviceList = getDeviceList();
        ArrayList<MainHelpEntity> interconnectDeviceList = new ArrayList<>(10);
        for (MainHelpEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            // A device qualifies only when its btDevInfo exists, has a non-null name regex, a
            // non-empty UUID regex and a non-empty UUID data regex list. Failing any one of these
            // checks skips the device.
            MainHelpEntity.BtDevInfo btDevInfo = device.getBtDevInfo();
            if (btDevInfo == null) {
                continue;
            }
            if (btDevInfo.getBtDevNameReg() == null) {
                continue;
            }
            if (TextUtils.isEmpty(btDevInfo.getBtUuidRegex())) {
                continue;
            }
            if (!StringUtils3.isListEmpty(btDevInfo.getBtUuidDataRegexList())) {
                interconnectDeviceList.add(device);
            }
        }
        return interconnectDeviceList;
    }

    /**
     * 获取除路由器以外的设备列表
     *
     * @return 设备列表信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getDeviceListExceptRouter() {
        StringBuilder stringBuilder = new StringBuilder(SQL_CAPACITY);
        // Excludes rows whose deviceTypeId is '051' and any row whose deviceId matches LIKE
        // '90__'. That pattern means exactly four characters starting with 90, since each
        // underscore matches one character: '90AB' is dropped, while '901' and '90ABC' are kept. A
        // row with a NULL deviceTypeId is also left out, because NULL != '051' is not true in SQL.
        stringBuilder.append(
            "select * from DeviceList where deviceTypeId != '051' and deviceId not "
                + "in (select deviceId from DeviceList where deviceId like '90__') ");
        DatabaseAccess database = BaseUtil2.getDatabaseAccess();
        String sql = stringBuilder.toString();
        // No bind arguments, because the statement is entirely literal. The result comes straight
        // from the table, not from the cache.
        List<Map<String, Object>> results = database.rawQuery(sql, null);
        return convertDeviceListTable(results);
    }

    /**
     * 查询物联网第三方设备列表。
     *
     * @param platform 平台类型
     * @return 设备列表信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getThirdDeviceList(String platform) {
        // An empty or null platform returns an empty list without touching the database.
        if (TextUtils.isEmpty(platform)) {
            return CommonUtils3.newEmptyArrayList();
        }
        StringBuilder stringBuilder = new StringBuilder(DEFAULT_STRING_SIZE);
        stringBuilder.append("select * from DeviceList where platform = ?");
        DatabaseAccess database = BaseUtil2.getDatabaseAccess();
        // The platform is bound as a parameter and matched by plain equality.
        List<Map<String, Object>> results = database.rawQuery(stringBuilder.toString(), new String[] {platform});
        return convertDeviceListTable(results);
    }

    /**
     * 获取海外通用设备列表，包含互联设备
     *
     * @return 设备列表信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getOverseaCommonDeviceList() {
        DatabaseAccess database = BaseUtil2.getDatabaseAccess();
        // A null DatabaseAccess yields an empty list instead of a query.
        if (database == null) {
            return new ArrayList<>(DEFAULT_EMPTY_NUM);
        }

        StringBuilder stringBuilder = new StringBuilder(DEFAULT_STRING_SIZE);
        String[] deviceTypeIds = new String[] {"001", "061", "002", "00A"};
        stringBuilder.append("select * from DeviceList where ");
        // Must equal deviceTypeIds.length, so that each bound id has exactly one placeholder.
        int deviceTypeIdsLength = 4;
        // Traced with four ids: 'deviceTypeId = ?  or ' is appended three times and 'deviceTypeId
        // = ? ' once. The result is four placeholders joined by or, with no trailing or.
        for (int index = 0; index < deviceTypeIdsLength; index++) {
            if (index == deviceTypeIdsLength - 1) {
                stringBuilder.append(COLUMN_DEVICE_TYPE_ID + " = ? ");
            } else {
                stringBuilder.append(COLUMN_DEVICE_TYPE_ID + " = ?  or ");
            }
        }

        List<Map<String, Object>> results = database.rawQuery(stringBuilder.toString(), deviceTypeIds);
        List<Map<String, Object>> results2 = queryInterconnectDevice(database);
        // Interconnect rows are appended after the type matches without removing duplicates, so a
        // row found by both queries is converted twice.
        results.addAll(results2);
        return convertDeviceListTable(results);
    }

    /**
     * Prefers rows matched by netConfigType. It falls back to the fixed device type ids only when
     * that query returns null or no rows, and the two result sets are never merged.
     */
    private static List<Map<String, Object>> queryInterconnectDevice(DatabaseAccess database) {
        List<Map<String, Object>> results =  getInterconnectDeviceByNetConfigureType(database);
        if (results == null || results.isEmpty()) {
            // Records that the fallback query was used.
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"queryInterconnectDevice by deviceType"}, "|"));
            results = getInterconnectDeviceByDeviceType(database);
        }
        return results;
    }

    /**
     * Builds the same 'column = ? or ...' pattern as getOverseaCommonDeviceList, here over
     * netConfigType with two bound values.
     */
    private static List<Map<String, Object>> getInterconnectDeviceByNetConfigureType(DatabaseAccess database) {
        StringBuilder stringBuilder = new StringBuilder();
        String[] netConfigureType = new String[] {"bleRegisterAccessory", "bleRegisterEyeWear"};
        stringBuilder.append("select * from DeviceList where ");
        // Must match netConfigureType.length, so each value gets its own placeholder.
        int netConfigureTypeLength = 2;
        for (int index = 0; index < netConfigureTypeLength; index++) {
            if (index == netConfigureTypeLength - 1) {
                stringBuilder.append(COLUMN_NET_CONFIG_TYPE + " = ? ");
            } else {
                stringBuilder.append(COLUMN_NET_CONFIG_TYPE + " = ?  or ");
            }
        }
        return database.rawQuery(stringBuilder.toString(), netConfigureType);
    }

    /**
     * Fallback query over three fixed device type ids, with one placeholder for each.
     */
    private static List<Map<String, Object>> getInterconnectDeviceByDeviceType(DatabaseAccess database) {
        StringBuilder stringBuilder = new StringBuilder(DEFAULT_STRING_SIZE);
        String[] deviceTypeIds = new String[] {"082", "0AE", "084"};
        stringBuilder.append("select * from DeviceList where ");
        // Kept equal to deviceTypeIds.length, for the same reason as in the other builders.
        int deviceTypeIdsLength = 3;
        for (int index = 0; index < deviceTypeIdsLength; index++) {
            if (index == deviceTypeIdsLength - 1) {
                stringBuilder.append(COLUMN_DEVICE_TYPE_ID + " = ? ");
            } else {
                stringBuilder.append(COLUMN_DEVICE_TYPE_ID + " = ?  or ");
            }
        }
        return database.rawQuery(stringBuilder.toString(), deviceTypeIds);
    }

    /**
     * 设备图标map
     *
     * @return 设备图标map
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceTypeIdIconMap() {
        // Built once under LOCK and then returned as the shared live map, not a copy. It is
        // rebuilt only after clearCache or reloadIconMapCache. An empty map from an empty table
        // stays cached until then, unlike the online icon map.
        synchronized (LOCK) {
            if (sDeviceTypeIdIconMap == null) {
                sDeviceTypeIdIconMap = getDeviceIdIconNewMap(COLUMN_DEVICE_ID, COLUMN_ICON, COLUMN_ICON_NEW);
            }
            return sDeviceTypeIdIconMap;
        }
    }

    /**
     * 设备图标map
     *
     * @return 设备图标map
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceIdIconMap() {
        // Returns the same map object as getDeviceTypeIdIconMap, keyed by device id.
        return getDeviceTypeIdIconMap();
    }

    /**
     * 在线图标map
     *
     * @return 在线图标map
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getOnlineDeviceIdIconMap() {
        synchronized (LOCK) {
            // Rebuilt when null or empty, so a build made while the table was empty is retried on
            // the next call.
            if (sDeviceTypeIdOnlineIconMap == null ||
                    sDeviceTypeIdOnlineIconMap.size() == 0) {
                sDeviceTypeIdOnlineIconMap = getDeviceIdMap(COLUMN_DEVICE_ID, COLUMN_ONLINE_ICON);
            }
            return sDeviceTypeIdOnlineIconMap;
        }
    }


    /**
     * 在线关闭图标map
     *
     * @return 在线关闭图标map
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getOnlineOffDeviceIdIconMap() {
        synchronized (LOCK) {
            // Cached after the first build even if empty; only clearCache resets it.
            if (sDeviceTypeIdOnlineOffIconMap == null) {
                sDeviceTypeIdOnlineOffIconMap = getDeviceIdMap(COLUMN_DEVICE_ID, COLUMN_ONLINE_OFF_ICON);
            }
            return sDeviceTypeIdOnlineOffIconMap;
        }
    }

    /**
     * 离线图标map
     *
     * @return 离线图标map
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getOfflineDeviceIdIconMap() {
        synchronized (LOCK) {
            // Same rule as the online-off map: built once and reset only by clearCache.
            if (sDeviceTypeIdOffLineIconMap == null) {
                sDeviceTypeIdOffLineIconMap = getDeviceIdMap(COLUMN_DEVICE_ID, COLUMN_OFFLINE_ICON);
            }
            return sDeviceTypeIdOffLineIconMap;
        }
    }

    /**
     * 获得敏感设备
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static void qureySensitiveDeviceList() {
        synchronized (LOCK) {
            // A non-empty cached list ends the call at once. An empty list is queried again on
            // every call, because it cannot be told apart from a list that was never loaded.
            if (sSensitiveDevices != null && !sSensitiveDevices.isEmpty()) {
                return;
            }
            List<String> sensitiveDevices = new ArrayList<>(10);
            // Reads only deviceId and e2eCtrl, using the query overload that takes five arguments;
            // the last three are null.
            List<Map<String, Object>> results =
                    BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, SENSITIVE_QUERY_DATAS,
                            null, null, null);
            for (Map<String, Object> result : results) {
                // This is break, not continue: the scan stops at the first null or empty row, and
                // rows after it are not checked.
                if (result == null || result.size() == 0) {
                    break;
                }
                String deviceId = String.valueOf(result.get(COLUMN_DEVICE_ID));
                // e2eCtrl is converted to a Long whatever numeric type the row holds. Only a
                // non-null result whose int value is 1 adds the id; for example, 1 adds it and 0
                // does not.
                Number e2eCtrl = ObjectConverter.convertTo(result.get(COLUMN_E2E_CONTROL), Long.class);
                if (e2eCtrl != null && e2eCtrl.intValue() == SENSITIVE_DEVICE_VALUE) {
                    sensitiveDevices.add(deviceId);
                }
            }
            // Replaces the list in a single assignment under LOCK, so no reader sees it half
            // built.
            sSensitiveDevices = sensitiveDevices;
            Integer.valueOf(sSensitiveDevices.size());
        }
    }

    /**
     * 是否是敏感设备
     *
     * @param deviceId 设备id
     * @return 是或否
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static boolean isSensitiveDevice(String deviceId) {
        // An empty or null id is answered false without loading the list.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        boolean isContain;
        synchronized (LOCK) {
            // Loads the list lazily. The nested call takes LOCK again, which is allowed because
            // this thread already holds it.
            if (StringUtils3.isListEmpty(sSensitiveDevices)) {
                Logger.printLog(false, TAG, "isSensitiveDevice()----init sSensitiveDevices");
                qureySensitiveDeviceList();
            }
            // After the query, sSensitiveDevices is non-null but may be empty, in which case
            // contains returns false.
            isContain = sSensitiveDevices.contains(deviceId);
        }
        // Logged outside the lock, using the value captured inside it.
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"isSensitiveDevice isContain:", isContain}, "|"));
        Logger.writeLogFile(TAG, new Object[] {"isSensitiveDevice isContain:", isContain});
        return isContain;
    }

    /**
     * 得到敏感设备
     *
     * @return {@link List<String>}
     */
    public static List<String> getSensitiveDevices() {
        synchronized (LOCK) {
            // Returns the cached list itself, not a copy. Callers must treat it as read-only, or
            // they change what isSensitiveDevice sees.
            if (StringUtils3.isListEmpty(sSensitiveDevices)) {
                qureySensitiveDeviceList();
            }
            return sSensitiveDevices;
        }
    }

    /**
     * 通过deviceId得到数据库中对应的设备信息
     *
     * @param deviceId 设备id
     * @return DeviceList 设备信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static MainHelpEntity getDeviceListTableByDeviceId(String deviceId) {
        // Scans a fresh copy of the cached list. The cache holds one entity per device id, so at
        // most one entity can match, and null is returned when none does.
        ArrayList<MainHelpEntity> deviceList = getDeviceList();
        for (MainHelpEntity entity : deviceList) {
            if (entity == null) {
                continue;
            }
            if (StringUtils3.isEquals(entity.getDeviceId(), deviceId)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 设备图标map
     *
     * @return 设备图标map
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceIconMap() {
        synchronized (LOCK) {
            // Built once and kept even if empty, until clearCache resets it.
            if (sDeviceTypeIdDeviceIconMap == null) {
                sDeviceTypeIdDeviceIconMap = getDeviceIdMap(COLUMN_DEVICE_ID, COLUMN_DEVICE_ICON);
            }
            return sDeviceTypeIdDeviceIconMap;
        }
    }

    /**
     * 将List<MainHelpEntity>批量插入到数据库。
     *
     * @param listTables List<MainHelpEntity>
     */
    public static long insert(List<MainHelpEntity> listTables) {
        // Null or empty input returns 0 without touching the database or the caches.
        if (StringUtils3.isListEmpty(listTables)) {
            return 0;
        }
        DatabaseAccess db = BaseUtil2.getDatabaseAccess();
        List<ContentValues> valuesList = new ArrayList<>(listTables.size());
        for (MainHelpEntity table : listTables) {
            // Null entries are skipped, so fewer rows than listTables.size() may be written.
            if (table == null) {
                continue;
            }
            valuesList.add(getContentValues(table));
        }
        // All rows go to DeviceList in a single deleteAndInsert call with no selection arguments,
        // and its return value is passed back unchanged.
        long result = db.deleteAndInsert(DATABASE_TABLE, valuesList, null, null);
        // Caches are cleared after the write, so the next read rebuilds them from the new rows.
        // Clearing first would let another thread refill a cache from the old rows before the
        // write lands.
        clearCache();
        return result;
    }

    /**
     * Resets every cache built from DeviceList, sSensitiveDevices included.
     */
    private static void clearCache() {
        // Every cache is reset in one locked block, so any thread holding LOCK sees either all the
        // old caches or none of them.
        synchronized (LOCK) {
            sSensitiveDevices = null;
            sDeviceListTablesMap = null;
            sDeviceTypeIdIconMap = null;
            sDeviceTypeIdOnlineIconMap = null;
            sDeviceTypeIdOnlineOffIconMap = null;
            sDeviceTypeIdOffLineIconMap = null;
            sDeviceTypeIdDeviceIconMap = null;
        }
    }

    /**
     * Turns one entity into column values for either table. Columns are split among three helpers
     * by group, and a later put for the same key replaces the earlier value.
     */
    private static ContentValues getContentValues(MainHelpEntity device) {
        ContentValues values = new ContentValues();
        initGeneralValues(device, values);

        // Stored as a JSON string through fastjson. partTwo parses it back into
        // MainHelpEntity.BtDevInfo, so both sides must keep the same field names.
        if (device.getBtDevInfo() != null) {
            values.put(COLUMN_BT_DEV_INFO, JSON.toJSONString(device.getBtDevInfo()));
        }
        // When a getter returns null, its column is left out of the ContentValues, so the insert
        // leaves that column at its schema default, which is NULL for these columns.
        if (device.getMasterDevice() != null) {
            values.put(COLUMN_MASTER_DEVICE, device.getMasterDevice());
        }
        if (device.getSlaveDevice() != null) {
            values.put(COLUMN_SLAVE_DEVICE, device.getSlaveDevice());
        }
        // These integer columns are always written, even when the entity holds its default value.
        values.put(COLUMN_SUPPORT_MULTIPLE_VERSION, device.getSupportMultipleVersion());
        values.put(COLUMN_IS_SUPPORT_SOFT_AP, device.getIsSupportSoftAp());
        if (device.getDeviceSsid() != null) {
            values.put(COLUMN_DEVICE_SSID, device.getDeviceSsid());
        }
        if (device.getPlatform() != null) {
            values.put(COLUMN_PLATFORM, device.getPlatform());
        }
        values.put(COLUMN_DEVICE_PIN, device.getDevicePin());
        values.put(COLUMN_E2E_CONTROL, device.getE2eCtrl());

        initOtherValues(device, values);
        initNewValues(device, values);
        return values;
    }

    /**
     * 初始化公共字段
     *
     * @param device 实体对应的device
     * @param values 实体对应的contentValues
     */
    private static void initGeneralValues(MainHelpEntity device, ContentValues values) {
        // deviceId and deviceName are declared NOT NULL in both table definitions.
        values.put(COLUMN_DEVICE_ID, device.getDeviceId());
        values.put(COLUMN_DEVICE_NAME, device.getDeviceName());
        values.put(COLUMN_MANUFACTURER_ID, device.getManufacturerId());
        values.put(COLUMN_DEVICE_MODEL, device.getDeviceModel());
        values.put(COLUMN_DEVICE_TYPE_ID, device.getDeviceTypeId());
        values.put(COLUMN_ICON, device.getIcon());
        values.put(COLUMN_ICON_NEW, device.getIconNew());
        values.put(COLUMN_HELP_DESCRIPTION, device.getHelpDesc());
        values.put(COLUMN_DESCRIPTION, device.getDesc());
        values.put(COLUMN_DEVICE_ICON, device.getDeviceIcon());
        values.put(COLUMN_DEVICE_ICON_1, device.getDeviceIcon1());
        values.put(COLUMN_DEVICE_NAME_ENGLISH, device.getDeviceNameEn());
        values.put(COLUMN_DEVICE_NAME_SPREADING, device.getDeviceNameSpreading());
        values.put(COLUMN_DEVICE_NAME_SPREADING_ENGLISH, device.getDeviceNameSpreadingEn());
        values.put(COLUMN_DEVICE_TYPE_NAME, device.getDeviceTypeName());
        values.put(COLUMN_DEVICE_TYPE_NAME_ENGLISH, device.getDeviceTypeNameEn());
        values.put(COLUMN_MANUFACTURER_NAME, device.getManufacturerName());
        values.put(COLUMN_MANUFACTURER_NAME_ENGLISH, device.getManufacturerNameEn());
        values.put(COLUMN_ROUTER_SCORE, device.getRouterScore());
        values.put(COLUMN_MANUFACTURER_FULL_NAME, device.getManufacturerFullName());
        values.put(COLUMN_MANUFACTURER_FULL_NAME_ENGLISH, device.getManufacturerFullNameEn());
        values.put(COLUMN_DESCRIPTION, device.getDesc());
        values.put(COLUMN_DEVICE_VERSION_CODE, device.getDeviceVersionCode());

        // 敏感字段增加本地加密存储
        String sn = AesCryptUtils.aesEncrypt(device.getDeviceSn());
        // The serial number is stored encrypted, and partOne decrypts it with aesDecrypt on read.
        // The two calls must stay paired, or rows already stored can no longer be read back
        // correctly.
        values.put(COLUMN_DEVICE_SN, sn);

        values.put(COLUMN_DEVICE_LOCATION_NAME, device.getDeviceLocationName());

        // The MAC uses the same pairing as the serial number: encrypted on write, decrypted in
        // partOne on read.
        String mac = AesCryptUtils.aesEncrypt(device.getMac());
        values.put(COLUMN_MAC, mac);

        values.put(COLUMN_STATUS, device.getStatus());
        values.put(COLUMN_RSSI, device.getRssi());
        values.put(COLUMN_PROFILE, device.getProfile());
        values.put(COLUMN_ONLINE_ICON, device.getOnlineIcon());
        values.put(COLUMN_OFFLINE_ICON, device.getOfflineIcon());
        values.put(COLUMN_ONLINE_OFF_ICON, device.getOnlineOffIcon());
        values.put(COLUMN_CATEGORY, device.getCategory());
        values.put(COLUMN_SUBCATEGORY, device.getSubcategory());

        if (device.getProdIdList() != null) {
            // Stored as a JSON array; for example, a list with A1 and B2 becomes ["A1","B2"].
            // getBridegeByProdId relies on the quotes around each element when it searches with
            // LIKE.
            values.put(COLUMN_PROD_ID_LIST, JSON.toJSONString(device.getProdIdList()));
        }
        if (device.getNetConfigType() != null) {
            values.put(COLUMN_NET_CONFIG_TYPE, device.getNetConfigType());
        }
        if (device.getUiType() != null) {
            values.put(COLUMN_UITYPE, device.getUiType());
        }
    }

    private static void initOtherValues(@NonNull MainHelpEntity device, @NonNull ContentValues values) {
        if (device.getLanguage() != null) {
            values.put(COLUMN_LANGUAGE, device.getLanguage());
        }
        if (device.getKnowledgeId() != null) {
            values.put(COLUMN_KNOWLEDGE_ID, device.getKnowledgeId());
        }
        if (device.getManualLanguage() != null) {
            values.put(COLUMN_MANUAL_LANGUAGE, device.getManualLanguage());
        }
        values.put(COLUMN_DISC_MULTI_DEVICE, device.getDiscMultiDevice());
        values.put(COLUMN_HORIZONTAL, device.getHorizontal());
        if (device.getAccessMode() != null) {
            values.put(COLUMN_ACCESS_MODE, device.getAccessMode());
        }
        // -1 counts as unset and is left out, so the column falls back to its schema default of
        // -1. Reading the row back therefore yields -1 in both cases.
        if (device.getWifiBgnSwitch() != -1) {
            values.put(COLUMN_WIFI_BGN_SWITCH, device.getWifiBgnSwitch());
        }
        if (device.getAccessDomain() != null) {
            values.put(COLUMN_ACCESS_DOMAIN, device.getAccessDomain());
        }
        // darkMode is written even when null, storing SQL NULL; on read, only a String value is
        // copied back.
        values.put(COLUMN_DARK_MODE, device.getDarkMode());
        if (device.getWifiCapacity() != null) {
            values.put(COLUMN_WIFI_CAPACITY, device.getWifiCapacity());
        }
        values.put(COLUMN_NOT_SHOW, device.getNotShow());
    }

    private static void initNewValues(@NonNull MainHelpEntity device, @NonNull ContentValues values) {
        // Both values are read back in partThree, and only when the row returns them as Long.
        values.put(COLUMN_HOME_CENTER, device.getHomeCenter());
        values.put(COLUMN_SUPPORT_DEVICE_IFTTT, device.getSupportDeviceIfttt());
    }

    public static int deleteOtherList() {
        DatabaseAccess db = BaseUtil2.getDatabaseAccess();
        // A null where clause deletes every row of DeviceListOther. The int returned is the count
        // from DatabaseAccess.delete.
        int result = db.delete(DATABASE_TABLE_OTHER, null, null);
        return result;
    }

    private static ArrayList<MainHelpEntity> convertDeviceListTable(List<Map<String, Object>> results) {
        // Null and empty results take the same early path, and no rows are converted.
        if (StringUtils3.isListEmpty(results)) {
            return CommonUtils3.newEmptyArrayList();
        }
        ArrayList<MainHelpEntity> deviceListTables = new ArrayList<>(results.size());
        for (Map<String, Object> result : results) {
            // Null rows are dropped, so the output can be shorter than the input.
            if (result == null) {
                continue;
            }
            deviceListTables.add(getDeviceListTable(result));
        }
        return deviceListTables;
    }

    private static MainHelpEntity getDeviceListTable(Map<String, Object> map) {
        // Fills a new entity in stages: partOne, partTwo, the integer and string columns below,
        // then partThree. Each stage sets a field only when its column has the expected type, and
        // leaves the entity default otherwise.
        MainHelpEntity table = new MainHelpEntity();
        partOne(map, table);
        partTwo(map, table);
        // Integer columns may arrive as Integer or Long, depending on how DatabaseAccess maps
        // SQLite integers, so both are accepted. A NULL column keeps the entity default and logs
        // an error; it does not throw.
        if (map.get(COLUMN_WIFI_BGN_SWITCH) instanceof Integer) {
            table.setWifiBgnSwitch((int) map.get(COLUMN_WIFI_BGN_SWITCH));
        } else if (map.get(COLUMN_WIFI_BGN_SWITCH) instanceof Long) {
            table.setWifiBgnSwitch(((Long) map.get(COLUMN_WIFI_BGN_SWITCH)).intValue());
        } else {
            Logger.printError(false, TAG, "map.get(COLUMN_WIFI_BGN_SWITCH) is null or other");
        }
        if (map.get(COLUMN_DISC_MULTI_DEVICE) instanceof Integer) {
            table.setDiscMultiDevice((int) map.get(COLUMN_DISC_MULTI_DEVICE));
        } else if (map.get(COLUMN_DISC_MULTI_DEVICE) instanceof Long) {
            table.setDiscMultiDevice(((Long) map.get(COLUMN_DISC_MULTI_DEVICE)).intValue());
        } else {
            Logger.printError(false, TAG, "map.get(COLUMN_DISC_MULTI_DEVICE) is null or other");
        }
        if (map.get(COLUMN_HORIZONTAL) instanceof Integer) {
            table.setHorizontal((int) map.get(COLUMN_HORIZONTAL));
        } else if (map.get(COLUMN_HORIZONTAL) instanceof Long) {
            table.setHorizontal(((Long) map.get(COLUMN_HORIZONTAL)).intValue());
        } else {
            Logger.printError(false, TAG, "map.get(COLUMN_HORIZONTAL) is null or other");
        }
        // String columns are copied only when present as String, so a NULL leaves the field unset.
        if (map.get(COLUMN_ACCESS_MODE) instanceof String) {
            table.setAccessMode((String) map.get(COLUMN_ACCESS_MODE));
        }
        if (map.get(COLUMN_ACCESS_DOMAIN) instanceof String) {
            table.setAccessDomain((String) map.get(COLUMN_ACCESS_DOMAIN));
        }
        if (map.get(COLUMN_DARK_MODE) instanceof String) {
            table.setDarkMode((String) map.get(COLUMN_DARK_MODE));
        }
        if (map.get(COLUMN_WIFI_CAPACITY) instanceof String) {
            table.setWifiCapacity((String) map.get(COLUMN_WIFI_CAPACITY));
        }
        partThree(map, table);
        return table;
    }

    private static void partOne(Map<String, Object> map, MainHelpEntity table) {
        table.setIcon(ObjectConverter.convertToString(map.get(COLUMN_ICON)));
        table.setIconNew(ObjectConverter.convertToString(map.get(COLUMN_ICON_NEW)));
        table.setHelpDesc(ObjectConverter.convertToString(map.get(COLUMN_HELP_DESCRIPTION)));
        table.setDeviceName(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_NAME)));
        table.setManufacturerId(ObjectConverter.convertToString(map.get(COLUMN_MANUFACTURER_ID)));
        table.setDeviceModel(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_MODEL)));
        table.setDesc(ObjectConverter.convertToString(map.get(COLUMN_DESCRIPTION)));
        table.setDeviceTypeId(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_TYPE_ID)));
        table.setDeviceIcon(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_ICON)));
        table.setDeviceIcon1(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_ICON_1)));
        table.setDeviceId(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_ID)));
        table.setDeviceNameEn(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_NAME_ENGLISH)));
        table.setDeviceNameSpreading(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_NAME_SPREADING)));
        table.setDeviceNameSpreadingEn(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_NAME_SPREADING_ENGLISH)));
        table.setDeviceTypeName(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_TYPE_NAME)));
        table.setDeviceTypeNameEn(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_TYPE_NAME_ENGLISH)));
        table.setManufacturerName(ObjectConverter.convertToString(map.get(COLUMN_MANUFACTURER_NAME)));
        table.setManufacturerNameEn(ObjectConverter.convertToString(map.get(COLUMN_MANUFACTURER_NAME_ENGLISH)));

        // routerScore follows the same Integer-or-Long rule, and a stored NULL keeps the default
        // and logs an error.
        if (map.get(COLUMN_ROUTER_SCORE) instanceof Integer) {
            table.setRouterScore((int) map.get(COLUMN_ROUTER_SCORE));
        } else if (map.get(COLUMN_ROUTER_SCORE) instanceof Long) {
            table.setRouterScore(((Long) map.get(COLUMN_ROUTER_SCORE)).intValue());
        } else {
            Logger.printError(false, TAG, "map.get(COLUMN_ROUTER_SCORE) is null");
        }
        table.setManufacturerFullName(ObjectConverter.convertToString(map.get(COLUMN_MANUFACTURER_FULL_NAME)));
        table.setManufacturerFullNameEn(ObjectConverter.convertToString(map.get(COLUMN_MANUFACTURER_FULL_NAME_ENGLISH)));
        table.setDeviceVersionCode(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_VERSION_CODE)));
        // Decryption mirrors the aesEncrypt call in initGeneralValues.
        table.setDeviceSn(AesCryptUtils.aesDecrypt(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_SN))));
        table.setDeviceLocationName(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_LOCATION_NAME)));
        table.setMac(AesCryptUtils.aesDecrypt(ObjectConverter.convertToString(map.get(COLUMN_MAC))));

        // status is read by the same Integer-or-Long rule as routerScore.
        if (map.get(COLUMN_STATUS) instanceof Integer) {
            table.setStatus((int) map.get(COLUMN_STATUS));
        } else if (map.get(COLUMN_STATUS) instanceof Long) {
            table.setStatus(((Long) map.get(COLUMN_STATUS)).intValue());
        } else {
            Logger.printError(false, TAG, "map.get(COLUMN_STATUS) is null");
        }

        // knowledgeId and manualLanguage are copied only when they are Strings.
        if (map.get(COLUMN_KNOWLEDGE_ID) instanceof String) {
            table.setKnowledgeId((String) map.get(COLUMN_KNOWLEDGE_ID));
        }
        if (map.get(COLUMN_MANUAL_LANGUAGE) instanceof String) {
            table.setManualLanguage((String) map.get(COLUMN_MANUAL_LANGUAGE));
        }
    }

    private static void partTwo(Map<String, Object> map, MainHelpEntity table) {
        // rssi and notShow are read by helpers that accept Integer or Long.
        getRssi(map, table);
        getNotShow(map, table);
        table.setProfile(ObjectConverter.convertToString(map.get(COLUMN_PROFILE)));
        // An empty or null JSON string leaves prodIdList unset rather than being parsed.
        String sProdIdList = ObjectConverter.convertToString(map.get(COLUMN_PROD_ID_LIST));
        if (!TextUtils.isEmpty(sProdIdList)) {
            table.setProdIdList(JsonUtil2.parseArray(sProdIdList, String.class));
        }
        table.setOnlineIcon(ObjectConverter.convertToString(map.get(COLUMN_ONLINE_ICON)));
        table.setOfflineIcon(ObjectConverter.convertToString(map.get(COLUMN_OFFLINE_ICON)));
        table.setOnlineOffIcon(ObjectConverter.convertToString(map.get(COLUMN_ONLINE_OFF_ICON)));
        table.setCategory(ObjectConverter.convertToString(map.get(COLUMN_CATEGORY)));
        table.setSubcategory(ObjectConverter.convertToString(map.get(COLUMN_SUBCATEGORY)));
        // Same guard for btDevInfo: only non-empty text is parsed into MainHelpEntity.BtDevInfo.
        String btDevInfo = ObjectConverter.convertToString(map.get(COLUMN_BT_DEV_INFO));
        if (!TextUtils.isEmpty(btDevInfo)) {
            table.setBtDevInfo(JsonUtil2.parseObject(btDevInfo, MainHelpEntity.BtDevInfo.class));
        }
        table.setMasterDevice(ObjectConverter.convertToString(map.get(COLUMN_MASTER_DEVICE)));
        table.setSlaveDevice(ObjectConverter.convertToString(map.get(COLUMN_SLAVE_DEVICE)));
        // These flags are read only as Long; an Integer value from the row would leave the entity
        // default in place.
        if (map.get(COLUMN_SUPPORT_MULTIPLE_VERSION) instanceof Long) {
            table.setSupportMultipleVersion(((Long) map.get(COLUMN_SUPPORT_MULTIPLE_VERSION)).intValue());
        }

        if (map.get(COLUMN_IS_SUPPORT_SOFT_AP) instanceof Long) {
            table.setIsSupportSoftAp(((Long) map.get(COLUMN_IS_SUPPORT_SOFT_AP)).intValue());
        }

        if (map.get(COLUMN_DEVICE_SSID) instanceof String) {
            table.setDeviceSsid((String) map.get(COLUMN_DEVICE_SSID));
        }
        if (map.get(COLUMN_PLATFORM) instanceof String) {
            table.setPlatform((String) map.get(COLUMN_PLATFORM));
        }
        if (map.get(COLUMN_DEVICE_PIN) instanceof Long) {
            table.setDevicePin(((Long) map.get(COLUMN_DEVICE_PIN)).intValue());
        }
        // This only sets the entity field. The sensitive-device list reads the same column on its
        // own in qureySensitiveDeviceList.
        if (map.get(COLUMN_E2E_CONTROL) instanceof Long) {
            table.setE2eCtrl(((Long) map.get(COLUMN_E2E_CONTROL)).intValue());
        }
        if (map.get(COLUMN_LANGUAGE) instanceof String) {
            table.setLanguage((String) map.get(COLUMN_LANGUAGE));
        }
        if (map.get(COLUMN_NET_CONFIG_TYPE) instanceof String) {
            table.setNetConfigType((String) map.get(COLUMN_NET_CONFIG_TYPE));
        }
        if (map.get(COLUMN_UITYPE) instanceof String) {
            table.setUiType((String) map.get(COLUMN_UITYPE));
        }
    }

    private static void partThree(@NonNull Map<String, Object> map, @NonNull MainHelpEntity table) {
        // Long-only, like the flags in partTwo.
        if (map.get(COLUMN_HOME_CENTER) instanceof Long) {
            table.setHomeCenter(((Long) map.get(COLUMN_HOME_CENTER)).intValue());
        }
        if (map.get(COLUMN_SUPPORT_DEVICE_IFTTT) instanceof Long) {
            table.setSupportDeviceIfttt(((Long) map.get(COLUMN_SUPPORT_DEVICE_IFTTT)).intValue());
        }
    }

    /**
     * Accepts Integer or Long; any other value, including null, keeps the default and logs an
     * error.
     */
    private static void getRssi(Map<String, Object> map, MainHelpEntity table) {
        if (map.get(COLUMN_RSSI) instanceof Integer) {
            table.setRssi((int) map.get(COLUMN_RSSI));
        } else if (map.get(COLUMN_RSSI) instanceof Long) {
            table.setRssi(((Long) map.get(COLUMN_RSSI)).intValue());
        } else {
            Logger.printError(false, TAG, "map.get(COLUMN_RSSI); is null or other");
        }
    }

    /**
     * Same Integer-or-Long rule as getRssi, applied to notShow.
     */
    private static void getNotShow(Map<String, Object> map, MainHelpEntity table) {
        if (map.get(COLUMN_NOT_SHOW) instanceof Integer) {
            table.setNotShow((Integer) map.get(COLUMN_NOT_SHOW));
        } else if (map.get(COLUMN_NOT_SHOW) instanceof Long) {
            table.setNotShow(((Long) map.get(COLUMN_NOT_SHOW)).intValue());
        } else {
            Logger.printError(false, TAG, "COLUMN_NOT_SHOW is null or other");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private static Map<String, String> getDeviceIdMap(String key, String value) {
        // Runs a full-table query on each call. The public getters cache the result under LOCK.
        List<Map<String, Object>> results =
                BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null);
        if (StringUtils3.isListEmpty(results)) {
            return CommonUtils3.newHashMap();
        }
        Map<String, String> map = CommonUtils3.newHashMap();
        for (Map<String, Object> result : results) {
            if (result == null) {
                continue;
            }
            // A row is kept only when both the key and the value columns hold Strings, so a device
            // with a NULL icon is absent from the map rather than mapped to null. For a repeated
            // key, the later row wins.
            if (result.get(key) instanceof String && result.get(value) instanceof String) {
                map.put((String) result.get(key), (String) result.get(value));
            }
        }
        return map;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private static Map<String, String> getDeviceIdIconNewMap(String key, String value, String newIconValue) {
        List<Map<String, Object>> results =
            BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null);
        if (StringUtils3.isListEmpty(results)) {
            return CommonUtils3.newHashMap();
        }
        // Sized to the row count, which is its upper bound.
        Map<String, String> map = new HashMap<>(results.size());
        for (Map<String, Object> result : results) {
            if (result == null) {
                continue;
            }
            String deviceId = ObjectConverter.convertToString(result.get(key));
            String fullIcon = ObjectConverter.convertToString(result.get(value));
            String fullIconNew = ObjectConverter.convertToString(result.get(newIconValue));
            String activeIcon =  ObjectConverter.convertToString(result.get(COLUMN_ONLINE_ICON));

            // Runs before the null check because isRouter already rejects null and empty ids. For
            // an id in ROUTER_DEVICE_LIST with a non-empty onlineIcon, that icon wins and the row
            // is finished. A listed id with an empty onlineIcon falls through to the normal rule.
            if (loadRouterIcon(map, activeIcon, deviceId)) {
                continue;
            }

            if (deviceId == null) {
                continue;
            }
            // Otherwise icon is preferred and iconNew is the fallback, and a row with both empty
            // adds nothing. Examples: empty icon with iconNew x.png gives x.png; icon a.png with
            // iconNew x.png gives a.png.
            if (!TextUtils.isEmpty(fullIcon)) {
                map.put(deviceId, fullIcon);
            } else  if (!TextUtils.isEmpty(fullIconNew)){
                map.put(deviceId, fullIconNew);
            }
        }
        return map;
    }

    /**
     * Returns true only after it has written an entry, which tells the caller to skip its normal
     * icon choice.
     */
    private static boolean loadRouterIcon(Map<String, String> map, String activeIcon, String deviceId) {
        if (isRouter(deviceId)) {
            if (!TextUtils.isEmpty(activeIcon)) {
                map.put(deviceId, activeIcon);
                return true;
            }
        }
        return false;
    }

    private static boolean isRouter(String deviceId) {
        // Exact, case-sensitive match against ROUTER_DEVICE_LIST.
        return !TextUtils.isEmpty(deviceId) && ROUTER_DEVICE_LIST.contains(deviceId);
    }

    /**
     * 加载所有设备全状态图标，刷新缓存。
     */
    public static void reloadIconMapCache() {
        synchronized (LOCK) {
            // Rebuilds only the main icon map from the table and leaves the other caches
            // unchanged; those are refreshed only through clearCache.
            sDeviceTypeIdIconMap = getDeviceIdIconNewMap(COLUMN_DEVICE_ID, COLUMN_ICON, COLUMN_ICON_NEW);
        }
    }

    /**
     * 将List<MainHelpEntity>批量插入到数据库。
     *
     * @param listTables List<MainHelpEntity>
     */
    public static long insertOtherList(List<MainHelpEntity> listTables) {
        if (StringUtils3.isListEmpty(listTables)) {
            return 0;
        }
        DatabaseAccess db = BaseUtil2.getDatabaseAccess();
        List<ContentValues> valuesList = new ArrayList<>(listTables.size());
        for (MainHelpEntity table : listTables) {
            if (table == null) {
                continue;
            }
            valuesList.add(getContentValues(table));
        }
        // Same conversion as insert, but the rows go to DeviceListOther.
        long result = db.deleteAndInsert(DATABASE_TABLE_OTHER, valuesList, null, null);
        // Clears every cache, so the next read of any cache queries DeviceList again.
        clearCache();
        return result;
    }

    /**
     * 获取支持蓝牙配网功能的设备列表
     *
     * @return 蓝牙设备列表
     */
    public static ArrayList<MainHelpEntity> getBleDeviceList() {
        ArrayList<MainHelpEntity> deviceList = getDeviceList();
        // Sized to the full list, which is an upper bound on the result.
        ArrayList<MainHelpEntity> bleDeviceList = new ArrayList<>(deviceList.size());

        // 筛选所有蓝牙配网设备
        for (MainHelpEntity device : deviceList) {
            // Because of the ||, isSmartSpeakerBleDevice, which rescans the cache, runs only for
            // devices without btDevInfo.
            if (device == null) {
                continue;
            }
            // 筛选包含配网信息的配网设备，以及特殊蓝牙设备
            if (device.getBtDevInfo() != null || isSmartSpeakerBleDevice(device.getDeviceId())) {
                bleDeviceList.add(device);
            }
        }
        return bleDeviceList;
    }

    /**
     * 判断设备是否属于蓝牙智能音箱
     *
     * @param deviceId 设备id
     * @return true是
     */
    private static boolean isSmartSpeakerBleDevice(String deviceId) {
        // An empty id returns false before either check runs.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        // 判断三方蓝牙音箱/自有音箱
        return isThirdSpeakerBleDevice(deviceId) || isHwSpeakerBleDevice(deviceId);
    }

    // 三方蓝牙音箱是否包含该设备id
    private static boolean isThirdSpeakerBleDevice(String deviceId) {
        // Matches two fixed ids by exact equality, without any database access.
        return TextUtils.equals("186J", deviceId) || TextUtils.equals("110E", deviceId);
    }

    // 自有音箱是否包含该设备id
    private static boolean isHwSpeakerBleDevice(String deviceId) {
        // 查询单行设备列表
        MainHelpEntity deviceListTable = getDeviceListTableByDeviceId(deviceId);
        // Each call copies and scans the cached list through getDeviceListTableByDeviceId, and
        // getBleDeviceList does this once for each device lacking btDevInfo.
        if (deviceListTable == null) {
            return false;
        }
        // 排除不显示的设备
        if (TextUtils.equals(CATEGORY_NOT_SHOW, deviceListTable.getCategory())) {
            return false;
        }
        // 按品类和厂商ID匹配
        String deviceTypeId = deviceListTable.getDeviceTypeId();
        String manufacturerId = deviceListTable.getManufacturerId();
        // Requires device type 00A together with manufacturer 001 or 002. For example, type 00A
        // with manufacturer 003 gives false.
        return TextUtils.equals("00A", deviceTypeId) && (TextUtils.equals("001", manufacturerId) || TextUtils.equals("002", manufacturerId));
    }

    /**
     * 获取网关设备
     *
     * @param prodId          设备编号
     * @return deviceListTable
     */
    public MainHelpEntity getBridegeByProdId(String prodId) {
        StringBuilder stringBuilder = new StringBuilder(CAPACITY_BRIDGE);
        stringBuilder.append("select * from DeviceList where prodIdList like ?");
        DatabaseAccess database = BaseUtil2.getDatabaseAccess();
        String sql = stringBuilder.toString();
        // The pattern wraps prodId in double quotes and % wildcards to match the JSON array text
        // written by initGeneralValues. Example: prodId B2 gives %"B2"%, which matches ["A1","B2"]
        // but not ["B23"].
        List<Map<String, Object>> results = database.rawQuery(sql, new String[] {"%\"" + prodId + "\"%"});
        ArrayList<MainHelpEntity> deviceListTables = convertDeviceListTable(results);
        if (deviceListTables == null) {
            return null;
        }
        MainHelpEntity deviceListTable = null;
        // When several rows list the same product id, only the first one returned by the query is
        // used.
        if (deviceListTables.size() > DEFAULT_EMPTY_NUM) {
            deviceListTable = deviceListTables.get(DEFAULT_EMPTY_NUM);
        }
        if (deviceListTable != null) {
            deviceListTable.toString();
        }
        return deviceListTable;
    }

    /**
     * 根据品类Id获取DeviceList
     *
     * @param deviceTypeId String deviceTypeId
     * @return DeviceList 品类
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public MainHelpEntity getDeviceListTableByDeviceTypeId(String deviceTypeId) {
        // Returns the first entity with this type id in the cache's hash order. With several
        // devices of one type, which one is returned does not follow table order.
        ArrayList<MainHelpEntity> deviceList = getDeviceList();
        for (MainHelpEntity entity : deviceList) {
            if (entity == null) {
                continue;
            }
            if (StringUtils3.isEquals(entity.getDeviceTypeId(), deviceTypeId)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 通过厂商ID得到数据库中对应的设备信息
     *
     * @param manufacturerId 厂商Id
     * @return DeviceList 设备信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public MainHelpEntity getDeviceListTableByManufacturerId(String manufacturerId) {
        // Like the type-id lookup, this returns the first entity in hash order when a manufacturer
        // has several devices.
        ArrayList<MainHelpEntity> deviceList = getDeviceList();
        for (MainHelpEntity entity : deviceList) {
            if (entity == null) {
                continue;
            }
            if (StringUtils3.isEquals(entity.getManufacturerId(), manufacturerId)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 通过设备id（productId）得到数据库中对应的设备信息
     *
     * @param productId 设备id
     * @return DeviceList 设备信息
     */
    public MainHelpEntity getDeviceListTableByProductId(String productId) {
        List<MainHelpEntity> list = getDeviceList();// 获取到所有设备列表
        for (MainHelpEntity deviceListTable : list) {
            // Compares against deviceId with TextUtils.equals, so a null productId matches only an
            // entity whose id is also null.
            if (deviceListTable == null || !TextUtils.equals(deviceListTable.getDeviceId(), productId)) {
                continue;
            }
            return deviceListTable;
        }
        return null;
    }

    public int delete() {
        DatabaseAccess db = BaseUtil2.getDatabaseAccess();
        // Removes every row from DeviceList; the count is logged and returned.
        int count = db.delete(DATABASE_TABLE, null, null);
        Logger.printLog(true, TAG, " DeviceListManager | delete() count = ", count);
        return count;
    }

    public boolean checkColumnExists() {
        DatabaseAccess database = BaseUtil2.getDatabaseAccess();
        // Searches sqlite_master for the DeviceList entry whose CREATE text contains 'category'.
        // LIKE is case-insensitive for ASCII and also matches 'subcategory', so any table built
        // from CREATE_TABLE_SQL gives true.
        String sql = "select * from sqlite_master where name = ? and sql like ?";
        List<Map<String, Object>> result =
            database.rawQuery(sql, new String[] {
            DATABASE_TABLE, "%category%"
        });
        return result.size() > 0;
    }

    /**
     * 通过设备类型id获取deviceList表中的数据。
     *
     * @param deviceTypeId 设备类型id
     * @return deviceList 当前设备类型对应的数据。
     */
    public MainHelpEntity queryDeviceListTableByDeviceId(String deviceTypeId) {
        // The argument is used as a device type id, not a device id.
        return getDeviceListTableByDeviceTypeId(deviceTypeId);
    }
}
