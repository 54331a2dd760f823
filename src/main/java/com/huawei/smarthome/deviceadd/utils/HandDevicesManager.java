/*
 * Builds the catalogue of device kinds a user can add by hand, grouped into numbered categories
 * and searchable by name. A lazily created singleton loads the list from HomeDataBaseApi when it
 * is created, and again whenever getInstance finds it empty, choosing the overseas or domestic
 * source by region. Loading creates empty buckets in categoryTable, drops devices that cannot be
 * added manually, files the rest by category, copies kept devices into key 0, prunes empty
 * buckets, sorts, and appends one DeviceCategory per filled category to tabList. Lookup, category
 * queries and search read this shared table; search ranks names by keyword and character hits.
 */
package com.huawei.smarthome.deviceadd.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;

import cafebabe.AppContextHolder;
import cafebabe.DeviceStatusHelper;
import cafebabe.HealthEcoHelper;
import cafebabe.InterconnectDeviceManager;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.MainHelpHolder;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 手动添加设备数据管理类
 *
 */
public class HandDevicesManager {
    private static final String TAG = HandDevicesManager.class.getSimpleName();

    /**
     * Guards only the first creation of the singleton; the empty-list reload later in getInstance
     * runs outside it.
     */
    private static final Object LOCK = new Object();

    /**
     * Exact subcategory names matched against an entity's subcategory for the router category
     * (index 1); the last entry is the fallback position.
     */
    private static final String[] ROUTER_SUBCATEGORY_NAMES = {"5G路由", "家庭路由", "移动路由", "其他"};

    /**
     * Device ids dropped in both regional load paths, alongside any device whose type id is "051";
     * matching is exact and case-sensitive, so "101a" and "101A" are separate entries.
     */
    private static final List<String> UNSUPPORTED_MANUAL_ADD_IDS = new ArrayList<>(Arrays.asList("1018", "1019",
            "101a", "101b", "101f", "101A", "101E", "101F", "101y", "101z", "101x", "105K", "105O", "105S", "105T",
            "105U", "105V", "105W", "105X", "1061", "1062", "1063", "1064", "1065", "1066", "1067", "1068", "1069",
            "106A", "106B", "106C", "106D", "106E", "106F", "114R", "114S", "114T", "114U"));

    /**
     * 单例对象
     */
    private static volatile HandDevicesManager instance;

    /**
     * 把所有的设备用大类分好
     */
    public List<DeviceCategory> tabList = new ArrayList<>();

    // 所有的设备放在下标0的位置
    private SparseArray<List<List<MainHelpEntity>>> categoryTable = new SparseArray<>();

    /**
     * Holds 18 null slots until the constructor replaces it with the device_category resource
     * array. Its length sets how many keys initCategoryTable creates and bounds every loop over
     * categories, and its entries become the tab names.
     */
    private String[] categoryNames = new String[18];

    /**
     * Replaced by the router_subcategory resource. Category 1 takes its bucket count from this
     * array, but the bucket chosen for a device comes from ROUTER_SUBCATEGORY_NAMES, and
     * addEntityToCategory drops any position beyond the existing buckets.
     */
    private String[] routerSubcategoryNames = new String[ROUTER_SUBCATEGORY_NAMES.length];

