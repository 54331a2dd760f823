/*
 * Static helpers for a device-management UI. They inflate radio buttons and dividers into radio
 * groups and map connected hosts to online, blocked or offline icons. They also draw composite
 * bitmaps carrying a brand tag or a numbered red dot, resolve product names and language codes,
 * compare version strings and format dates. Icon lookups go from a host record through a brand
 * name derived from its MAC address and several keyword maps, whose values are all three-element
 * arrays ordered online, blocked, offline, and a result of 0 means nothing matched. Device lookups
 * read details from either a stored JSON string or an in-memory entity cache, chosen by
 * App.isChinaCountry(), and then look up the device list table by product ID. Shared static state
 * includes two device-entity slots chosen by session mode, a node-attributes slot, a height value,
 * a waiting-dialog slot, and one StringBuilder/Formatter pair reused by every formatDate call.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HttpSessionHelper;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 通用工具类
 *
 */
public class Utils {
    /**
     * 默认的透明度
     */
    private static final int ALPHA = 255;

    /**
     * 高度值
     */
    private static int sHeight = 0;

    /**
     * 除数：取一半
     */
    private static final int HALF = 2;

    /**
     * 描述：月份最大的天数
     */
    private static final int MONTH_MAX = 31;

    /**
     * 描述：月份最小的天数
     */
    private static final int MONTH_MIN = 30;

    /**
     * 描述：二月份最大的天数
     */
    private static final int FEBRUARY_MAX = 29;

    /**
     * 描述：二月份最小的天数
     */
    private static final int FEBRUARY_MIN = 28;

    /**
     * 描述：闰年
     */
    private static final int LEAP_YEAR = 4;

    /**
     * 大于两位数字的红点角标中所能展示的最大数字
     */
    private static final int NUMBER_UPPER_RIGHT_CORNER = 99;

    /**
     * 大于两位数字的红点角标直径
     */
    private static final int RED_DOT_DIAMETER_MAX = 20;

    /**
     * 正常红点角标直径
     */
    private static final int RED_DOT_DIAMETER_MIN = 15;

    /**
     * 红点角标内数字向下的距离
     */
    private static final int TEXT_Y_DP_VALUE = 8;

    /**
     * 局域网连接
     */
    private static final String CONNECT_LAN_MODE = "LAN";

    /**
     * Log tag passed to every FileLogger call in this class, so filtering on it captures all
     * warnings and log lines written here.
     */
    private static final String TAG = "Utils";

    /**
     * Internal-storage key that getMbbDeviceName reads to obtain the product ID when the session
     * is not in local mode.
     */
    private static final String KEY_ROUTER_PRODUCT_ID = "key_router_prodid";

    /**
     * handleDeviceNameByProdId treats a product ID equal to this value the same as an empty ID and
     * returns an empty device name for it.
     */
    private static final String MBB_COMMON_PRODUCT_ID = "XXXM";

    /**
     * Manufacturer ID that the two extender checks accept, alongside EXTENDER_DEVICE.
     */
    private static final String HW_DEVICE = "001";

    /**
     * Used twice in the extender checks: as the only accepted device type ID and as one of the two
     * accepted manufacturer IDs.
     */
    private static final String EXTENDER_DEVICE = "002";

    /**
     * Classify value that makes getMobileRootImage choose its first icon; any other value, or a
     * null model, gives the second icon.
     */
    private static final String WIFI_DEVICE_CLASSIFY = "mobile-wifi";

    /**
     * Device entity for sessions that are not in local mode, written by setDeviceEntity and read
     * by getMbbDeviceName; null until set.
     */
    private static HilinkDeviceEntity sDeviceEntity;

    /**
     * Device entity for local-mode sessions; setDeviceEntity fills it only while
     * HttpSessionHelper.isLocalMode() is true, and getOutdoorProdId reads its product ID.
     */
    private static HilinkDeviceEntity sOutdoorDeviceEntity;

    /**
     * NetNodeView.NodeAttrs
     */
    private static NetNodeView.NodeAttrs sNetNodeView = null;

    /**
     * SANS_SERIF_LIGHT Typeface, do not use it directly when need plus BOLD,
     * use SANS_SERIF_LIGHT_BOLD instead
     */
    public static final Typeface SANS_SERIF_LIGHT = Typeface.create("sans-serif-light", Typeface.NORMAL);

    /**
     * SANS_SERIF_LIGHT_BOLD Typeface
     */
    public static final Typeface SANS_SERIF_LIGHT_BOLD = Typeface.create(SANS_SERIF_LIGHT, Typeface.BOLD);

    /**
     * 设备组件图标
     */
    private static final String[] DEFAULT_DETAIL_ARRAY = {
            "B528s-23a", "B610h-70a", "B610s-79a", "E5330As-2", "E5330Bs-2", "E5330Bs-6", "E5330Cs-82",
            "E5573Cs-933", "E5573s-853", "HWD14", "HWD15", "R207", "R215", "R216", "R216h", "R218h", "R219h",
            "R226", "R227h"
    };

    /**
     * getDeviceType matches the models in this array and the ones that follow exactly and
     * case-sensitively, and returns the shape key that initDefaultDeviceNameMap assigns to the
     * array instead of the model name.
     */
    private static final String[] DEFAULT_SQUARE_ARRAY = {
            "B520s-93a", "E5186s-22a", "E5186s-61a", "E5186s-63c", "B310s-927", "B310s-518", "B310s-925",
            "B310As-852", "B310As-938", "B310s-927-A", "B310s-927-C", "B315Bs-936", "B315s-22", "B315s-936",
            "B315s-938", "B315s-607", "B315s-519", "B315s-608"
    };

    private static final String[] DEFAULT_UP_TRAPEZOID_ARRAY = {
            "B310s-22", "B311s-221"
    };

    private static final String[] DEFAULT_CIRCLE_COLUMNAR_ARRAY = {
            "B900-230"
    };

    private static final String[] DEFAULT_SQUARE_COLUMNAR_ARRAY = {
            "E5180s-22", "E5180As-22", "E5180s-517", "E5180s-610", "B818-560"
    };

    /**
     * Moving a model to another array changes the shape key getDeviceType returns for it. A model
     * listed in two arrays resolves to the array inserted first in initDefaultDeviceNameMap,
     * because the scan stops at the first hit.
     */
    private static final String[] DEFAULT_LANDSCAPE_BUTTON_ARRAY = {
            "607HW", "E5336Bs-6", "E5336Bs-2", "E5336s-2", "E5336", "E5356s-2", "E5372s-32", "E5372s-22", "E5372s-601",
            "E5372s-620", "E5372TS-601", "E5372Ts-620", "E5372Ts-32", "E5372Ts-22", "E5375", "E5377s-32", "E5377Bs-605",
            "E5377Bs-508", "E5377Ts-32", "E5577Bs-937", "E5756s-2", "E5775s-925", "E5776s-32", "E5776s-22", "E5776s-501",
            "E5776s-601", "E5785Lh-22c", "E5785Lh-23c", "E5785Lh-67a", "E5785Lh-92a", "E5786Bs-32a", "E5786s-32a",
            "E5786s-62a", "E5885Ls-93a", "E5886-860", "E5577Cs-321", "E5577Cs-603", "E5577s-321", "E5577s-324",
            "E5577s-603", "E5577s-932"
    };

    private static final String[] DEFAULT_LANDSCAPE_ARRAY = {
            "303HW", "501HW", "505HW", "602HW", "E5383s-327", "E5770s-320", "E5770s-923", "E5787Ph-67a",
            "E5787Ph-92a", "E5787s-33a", "E5788u-96a", "HW-01L", "HW-01F", "HW-01H", "HW-02E", "HW-02G"
    };

    private static final String[] DEFAULT_VERTICAL_SCREEN_ARRAY = {
            "E5338", "E5878s-32", "E5578s-932"
    };

    private static final String[] DEFAULT_LED_BUTTON_ARRAY = {
            "401HW", "B610", "506HW", "506HW-2", "E5151s-2", "E5220s-1", "E5220s-2", "E5220s-6",
            "E5220s-81", "E5221s-2", "E5251s-2", "E5351s-2", "E5373s-157", "E5373s-155", "E5373s-928", "E5573Bs-320",
            "E5573Bs-322", "E5573Cs-322", "E5573Cs-323", "E5573Cs-509", "E5573Cs-609", "E5573Cs-931", "E5573s-156",
            "E5573s-320", "E5573s-508", "E5573s-606", "E5573s-607", "E5573s-806", "E5573s-856", "E5575s-210" , "E5673s-609",
            "E5730s-2", "E5730s-6", "E5771h-937", "E5771s-852", "E5771s-856", "E5783h-92a", "E5573Fs-508"
    };

    /**
     * Buffer shared by every formatDate call. Each call empties it first, and toString copies the
     * text out before the next call can overwrite it.
     */
    private static final StringBuilder STRING_BUILDER = new StringBuilder(50);

    /**
     * Wraps STRING_BUILDER so that DateUtils.formatDateRange writes into the shared buffer instead
     * of allocating a new one on each call.
     */
    private static final Formatter FORMATTER = new Formatter(STRING_BUILDER, Locale.ENGLISH);

    /**
     * setPhoneIconDrawable maps each of these vendor-class names to the phone icon triple; adding
     * a name here adds one more key to initVendorClassResourceMap.
     */
    private static String[] sPhoneIconNames = {"android", "linux", "phone", "siphone", "mobile", "iphone"};

    private static String[] sPadIconNames = {"pad", "ipad"};

    /**
     * Keys are stored exactly as written, so each spelling in this array becomes a separate map
     * entry with the same computer icons.
     */
    private static String[] sComputerIconNames = {"computer", "MSFT", "msft"};

    /**
     * These names are added last to the vendor-class map, so the generic infrastructure and router
     * keys come after every specific key in iteration order.
     */
    private static String[] sHonorRouterIconNames = {"infrastructure", "router"};

    /**
     * 构造函数
     */
    private Utils() {
        // 避免创建该类的实体对象
    }

    /**
     * 通过资源ID获取 RadioButton
     *
     * @param context 上下文
     * @return RadioButton
     */
    public static RadioButton generateRadioButton(Context context) {
        // A null context falls back to the application context, so the inflated button then takes
        // its styling from that context instead of from a caller's screen.
        Context contextTemp = (context == null ? App.getAppContext() : context);
        LayoutInflater inflater = LayoutInflater.from(contextTemp);
        // With a null parent the root's layout_ attributes in the layout file are dropped;
        // addRadioButtonToGroup supplies the width and height when the button joins a group.
        return (RadioButton) inflater.inflate(R.layout.radio_button_hilink, null);
    }

    /**
     * 获取高度值
     *
     * @return 高度值
     */
    public static int getHeight() {
        // sHeight is one value shared by all callers. Each setHeight call overwrites it for
        // everyone, and it reads 0 until the first set.
        return sHeight;
    }

    /**
     * 设置高度值
     *
     * @param height 高度值
     */
    public static void setHeight(int height) {
        sHeight = height;
    }

