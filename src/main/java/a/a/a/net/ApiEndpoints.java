package a.a.a.net;

import cafebabe.DomainCache;

/**
 * Addresses of the smart-cloud service that the device SDK calls. The host comes from the
 * "domain_jd_smartcloud" domain setting; each API is a path under it.
 */
public final class ApiEndpoints {
    private static final String BASE = DomainCache.getDomainFromPrefs("domain_jd_smartcloud");

    /**
     * Checks the app key, identity and signature before the first API call.
     */
    public static String validateUrl = BASE + "/c/service/validate";

    /**
     * Page the user signs in on to authorize the app; the query parameters are appended.
     */
    public static String authorizeUrl = BASE + "/c/service/authorize";

    public static final String ALL_CITY_DISTRICT_CODES = BASE + "/c/service/allCityDistrictCodes";

    public static final String ALL_IFTTT_DEVICES = BASE + "/c/service/allIftttDevices";

    public static final String BIND_SHARE_DEVICE = BASE + "/c/service/bindShareDevice";

    public static final String BIND_TOKEN = BASE + "/c/service/bindToken";

    public static final String CHECK_DEVICE_OTA = BASE + "/c/service/checkDeviceOta";

    public static final String CHECK_SCENE_NAME_EXIST = BASE + "/c/service/checkSceneNameExist";

    public static final String CONTROL_CARD = BASE + "/c/service/controlCard";

    public static final String CREATE_OR_MODIFY_SCENE = BASE + "/c/service/createOrModifyScene";

    public static final String DELETE_SCENE = BASE + "/c/service/deleteScene";

    public static final String DEVICE_LIST = BASE + "/c/service/deviceList";

    public static final String DEVICE_TIME_TASK = BASE + "/c/service/deviceTimeTask";

    public static final String DISABLE_LOGIC_SCENE = BASE + "/c/service/disableLogicScene";

    public static final String DISTRICT_CODE_BY_LONGITUDE_LATITUDE = BASE + "/c/service/districtCodeByLongitudeLatitude";

    public static final String EDIT_DEVICE_NAME = BASE + "/c/service/editDeviceName";

    public static final String ENABLE_LOGIC_SCENE = BASE + "/c/service/enableLogicScene";

    public static final String EXECUTE_SCENE = BASE + "/c/service/executeScene";

    public static final String GENERATE_SHARED_TOKEN = BASE + "/c/service/generateSharedToken";

    public static final String GET_BIND_STATUS = BASE + "/c/service/getBindStatus";

    public static final String GET_CARD_LIST = BASE + "/c/service/getCardList";

    public static final String GET_DEVICE_OTA_PROGRESS = BASE + "/c/service/getDeviceOtaProgress";

    public static final String GET_DEVICE_OTA_TIPS = BASE + "/c/service/getDeviceOtaTips";

    public static final String GET_DEVICE_PROPERTIES = BASE + "/c/service/getDeviceProperties";

    public static final String GET_DEVICE_STATUS = BASE + "/c/service/getDeviceStatus";

    public static final String GET_POPULAR_CATEGORY_LIST = BASE + "/c/service/getPopularCategoryList";

    public static final String GET_PRODUCT_BY_UUID = BASE + "/c/service/getProductByUuid";

    public static final String GET_PRODUCT_DESC = BASE + "/c/service/getProductDesc";

    public static final String GET_PRODUCT_INFOS = BASE + "/c/service/getProductInfos";

    public static final String GET_PRODUCT_OR_BRAND = BASE + "/c/service/getProductOrBrand";

    public static final String GET_SHARE_DEVICE_LIST = BASE + "/c/service/getShareDeviceList";

    public static final String IFTTT_DEVICES = BASE + "/c/service/iftttDevices";

    public static final String PRODUCT_MANUAL = BASE + "/c/service/productManual";

    public static final String SCENE_EXECUTE_RECORDS = BASE + "/c/service/sceneExecuteRecords";

    public static final String SCENE_EXECUTE_RECORD_DETAILS = BASE + "/c/service/sceneExecuteRecordDetails";

    public static final String SCENE_EXECUTING_STATUS = BASE + "/c/service/sceneExecutingStatus";

    public static final String SCENE_LIST = BASE + "/c/service/sceneList";

    public static final String SNAPSHOT = BASE + "/c/service/snapshot";

    public static final String START_DEVICE_OTA = BASE + "/c/service/startDeviceOta";

    public static final String STOP_SCENE = BASE + "/c/service/stopScene";

    public static final String SUB_DEVICES = BASE + "/c/service/subDevices";

    public static final String UNBIND_DEVICE = BASE + "/c/service/unbindDevice";

    public static final String UNSHARED_DEVICE = BASE + "/c/service/unsharedDevice";

    private ApiEndpoints() {
    }
}