    /**
     * Names must be loaded before the device list, because initCategoryTable sizes its buckets
     * from categoryNames and routerSubcategoryNames.
     */
    private HandDevicesManager() {
        Resources resources = AppContextHolder.getAppContext().getResources();
        if (resources != null) {
            categoryNames = resources.getStringArray(R.array.device_category);
            routerSubcategoryNames = resources.getStringArray(R.array.router_subcategory);
        }
        // Global and EMUI regions read the overseas common list with its narrower classification;
        // every other region reads getDeviceListExceptRouter with the full type-id and name
        // mapping.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isEmuiRegion()) {
            loadOverseaDeviceList();
        } else {
            loadDeviceListExceptRouter();
        }
    }

    /**
     * 获得单例的实例
     *
     * @return 实例
     */
    public static HandDevicesManager getInstance() {
        // Double-checked creation: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under LOCK stops two threads from both constructing
        // one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HandDevicesManager();
                }
            }
        }

        // A load that found nothing leaves key 0 empty or absent, so every getInstance call
        // retries the load for its region until devices arrive; each successful reload rebuilds
        // categoryTable from scratch.
        List<MainHelpEntity> deviceBeans = instance.getAllDevices();
        if (deviceBeans == null || deviceBeans.isEmpty()) {
            Object[] logMsgs = {"device list is empty, get device list again"};
            Logger.writeToFile(TAG, Logger.join(logMsgs, "|"));
            Logger.info(TAG, logMsgs);
            HandDevicesManager handDevicesManager = instance;
            if (CustCommUtil.isGlobalRegion() || CustCommUtil.isEmuiRegion()) {
                handDevicesManager.loadOverseaDeviceList();
            } else {
                handDevicesManager.loadDeviceListExceptRouter();
            }
        }

        return instance;
    }

    /**
     * 获取子分类名称列表
     *
     * @param category 分类索引
     * @return String 分类名称
     */
    public final String[] getSubcategoryNames(int category) {
        // Category 1 is the only one with several subcategories, so it gets the whole router name
        // array; every other category has one subcategory named after the category itself.
        if (category == 1) {
            return routerSubcategoryNames;
        }

        String[] strings = categoryNames;
        // Indices past the loaded names fall back to a single "其他" label, e.g. index 18 with an
        // 18-entry name array.
        if (category < strings.length) {
            return new String[]{strings[category]};
        } else {
            return new String[]{"其他"};
        }
    }

    /**
     * Nothing is touched when the database list is null or empty, so any earlier table survives
     * and getInstance will try again.
     */
    private void loadDeviceListExceptRouter() {
        ArrayList<MainHelpEntity> deviceList = HomeDataBaseApi.getDeviceListExceptRouter();
        if (deviceList == null || deviceList.isEmpty()) {
            Logger.printLog(true, TAG, "mDeviceBeans is empty");
            return;
        }
        // Fresh empty buckets replace the lists from any previous load before devices are filed.
        initCategoryTable();
        removeFilteredDevices(deviceList);
        filterAndClassifyDevices(deviceList);
        // Pruning before key 0 is filled does no harm here because removeEmptyCategories starts at
        // index 1.
        removeEmptyCategories();
        // Devices removed by the filters are gone from deviceList by now. Devices that were kept
        // but filed nowhere, such as those whose category name maps to 18, still enter key 0, so
        // they stay findable and searchable.
        List<MainHelpEntity> allDevices = getAllDevices();
        if (allDevices != null) {
            allDevices.addAll(deviceList);
        }
        sortAndAddCategories();
    }

    /**
     * Creates keys 0 up to categoryNames.length - 1, each holding one empty bucket per subcategory
     * name. Key 1 gets one bucket per router subcategory and every other key gets exactly one; for
     * key 0 that one bucket is the list getAllDevices returns.
     */
    private void initCategoryTable() {
        int length = categoryNames.length;
        for (int i = 0; i < length; i++) {
            // The constant only sets the initial capacity; the loop below decides the real bucket
            // count.
            List<List<MainHelpEntity>> list = new ArrayList<>(ROUTER_SUBCATEGORY_NAMES.length);
            int subCategorySize = getSubcategoryNames(i).length;
            for (int j = 0; j < subCategorySize; j++) {
                list.add(new ArrayList<>());
            }
            categoryTable.put(i, list);
        }
    }

    /**
     * Removes unsupported devices from deviceList in place through its iterator, which the caller
     * needs before copying the list into key 0. Each kept device is filed once per '|'-separated
     * category name, or by type id when it has no category.
     */
    private void filterAndClassifyDevices(List<MainHelpEntity> deviceList) {
        if (deviceList == null) {
            return;
        }
        Iterator<MainHelpEntity> iterator = deviceList.iterator();
        while (iterator.hasNext()) {
            MainHelpEntity deviceBean = iterator.next();
            if (deviceBean == null) {
                continue;
            }
            String platform = deviceBean.getPlatform();
            String category = deviceBean.getCategory();
            // True when the NOT_SHOW marker appears anywhere in the category text, e.g.
            // "照明|NOT_SHOW", not only when the text equals it.
            boolean isCategShow =
                    !TextUtils.isEmpty(category) && category.contains(CategoryType.CATEGORY_NOT_SHOW.getType());
            String deviceId = deviceBean.getDeviceId();
            String deviceTypeId = deviceBean.getDeviceTypeId();
            boolean isUnsupportedDevice =
                    UNSUPPORTED_MANUAL_ADD_IDS.contains(deviceId) || TextUtils.equals("051", deviceTypeId);
            // A device is dropped when its platform is supported but lacks third-scenario support,
            // when it is marked NOT_SHOW, or when its id or type id is in the unsupported set. A
            // platform that isPlatformSupported rejects passes the first test.
            if ((DeviceStatusHelper.isPlatformSupported(platform)
                    && !DeviceStatusHelper.isThirdScenarioSupported(platform)) || isCategShow || isUnsupportedDevice) {
                Logger.printLog(true, TAG, "not support manual add");
                iterator.remove();
                continue;
            }

            // With plugin filtering on, a plugin device stays only if InterconnectDeviceManager
            // reports it as an accessory.
            if (CustCommUtil.isSupportPluginFilter() && GetDeviceInfoUtils.isPluginDevice(deviceId)) {
                InterconnectDeviceManager.getInstance();
                if (!InterconnectDeviceManager.isAccessory(deviceId)) {
                    Logger.printLog(true, TAG, "plugin device is not support manual add", deviceId);
                    iterator.remove();
                    continue;
                }
            }

            // Without a category, the type id decides a single bucket through getCategoryIndex.
            if (TextUtils.isEmpty(category)) {
                int index = getCategoryIndex(deviceTypeId);
                addToCategory(index, deviceBean);
            } else {
                // Each '|' part is mapped on its own, so "照明|节能" files the same entity under index
                // 2 and index 4; a part that maps to 18 is skipped by addToCategory.
                String[] categories = category.split("\\|");
                for (String eachCategory : categories) {
                    String deviceName = deviceBean.getDeviceName();
                    int index = getCategoryIndexByName(eachCategory);
                    addToCategory(index, deviceBean);
                }
            }
        }
    }

    /**
     * Deletes empty subcategory buckets from categories 1 and up, leaving key 0 alone. Afterwards
     * a category's list positions no longer match getSubcategoryNames, so this must run after
     * every device is filed. A category whose buckets were all empty ends as an empty list, which
     * sortAndAddCategories skips.
     */
    private void removeEmptyCategories() {
        for (int i = 1; i < categoryNames.length; i++) {
            List<List<MainHelpEntity>> entityLists = categoryTable.get(i);
            if (entityLists == null || entityLists.isEmpty()) {
                continue;
            }
            Iterator<List<MainHelpEntity>> iterator = entityLists.iterator();
            while (iterator.hasNext()) {
                List<MainHelpEntity> list = iterator.next();
                if (list == null || list.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Uses the same bucket building and filtering as the domestic path, but with a narrower
     * classification, key 0 filled before pruning, and a final reorder of the tabs.
     */
    private void loadOverseaDeviceList() {
        ArrayList<MainHelpEntity> deviceList = HomeDataBaseApi.getOverseaCommonDeviceList();
        if (deviceList.isEmpty()) {
            return;
        }
        initCategoryTable();
        // removeFilteredDevices drops sub-devices and health-eco devices; classifyOverseaDevices
        // then drops NOT_SHOW and unsupported ids, so key 0 receives only what passes both.
        removeFilteredDevices(deviceList);
        classifyOverseaDevices(deviceList);
        List<MainHelpEntity> allDevices = getAllDevices();
        if (allDevices != null) {
            allDevices.addAll(deviceList);
        }
        // Pruning skips key 0, so running it after the copy gives the same table as the domestic
        // order.
        removeEmptyCategories();
        sortAndAddCategories();
        // Runs after sortAndAddCategories because it reorders the finished tabList.
        swapCategoryOrder();
    }

    /**
     * Files each device and collects the NOT_SHOW and unsupported ones. They are removed from
     * filteredList only after the loop, because removing during a for-each iteration would throw
     * ConcurrentModificationException.
     */
    private void classifyOverseaDevices(ArrayList<MainHelpEntity> filteredList) {
        List<MainHelpEntity> filteredDevices = new ArrayList<>();
        for (MainHelpEntity deviceBean : filteredList) {
            if (deviceBean == null) {
                continue;
            }

            String category = deviceBean.getCategory();
            // Unlike the domestic path, the whole category must equal NOT_SHOW. "照明|NOT_SHOW" is
            // therefore not removed: both of its parts map to 18, so it lands in no tab but stays
            // in key 0.
            if (TextUtils.equals(category, CategoryType.CATEGORY_NOT_SHOW.getType())) {
                filteredDevices.add(deviceBean);
            } else if (UNSUPPORTED_MANUAL_ADD_IDS.contains(deviceBean.getDeviceId())
                    || TextUtils.equals("051", deviceBean.getDeviceTypeId())) {
                filteredDevices.add(deviceBean);
            } else {
                if (TextUtils.isEmpty(category)) {
                    // With no category, interconnect devices go to 12, type ids "001", "002" and
                    // "061" go to 1, and everything else goes to 16.
                    int index = getOverseaCategoryIndex(deviceBean.getDeviceTypeId(), deviceBean.getDeviceId());
                    addToCategory(index, deviceBean);
                } else {
                    String[] categories = category.split("\\|");
                    for (String eachCategory : categories) {
                        // Only video and router names are recognised here; any other part maps to
                        // 18 and addEntityToCategoryChecked drops it.
                        int index = getCategoryIndexFromCategory(eachCategory);
                        addEntityToCategoryChecked(index, deviceBean);
                    }
                }
            }
        }
        // List.removeAll matches by equals, so every element equal to a collected device leaves
        // the list.
        filteredList.removeAll(filteredDevices);
    }

    /**
     * Swaps the router tab (type 1) with the video tab (type 12) when both exist. Tabs are added
     * in rising index order, so on a single load this moves video ahead of router. If tabList
     * holds repeated entries from a reload, the loop keeps the last position seen for each type.
     */
    private void swapCategoryOrder() {
        boolean foundRouter = false;
        boolean foundSecondary = false;
        int routerIndex = 0;
        int secondaryIndex = 0;

        for (int i = 0; i < tabList.size(); i++) {
            DeviceCategory item = tabList.get(i);
            if (item.mType == 1) {
                foundRouter = true;
                routerIndex = i;
            } else if (item.mType == 12) {
                foundSecondary = true;
                secondaryIndex = i;
            }
        }

        if (foundRouter && foundSecondary) {
            Collections.swap(tabList, routerIndex, secondaryIndex);
        }
    }

    /**
     * Sorts each non-empty bucket of categories 1 and up in place. It appends one DeviceCategory,
     * in rising index order, for each category that still has buckets; key 0 is neither sorted nor
     * turned into a tab.
     */
    private void sortAndAddCategories() {
        for (int i = 1; i < categoryNames.length; i++) {
            List<List<MainHelpEntity>> entityLists = categoryTable.get(i);
            if (entityLists == null || entityLists.isEmpty()) {
                continue;
            }
            for (List<MainHelpEntity> list : entityLists) {
                if (list == null || list.isEmpty()) {
                    Logger.printLog(true, TAG, "tabList is empty");
                    continue;
                }
                Collections.sort(list, new Comparator<MainHelpEntity>() {
                    @Override
                    public int compare(MainHelpEntity lhs, MainHelpEntity rhs) {
                        if (lhs == null || rhs == null) {
                            return 0;
                        }
                        // Lower sort scores come first, e.g. scores 3 and 10 give -7 and put the
                        // score-3 device ahead; a null entry compares as equal and keeps its
                        // place, since Collections.sort is stable.
                        return lhs.getSortScore() - rhs.getSortScore();
                    }
                });
            }
            // tabList is appended to, never cleared here.
            DeviceCategory item = new DeviceCategory(i, categoryNames[i]);
            tabList.add(item);
        }
    }

    /**
     * 根据设备type_id获取对应的设备类别
     *
     * @param deviceTypeId 输入参数：设备type_id
     * @return 类别下标
     */
    private static int getCategoryIndex(String deviceTypeId) {
        // Tests the code sets in a fixed order and returns the first hit, with 16 for an empty or
        // unknown type id. This path never yields 3, 8, 15 or 17, which only come from category
        // names.
        if (TextUtils.isEmpty(deviceTypeId)) {
            return 16;
        }
        if (isEnvironmentDeviceCode(deviceTypeId)) {
            return 5;
        }
        if (isHomeDeviceCode(deviceTypeId)) {
            return 10;
        }
        if (isCleanDeviceCode(deviceTypeId)) {
            return 6;
        }
        if (isKitchenDeviceCode(deviceTypeId)) {
            return 7;
        }
        if (isHealthyDeviceCode(deviceTypeId)) {
            return 9;
        }
        if (isBathroomDeviceCode(deviceTypeId)) {
            return 13;
        }
        if (isLightDeviceCode(deviceTypeId)) {
            return 2;
        }
        if (isEnergyDeviceCode(deviceTypeId)) {
            return 4;
        }
        if (isVideoDeviceCode(deviceTypeId)) {
            return 12;
        }
        if (isSecurityDeviceCode(deviceTypeId)) {
            return 11;
        }
        if (isSensorDeviceCode(deviceTypeId)) {
            return 14;
        }
        if (isRouterDeviceCode(deviceTypeId)) {
            return 1;
        }
        return 16;
    }

    /**
     * Each is*DeviceCode helper switches on the string, which throws on null, so it relies on
     * getCategoryIndex having rejected empty ids first.
     */
    private static boolean isEnvironmentDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "043":
            case "04E":
            case "029":
            case "033":
            case "006":
            case "012":
            case "013":
            case "052":
            case "02A":
            case "030":
            case "01F":
            case "032":
            case "058":
            case "034":
            case "053":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isHomeDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "028":
            case "02C":
            case "01C":
            case "005":
            case "020":
            case "027":
            case "04D":
            case "041":
            case "042":
            case "045":
            case "04B":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isCleanDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "031":
            case "015":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isKitchenDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "02F":
            case "026":
            case "024":
            case "023":
            case "022":
            case "037":
            case "036":
            case "014":
            case "059":
            case "05A":
            case "021":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isHealthyDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "025":
            case "02B":
            case "02D":
            case "054":
            case "05D":
            case "060":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isBathroomDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "016":
            case "035":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isLightDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "01B":
            case "046":
            case "04F":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isEnergyDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "01D":
            case "01E":
            case "044":
            case "03D":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isVideoDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "02E":
            case "00A":
            case "003":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isSecurityDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "008":
            case "018":
            case "038":
            case "039":
            case "03A":
            case "040":
            case "055":
            case "057":
            case "03C":
            case "03F":
                return true;
            default:
                break;
        }
        return false;
    }

    private static boolean isSensorDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "03E":
            case "01A":
            case "048":
            case "049":
            case "056":
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * This router set differs from the overseas one in getOverseaCategoryIndex, which uses "001",
     * "002" and "061".
     */
    private static boolean isRouterDeviceCode(String deviceTypeId) {
        switch (deviceTypeId) {
            case "001":
            case "009":
            case "050":
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * A missing type id or device id yields 16; interconnect devices take precedence and go to 12;
     * only three type ids map to router index 1.
     */
    private static int getOverseaCategoryIndex(String deviceTypeId, String deviceId) {
        if (TextUtils.isEmpty(deviceTypeId) || TextUtils.isEmpty(deviceId)) {
            return 16; // CATEGORY_OTHER
        }
        InterconnectDeviceManager.getInstance();
        if (InterconnectDeviceManager.isInterconnectDevice(deviceId)) {
            return 12;
        }
        switch (deviceTypeId) {
            case "001":
            case "002":
            case "061":
                return 1; // CATEGORY_ROUTER
            default:
                break;
        }
        return 16;
    }

    /**
     * 根据设备分类名称获取对应的设备类别
     *
     * @param category 输入参数：设备分类
     * @return 类别下标
     */
    private static int getCategoryIndexByName(String category) {
        // The first contained marker wins, so order matters when a part holds two markers: "其他路由"
        // returns 16, not 1, because OTHER is checked before ROUTER.
        if (!TextUtils.isEmpty(category)) {
            if (category.contains(CategoryType.CATEGORY_ENVIRONMENTAL.getType())) {
                return 5;
            }
            if (category.contains(CategoryType.CATEGORY_HOME.getType())) {
                return 10;
            }
            if (category.contains(CategoryType.CATEGORY_WEARABLE.getType())) {
                return 3;
            }
            if (category.contains(CategoryType.CATEGORY_CLEAN.getType())) {
                return 6;
            }
            if (category.contains(CategoryType.CATEGORY_KITCHEN.getType())) {
                return 7;
            }
            if (category.contains(CategoryType.CATEGORY_SPORT.getType())) {
                return 8;
            }
            if (category.contains(CategoryType.CATEGORY_HEALTHY.getType())) {
                return 9;
            }
            if (category.contains(CategoryType.CATEGORY_BATHROOM.getType())) {
                return 13;
            }
            if (category.contains(CategoryType.CATEGORY_LIGHT.getType())) {
                return 2;
            }
            if (category.contains(CategoryType.CATEGORY_ENERGY.getType())) {
                return 4;
            }
            if (category.contains(CategoryType.CATEGORY_VIDEO.getType())) {
                return 12;
            }
            if (category.contains(CategoryType.CATEGORY_SECURITY.getType())) {
                return 11;
            }
            if (category.contains(CategoryType.CATEGORY_SENSOR.getType())) {
                return 14;
            }
            if (category.contains(CategoryType.CATEGORY_MONITOR.getType())) {
                return 15;
            }
            if (category.contains(CategoryType.CATEGORY_OTHER.getType())) {
                return 16;
            }
            if (category.contains(CategoryType.CATEGORY_ROUTER.getType())) {
                return 1;
            }
            if (category.contains(CategoryType.CATEGORY_MIDEA.getType())) {
                return 17;
            }
        }
        // 18 lies outside the 1..17 range that addToCategory accepts, so an unmatched name files
        // the device nowhere.
        return 18;
    }

    /**
     * Knows only the video and router markers; an empty name or any other name returns 18.
     */
    private static int getCategoryIndexFromCategory(String category) {
        if (TextUtils.isEmpty(category)) {
            return 18;
        }
        if (category.contains(CategoryType.CATEGORY_VIDEO.getType())) {
            return 12;
        }
        if (category.contains(CategoryType.CATEGORY_ROUTER.getType())) {
            return 1;
        }
        Logger.printLog(true, TAG, "invalid category");
        return 18;
    }

    /**
     * Sub-devices (those with a master device) are never filed. Indices outside 1..17 are ignored,
     * such as the 18 sentinel or 0, which is kept for all devices.
     */
    private void addToCategory(int typeIndex, MainHelpEntity deviceBean) {
        if (!TextUtils.isEmpty(deviceBean.getMasterDevice())) {
            return;
        }

        if (typeIndex > 0 && typeIndex <= 17) {
            addEntityToCategory(typeIndex, deviceBean);
        }
    }

    /**
     * Returns the single bucket under key 0, which the load methods fill with every kept device;
     * before any load has built the table, it returns an immutable empty list.
     */
    private List<MainHelpEntity> getAllDevices() {
        if (categoryTable != null && categoryTable.size() > 0) {
            List<List<MainHelpEntity>> list = categoryTable.get(0);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Picks the bucket from the entity's subcategory. A category-1 device with subcategory "移动路由"
     * goes to bucket 2, and other categories always use bucket 0. A missing key or an out-of-range
     * bucket drops the device.
     */
    private void addEntityToCategory(int typeIndex, MainHelpEntity deviceBean) {
        int categoryIndex = getSubcategoryIndex(typeIndex, deviceBean.getSubcategory());
        List<List<MainHelpEntity>> list = categoryTable.get(typeIndex);
        if (list == null) {
            return;
        }

        if (categoryIndex >= 0 && categoryIndex < list.size()) {
            List<MainHelpEntity> tabList = list.get(categoryIndex);
            if (tabList != null) {
                tabList.add(deviceBean);
            }
        }
    }

    /**
     * Applies the same range check as addToCategory, but guards against a null entity instead of
     * skipping sub-devices.
     */
    private void addEntityToCategoryChecked(int typeIndex, MainHelpEntity deviceBean) {
        if (deviceBean == null) {
            Logger.printLog(false, TAG, "deviceListTable is null");
            return;
        }
        if (typeIndex > 0 && typeIndex <= 17) {
            addEntityToCategory(typeIndex, deviceBean);
        }
    }

    /**
     * 获取某一类别的设备列表
     *
     * @param type 输入参数：设备类别
     * @return 设备列表
     */
    public final List<List<MainHelpEntity>> getCategoryList(int type) {
        // Returns the stored, already pruned bucket list itself, so callers see and can change the
        // live table. SparseArray.get gives null for a type with no stored key; 0 and values above
        // 17 get an empty list.
        if (type > 0 && type <= 17) {
            return categoryTable.get(type);
        }

        Logger.printLog(true, TAG, "type is not right");
        return Collections.emptyList();
    }

    /**
     * 根据设备id查询设备
     *
     * @param deviceId 输入参数，设备id
     * @return 查询到的设备，可能为空
     */
    public final MainHelpEntity findDeviceById(String deviceId) {
        // Scans key 0 in order and returns the first entity with an equal device id. It returns
        // null when the id is empty, nothing is loaded, or no device matches.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        List<MainHelpEntity> deviceBeans = getAllDevices();
        if (deviceBeans == null || deviceBeans.isEmpty()) {
            return null;
        }

        for (MainHelpEntity deviceBean : deviceBeans) {
            if (deviceBean != null) {
                if (TextUtils.equals(deviceId, deviceBean.getDeviceId())) {
                    // 找到deviceId对应的设备就返回
                    return deviceBean;
                }
            }
        }

        return null;
    }

    /**
     * 设备搜索接口
     *
     * @param searchText 关键字
     * @return 搜索结果
     */
    public final List<MainHelpHolder> searchDevices(String searchText) {
        // Scores every device name in key 0 against the keywords and returns holders grouped from
        // the highest score down, each group ordered by sort score; devices scoring 0 are left
        // out.
        if (TextUtils.isEmpty(searchText)) {
            return Collections.emptyList();
        }

        List<MainHelpEntity> deviceBeans = getAllDevices();
        if (deviceBeans == null || deviceBeans.isEmpty()) {
            return Collections.emptyList();
        }

        String[] spaceStrings = getSpaceStrings(searchText);
        if (spaceStrings.length <= 0) {
            return Collections.emptyList();
        }

        // Keywords are lowercased with the same locale the matchers use for device names, so
        // matching is case-insensitive.
        for (int i = 0; i < spaceStrings.length; i++) {
            if (!TextUtils.isEmpty(spaceStrings[i])) {
                spaceStrings[i] = spaceStrings[i].toLowerCase(LocaleUtil.getLocale());
            }
        }

        // TreeMap不判重，相同的字符个数需要各自显示
        Comparator<Integer> comparator = new Comparator<Integer>() {
            // The reversed comparison makes the TreeMap iterate from the highest match count to
            // the lowest.
            @Override
            public int compare(Integer lhs, Integer rhs) {
                if (lhs == null || rhs == null) {
                    return 0;
                }
                return rhs.compareTo(lhs);
            }
        };
        TreeMap<Integer, ArrayList<MainHelpHolder>> tempQueryResults = new TreeMap<>(comparator);
        for (MainHelpEntity deviceBean : deviceBeans) {
            if (deviceBean == null) {
                continue;
            }

            String deviceName = GetDeviceInfoUtils.getDeviceNameSpreading(deviceBean);
            if (!TextUtils.isEmpty(deviceName)) {
                // The test looks at the raw search text, so one Chinese character anywhere
                // switches the whole query to per-character matching.
                if (containsChinese(searchText)) {
                    // 中文需要按字符进行搜索
                    List<String> productIds = new ArrayList<>();
                    int matchNum = countCharMatches(spaceStrings, deviceName, productIds);
                    // Each device gets a fresh productIds list, which records the keywords or
                    // characters that matched it.
                    putMatchedEntity(tempQueryResults, deviceBean, matchNum, productIds);
                } else {
                    List<String> productIds = new ArrayList<>();
                    int matchNum = countMatchedParts(spaceStrings, deviceName, 0, productIds);
                    putMatchedEntity(tempQueryResults, deviceBean, matchNum, productIds);
                }
            }
        }

        List<MainHelpHolder> results = new ArrayList<>();
        collectSortedResults(results, tempQueryResults);
        return results;
    }

    /**
     * 把搜索关键字按空格拆分，中间带连字符时整串作为首个关键字，连字符按空格处理
     *
     * @param searchText 关键字
     * @return 拆分后的关键字
     */
    private static String[] getSpaceStrings(String searchText) {
        // Splits on runs of spaces. A hyphenated query such as "wifi-router" yields
        // ["wifi-router", "wifi", "router"]: the whole text first, then the parts with hyphens
        // read as spaces. A blank-only query becomes one space keyword, and a one-character query
        // is returned as is.
        if (TextUtils.isEmpty(searchText)) {
            return new String[]{""};
        }
        String trimText = searchText.trim();
        if (trimText.isEmpty()) {
            return new String[]{" "};
        }
        if (trimText.length() == 1) {
            return new String[]{trimText};
        }

        // A leading or trailing hyphen disables this, which also keeps the replaced text from
        // starting or ending with a space.
        boolean isHyphenJoined = !TextUtils.isEmpty(trimText) && trimText.contains("-")
                && !trimText.endsWith("-") && !trimText.startsWith("-");
        int count;
        String splitText;
        if (isHyphenJoined) {
            // Starts at 2 to reserve slot 0 for the whole hyphenated text in addition to the first
            // word.
            count = 2;
            splitText = trimText.replace("-", " ");
        } else {
            splitText = trimText;
            count = 1;
        }

        // 连续的空格只算一次
        boolean isLastSpace = false;
        // Adds one keyword per run of spaces, e.g. "a  b" has one run and gives 2 keywords.
        for (int i = 0; i < splitText.length(); i++) {
            if (splitText.charAt(i) == ' ') {
                if (!isLastSpace) {
                    count++;
                }
                isLastSpace = true;
            } else {
                isLastSpace = false;
            }
        }

        String[] spaceStrings = new String[count];
        if (count == 1) {
            spaceStrings[0] = splitText;
            return spaceStrings;
        }

        int index = 0;
        if (isHyphenJoined) {
            spaceStrings[0] = trimText;
            index = 1;
        }
        if (!TextUtils.isEmpty(splitText) && count > 0 && spaceStrings.length == count) {
            for (; index < count; index++) {
                if (splitText.contains(" ")) {
                    // Takes the text before the first space, then drops that space and any spaces
                    // that follow. The text has no trailing space, so the remainder is never empty
                    // and charAt(0) stays in range.
                    spaceStrings[index] = splitText.substring(0, splitText.indexOf(" "));
                    int nextStart = splitText.indexOf(" ") + 1;
                    if (nextStart >= 0 && nextStart <= splitText.length()) {
                        splitText = splitText.substring(nextStart);
                        while (splitText.charAt(0) == ' ') {
                            splitText = splitText.substring(1);
                        }
                    }
                } else {
                    // The last word, reached when no space is left, fills the remaining slot.
                    spaceStrings[index] = splitText;
                }
            }
        }
        return spaceStrings;
    }

    /**
     * Appends each score group in the TreeMap's descending order after sorting it by ascending
     * sort score, so rank depends first on match count and then on sort score.
     */
    private void collectSortedResults(List<MainHelpHolder> results, TreeMap<Integer,
            ArrayList<MainHelpHolder>> tempQueryResults) {
        for (Map.Entry<Integer, ArrayList<MainHelpHolder>> entry : tempQueryResults.entrySet()) {
            if (entry == null) {
                continue;
            }
            ArrayList<MainHelpHolder> sameHolders = entry.getValue();
            if (sameHolders == null) {
                continue;
            }
            Collections.sort(sameHolders, new Comparator<MainHelpHolder>() {
                @Override
                public int compare(MainHelpHolder lhs, MainHelpHolder rhs) {
                    if (lhs == null || rhs == null) {
                        return 0;
                    }
                    if (lhs.helpEntity == null || rhs.helpEntity == null) {
                        return 0;
                    }
                    return lhs.helpEntity.getSortScore() - rhs.helpEntity.getSortScore();
                }
            });
            results.addAll(sameHolders);
        }
    }

    /**
     * Adds one point to matchNum for each keyword found in the lowercased name and, with several
     * keywords, one more if the space-joined phrase appears. E.g. ["smart", "plug"] against "Smart
     * Plug" scores 3. ["wifi-router", "wifi", "router"] against "WiFi Router" scores 2, because
     * neither "wifi-router" nor the joined phrase appears.
     */
    private static int countMatchedParts(String[] parts, String deviceName, int matchNum, List<String> productIds) {
        if ((parts == null) || (parts.length == 0) || (productIds == null)) {
            return matchNum;
        }
        if (TextUtils.isEmpty(deviceName)) {
            return matchNum;
        }
        StringBuilder onlyCharText = new StringBuilder(18);
        int currentMatchNum = matchNum;
        String lowerName = deviceName.toLowerCase(LocaleUtil.getLocale());
        for (String part : parts) {
            onlyCharText.append(part);
            onlyCharText.append(" ");
            // 先查子字符串匹配
            if (lowerName.contains(part)) {
                productIds.add(part);
                currentMatchNum++;
            }
        }
        if (parts.length > 1) {
            // 再查完整字符串匹配
            String finalString = onlyCharText.toString().trim();
            if (lowerName.contains(finalString)) {
                productIds.add(finalString);
                currentMatchNum++;
            }
        }
        return currentMatchNum;
    }

    /**
     * A holder with a score of 0 is discarded; any other is appended to the group for its score,
     * and the group is created on first use.
     */
    private static void putMatchedEntity(TreeMap<Integer, ArrayList<MainHelpHolder>> tempQueryResults,
        MainHelpEntity deviceBean, int matchNum, List<String> productIds) {
        MainHelpHolder dynamicHolder = new MainHelpHolder();
        if (deviceBean != null) {
            dynamicHolder.helpEntity = deviceBean;
        }
        dynamicHolder.productIds = productIds;
        boolean isMatched = matchNum > 0;
        if (isMatched) {
            if (tempQueryResults.containsKey(matchNum)) {
                ArrayList<MainHelpHolder> list = tempQueryResults.get(matchNum);
                if (list != null) {
                    list.add(dynamicHolder);
                }
            } else {
                ArrayList<MainHelpHolder> list = new ArrayList<>();
                list.add(dynamicHolder);
                tempQueryResults.put(matchNum, list);
            }
        }
    }

    /**
     * Joins the keywords without separators and adds a point for each character found in the
     * lowercased name, counting repeats each time, then adds the keyword points from
     * countMatchedParts. E.g. ["智能", "灯"] against "智能台灯" gives 3 character points plus 2 keyword
     * points, since "智能 灯" is absent, for a total of 5.
     */
    private static int countCharMatches(String[] parts, String deviceName, List<String> productIds) {
        if (parts.length <= 0) {
            return 0;
        }
        if (TextUtils.isEmpty(deviceName)) {
            return 0;
        }

        String lowerName = deviceName.toLowerCase(LocaleUtil.getLocale());
        int matchNum = 0;

        StringBuilder text = new StringBuilder(18);
        for (String part : parts) {
            text.append(part);
        }
        String finalText = text.toString();
        for (int i = 0; i < finalText.length(); i++) {
            String charText = finalText.substring(i, i + 1);
            if (lowerName.contains(charText)) {
                productIds.add(charText);
                matchNum++;
            }
        }

        int finalNum = countMatchedParts(parts, deviceName, matchNum, productIds);
        return finalNum;
    }

    /**
     * Returns true as soon as one char falls within 0x4e00 to 0x9fa5 inclusive; null or empty text
     * gives false.
     */
    private static boolean containsChinese(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        char[] sourceArray = source.toCharArray();
        for (char c : sourceArray) {
            if (c >= 0x4e00 && c <= 0x9fa5) {
                return true;
            }
        }

        return false;
    }

    /**
     * Drops sub-devices and health-eco devices from the list in place; a device that is both is
     * collected twice, which removeAll handles.
     */
    private static void removeFilteredDevices(List<MainHelpEntity> deviceBeans) {
        if (deviceBeans == null || deviceBeans.isEmpty()) {
            String logMsg = " deviceList is null";
            Logger.printLog(true, TAG, logMsg);
            return;
        }

        List<MainHelpEntity> filterList = new ArrayList<>(deviceBeans.size());
        for (MainHelpEntity deviceBean : deviceBeans) {
            if (deviceBean == null) {
                continue;
            }
            if (!TextUtils.isEmpty(deviceBean.getMasterDevice())) {
                // 子设备不展示给用户
                filterList.add(deviceBean);
            }

            if (HealthEcoHelper.isHealthEcoDevice(deviceBean)) {
                // 健康生态设备不显示在设备添加列表中
                Logger.debug(true, TAG, "filterList ", deviceBean.getDeviceId());
                filterList.add(deviceBean);
            }
        }

        deviceBeans.removeAll(filterList);
    }

    /**
     * For the router category, returns the position of the exact subcategory name in
     * ROUTER_SUBCATEGORY_NAMES, e.g. "家庭路由" gives 1, while a null, empty or unknown name gives the
     * last position, 3. Every other category has one bucket and always gets 0.
     */
    private static int getSubcategoryIndex(int type, String category) {
        if (type == 1) {
            int defaultIndex = ROUTER_SUBCATEGORY_NAMES.length - 1;
            if (!TextUtils.isEmpty(category)) {
                for (int i = 0; i < ROUTER_SUBCATEGORY_NAMES.length; i++) {
                    if (TextUtils.equals(category, ROUTER_SUBCATEGORY_NAMES[i])) {
                        return i;
                    }
                }
            }
            return defaultIndex;
        } else {
            return 0;
        }
    }

    /**
     * 大类分类数据结构
     */
    public static final class DeviceCategory {
        /**
         * 分类名称
         */
        public String mName;

        /**
         * 分类类别
         */
        public int mType;

        /**
         * 构造函数
         *
         * @param type 类别
         * @param name 名称
         */
        public DeviceCategory(int type, String name) {
            this.mType = type;
            this.mName = name;
        }
    }

    /**
     * Each value carries the marker text that contains() looks for in an entity's category parts.
     * NOT_SHOW hides devices; the others map to category indices in getCategoryIndexByName, and
     * only VIDEO and ROUTER are recognised overseas.
     */
    public enum CategoryType {
        /**
         * 照明
         */
        CATEGORY_LIGHT("照明"),

        /**
         * 穿戴
         */
        CATEGORY_WEARABLE("穿戴"),

        /**
         * 节能
         */
        CATEGORY_ENERGY("节能"),

        /**
         * 环境
         */
        CATEGORY_ENVIRONMENTAL("环境"),

        /**
         * 清洁
         */
        CATEGORY_CLEAN("清洁"),

        /**
         * 厨电
         */
        CATEGORY_KITCHEN("厨电"),

        /**
         * 运动
         */
        CATEGORY_SPORT("运动"),

        /**
         * 健康
         */
        CATEGORY_HEALTHY("健康"),

        /**
         * 家装
         */
        CATEGORY_HOME("家装"),

        /**
         * 安防
         */
        CATEGORY_SECURITY("安防"),

        /**
         * 影音
         */
        CATEGORY_VIDEO("影音"),

        /**
         * 卫浴
         */
        CATEGORY_BATHROOM("卫浴"),

        /**
         * 传感
         */
        CATEGORY_SENSOR("传感"),

        /**
         * 监测
         */
        CATEGORY_MONITOR("监测"),

        /**
         * 其他
         */
        CATEGORY_OTHER("其他"),

        /**
         * 路由
         */
        CATEGORY_ROUTER("路由"),

        /**
         * 不展示
         */
        CATEGORY_NOT_SHOW("NOT_SHOW"),

        /**
         * 美的
         */
        CATEGORY_MIDEA("美的");

        private String mType;

        CategoryType(String type) {
            this.mType = type;
        }

        /**
         * 获取类别
         *
         * @return 类别
         */
        public final String getType() {
            return mType;
        }
    }
}