    /**
     * 添加 RadioButton
     *
     * @param group       RadioGroup
     * @param radioButton RadioButton
     */
    public static void addRadioButtonToGroup(RadioGroup group, RadioButton radioButton) {
        // The params are built before the null check, so nothing is added when either argument is
        // null; an added button spans the group's width and wraps its content height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (group != null && radioButton != null) {
            group.addView(radioButton, params);
        }
    }

    /**
     * 生成 ListDivider
     *
     * @param context 上下文
     * @return View
     */
    public static View generateListDivider(Context context) {
        // Same fallback to the application context as generateRadioButton; only resource lookup
        // and inflation depend on the context.
        Context contextTemp = (context == null ? App.getAppContext() : context);
        LayoutInflater inflater = LayoutInflater.from(contextTemp);
        // Inflated without a parent, so the divider's height comes from addListDividerToGroup and
        // not from the layout file.
        return inflater.inflate(R.layout.list_divider_hilink, null);
    }

    /**
     * 添加分割线
     *
     * @param context     Context
     * @param group       RadioGroup
     * @param listDivider View
     */
    public static void addListDividerToGroup(Context context, RadioGroup group, View listDivider) {
        Context contextTemp = (context == null ? App.getAppContext() : context);
        // The height is read from the dimension resource in whole pixels, not from the divider
        // view, so every divider added this way gets the same thickness. The resource is read even
        // when group or divider is null.
        int dividerHeight = contextTemp.getResources().getDimensionPixelSize(R.dimen.list_divider_height);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
        if (group != null && listDivider != null) {
            group.addView(listDivider, params);
        }
    }

    /**
     * 保存 NetNodeView.NodeAttrs
     *
     * @param nodeAttrs 节点属性
     */
    public static void setNetNodeView(NetNodeView.NodeAttrs nodeAttrs) {
        // A single shared slot: each store replaces the previous attributes, and
        // getComeFromNetNode returns null until something has been stored.
        sNetNodeView = nodeAttrs;
    }

    /**
     * 获取 NetNodeView.NodeAttrs
     *
     * @return NetNodeView.NodeAttrs
     */
    public static NetNodeView.NodeAttrs getComeFromNetNode() {
        return sNetNodeView;
    }

    /**
     * 根据ProductID获取设备图标
     *
     * @param productId 产品ID
     * @return 设备图标
     */
    public static int getNewDeviceImage(String productId) {
        return DeviceImageUtils.getNewDeviceImage(productId);
    }

    /**
     * 设备类型图标和接入类型图标的对应影响
     *
     * @return LinkedHashMap 图标Map
     */
    public static Map<String, int[]> initDeviceTypeResourceMap() {
        // Builds a new map on every call, so callers may change it freely. Insertion order is
        // kept, and any scan over entrySet returns the first key that matches.
        LinkedHashMap<String, int[]> resourceMap = new LinkedHashMap<>();
        // Each value array holds exactly three drawable IDs ordered online, blocked, offline.
        // getBrandResource relies on this layout when it picks index 0, 1 or 2.
        initHouseholdAppliancesMap(resourceMap);
        initRouterResourceMap(resourceMap);
        initEnergySavingAppliancesMap(resourceMap);

        return resourceMap;
    }

    /**
     * 设备类型家用电器类
     *
     * @param resourceMap 图标Map
     */
    private static void initHouseholdAppliancesMap(LinkedHashMap<String, int[]> resourceMap) {
        // Pad
        resourceMap.put(
                "tablet", new int[]{
                        R.drawable.hilink_device_online_pad,
                        R.drawable.hilink_device_block_pad,
                        R.drawable.hilink_device_offline_pad
                });

        // 电视
        resourceMap.put(
                "television", new int[]{
                        R.drawable.hilink_device_online_tv,
                        R.drawable.hilink_device_block_tv,
                        R.drawable.hilink_device_offline_tv
                });

        // 游戏机
        resourceMap.put(
                "game", new int[]{
                        R.drawable.hilink_device_online_game_player,
                        R.drawable.hilink_device_block_game_player,
                        R.drawable.hilink_device_offline_game_player
                });

        // 空气检测
        resourceMap.put(
                "Air Detector", new int[]{
                        R.drawable.hilink_device_online_air_detection,
                        R.drawable.hilink_device_block_air_detection,
                        R.drawable.hilink_device_offline_air_detection
                });

        // 摄像头
        resourceMap.put(
                "Wifi Camera", new int[]{
                        R.drawable.hilink_device_online_camera,
                        R.drawable.hilink_device_block_camera,
                        R.drawable.hilink_device_offline_camera
                });

        // 智能音箱
        resourceMap.put(
                "WiFi Loudspeaker Box", new int[]{
                        R.drawable.hilink_device_online_player,
                        R.drawable.hilink_device_block_player,
                        R.drawable.hilink_device_offline_player
                });

        // 台式机
        resourceMap.put(
                "desktop", new int[]{
                        R.drawable.hilink_device_online_computer,
                        R.drawable.hilink_device_block_computer,
                        R.drawable.hilink_device_offline_computer
                });

        // 笔记本电脑
        resourceMap.put(
                "Laptop", new int[]{
                        R.drawable.hilink_device_online_notebook,
                        R.drawable.hilink_device_block_notebook,
                        R.drawable.hilink_device_offline_notebook
                });

        // 空调
        resourceMap.put(
                "Air Conditioner", new int[]{
                        R.drawable.hilink_device_online_air_condition,
                        R.drawable.hilink_device_block_air_condition,
                        R.drawable.hilink_device_offline_air_condition
                });

        // 空气净化器
        resourceMap.put(
                "Air Cleaner", new int[]{
                        R.drawable.hilink_device_online_air_cleaner,
                        R.drawable.hilink_device_block_air_cleaner,
                        R.drawable.hilink_device_offline_air_cleaner
                });

        // 手机
        resourceMap.put(
                "mobile", new int[]{
                        R.drawable.hilink_device_online_phone,
                        R.drawable.hilink_device_block_phone,
                        R.drawable.hilink_device_offline_phone
                });
    }

    /**
     * 设备类型路由器类
     *
     * @param resourceMap 图标Map
     */
    private static void initRouterResourceMap(LinkedHashMap<String, int[]> resourceMap) {
        // 中继器
        resourceMap.put(
                "repeater", new int[]{
                        R.drawable.hilink_device_online_repeater,
                        R.drawable.hilink_device_block_repeater,
                        R.drawable.hilink_device_offline_repeater
                });

        // 机顶盒
        resourceMap.put(
                "OTT", new int[]{
                        R.drawable.hilink_device_online_tv_box,
                        R.drawable.hilink_device_block_tv_box,
                        R.drawable.hilink_device_offline_tv_box
                });

        // 音箱
        resourceMap.put(
                "Wifi Music Player", new int[]{
                        R.drawable.hilink_device_online_player,
                        R.drawable.hilink_device_block_player,
                        R.drawable.hilink_device_offline_player
                });

        // 华为cpe1
        resourceMap.put(
                "router_1", new int[]{
                        R.drawable.hilink_device_online_huawei_router_one,
                        R.drawable.hilink_device_block_huawei_router_one,
                        R.drawable.hilink_device_offline_huawei_router_one
                });

        // 华为cpe2
        resourceMap.put(
                "router_2", new int[]{
                        R.drawable.hilink_device_online_huawei_router_two,
                        R.drawable.hilink_device_block_huawei_router_two,
                        R.drawable.hilink_device_offline_huawei_router_two
                });

        // 华为cpe3
        resourceMap.put(
                "router_3", new int[]{
                        R.drawable.hilink_device_online_huawei_router_three,
                        R.drawable.hilink_device_block_huawei_router_three,
                        R.drawable.hilink_device_offline_huawei_router_three
                });

        // 华为cpe4
        resourceMap.put(
                "router_4", new int[]{
                        R.drawable.hilink_device_online_huawei_router_four,
                        R.drawable.hilink_device_block_huawei_router_four,
                        R.drawable.hilink_device_offline_huawei_router_four
                });

        // 华为mesh
        resourceMap.put(
                "router_huawei", new int[]{
                        R.drawable.hilink_device_online_honor_cube,
                        R.drawable.hilink_device_block_honor_cube,
                        R.drawable.hilink_device_offline_honor_cube
                });
        // A second key with the same icon triple as the entry above, so either spelling in a
        // device record yields the same image.
        resourceMap.put(
                "HuaweiIcon", new int[]{
                        R.drawable.hilink_device_online_honor_cube,
                        R.drawable.hilink_device_block_honor_cube,
                        R.drawable.hilink_device_offline_honor_cube
                });

        // 荣耀cpe
        resourceMap.put(
                "router_honor", new int[]{
                        R.drawable.hilink_device_online_honor_router,
                        R.drawable.hilink_device_block_honor_router,
                        R.drawable.hilink_device_offline_honor_router
                });
        // Same triple as the preceding key; both spellings are inserted before the generic router
        // key.
        resourceMap.put(
                "HonorIcon", new int[]{
                        R.drawable.hilink_device_online_honor_router,
                        R.drawable.hilink_device_block_honor_router,
                        R.drawable.hilink_device_offline_honor_router
                });

        // 默认路由器
        resourceMap.put(
                "router", new int[]{
                        R.drawable.hilink_device_online_default_router,
                        R.drawable.hilink_device_block_default_router,
                        R.drawable.hilink_device_offline_default_router
                });
    }

    /**
     * 设备类型节能电器类
     *
     * @param resourceMap 图标Map
     */
    private static void initEnergySavingAppliancesMap(LinkedHashMap<String, int[]> resourceMap) {
        // Keys here are stored exactly as written, with capitals and spaces, so a lookup that does
        // not ignore case must use the same spelling.
        resourceMap.put(
                "Smart Switch", new int[]{
                        R.drawable.hilink_device_online_switch,
                        R.drawable.hilink_device_block_switch,
                        R.drawable.hilink_device_offline_switch
                });

        resourceMap.put(
                "Smart Controller", new int[]{
                        R.drawable.hilink_device_online_controller,
                        R.drawable.hilink_device_block_controller,
                        R.drawable.hilink_device_offline_controller
                });

        resourceMap.put(
                "PLC", new int[]{
                        R.drawable.hilink_device_online_plc_modem,
                        R.drawable.hilink_device_block_plc_modem,
                        R.drawable.hilink_device_offline_plc_modem
                });

        resourceMap.put(
                "Lamp", new int[]{
                        R.drawable.hilink_device_online_lighting,
                        R.drawable.hilink_device_block_lighting,
                        R.drawable.hilink_device_offline_lighting
                });

        resourceMap.put(
                "Curtain", new int[]{
                        R.drawable.hilink_device_online_curtain,
                        R.drawable.hilink_device_block_curtain,
                        R.drawable.hilink_device_offline_curtain
                });

        resourceMap.put(
                "Socket", new int[]{
                        R.drawable.hilink_device_online_socket,
                        R.drawable.hilink_device_block_socket,
                        R.drawable.hilink_device_offline_socket
                });

        // Reuses the Socket icon triple, so both types render identically in every state.
        resourceMap.put(
                "MultiSocket", new int[]{
                        R.drawable.hilink_device_online_socket,
                        R.drawable.hilink_device_block_socket,
                        R.drawable.hilink_device_offline_socket
                });
    }

    /**
     * DeviceClass图标和接入类型图标的对应影响
     *
     * @return Map
     */
    public static Map<String, int[]> initVendorClassResourceMap() {
        // Vendor-class map. The three helper calls insert every name from the phone, pad and
        // computer arrays first, so those keys come before the literal entries in iteration order.
        LinkedHashMap<String, int[]> resourceMap = new LinkedHashMap<String, int[]>();
        setPhoneIconDrawable(resourceMap);
        setPadIconDrawable(resourceMap);
        setComputerIconDrawable(resourceMap);

        // 笔记本电脑
        resourceMap.put(
                "Laptop", new int[]{
                        R.drawable.hilink_device_online_notebook,
                        R.drawable.hilink_device_block_notebook,
                        R.drawable.hilink_device_offline_notebook
                });

        // 摄像头
        resourceMap.put(
                "camera", new int[]{
                        R.drawable.hilink_device_online_camera,
                        R.drawable.hilink_device_block_camera,
                        R.drawable.hilink_device_offline_camera
                });

        // 机顶盒
        resourceMap.put(
                "stb", new int[]{
                        R.drawable.hilink_device_online_tv,
                        R.drawable.hilink_device_block_tv,
                        R.drawable.hilink_device_offline_tv
                });

        // 机顶盒
        resourceMap.put(
                "OTT", new int[]{
                        R.drawable.hilink_device_online_tv_box,
                        R.drawable.hilink_device_block_tv_box,
                        R.drawable.hilink_device_offline_tv_box
                });

        // 音箱
        resourceMap.put(
                "musicbox", new int[]{
                        R.drawable.hilink_device_online_player,
                        R.drawable.hilink_device_block_player,
                        R.drawable.hilink_device_offline_player
                });

        // 智能开关
        resourceMap.put(
                "smartswitch", new int[]{
                        R.drawable.hilink_device_online_switch,
                        R.drawable.hilink_device_block_switch,
                        R.drawable.hilink_device_offline_switch
                });

        // 空气监测仪
        resourceMap.put(
                "airdetector", new int[]{
                        R.drawable.hilink_device_online_air_cleaner,
                        R.drawable.hilink_device_block_air_cleaner,
                        R.drawable.hilink_device_offline_air_cleaner
                });

        // 智能控制器
        resourceMap.put(
                "smartcontroller", new int[]{
                        R.drawable.hilink_device_online_controller,
                        R.drawable.hilink_device_block_controller,
                        R.drawable.hilink_device_offline_controller
                });

        // 中继器
        resourceMap.put(
                "repeater", new int[]{
                        R.drawable.hilink_device_online_repeater,
                        R.drawable.hilink_device_block_repeater,
                        R.drawable.hilink_device_offline_repeater
                });

        // PLC
        resourceMap.put(
                "PLCAP", new int[]{
                        R.drawable.hilink_device_online_plc_modem,
                        R.drawable.hilink_device_block_plc_modem,
                        R.drawable.hilink_device_offline_plc_modem
                });

        // 华为cpe1
        resourceMap.put(
                "router_1", new int[]{
                        R.drawable.hilink_device_online_huawei_router_one,
                        R.drawable.hilink_device_block_huawei_router_one,
                        R.drawable.hilink_device_offline_huawei_router_one
                });

        // 华为cpe2
        resourceMap.put(
                "router_2", new int[]{
                        R.drawable.hilink_device_online_huawei_router_two,
                        R.drawable.hilink_device_block_huawei_router_two,
                        R.drawable.hilink_device_offline_huawei_router_two
                });

        // 华为cpe3
        resourceMap.put(
                "router_3", new int[]{
                        R.drawable.hilink_device_online_huawei_router_three,
                        R.drawable.hilink_device_block_huawei_router_three,
                        R.drawable.hilink_device_offline_huawei_router_three
                });

        // 华为cpe4
        resourceMap.put(
                "router_4", new int[]{
                        R.drawable.hilink_device_online_huawei_router_four,
                        R.drawable.hilink_device_block_huawei_router_four,
                        R.drawable.hilink_device_offline_huawei_router_four
                });

        // 荣耀cpe
        setHonorRouterIconDrawable(resourceMap);
        // The helper call just above runs last, so the generic infrastructure and router keys are
        // the final entries a scan reaches.
        return resourceMap;
    }

    /**
     * 设置手机图标
     *
     * @param resourceMap 图标Map
     */
    private static void setPhoneIconDrawable(LinkedHashMap<String, int[]> resourceMap) {
        // Each name gets its own new array holding the same three IDs, so changing one entry's
        // array leaves the others untouched.
        for (String name : sPhoneIconNames) {
            resourceMap.put(
                    name, new int[]{
                            R.drawable.hilink_device_online_phone,
                            R.drawable.hilink_device_block_phone,
                            R.drawable.hilink_device_offline_phone
                    });
        }
    }

    /**
     * 设置平板电脑图标
     *
     * @param resourceMap 图标Map
     */
    private static void setPadIconDrawable(LinkedHashMap<String, int[]> resourceMap) {
        for (String name : sPadIconNames) {
            resourceMap.put(
                    name, new int[]{
                            R.drawable.hilink_device_online_pad,
                            R.drawable.hilink_device_block_pad,
                            R.drawable.hilink_device_offline_pad
                    });
        }
    }

    /**
     * 设置电脑图标
     *
     * @param resourceMap 图标Map
     */
    private static void setComputerIconDrawable(LinkedHashMap<String, int[]> resourceMap) {
        for (String name : sComputerIconNames) {
            resourceMap.put(
                    name, new int[]{
                            R.drawable.hilink_device_online_computer,
                            R.drawable.hilink_device_block_computer,
                            R.drawable.hilink_device_offline_computer
                    });
        }
    }

    /**
     * 设置荣耀路由器图标
     *
     * @param resourceMap 图标Map
     */
    private static void setHonorRouterIconDrawable(LinkedHashMap<String, int[]> resourceMap) {
        for (String name : sHonorRouterIconNames) {
            resourceMap.put(
                    name, new int[]{
                            R.drawable.hilink_device_online_honor_router,
                            R.drawable.hilink_device_block_honor_router,
                            R.drawable.hilink_device_offline_honor_router
                    });
        }
    }

    /**
     * 释义：品牌图标
     *
     * @return LinkedHashMap<String, int [ ]> 图标Map
     */
    public static Map<String, int[]> initIconTypeResourceMap() {
        // Brand map, filled with domestic brands first and overseas brands second.
        // getBrandImageResource scans it in that order against the MAC-derived name and returns
        // the first match that ignores case.
        LinkedHashMap<String, int[]> resourceMap = new LinkedHashMap<>();
        initDomesticResourceMap(resourceMap);
        initOverseasResourceMap(resourceMap);

        return resourceMap;
    }

    /**
     * 国内品牌
     *
     * @param resourceMap 图标Map
     */
    private static void initDomesticResourceMap(LinkedHashMap<String, int[]> resourceMap) {
        // 华为
        resourceMap.put(
                "HUAWEI", new int[]{
                        R.drawable.brand_online_device_huawei,
                        R.drawable.brand_block_device_huawei,
                        R.drawable.brand_offline_device_huawei
                });
        // 荣耀
        resourceMap.put(
                "Honor", new int[]{
                        R.drawable.brand_online_device_honor,
                        R.drawable.brand_block_device_honor,
                        R.drawable.brand_offline_device_honor
                });
        // 酷派
        resourceMap.put(
                "Coolpad", new int[]{
                        R.drawable.brand_online_device_coolpad,
                        R.drawable.brand_block_device_coolpad,
                        R.drawable.brand_offline_device_coolpad
                });
        // HTC
        resourceMap.put(
                "HTC", new int[]{
                        R.drawable.brand_online_device_htc,
                        R.drawable.brand_block_device_htc,
                        R.drawable.brand_offline_device_htc
                });
        // 联想
        resourceMap.put(
                "Lenovo", new int[]{
                        R.drawable.brand_online_device_lenovo,
                        R.drawable.brand_block_device_lenovo,
                        R.drawable.brand_offline_device_lenovo
                });
        // 魅族
        resourceMap.put(
                "MEIZU", new int[]{
                        R.drawable.brand_online_device_meizu,
                        R.drawable.brand_block_device_meizu,
                        R.drawable.brand_offline_device_meizu
                });
        // 努比亚
        resourceMap.put(
                "Nubia", new int[]{
                        R.drawable.brand_online_device_nubia,
                        R.drawable.brand_block_device_nubia,
                        R.drawable.brand_offline_device_nubia
                });
        // OPPO
        resourceMap.put(
                "OPPO", new int[]{
                        R.drawable.brand_online_device_oppo,
                        R.drawable.brand_block_device_oppo,
                        R.drawable.brand_offline_device_oppo
                });
        // vivo
        resourceMap.put(
                "vivo", new int[]{
                        R.drawable.brand_online_device_vivo,
                        R.drawable.brand_block_device_vivo,
                        R.drawable.brand_offline_device_vivo
                });
        // 小米
        resourceMap.put(
                "Xiaomi", new int[]{
                        R.drawable.brand_online_device_miui,
                        R.drawable.brand_block_device_miui,
                        R.drawable.brand_offline_device_miui
                });
        // 中兴
        resourceMap.put(
                "ZTE", new int[]{
                        R.drawable.brand_online_device_zte,
                        R.drawable.brand_block_device_zte,
                        R.drawable.brand_offline_device_zte
                });
        // 普联
        resourceMap.put(
                "Tplink", new int[]{
                        R.drawable.brand_online_device_tplink,
                        R.drawable.brand_block_device_tplink,
                        R.drawable.brand_offline_device_tplink
                });
        // 友讯电脑
        resourceMap.put(
                "dlink", new int[]{
                        R.drawable.brand_online_device_dlink,
                        R.drawable.brand_block_device_dlink,
                        R.drawable.brand_offline_device_dlink
                });
        // 华硕电脑
        resourceMap.put(
                "ASUS", new int[]{
                        R.drawable.brand_online_device_asus,
                        R.drawable.brand_block_device_asus,
                        R.drawable.brand_offline_device_asus
                });
        // 磊科
        resourceMap.put(
                "Netcore Technology", new int[]{
                        R.drawable.brand_online_device_netcore,
                        R.drawable.brand_block_device_netcore,
                        R.drawable.brand_offline_device_netcore
                });
        // 腾达科技
        resourceMap.put(
                "Tenda Technology", new int[]{
                        R.drawable.brand_online_device_tenda,
                        R.drawable.brand_block_device_tenda,
                        R.drawable.brand_offline_device_tenda
                });
        // 极路由
        resourceMap.put(
                "HIWIFI", new int[]{
                        R.drawable.brand_online_device_gee,
                        R.drawable.brand_block_device_gee,
                        R.drawable.brand_offline_device_gee
                });
        // 水星
        resourceMap.put(
                "Mercury", new int[]{
                        R.drawable.brand_online_device_mercury,
                        R.drawable.brand_block_device_mercury,
                        R.drawable.brand_offline_device_mercury
                });
        // tcl
        resourceMap.put(
                "TCL", new int[]{
                        R.drawable.brand_online_device_tcl,
                        R.drawable.brand_block_device_tcl,
                        R.drawable.brand_offline_device_tcl
                });
        // The key consists only of digits but is compared as text like every other key, so it
        // matches only a name with exactly those characters, case aside.
        resourceMap.put(
                "360", new int[]{
                        R.drawable.brand_online_device_360,
                        R.drawable.brand_block_device_360,
                        R.drawable.brand_offline_device_360
                });
        // 乐视
        resourceMap.put(
                "Le", new int[]{
                        R.drawable.brand_online_device_letv,
                        R.drawable.brand_block_device_letv,
                        R.drawable.brand_offline_device_letv
                });
    }

    /**
     * 海外品牌
     *
     * @param resourceMap 图标Map
     */
    private static void initOverseasResourceMap(LinkedHashMap<String, int[]> resourceMap) {
        // Every key in this brand map, domestic and overseas, also has a branch in the chain that
        // starts at the two-argument getIconTypeDrawableResId, which returns only online or
        // offline icons.
        resourceMap.put(
                "Apple", new int[]{
                        R.drawable.brand_online_device_apple,
                        R.drawable.brand_block_device_apple,
                        R.drawable.brand_offline_device_apple
                });

        resourceMap.put(
                "BlackBerry", new int[]{
                        R.drawable.brand_online_device_blackberry,
                        R.drawable.brand_block_device_blackberry,
                        R.drawable.brand_offline_device_blackberry
                });

        resourceMap.put(
                "LG", new int[]{
                        R.drawable.brand_online_device_lg,
                        R.drawable.brand_block_device_lg,
                        R.drawable.brand_offline_device_lg
                });

        resourceMap.put(
                "Motorola", new int[]{
                        R.drawable.brand_online_device_moto,
                        R.drawable.brand_block_device_moto,
                        R.drawable.brand_offline_device_moto
                });

        resourceMap.put(
                "Nokia", new int[]{
                        R.drawable.brand_online_device_nokia,
                        R.drawable.brand_block_device_nokia,
                        R.drawable.brand_offline_device_nokia
                });

        resourceMap.put(
                "Samsung", new int[]{
                        R.drawable.brand_online_device_samsung,
                        R.drawable.brand_block_device_samsung,
                        R.drawable.brand_offline_device_samsung
                });

        resourceMap.put(
                "Sony", new int[]{
                        R.drawable.brand_online_device_sony,
                        R.drawable.brand_block_device_sony,
                        R.drawable.brand_offline_device_sony
                });

        resourceMap.put(
                "Microsoft", new int[]{
                        R.drawable.brand_online_device_microsoft,
                        R.drawable.brand_block_device_microsoft,
                        R.drawable.brand_offline_device_microsoft
                });

        resourceMap.put(
                "NETGEAR", new int[]{
                        R.drawable.brand_online_device_netgear,
                        R.drawable.brand_block_device_netgear,
                        R.drawable.brand_offline_device_netgear
                });

        resourceMap.put(
                "Google", new int[]{
                        R.drawable.brand_online_device_google,
                        R.drawable.brand_block_device_google,
                        R.drawable.brand_offline_device_google
                });

        resourceMap.put(
                "Amazon", new int[]{
                        R.drawable.brand_online_device_amazon,
                        R.drawable.brand_block_device_amazon,
                        R.drawable.brand_offline_device_amazon
                });
    }

    /**
     * Gets brand image resource.
     *
     * @param resourceMap  the resource map
     * @param name         the name
     * @param itemBean     the item bean
     * @param isHwDonFIOPD whether the block icon is used when the device is not active
     * @return the brand image resource
     */
    private static int getBrandImageResource(Map<String, int[]> resourceMap, String name,
                                             WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, boolean isHwDonFIOPD) {
        // Returns 0 for a null map or when nothing matches. Android never assigns 0 to a resource,
        // so callers such as the three-argument getIconTypeDrawableResId use it as the not-found
        // signal.
        if (resourceMap == null) {
            return 0;
        }

        // Linear scan in the map's insertion order; the first key equal to name ignoring case
        // wins. For example, a name differing from a key only in letter case still selects that
        // key's triple.
        for (Map.Entry<String, int[]> entry : resourceMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            String entryKey = entry.getKey();
            int[] entryValue = entry.getValue();
            // A null name skips every entry and the method reaches return 0 instead of throwing.
            if (name != null && name.equalsIgnoreCase(entryKey)) {
                return getBrandResource(itemBean, isHwDonFIOPD, entryValue);
            }
        }
        return 0;
    }

    /**
     * Picks from the online, blocked, offline triple: index 0 for an active host, otherwise index
     * 1 if isHwDonFIOPD is true, else index 2. A null itemBean counts as inactive. Example: an
     * inactive host with isHwDonFIOPD false returns entryValue[2].
     */
    private static int getBrandResource(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, boolean isHwDonFIOPD,
            int[] entryValue) {
        if (itemBean != null && itemBean.isActives()) {
            return entryValue[0];
        } else if (isHwDonFIOPD) {
            return entryValue[1];
        } else {
            return entryValue[2];
        }
    }

    /**
     * 获取类型图标
     *
     * @param itemBean     设备
     * @param isHwDonFIOPD 非在线时是否使用拦截图标
     * @return 类型资源图标id
     */
    public static int getIconDrawableResId(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, boolean isHwDonFIOPD) {
        return DeviceImageUtils.getIconDrawableResId(itemBean, isHwDonFIOPD);
    }

    /**
     * Resolves a product name in three stages. Names in DEFAULT_DETAIL_ARRAY are returned
     * unchanged. Next, the model-code map is searched with String.contains on each value, so any
     * substring of a value matches and returns that value's key. Last, the shape arrays are
     * searched by exact equality.
     */
    private static String getDeviceType(String deviceName) {
        if (Arrays.asList(DEFAULT_DETAIL_ARRAY).contains(deviceName)) {
            return deviceName;
        }

        // Both maps are rebuilt on each call. Because of the substring test, an input shorter than
        // a full value can still match, and the first key in insertion order whose value contains
        // it wins.
        for (Map.Entry<String, String> deviceNameMap : initKddiDeviceName().entrySet()) {
            if (deviceNameMap == null) {
                continue;
            }
            if (deviceNameMap.getValue().contains(deviceName)) {
                return deviceNameMap.getKey();
            }
        }

        for (Map.Entry<String, String[]> deviceNameMap : initDefaultDeviceNameMap().entrySet()) {
            if (deviceNameMap == null) {
                continue;
            }

            String[] values = deviceNameMap.getValue();
            if (values == null) {
                continue;
            }

            // Exact, case-sensitive equality, unlike the substring test on the model-code map
            // above.
            if (Arrays.asList(values).contains(deviceName)) {
                return deviceNameMap.getKey();
            }
        }
        // An empty string, not null, marks no match, so callers can test the result with
        // TextUtils.isEmpty.
        return "";
    }

    /**
     * Insertion order decides which shape key wins for a model listed in more than one array,
     * because getDeviceType returns at the first array that contains it.
     */
    private static LinkedHashMap<String, String[]> initDefaultDeviceNameMap() {
        LinkedHashMap<String, String[]> defaultDeviceNameMap = new LinkedHashMap<>();

        // 方形默认图标
        defaultDeviceNameMap.put("default_square", DEFAULT_SQUARE_ARRAY);

        // 上梯形默认图标
        defaultDeviceNameMap.put("default_up_trapezoid", DEFAULT_UP_TRAPEZOID_ARRAY);

        // 圆柱（接近圆形）默认图标
        defaultDeviceNameMap.put("default_circle_columnar", DEFAULT_CIRCLE_COLUMNAR_ARRAY);

        // 圆柱（接近方形）默认图标
        defaultDeviceNameMap.put("default_square_columnar", DEFAULT_SQUARE_COLUMNAR_ARRAY);

        // 水平按键图标
        defaultDeviceNameMap.put("default_landscape_button", DEFAULT_LANDSCAPE_BUTTON_ARRAY);

        // 水平型图标
        defaultDeviceNameMap.put("default_landscape", DEFAULT_LANDSCAPE_ARRAY);

        // 竖立屏图标
        defaultDeviceNameMap.put("default_vertical_screen", DEFAULT_VERTICAL_SCREEN_ARRAY);

        // LED灯按键图标
        defaultDeviceNameMap.put("default_led_button", DEFAULT_LED_BUTTON_ARRAY);

        return defaultDeviceNameMap;
    }

    /**
     * Maps model codes to full product-name strings. getDeviceType searches the values with a
     * substring test and returns the key.
     */
    private static LinkedHashMap<String, String> initKddiDeviceName() {
        LinkedHashMap<String, String> kddiDeviceName = new LinkedHashMap<>();
        kddiDeviceName.put("HWD11", "Wi-Fi WALKER LTE HWD11");
        kddiDeviceName.put("HWD31", "Speed Wi-Fi NEXT W01");
        kddiDeviceName.put("HWD33", "Speed Wi-Fi NEXT W02");
        kddiDeviceName.put("HWD34", "Speed Wi-Fi NEXT W03");
        kddiDeviceName.put("HWD35", "Speed Wi-Fi NEXT W04");
        kddiDeviceName.put("HWD36", "Speed Wi-Fi NEXT W05");
        kddiDeviceName.put("HWD37", "Speed Wi-Fi NEXT W06");
        kddiDeviceName.put("HWS31", "Speed Wi-Fi HOME L01");
        kddiDeviceName.put("HWS32", "Speed Wi-Fi HOME L01s");
        kddiDeviceName.put("HWS33", "Speed Wi-Fi HOME L02");
        return kddiDeviceName;
    }

    /**
     * 获取详细的设备类型名称
     *
     * @param productId 设备名称
     * @return 类型名称
     */
    public static String getOldDeviceTypeName(String productId) {
        // This guard must stay: getDeviceType calls String.contains with the name, which throws
        // NullPointerException for null. Both null and empty log a line and return an empty
        // string.
        if (TextUtils.isEmpty(productId)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"deviceName is empty"}));
            return "";
        }
        return getDeviceType(productId);
    }

    /**
     * 获取根节点默认图标
     *
     * @param iconStr 获取根节点图标资源
     * @return 资源id
     */
    public static int getRootDrawableResId(String iconStr) {
        // Branches go from most to least specific. Every numbered and vendor key also contains
        // "router", so the generic branch must stay after them. Example: "router_3" hits the third
        // branch, "my_router" reaches the generic branch, and "LAN1" reaches the LAN branch
        // because it contains no router keyword. Null gives the default router icon.
        if (iconStr == null) {
            return R.drawable.hilink_device_online_default_router;
        } else if (iconStr.contains("router_1")) {
            // 华为cpe1
            return R.drawable.hilink_device_online_huawei_router_one;
        } else if (iconStr.contains("router_2")) {
            // 华为cpe2
            return R.drawable.hilink_device_online_huawei_router_two;
        } else if (iconStr.contains("router_3")) {
            // 华为cpe3
            return R.drawable.hilink_device_online_huawei_router_three;
        } else if (iconStr.contains("router_4")) {
            // 华为cpe4
            return R.drawable.hilink_device_online_huawei_router_four;
        } else if (iconStr.contains("router_huawei")) {
            // Only the exact key ending in _cyl, ignoring case, gets the alternate icon; a longer
            // string that merely contains the prefix gets the other icon.
            return ("router_huawei_cyl".equalsIgnoreCase(iconStr) ?
                    R.drawable.hilink_device_online_honor_hera :
                    R.drawable.hilink_device_online_honor_cube);
        } else if (iconStr.contains("router_honor")) {
            // 荣耀cpe
            return R.drawable.hilink_device_online_honor_router;
        } else if (iconStr.contains("infrastructure") || iconStr.contains("router")) {
            // Both keywords return the same icon as the branch above. The LAN prefix test below
            // runs only when neither keyword appears anywhere in the string.
            return R.drawable.hilink_device_online_honor_router;
        } else if (iconStr.startsWith(CONNECT_LAN_MODE)) {
            // 局域网用户
            return R.drawable.hilink_device_online_computer;
        } else {
            // 默认设备
            return R.drawable.hilink_device_online_default_router;
        }
    }

    /**
     * 获取移动设备根节点图标
     *
     * @param deviceInfo 设备信息
     * @return 根节点图标
     */
    public static int getMobileRootImage(DeviceInfoEntityModel deviceInfo) {
        // The constant goes first in equals, so a null classify yields false without throwing; a
        // null model also falls to the second icon.
        return deviceInfo != null && WIFI_DEVICE_CLASSIFY.equals(deviceInfo.getClassify())
                ? R.drawable.hilink_device_online_e5
                : R.drawable.hilink_device_online_cpe;
    }

    /**
     * 获取品牌图标
     *
     * @param context      上下文对象
     * @param itemBean     设备
     * @param isHwDonFIOPD 非在线时是否使用拦截图标
     * @return 资源id
     */
    public static int getBrandsDrawableResId(Context context,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, boolean isHwDonFIOPD) {
        return BrandsDrawableUtils.getBrandsDrawableResId(context, itemBean, isHwDonFIOPD);
    }

    /**
     * 获取品牌具体图标，节点icon
     *
     * @param context      上下文对象
     * @param itemBean     设备
     * @param isHwDonFIOPD 非在线时是否使用拦截图标
     * @return 品牌图标
     */
    public static int getIconTypeDrawableResId(Context context,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, boolean isHwDonFIOPD) {
        // A null host returns 0, which callers treat as having no icon.
        if (itemBean == null) {
            return 0;
        }
        // 根据MAC地址获取品牌名称
        String mac = itemBean.getMacAddress();
        // MacLogoUtils turns the MAC into a brand name. The brand map is built fresh on each call
        // and searched ignoring case, and the match already accounts for activity and
        // isHwDonFIOPD.
        String name = MacLogoUtils.getParserLogoNameByMac(context, mac).getName();
        int ricId =
                getBrandImageResource(initIconTypeResourceMap(), name, itemBean, isHwDonFIOPD);
        if (ricId != 0) {
            return ricId;
        }

        // Without a brand match, the link interface decides: values that start with LAN get the
        // LAN icon from DeviceImageUtils; anything else gets the generic wireless triple chosen by
        // getIconTypeDrawable.
        String connectInterface = CommonLibUtils.formatChars(itemBean.getLayer2Interface());
        if (connectInterface.startsWith(CONNECT_LAN_MODE)) {
            return DeviceImageUtils.getLanTypeDrawableRes(itemBean.isActives(), isHwDonFIOPD);
        } else {
            return getIconTypeDrawable(itemBean, isHwDonFIOPD);
        }
    }

    /**
     * 获取品牌具体图标，节点icon
     *
     * @param context  上下文对象
     * @param itemBean 设备
     * @return 品牌图标
     */
    public static int getIconTypeDrawableResId(Context context,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        // Unlike the three-argument overload, this variant tells only online from offline and has
        // no blocked icon. The brand tests continue through getIconTypeAsianBrand and
        // getIconTypeOtherBrand, and together they cover every key of initIconTypeResourceMap.
        if (itemBean == null) {
            return 0;
        }
        // 根据MAC地址获取品牌名称
        String mac = itemBean.getMacAddress();
        String name = MacLogoUtils.getParserLogoNameByMac(context, mac).getName();
        // Each test is an exact match ignoring case against a distinct name, so the order of the
        // branches does not change the result. A null name fails every test and reaches the
        // LAN-or-wireless fallback at the end of the chain.
        if ("Apple".equalsIgnoreCase(name)) {
            return getIconTypeApple(itemBean);
        } else if ("BlackBerry".equalsIgnoreCase(name)) {
            return getIconTypeBlackBerry(itemBean);
        } else if ("Coolpad".equalsIgnoreCase(name)) {
            return getIconTypeCoolPad(itemBean);
        } else if ("HTC".equalsIgnoreCase(name)) {
            return getIconTypeHtc(itemBean);
        } else if ("HUAWEI".equalsIgnoreCase(name)) {
            return getIconTypeHuawei(itemBean);
        } else if ("Lenovo".equalsIgnoreCase(name)) {
            return getIconTypeLenovo(itemBean);
        } else if ("LG".equalsIgnoreCase(name)) {
            return getIconTypeLg(itemBean);
        } else if ("MEIZU".equalsIgnoreCase(name)) {
            return getIconTypeMeiZu(itemBean);
        } else if ("Motorola".equalsIgnoreCase(name)) {
            return getIconTypeMotorola(itemBean);
        } else if ("Nokia".equalsIgnoreCase(name)) {
            return getIconTypeNokia(itemBean);
        }
        return getIconTypeAsianBrand(itemBean, name);
    }

    /**
     * Needs a non-null itemBean; its one caller, the three-argument getIconTypeDrawableResId, has
     * already returned 0 for null.
     */
    private static int getIconTypeDrawable(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, boolean isHwDonFIOPD) {
        if (itemBean.isActives()) {
            return R.drawable.hilink_device_online_unable_wireless_device;
        } else if (isHwDonFIOPD) {
            return R.drawable.hilink_device_block_unable_wireless_device;
        } else {
            return R.drawable.hilink_device_offline_unable_wireless_device;
        }
    }

    /**
     * Each brand helper from here down follows one pattern: an active host gets the brand's online
     * icon and any other host its offline icon, without consulting isHwDonFIOPD. All of them
     * dereference itemBean, which the public entry point has already null-checked.
     */
    private static int getIconTypeApple(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_apple;
        } else {
            return R.drawable.brand_offline_device_apple;
        }
    }

    private static int getIconTypeBlackBerry(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_blackberry;
        } else {
            return R.drawable.brand_offline_device_blackberry;
        }
    }

    private static int getIconTypeCoolPad(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_coolpad;
        } else {
            return R.drawable.brand_offline_device_coolpad;
        }
    }

    private static int getIconTypeHtc(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_htc;
        } else {
            return R.drawable.brand_offline_device_htc;
        }
    }

    private static int getIconTypeHuawei(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_huawei;
        } else {
            return R.drawable.brand_offline_device_huawei;
        }
    }

    private static int getIconTypeLenovo(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_lenovo;
        } else {
            return R.drawable.brand_offline_device_lenovo;
        }
    }

    private static int getIconTypeLg(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_lg;
        } else {
            return R.drawable.brand_offline_device_lg;
        }
    }

    private static int getIconTypeMeiZu(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_meizu;
        } else {
            return R.drawable.brand_offline_device_meizu;
        }
    }

    private static int getIconTypeMotorola(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_moto;
        } else {
            return R.drawable.brand_offline_device_moto;
        }
    }

    private static int getIconTypeNokia(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_nokia;
        } else {
            return R.drawable.brand_offline_device_nokia;
        }
    }

    private static int getIconTypeNubia(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_nubia;
        } else {
            return R.drawable.brand_offline_device_nubia;
        }
    }

    private static int getIconTypeOppo(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_oppo;
        } else {
            return R.drawable.brand_offline_device_oppo;
        }
    }

    private static int getIconTypeSamsung(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_samsung;
        } else {
            return R.drawable.brand_offline_device_samsung;
        }
    }

    private static int getIconTypeSony(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_sony;
        } else {
            return R.drawable.brand_offline_device_sony;
        }
    }

    private static int getIconTypeVivo(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_vivo;
        } else {
            return R.drawable.brand_offline_device_vivo;
        }
    }

    private static int getIconTypeXiaomi(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_miui;
        } else {
            return R.drawable.brand_offline_device_miui;
        }
    }

    private static int getIconTypeZte(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_zte;
        } else {
            return R.drawable.brand_offline_device_zte;
        }
    }

    private static int getIconTypeMicrosoft(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_microsoft;
        } else {
            return R.drawable.brand_offline_device_microsoft;
        }
    }

    private static int getIconTypeTplink(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_tplink;
        } else {
            return R.drawable.brand_offline_device_tplink;
        }
    }

    private static int getIconTypeDlink(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_dlink;
        } else {
            return R.drawable.brand_offline_device_dlink;
        }
    }

    private static int getIconTypeAsus(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_asus;
        } else {
            return R.drawable.brand_offline_device_asus;
        }
    }

    private static int getIconTypeNetgear(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_netgear;
        } else {
            return R.drawable.brand_offline_device_netgear;
        }
    }

    private static int getIconTypeNetcore(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_netcore;
        } else {
            return R.drawable.brand_offline_device_netcore;
        }
    }

    private static int getIconTypeTenda(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_tenda;
        } else {
            return R.drawable.brand_offline_device_tenda;
        }
    }

    private static int getIconTypeMercury(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_mercury;
        } else {
            return R.drawable.brand_offline_device_mercury;
        }
    }

    private static int getIconTypeGee(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_gee;
        } else {
            return R.drawable.brand_offline_device_gee;
        }
    }

    private static int getIconTypeGoogle(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_google;
        } else {
            return R.drawable.brand_offline_device_google;
        }
    }

    private static int getIconTypeTcl(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_tcl;
        } else {
            return R.drawable.brand_offline_device_tcl;
        }
    }

    private static int getIconType360(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_360;
        } else {
            return R.drawable.brand_offline_device_360;
        }
    }

    private static int getIconTypeAmazon(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_amazon;
        } else {
            return R.drawable.brand_offline_device_amazon;
        }
    }

    private static int getIconTypeLe(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_letv;
        } else {
            return R.drawable.brand_offline_device_letv;
        }
    }

    private static int getIconTypeHonor(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.brand_online_device_honor;
        } else {
            return R.drawable.brand_offline_device_honor;
        }
    }

    /**
     * Last resort for hosts with no recognized brand that are not on a LAN interface.
     */
    private static int getIconTypeWirelessDevice(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean) {
        if (itemBean.isActives()) {
            return R.drawable.hilink_device_online_unable_wireless_device;
        } else {
            return R.drawable.hilink_device_offline_unable_wireless_device;
        }
    }

    /**
     * Second link of the brand chain; a name matching none of these tests passes on unchanged to
     * getIconTypeOtherBrand.
     */
    private static int getIconTypeAsianBrand(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, String name) {
        if ("Nubia".equalsIgnoreCase(name)) {
            return getIconTypeNubia(itemBean);
        } else if ("OPPO".equalsIgnoreCase(name)) {
            return getIconTypeOppo(itemBean);
        } else if ("Samsung".equalsIgnoreCase(name)) {
            return getIconTypeSamsung(itemBean);
        } else if ("Sony".equalsIgnoreCase(name)) {
            return getIconTypeSony(itemBean);
        } else if ("vivo".equalsIgnoreCase(name)) {
            return getIconTypeVivo(itemBean);
        } else if ("Xiaomi".equalsIgnoreCase(name)) {
            return getIconTypeXiaomi(itemBean);
        } else if ("ZTE".equalsIgnoreCase(name)) {
            return getIconTypeZte(itemBean);
        } else if ("360".equalsIgnoreCase(name)) {
            return getIconType360(itemBean);
        } else if ("Tplink".equalsIgnoreCase(name)) {
            return getIconTypeTplink(itemBean);
        } else if ("dlink".equalsIgnoreCase(name)) {
            return getIconTypeDlink(itemBean);
        } else if ("ASUS".equalsIgnoreCase(name)) {
            return getIconTypeAsus(itemBean);
        }
        return getIconTypeOtherBrand(itemBean, name);
    }

    /**
     * Third and last link of the brand chain. getLayer2Interface is tested here without the
     * formatChars step used by the three-argument overload, and false is passed as the second flag
     * to match this overload's lack of a blocked state.
     */
    private static int getIconTypeOtherBrand(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, String name) {
        if ("NETGEAR".equalsIgnoreCase(name)) {
            return getIconTypeNetgear(itemBean);
        } else if ("Netcore Technology".equalsIgnoreCase(name)) {
            return getIconTypeNetcore(itemBean);
        } else if ("Tenda Technology".equalsIgnoreCase(name)) {
            return getIconTypeTenda(itemBean);
        } else if ("Mercury".equalsIgnoreCase(name)) {
            return getIconTypeMercury(itemBean);
        } else if ("HIWIFI".equalsIgnoreCase(name)) {
            return getIconTypeGee(itemBean);
        } else if ("Google".equalsIgnoreCase(name)) {
            return getIconTypeGoogle(itemBean);
        } else if ("TCL".equalsIgnoreCase(name)) {
            return getIconTypeTcl(itemBean);
        } else if ("Microsoft".equalsIgnoreCase(name)) {
            return getIconTypeMicrosoft(itemBean);
        } else if ("Amazon".equalsIgnoreCase(name)) {
            return getIconTypeAmazon(itemBean);
        } else if ("Le".equalsIgnoreCase(name)) {
            return getIconTypeLe(itemBean);
        } else if ("Honor".equalsIgnoreCase(name)) {
            return getIconTypeHonor(itemBean);
        } else if (itemBean.getLayer2Interface().startsWith(CONNECT_LAN_MODE)) {
            return DeviceImageUtils.getLanTypeDrawableRes(itemBean.isActives(), false);
        } else {
            return getIconTypeWirelessDevice(itemBean);
        }
    }

    /**
     * 获取品牌 Drawable
     *
     * @param context      上下文
     * @param drawableId   资源id
     * @return 资源Drawable
     */
    public static Drawable getIconTypeBrandsDrawable(Context context, int drawableId) {
        // A zero ID skips straight to the default wireless icon. A nonzero ID whose decode throws
        // IllegalArgumentException is logged and also falls back to that icon.
        Context contextTemp = (context == null ? App.getAppContext() : context);
        Resources resources = contextTemp.getResources();
        Bitmap background = null;
        if (drawableId != 0) {
            try {
                // BitmapFactory.decodeResource returns null when the resource cannot be decoded as
                // a bitmap, and that null is wrapped as it is, without the fallback below.
                background = BitmapFactory.decodeResource(resources, drawableId);
                return new BitmapDrawable(resources, background);
            } catch (IllegalArgumentException e) {
                FileLogger.logWarn(TAG, "getIconTypeBrandsDrawable error");
            }
        }

        // 默认无线设备图标
        background =
                BitmapFactory.decodeResource(resources, R.drawable.hilink_device_online_unable_wireless_device);
        return new BitmapDrawable(resources, background);
    }

    /**
     * 获取终端设备的Drawable
     *
     * @param context      上下文
     * @param itemBean     当前Item
     * @param isHwDonFIOPD 非在线时是否使用拦截图标
     * @return Drawable
     */
    public static Drawable getHostInfoDrawable(Context context,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemBean, boolean isHwDonFIOPD) {
        // Both IDs are looked up before any branch, and 0 from either is treated as absent.
        int iconId = getIconDrawableResId(itemBean, isHwDonFIOPD);
        Integer iconDrawableResId = iconId;
        int brandsId = getBrandsDrawableResId(context, itemBean, isHwDonFIOPD);
        Integer brandsDrawableResId = brandsId;
        // Decision table: both IDs nonzero combines the type icon with the brand tag; only the
        // type icon nonzero returns it alone. A zero type icon ignores the brand ID and uses the
        // MAC-based icon from the two-argument getIconTypeDrawableResId. Example: type 0 and brand
        // nonzero still ends in getIconTypeBrandsDrawable.
        if (brandsDrawableResId == 0) {
            if (iconDrawableResId == 0) {
                int resId = getIconTypeDrawableResId(context, itemBean);
                return getIconTypeBrandsDrawable(context, resId);
            } else {
                // The caller's context is passed to ContextCompat here directly, with no fallback
                // to the application context as in the other helpers.
                return ContextCompat.getDrawable(context, iconDrawableResId);
            }
        } else {
            if (iconDrawableResId == 0) {
                int resId = getIconTypeDrawableResId(context, itemBean);
                return getIconTypeBrandsDrawable(context, resId);
            } else {
                return getPhoneBrandDrawable(context, iconDrawableResId, brandsDrawableResId);
            }
        }
    }

    /**
     * 获取手机品牌 Drawable
     *
     * @param context         上下文
     * @param drawableId      资源id
     * @param borderDrawableId 标签资源id
     * @return 资源Drawable
     */
    public static Drawable getPhoneBrandDrawable(Context context, int drawableId,
            int borderDrawableId) {
        // Draws the tag bitmap over the bottom-right corner of the base bitmap and returns a new
        // drawable the size of the base; both images are decoded from resource IDs.
        Context contextTemp = (context == null ? App.getAppContext() : context);
        Resources resources = contextTemp.getResources();
        Bitmap background = BitmapFactory.decodeResource(resources, drawableId);
        Bitmap foreground = BitmapFactory.decodeResource(resources, borderDrawableId);
        try {
            int backWidth = 0;
            int backHeight = 0;
            if (background != null) {
                backWidth = background.getWidth();
                backHeight = background.getHeight();
            }

            // Without a tag the base is returned undecorated; this test comes before createBitmap,
            // so no new bitmap is allocated in that case.
            if (foreground == null) {
                return new BitmapDrawable(resources, background);
            }
            int foreWidth = foreground.getWidth();
            int foreHeight = foreground.getHeight();

            // A null base leaves both sizes at 0. createBitmap rejects a zero size with
            // IllegalArgumentException, and the catch then returns a drawable wrapping the null
            // base.
            Bitmap newBitmap = Bitmap.createBitmap(backWidth, backHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            if (background != null) {
                canvas.drawBitmap(background, 0, 0, paint);
            }
            // SRC_OVER blends the tag's transparent pixels over the base instead of replacing
            // them. Example: a 48x48 base and a 16x16 tag put the tag's top-left corner at (32,
            // 32).
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            // 标签绘制在右下角
            canvas.drawBitmap(foreground, backWidth - foreWidth, backHeight - foreHeight, paint);
            canvas.save();
            canvas.restore();

            return new BitmapDrawable(resources, newBitmap);
        } catch (IllegalArgumentException e) {
            FileLogger.logWarn(TAG, "getPhoneBrandDrawable() error");
            return new BitmapDrawable(resources, background);
        }
    }

    /**
     * 获取手机品牌图标
     *
     * @param context          上下文
     * @param drawableId       背景Drawable
     * @param borderDrawableId 资源id
     * @return 资源Drawable
     */
    public static Drawable getPhoneBrandDrawable(Context context, Drawable drawableId,
            int borderDrawableId) {
        // Drawable-based variant. The base comes from drawableToBitmap, and the tag is placed at
        // the top-right with y = 0, not the bottom-right. A missing tag is only logged, and the
        // base is copied alone into the new bitmap.
        Context contextTemp = (context == null ? App.getAppContext() : context);
        Resources resources = contextTemp.getResources();
        // drawableToBitmap runs outside the try block, so an exception it throws goes to the
        // caller rather than to the catch below.
        Bitmap background = drawableToBitmap(drawableId);
        Bitmap foreground = BitmapFactory.decodeResource(resources, borderDrawableId);
        try {
            int backWidth = 0;
            int backHeight = 0;
            if (background != null) {
                backWidth = background.getWidth();
                backHeight = background.getHeight();
            } else {
                FileLogger.logWarn(TAG, "background is null");
            }

            int foreWidth = 0;
            if (foreground != null) {
                foreWidth = foreground.getWidth();
            } else {
                FileLogger.logWarn(TAG, "foreground is null");
            }

            Bitmap newBitmap = Bitmap.createBitmap(backWidth, backHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            if (background != null) {
                canvas.drawBitmap(background, 0, 0, paint);
            } else {
                FileLogger.logWarn(TAG, "background is null can't drawBitmap");
            }
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

            if (foreground != null) {
                // Example: a 40-pixel-wide base and a 12-pixel-wide tag put the tag at x = 28,
                // flush with the right edge.
                canvas.drawBitmap(foreground, backWidth - foreWidth, 0, paint);
            } else {
                FileLogger.logWarn(TAG, "foreground is null can't drawBitmap");
            }
            canvas.save();
            canvas.restore();
            return new BitmapDrawable(resources, newBitmap);
        } catch (IllegalArgumentException e) {
            FileLogger.logWarn(TAG, "getPhoneBrandDrawable() error");
            return new BitmapDrawable(resources, background);
        }
    }

    /**
     * 获取红标签图标
     *
     * @param context          上下文
     * @param drawableId       资源id
     * @param borderDrawableId 资源id
     * @return 资源Drawable
     */
    public static Drawable getMenuRedDrawable(Context context, int drawableId,
            int borderDrawableId) {
        // Same top-right placement as the Drawable overload of getPhoneBrandDrawable, but both
        // images are decoded from resource IDs, and each missing bitmap is logged separately.
        Context contextTemp = (context == null ? App.getAppContext() : context);
        Resources resources = contextTemp.getResources();

        Bitmap background = BitmapFactory.decodeResource(resources, drawableId);
        Bitmap foreground = BitmapFactory.decodeResource(resources, borderDrawableId);
        try {
            int backWidth = 0;
            int backHeight = 0;
            if (background != null) {
                backWidth = background.getWidth();
                backHeight = background.getHeight();
            } else {
                FileLogger.logWarn(TAG, "--background is null--");
            }

            int foreWidth = 0;
            if (foreground != null) {
                foreWidth = foreground.getWidth();
            } else {
                FileLogger.logWarn(TAG, "--foreground is null--");
            }
            // A null base requests a 0x0 bitmap, so createBitmap throws and the catch returns the
            // drawable wrapping the null base.
            Bitmap newBitmap = Bitmap.createBitmap(backWidth, backHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            if (background != null) {
                canvas.drawBitmap(background, 0, 0, paint);
            } else {
                FileLogger.logWarn(TAG, "--background is null can't drawBitmap --");
            }

            // The x offset backWidth - foreWidth aligns the tag with the right edge. A tag wider
            // than the base gets a negative offset and is clipped on the left.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            if (foreground != null) {
                canvas.drawBitmap(foreground, backWidth - foreWidth, 0, paint);
            } else {
                FileLogger.logWarn(TAG, "--foreground is null can't drawBitmap --");
            }
            canvas.save();
            canvas.restore();

            return new BitmapDrawable(resources, newBitmap);
        } catch (IllegalArgumentException e) {
            FileLogger.logWarn(TAG, "getMenuRedDrawable() error");
            return new BitmapDrawable(resources, background);
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap, not a copy, so recycling the result would also
     * invalidate the drawable. Any other drawable is rendered into a new bitmap sized to its
     * intrinsic width and height.
     */
    static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // instanceof is false for null, so null reaches this test and returns null instead of
        // throwing.
        if (drawable == null) {
            return null;
        }

        // 取 drawable 的长宽
        int width = drawable.getIntrinsicWidth();
        // A drawable with no intrinsic size reports -1, and createBitmap then throws
        // IllegalArgumentException. Opaque drawables get RGB_565, which has no alpha channel and
        // uses half the memory per pixel; all others get ARGB_8888 to keep transparency.
        int height = drawable.getIntrinsicHeight();
        // 取 drawable 的颜色格式
        Bitmap.Config config =
                (drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // setBounds must come before draw, because a drawable draws into its bounds and would
        // otherwise render into stale or empty bounds.
        drawable.setBounds(0, 0, width, height);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 获取语言设置时请求格式
     *
     * @return String 语言
     */
    public static String getCurrentLanguage() {
        // 获取当前系统的语言
        Locale locale = Locale.getDefault();
        // Only zh is turned into a regional tag; every other language, whatever its country, gives
        // "en". Examples: zh with TW gives zh-TW, zh with SG gives plain zh and a log line, and fr
        // with FR gives en.
        String language = locale.getLanguage();
        String countryCode = locale.getCountry().toLowerCase(Locale.ROOT);
        String currentLanguage = "en";
        if ("zh".equalsIgnoreCase(language)) {
            if ("tw".equalsIgnoreCase(countryCode)) {
                // 台湾
                currentLanguage = "zh-TW";
            } else if ("cn".equalsIgnoreCase(countryCode)) {
                // 中文
                currentLanguage = "zh-CN";
            } else if ("hk".equalsIgnoreCase(countryCode)) {
                // 香港
                currentLanguage = "zh-HK";
            } else {
                // An unlisted zh region returns the bare language code with no region suffix.
                currentLanguage = language;
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"no match language"}));
            }
        }
        return currentLanguage;
    }

    /**
     * 获取右上角带数字红点的Drawable
     *
     * @param context   上下文
     * @param drawable  Drawable
     * @param showCount 需要显示的数字
     * @return 资源Drawable
     */
    public static Drawable getContainsNumberDrawable(Context context, int drawable, int showCount) {
        // Draws the base resource, then a filled oval at its top-right with showCount centered in
        // white. Both the oval's size and its inset from the right use 15 dp, or 20 dp above 99,
        // so the oval's right edge lands on the bitmap's right edge.
        Context contextTemp = context;
        if (context == null) {
            contextTemp = App.getAppContext();
        }
        // getRadius returns a diameter in pixels, which is used as both the width and the height
        // of the oval.
        int radius = getRadius(showCount, contextTemp);
        RectF circle = new RectF();
        Bitmap background = BitmapFactory.decodeResource(contextTemp.getResources(), drawable);
        try {
            int backWidth = 0;
            int backHeight = 0;
            if (background != null) {
                backWidth = background.getWidth();
                backHeight = background.getHeight();
            }

            // 减去红点中间偏右角标占用的空间
            int paddingDps = RED_DOT_DIAMETER_MIN;
            if (showCount > NUMBER_UPPER_RIGHT_CORNER) {
                paddingDps = RED_DOT_DIAMETER_MAX;
            }
            // padding uses the same dp value as getRadius, so left + diameter equals backWidth.
            // Example: if dip2px turns 15 dp into 30 px and the base is 96 px wide, the oval spans
            // x 66 to 96 and y 0 to 30.
            int padding = CommonLibUtils.dip2px(contextTemp, paddingDps);

            circle.left = backWidth - padding;
            circle.top = 0;
            circle.right = circle.left + radius;
            circle.bottom = circle.top + radius;

            // A null base leaves the size at 0x0 and createBitmap throws; the catch then returns
            // the undecorated drawable wrapping the null base.
            Bitmap newBitmap = Bitmap.createBitmap(backWidth, backHeight, Bitmap.Config.ARGB_8888);

            Canvas umCanvas = new Canvas(newBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            if (background != null) {
                umCanvas.drawBitmap(background, 0, 0, paint);
            }

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            Paint contentPaint = getPaint(contextTemp);
            // The same paint fills the oval in this color and is later switched to white for the
            // digits, so the order of these calls matters.
            contentPaint.setColor(Color.parseColor("#ff3320"));

            // saveLayerAlpha(RectF, int) exists only from API 21, so older versions need the
            // overload with flags. Either call pushes a layer bounded by the oval, which the
            // restore at the end blends back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 5.0以上
                umCanvas.saveLayerAlpha(circle, ALPHA);
            } else {
                umCanvas.saveLayerAlpha(circle, ALPHA, Canvas.ALL_SAVE_FLAG);
            }
            umCanvas.drawOval(circle, contentPaint);

            // Align.CENTER centres the text on x. y is the oval's vertical middle minus half the
            // font height, plus 8 dp. Example: oval 0 to 30, font height 12 and 8 dp as 16 px give
            // y = 9 + 16 = 25.
            int fontHeight = getFontHeight(contentPaint);
            float x = circle.left + (circle.right - circle.left) / HALF;
            float y =
                    circle.top + (circle.bottom - circle.top - fontHeight) / HALF + CommonLibUtils.dip2px(
                            contextTemp, TEXT_Y_DP_VALUE);
            contentPaint.setTextAlign(Paint.Align.CENTER);
            contentPaint.setColor(Color.parseColor("#ffffffff"));
            // The full number is drawn with no cap: above 99 only the dot grows, and zero or
            // negative counts are drawn as they are.
            umCanvas.drawText(String.valueOf(showCount), x, y, contentPaint);
            // Pops the layer pushed by saveLayerAlpha, blending the dot and the digits onto the
            // new bitmap.
            umCanvas.restore();
            return new BitmapDrawable(contextTemp.getResources(), newBitmap);
        } catch (IllegalArgumentException e) {
            FileLogger.logWarn(TAG, "getContainsNumberDrawable() error");
            return new BitmapDrawable(contextTemp.getResources(), background);
        }
    }

    /**
     * Returns the pixel size of 15 dp, or of 20 dp when showCount exceeds 99; a count of exactly
     * 99 keeps the small dot.
     */
    private static int getRadius(int showCount, Context context) {
        // 两位数字的红点直径
        int dp = RED_DOT_DIAMETER_MIN;

        // 超过两位数时使用更大的红点
        if (showCount > NUMBER_UPPER_RIGHT_CORNER) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"number>100"}));

            // 三位数红点直径
            dp = RED_DOT_DIAMETER_MAX;
        }

        return CommonLibUtils.dip2px(context, dp);
    }

    /**
     * Bold default typeface, filled style, centered, 8 dp text size. getContainsNumberDrawable
     * uses this paint for both the oval and the digits, so a style change here affects both.
     */
    private static Paint getPaint(Context context) {
        // 实例化画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true); // 去除锯齿
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        float textSize = CommonLibUtils.dip2px(context, 8); // 文字大小

        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * ascent is negative and descent positive, so their difference is the full line height, which
     * ceil rounds up. Example: ascent -9.3 and descent 2.4 give 11.7, returned as 12.
     */
    private static int getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 从DeviceListManager中获取是否是数据卡（061）.
     *
     * @param productId 产品ID
     * @return 是否是数据卡
     */
    public static boolean isMbbFromDeviceListManager(String productId) {
        // True only when the device list table has a row for productId whose type ID is the
        // literal "061"; an unknown product gives false.
        DeviceListTable deviceListTable = DataBaseApi.getSingleDeviceTable(productId);
        if (deviceListTable != null) {
            CommonLibUtils.formatStringByStar(deviceListTable.toString());
        }
        CommonLibUtils.formatStringByStar(productId);

        return deviceListTable != null && "061".equals(deviceListTable.getDeviceTypeId());
    }

    /**
     * 根据 productId 从 DeviceListManager中获取设备信息
     *
     * @param productId 产品ID
     * @return 设备信息，未找到时为null
     */
    public static DeviceListTable getDeviceListTable(String productId) {
        // Returns the table row, or null when the product is unknown; no default row is created.
        DeviceListTable deviceListTable = DataBaseApi.getSingleDeviceTable(productId);
        if (deviceListTable != null) {
            CommonLibUtils.formatStringByStar(deviceListTable.toString());
        }
        CommonLibUtils.formatStringByStar(productId);
        return deviceListTable;
    }

    /**
     * 保存设备数据
     *
     * @param entity 设备数据
     */
    public static void setDeviceEntity(HilinkDeviceEntity entity) {
        // The slot is chosen by the session mode at the moment of the call, and getMbbDeviceName
        // reads the slot for the mode at read time. A value stored in one mode is therefore not
        // seen by a read in the other.
        if (HttpSessionHelper.isLocalMode()){
            sOutdoorDeviceEntity = entity;
        } else {
            sDeviceEntity = entity;
        }
    }

    /**
     * 获取数据卡设备名
     *
     * @param context Context
     * @return String 设备名
     */
    public static String getMbbDeviceName(Context context) {
        // Names are resolved in this order. A local version returns the cached entity's name.
        // Otherwise a name is derived from the product ID; the cached device-name string replaces
        // it when it is empty, a name stored per serial number takes precedence when one exists,
        // and the derived name is the final fallback.
        String deviceName;

        // 交付版本直接使用缓存的设备名
        if (CommonLibUtils.isLocalVerSion()) {
            // This branch ignores the session mode and reads only sDeviceEntity; a missing entity
            // gives an empty name.
            if (sDeviceEntity == null) {
                deviceName = "";
            } else {
                deviceName = sDeviceEntity.getDevName();
            }
            return deviceName;
        }

        String dataCardName;
        String deviceId;

        // Local mode takes the product ID from the local entity itself; otherwise the ID comes
        // from internal storage under KEY_ROUTER_PRODUCT_ID.
        if (HttpSessionHelper.isLocalMode()){
            dataCardName = handleDeviceNameByProdId(getOutdoorProdId(),
                    sOutdoorDeviceEntity);
        } else {
            deviceId = DataBaseApi.getInternalStorage(KEY_ROUTER_PRODUCT_ID);
            dataCardName = handleDeviceNameByProdId(deviceId, sDeviceEntity);
        }

        if(TextUtils.isEmpty(dataCardName)) {
            String devNameCache = EntityCache.getString("device-name");
            if (!TextUtils.isEmpty(devNameCache)) {
                dataCardName = devNameCache;
            }
        }

        // The stored name is keyed by serial number and hiLink_is_mbb_global_name, with
        // dataCardName as the default value; clearMbbGlobalDeviceName removes this same entry.
        String deviceSn = EntityCache.getString("device-serialNumber");
        if (!TextUtils.isEmpty(deviceSn)) {
            CommonLibUtil.fuzzyData(deviceSn);
            deviceName = SharedPreferencesUtil.getDeviceSharedPre(context, deviceSn,
                    "hiLink_is_mbb_global_name", dataCardName);
        } else {
            deviceName = "";
        }
        // An empty stored name, or a missing serial, falls back to dataCardName, so the result is
        // empty only when every source is empty.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = dataCardName;
        }
        return deviceName;
    }

    /**
     * deviceId only decides whether a lookup happens. When it is non-empty and differs from
     * MBB_COMMON_PRODUCT_ID, the name comes from the entity's own product ID, not from deviceId. A
     * null entity or device info gives an empty string.
     */
    private static String handleDeviceNameByProdId(String deviceId,
            HilinkDeviceEntity internalStorageEntity) {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"productId:", CommonLibUtils.formatStringByStar(deviceId)}));
        if (!TextUtils.isEmpty(deviceId)
                && !TextUtils.equals(deviceId, MBB_COMMON_PRODUCT_ID)) {
            return (internalStorageEntity == null || internalStorageEntity.getDeviceInfo() == null) ? ""
                    : getMbbDeviceTypeName(
                            internalStorageEntity.getDeviceInfo().getProdId());
        }
        // 设备名
        return "";
    }

    /**
     * Returns an empty string when the local entity or its device info is missing, which then
     * makes handleDeviceNameByProdId return an empty string too.
     */
    private static String getOutdoorProdId() {
        if (sOutdoorDeviceEntity != null) {
            DeviceInfoEntity deviceInfoEntity = sOutdoorDeviceEntity.getDeviceInfo();
            if (deviceInfoEntity != null) {
                return deviceInfoEntity.getProdId();
            }
        }
        return "";
    }

    /**
     * 清除数据卡在全局缓存中的名称
     *
     * @param deviceSn deviceSn
     * @param context  上下文
     */
    public static void clearMbbGlobalDeviceName(String deviceSn, Context context) {
        // An empty serial does nothing; otherwise this removes the same preference entry that
        // getMbbDeviceName reads.
        if (!TextUtils.isEmpty(deviceSn)) {
            CommonLibUtil.fuzzyData(deviceSn);
            SharedPreferencesUtil.removeStringSharePre(context, deviceSn,
                    "hiLink_is_mbb_global_name");
        }
    }

    /**
     * Passes the table row for productId, which is null for an unknown product, to
     * GetDeviceInfoUtils to obtain the displayed name.
     */
    private static String getMbbDeviceTypeName(String productId) {
        CommonLibUtils.formatStringByStar(productId);
        DeviceListTable deviceListTable = DataBaseApi.getSingleDeviceTable(productId);
        return GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
    }

    /**
     * 设备软件升级时比较版本号，检查是否有新版本
     *
     * @param currentVersion 当前版本
     * @param oldVersion     旧版本
     * @return 是否存在新版本
     */
    public static boolean checkIsNewVersion(String currentVersion, String oldVersion) {
        // A null on either side returns false before any splitting.
        if (currentVersion == null || oldVersion == null) {
            FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs(new Object[]{"currentVersion or oldVersion is null return false"}));
            return false;
        }
        // Versions are split on literal dots. Different segment counts always report a new
        // version, so 2.0 against 1.9.9 is true. Equal counts compare each pair as ints from
        // parseStringNum, left to right, stopping at the first difference. Identical versions give
        // false.
        boolean isNewVersion = false;
        String[] currentVersionArray = currentVersion.split("\\.");
        String[] oldVersionArray = oldVersion.split("\\.");
        if (currentVersionArray.length != oldVersionArray.length) {
            isNewVersion = true;
        } else {
            for (int i = 0; i < oldVersionArray.length; i++) {
                int currNodeInteger = NumberParser2.parseStringNum(currentVersionArray[i]);
                int oldNodeInteger = NumberParser2.parseStringNum(oldVersionArray[i]);
                if (currNodeInteger > oldNodeInteger) {
                    isNewVersion = true;
                    break;
                }
                // 高位已较小，后续位无需比较
                if (currNodeInteger < oldNodeInteger) {
                    break;
                }
            }
        }
        return isNewVersion;
    }

    /**
     * Shared slot for the version-check waiting dialog; dismissAppCheckWaitingDialog closes it if
     * it is showing and then clears it.
     */
    private static CustomDialog sCheckNewVersionWaitingDialog;

    /**
     * 关闭检查新版本的等待框
     */
    public static void dismissAppCheckWaitingDialog() {
        // The reference is cleared even when the dialog is no longer showing, so a second call
        // does nothing.
        if (sCheckNewVersionWaitingDialog != null) {
            if (sCheckNewVersionWaitingDialog.isShowing()) {
                sCheckNewVersionWaitingDialog.dismiss();
            }
            sCheckNewVersionWaitingDialog = null;
        }
    }

    /**
     * 是否为华为Wi-Fi放大器
     *
     * @return 是否为华为Wi-Fi放大器
     */
    public static boolean isHuaweiWiFiExTender() {
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        boolean isHuaweiAmplifier = false;
        // Outside China the device info comes from the JSON string stored under cur_hilink_info2
        // and parsed by DeviceInfoBuilder; inside China it comes from the cached device-info
        // entity. An empty string or a model of another type leaves the result false.
        if (!App.isChinaCountry()) {
            String devInfo1 = DataBaseApi.getInternalStorage("cur_hilink_info2");
            if (TextUtils.isEmpty(devInfo1)) {
                return false;
            }
            DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
            BaseEntityModel responseEntity = deviceInfoBuilder.makeResponseEntity(devInfo1);
            if (responseEntity instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = ((DeviceInfoEntityModel) responseEntity);
            }

            if (deviceInfoEntityModel != null) {
                deviceInfoEntityModel.getManufacturerId();
            }
            String productId;
            if (deviceInfoEntityModel != null && deviceInfoEntityModel.getSmartDevInfo() != null) {
                productId = deviceInfoEntityModel.getSmartDevInfo().getProdId();
                // Same rule as the two-argument check further down: the row's type ID must equal
                // EXTENDER_DEVICE and its manufacturer ID must equal HW_DEVICE or EXTENDER_DEVICE.
                // A missing row gives false.
                DeviceListTable deviceListTable = getDeviceListTable(productId);
                // type和manufacturer都要验证
                isHuaweiAmplifier =
                        deviceListTable != null && EXTENDER_DEVICE.equals(deviceListTable.getDeviceTypeId())
                                && (HW_DEVICE.equals(deviceListTable.getManufacturerId())
                                || EXTENDER_DEVICE.equals(deviceListTable.getManufacturerId()));
            }
        } else {
            BaseEntityModel responseEntity = EntityCache.getEntityModel("device-info");
            if (responseEntity instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = ((DeviceInfoEntityModel) responseEntity);
            }
            if (deviceInfoEntityModel != null && deviceInfoEntityModel.getSmartDevInfo() != null) {
                String productId;
                productId = deviceInfoEntityModel.getSmartDevInfo().getProdId();
                DeviceListTable deviceListTable = getDeviceListTable(productId);
                isHuaweiAmplifier =
                        deviceListTable != null && EXTENDER_DEVICE.equals(deviceListTable.getDeviceTypeId())
                                && (HW_DEVICE.equals(deviceListTable.getManufacturerId())
                                || EXTENDER_DEVICE.equals(deviceListTable.getManufacturerId()));
            }
        }

        return isHuaweiAmplifier;
    }

    /**
     * 是否是华为放大器
     *
     * @param deviceTypeId   设备类型ID
     * @param manufacturerId 厂商ID
     * @return true or false
     */
    public static boolean isHuaweiAmplifier(String deviceTypeId, String manufacturerId) {
        // Null arguments give false. A device whose type ID and manufacturer ID both equal
        // EXTENDER_DEVICE passes, as does one with HW_DEVICE as manufacturer.
        return deviceTypeId != null && manufacturerId != null
                && EXTENDER_DEVICE.equals(deviceTypeId)
                && (HW_DEVICE.equals(manufacturerId) || EXTENDER_DEVICE.equals(manufacturerId));
    }

    /**
     * 语言转换
     *
     * @return 放大器使用的语言
     */
    public static String getCurrentLanguageForWiFiExtender() {
        // An empty privacy language gives en_us. A few codes are rewritten, for example ko_ko to
        // ko_kr, while hu_hu and ms_my also become en_us; every other code passes through
        // unchanged.
        String currentLanguage = CommonLibUtils.getPricacyLanguauge();
        if (TextUtils.isEmpty(currentLanguage)) {
            return "en_us";
        } else if ("ko_ko".equals(currentLanguage)) {
            return "ko_kr";
        } else if ("ja_ja".equals(currentLanguage)) {
            return "ja_jp";
        } else if ("cs_cs".equals(currentLanguage)) {
            return "cs_cz";
        } else if ("bo_cn".equals(currentLanguage)) {
            return "bo_bo";
        } else if ("hu_hu".equals(currentLanguage)) {
            return "en_us";
        } else if ("ms_my".equals(currentLanguage)) {
            return "en_us";
        } else {
            return currentLanguage;
        }
    }

    /**
     * 根据设备信息获取设备本地化名称
     *
     * @return 设备名称
     */
    public static String getCurrentDeviceName() {
        // Returns an empty string when no product ID resolves or the device table has no row for
        // it.
        String productId = getDeviceProId();
        CommonLibUtils.formatStringByStar(productId);
        DeviceListTable deviceListTable = getDeviceListTable(productId);
        if (deviceListTable != null) {
            return GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
        }
        return "";
    }

    /**
     * 根据设备信息获取产品ID
     *
     * @return 产品ID
     */
    public static String getDeviceProId() {
        // Uses the same two sources as the extender check: outside China getMbbDeviceInfo parses
        // the stored JSON, and inside China the cached device-info entity is used. The product ID
        // comes from the smart-device info, and an empty string is returned when either is
        // missing.
        DeviceInfoEntityModel deviceInfoEntityModel;
        if (!App.isChinaCountry()) {
            deviceInfoEntityModel = getMbbDeviceInfo();
            // 获取当前产品ID
            if (deviceInfoEntityModel != null
                    && deviceInfoEntityModel.getSmartDevInfo() != null) {
                return deviceInfoEntityModel.getSmartDevInfo().getProdId();
            }
        } else {
            BaseEntityModel responseEntity = EntityCache.getEntityModel("device-info");
            deviceInfoEntityModel = null;
            if (responseEntity instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = ((DeviceInfoEntityModel) responseEntity);
            }
            if (deviceInfoEntityModel != null && deviceInfoEntityModel.getSmartDevInfo() != null) {
                return deviceInfoEntityModel.getSmartDevInfo().getProdId();
            }
        }
        return "";
    }

    /**
     * 获取缓存的设备信息
     *
     * @return DeviceInfoEntityModel
     */
    public static DeviceInfoEntityModel getMbbDeviceInfo() {
        // Parses the stored string again on every call and returns null when nothing is stored or
        // the builder produces a different model type.
        String devInfo1 = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (!TextUtils.isEmpty(devInfo1)) {
            DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
            BaseEntityModel responseEntity = deviceInfoBuilder.makeResponseEntity(devInfo1);
            if (responseEntity instanceof DeviceInfoEntityModel) {
                return ((DeviceInfoEntityModel) responseEntity);
            }
        }
        return null;
    }

    /**
     * 根据月份和年份，返回当月天数
     *
     * @param month 月份
     * @param year  年份
     * @return 天数
     */
    public static int getDaysInMonth(int month, int year) {
        // month uses Calendar's zero-based numbering, so 0 is January and 11 is December, and 12
        // or -1 throws. February has 29 days whenever year is divisible by 4, otherwise 28.
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                return MONTH_MAX;

            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return MONTH_MIN;

            case Calendar.FEBRUARY:
                return (year % LEAP_YEAR == 0) ? FEBRUARY_MAX : FEBRUARY_MIN;

            default:
                throw new IllegalArgumentException("Invalid Month");
        }
    }

    /**
     * 释义：格式化日期
     *
     * @param calendar 日历
     * @param flag     类型，如：时间，日期
     * @return 格式化后的日期
     */
    public static String formatDate(Calendar calendar, int flag) {
        // A null calendar gives an empty string instead of reaching the millisecond overload.
        if (calendar == null) {
            return "";
        }
        return formatDate(calendar.getTimeInMillis(), flag);
    }

    /**
     * 格式化日期
     *
     * @param millis 毫秒数
     * @param flag   类型，如：时间，日期
     * @return 格式化后的日期
     */
    public static String formatDate(long millis, int flag) {
        // Clears the text left by the previous call, since FORMATTER appends into STRING_BUILDER.
        // Start and end are the same instant, so a single date or time is formatted, with flag as
        // DateUtils format flags and the default time zone's ID.
        STRING_BUILDER.setLength(0);
        TimeZone tx = TimeZone.getDefault();
        String timezone = tx.getID();

        return DateUtils.formatDateRange(null, FORMATTER, millis, millis,
                flag,
                timezone).toString();
    }

    /**
     * Send the content of a View to the user
     *
     * @param view    View to be read
     * @param content Content to be announced
     */
    public static void tryAccessibilityAnnounce(View view, CharSequence content) {
        // A null view is ignored, and nothing is announced.
        if (view != null) {
            view.announceForAccessibility(content);
        }
    }

    /**
     * check API level
     *
     * @param measureSdkInt API level to be compared
     * @return true for >= measureSdkInt, false for < measureSdkInt
     */
    public static boolean checkApiLevel(int measureSdkInt) {
        // True when the running SDK is at least measureSdkInt. Example: on an SDK 23 device, 21
        // gives true and 24 gives false.
        return (measureSdkInt <= Build.VERSION.SDK_INT);
    }
}
