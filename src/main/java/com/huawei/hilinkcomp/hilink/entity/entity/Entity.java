/*
 * Routes router and home-device requests from screens to a registered BuilderApplyListener. Each
 * instance method creates a builder for one endpoint and stores it in currentBuilder. It may
 * adjust the builder's URI or flags from cached device-info capabilities or from caller flags. It
 * then passes the builder to sendRequest (applyFinal), to sendRequestDirect (applyPartial) or to a
 * CommonScramInfoUtil helper. initialize must run first; until then, the paths that check
 * requestSender answer the callback at once with makeResponseEntity("") instead of sending. Static
 * getters choose between two lazily created HiLinkRequestApi implementations, HiLinkApiClient for
 * HOME and RouterRequestDispatcher otherwise, judged from DeviceState and CommonLibUtil.
 */
package com.huawei.hilinkcomp.hilink.entity.entity;

import cafebabe.BuilderApplyListener;
import cafebabe.CommonScramInfoUtil;
import cafebabe.DeviceState;
import cafebabe.EntityCache;
import cafebabe.EntityService;
import cafebabe.HiLinkApiClient;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback;
import cafebabe.ResponseCallback3;
import cafebabe.RouterRequestDispatcher;
import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.QosModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.SpeedTestBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.AutoUpGradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginPermissionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginQueueInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLoginNonceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestNetworkConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.MultiWanInfoListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiGuideBasicBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Entity类<br>
 */
public class Entity {
    /**
     * Guards the double-checked creation of the singleton in getInstance. homeLock and mbbLock
     * below do the same for the two implementation instances, so creating one never waits on the
     * other.
     */
    private static final Object LOCK = new Object();

    /**
     * Held only while getMbbImpl creates the RouterRequestDispatcher.
     */
    private static final Object mbbLock = new Object();

    /**
     * Held only while getHomeImpl creates the HiLinkApiClient.
     */
    private static final Object homeLock = new Object();

    /**
     * Builder Dispatcher对象
     */
    public static BuilderApplyListener requestSender = null;

    /**
     * Volatile, so a thread that sees it non-null outside the lock in getInstance also sees a
     * fully constructed Entity. setDeviceType resets it to null, so the next getInstance call
     * builds a fresh instance whose builder fields are all null.
     */
    private volatile static Entity entity = null;

    /**
     * Created once by getHomeImpl. setDeviceType leaves it in place, so switching device type back
     * and forth reuses the same client object.
     */
    private volatile static HiLinkRequestApi homeImpl = null;

    /**
     * Created once by getMbbImpl and, like homeImpl, untouched by setDeviceType.
     */
    private volatile static HiLinkRequestApi mbbImpl = null;

    /**
     * 登录密码枚举 BASIC_TYPE:一级密码 WITH_PWD_LEVEL_TYPE:二级密码
     */
    public enum PasswordLevel {
        /**
         * In getWiFiBasicConfig, when the device supports the scram login switch, this level
         * selects CommonScramInfoUtil.requestWlanSettings.
         */
        BASIC_TYPE,
        /**
         * Any level other than BASIC_TYPE selects requestWifiBasicSettings in getWiFiBasicConfig;
         * that includes this level and a null argument.
         */
        WITH_PWD_LEVEL_TYPE
    }

    /**
     * 设备类型枚举 MBB 路由器 HOME 家居
     */
    public enum  DEVICE_TYPE {
        /**
         * Chosen by getCurrentImpl and getDeviceType only when neither DeviceState nor
         * CommonLibUtil reports a home device; it maps to RouterRequestDispatcher.
         */
        MBB,
        /**
         * Maps to HiLinkApiClient; setDeviceType(HOME) records it as
         * DeviceState.setHomeDevice(true).
         */
        HOME
    }

    /**
     * 当前构造对象
     */
    public BaseBuilder currentBuilder = null;

    /**
     * Builders that screens keep on the shared instance between building a request and sending
     * it through {@link #sendRequest}; each screen uses its own name.
     */
    public BaseBuilder builder = null;

    public BaseBuilder requestBuilder = null;

    public BaseBuilder entityBuilder = null;

    public BaseBuilder mEntityBuilder = null;

    public BaseBuilder deviceInfoBuilder = null;

    public BaseBuilder speedTestBuilder = null;

    public BaseBuilder gameAccelerateBuilder = null;

    public BaseBuilder netPortBuilder = null;

    public BaseBuilder diskStatusBuilder = null;

    /**
     * 单例，不对外构造
     */
    private Entity() {}

    /**
     * Builder Dispatcher前端接口初始化函数
     *
     * @param requestSender Builder Dispatcher对象
     */
    public static void initialize(BuilderApplyListener requestSender) {
        // Stored here and also handed to both client classes, so Entity's own methods and the
        // HiLinkApiClient and RouterRequestDispatcher paths get the same listener. Calling
        // initialize again passes the new listener to all three.
        Entity.requestSender = requestSender;
        HiLinkApiClient.setApplyListener(requestSender);
        RouterRequestDispatcher.setRequestAdapter(requestSender);
    }

    /**
     * Entity单例对象获取函数
     *
     * @return Entity单例对象
     */
    public static Entity getInstance() {
        // The first check runs without the lock, so the common case of an existing instance never
        // synchronizes. The second check, inside the lock, stops two threads that both saw null
        // from each creating an instance.
        if (entity == null) {
            synchronized (LOCK) {
                if (entity == null) {
                    entity = new Entity();
                }
            }
        }
        return entity;
    }

    /**
     * 获取当前Entity单例的实现实体
     *
     * @return 当前的具体实现
     */
    public static HiLinkRequestApi getCurrentImpl() {
        // HOME wins if either source says so. DeviceState's flag, set by setDeviceType, is checked
        // first, then CommonLibUtil; MBB is used only when both say no. Example: after
        // setDeviceType(MBB), if CommonLibUtil.isHomeDeviceType() returns true, this still returns
        // getHomeImpl().
        DEVICE_TYPE deviceType;
        if (DeviceState.isHomeDevice()) {
            deviceType = DEVICE_TYPE.HOME;
        } else if (CommonLibUtil.isHomeDeviceType()) {
            deviceType = DEVICE_TYPE.HOME;
        } else {
            deviceType = DEVICE_TYPE.MBB;
        }
        if (deviceType == DEVICE_TYPE.HOME) {
            return getHomeImpl();
        } else {
            return getMbbImpl();
        }
    }

    /**
     * 获取Home的Impl
     *
     * @return Impl实例
     */
    public static HiLinkRequestApi getHomeImpl() {
        // Same double-checked pattern as getInstance, under its own lock.
        if (homeImpl == null) {
            synchronized (homeLock) {
                if (homeImpl == null) {
                    homeImpl = new HiLinkApiClient();
                }
            }
        }
        return homeImpl;
    }

    /**
     * 获取Mbb的Impl
     *
     * @return Impl实例
     */
    public static HiLinkRequestApi getMbbImpl() {
        // Same pattern again, under mbbLock.
        if (mbbImpl == null) {
            synchronized (mbbLock) {
                if (mbbImpl == null) {
                    mbbImpl = new RouterRequestDispatcher();
                }
            }
        }
        return mbbImpl;
    }

    /**
     * Set设备类型
     *
     * @param deviceType 设备类型
     */
    public static void setDeviceType(DEVICE_TYPE deviceType) {
        // Later getInstance calls get an Entity with no builders left over. A reference obtained
        // before this call stays usable but keeps its old fields.
        entity = null;
        // Any value other than HOME, including null, records a non-home device.
        // CommonLibUtil.isHomeDeviceType() can still make getDeviceType report HOME afterwards.
        if (deviceType == DEVICE_TYPE.HOME) {
            DeviceState.setHomeDevice(true);
        } else {
            DeviceState.setHomeDevice(false);
        }
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    /**
     * The request interface of the current device type.
     */
    public static HiLinkRequestApi getHiLinkRequestApi() {
        // The device type is evaluated again on each call. A result held across setDeviceType can
        // therefore differ from the one a fresh call returns.
        return getCurrentImpl();
    }

    /**
     * Returns the same object as getHiLinkRequestApi; no filtering happens here.
     */
    public static HiLinkRequestApi getFilterEntity() {
        return getCurrentImpl();
    }

    /**
     * Returns the current HiLinkRequestApi as an EntityService. The language allows this only if
     * that type is assignable to EntityService, and it is the same object getCurrentImpl returns.
     */
    public static EntityService getEntityService() {
        return getCurrentImpl();
    }

    /**
     * Repeats getCurrentImpl's selection without creating an implementation. getWiFiBasicConfig
     * uses it to decide whether to fall back to the bound device info.
     */
    public static DEVICE_TYPE getDeviceType() {
        DEVICE_TYPE deviceType;
        if (DeviceState.isHomeDevice()) {
            deviceType = DEVICE_TYPE.HOME;
        } else if (CommonLibUtil.isHomeDeviceType()) {
            deviceType = DEVICE_TYPE.HOME;
        } else {
            deviceType = DEVICE_TYPE.MBB;
        }
        return deviceType;
    }

    /**
     * 登录
     *
     * @param requestEntityModel 请求参数
     * @param callback 回调函数
     * @param deviceId 设备ID
     */
    public final void login(final LoginRequestEntityModel requestEntityModel,
            final ResponseCallback3 callback , String deviceId) {
        // currentBuilder holds the last builder any request method on this instance created, until
        // the next request method overwrites it.
        currentBuilder = new UserManagerLoginBuilder(requestEntityModel);
        // Uses the same timeout value as loginWithChallenge.
        currentBuilder.setTimeout(10000);
        currentBuilder.setDeviceId(deviceId);
        // Goes through sendRequestDirect, so a null callback drops the request without sending it.
        sendRequestDirect(currentBuilder, callback);
    }

    /**
     * 获取WiFi基础设置
     *
     * @param passwordLevel 密码等级
     * @param deviceInfoModel 设备信息
     * @param callback 回调函数
     */
    public final void getWiFiBasicConfig(PasswordLevel passwordLevel,
            BaseEntityModel deviceInfoModel, final ResponseCallback3 callback) {
        // Unlike sendRequest, this method calls callback without a null check, so callback must
        // not be null.
        currentBuilder = new WiFiBasicConfigBuilder();
        // With no listener registered, the callback is answered at once with the builder's
        // response for an empty string.
        if (requestSender == null) {
            callback.onResponse(currentBuilder.makeResponseEntity(""));
            return;
        }
        // Only HOME devices fall back to the bound device from HomeDeviceManager. On MBB a null
        // model skips the scram branch, and the request goes out through applyFinal.
        if (deviceInfoModel == null && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            deviceInfoModel = HomeDeviceManager.getInstance().getBindDeviceInfo();
        }
        // The scram path needs a DeviceInfoEntityModel whose home capabilities include the scram
        // login switch. Any other model type, a null capability object or a false flag falls
        // through to the plain request.
        if (deviceInfoModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) deviceInfoModel;
            if ((deviceInfo.getHomeCap() != null) && deviceInfo.getHomeCap().isSupportScramLoginSwitch()) {
                // Both helpers receive the listener, the builder, the caller's callback and the
                // fixed "2gwifi" argument. The return after them keeps the plain request from also
                // being sent.
                if (passwordLevel == PasswordLevel.BASIC_TYPE) {
                    CommonScramInfoUtil.requestWlanSettings(requestSender, currentBuilder, callback,
                            "2gwifi");
                } else {
                    CommonScramInfoUtil.requestWifiBasicSettings(requestSender, currentBuilder, callback,
                            "2gwifi");
                }
                return;
            }
        }
        // Wrapping adapts the caller's ResponseCallback3 to the ResponseCallback passed to
        // applyFinal; the model is forwarded unchanged.
        requestSender.applyFinal(currentBuilder, new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                callback.onResponse(baseEntityModel);
            }
        });
    }

    /**
     * 修改密码
     *
     * @param requestEntityModel 请求参数
     * @param callback           回调函数
     */
    public final void changePassword(UserPasswordEntityModel requestEntityModel,
            ResponseCallback3 callback) {
        currentBuilder = new UserPasswordBuilder(requestEntityModel);
        // Capabilities come from the cached "device-info" entity, not from a request. If nothing
        // is cached, or the cache holds another type, the builder keeps its default URI.
        BaseEntityModel baseEntityModel = EntityCache.getEntity("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
            // Devices with the scram login switch get the _scram account endpoint.
            // changePasswordWithScram sets the same URI without any check.
            if (deviceInfoEntityModel.getHomeCap() != null
                    && deviceInfoEntityModel.getHomeCap().isSupportScramLoginSwitch()) {
                ((UserPasswordBuilder) currentBuilder).setUri("/api/system/useraccount_scram");
            }
        }
        sendRequestDirect(currentBuilder, callback);
    }

    /**
     * 修改密码
     *
     * @param requestEntityModel 请求参数
     * @param callback 回调函数
     */
    public final void changePasswordWithScram(UserPasswordEntityModel requestEntityModel,
            ResponseCallback3 callback) {
        // Always sets the scram account URI, whatever the cache holds; otherwise it behaves like
        // changePassword.
        currentBuilder = new UserPasswordBuilder(requestEntityModel);
        ((UserPasswordBuilder) currentBuilder).setUri("/api/system/useraccount_scram");
        sendRequestDirect(currentBuilder, callback);
    }

    /**
     * getDefaultWanInfo
     *
     * @param requestEntityModel requestEntityModel
     * @param callback callback
     */
    public final void getDefaultWanInfo(DefaultWanInfoEntityModel requestEntityModel,
        ResponseCallback3 callback) {
        // The URI, including its line=2 query, is set here on every call after the builder is
        // constructed from the model.
        currentBuilder = new DefaultWanInfoBuilder(requestEntityModel);
        ((DefaultWanInfoBuilder) currentBuilder).setUri("/api/ntwk/wan?line=2");
        sendRequestDirect(currentBuilder, callback);
    }

    /**
     * 获取QoS模式
     *
     * @param callback 回调函数
     * @param isHome 是否使用助手URI
     */
    public final void getQosMode(final ResponseCallback3 callback, boolean isHome) {
        currentBuilder = new QosModeBuilder();
        // isHome switches the builder to its assistant URI; otherwise the default URI stays. This
        // read goes through sendRequest (applyFinal), while setQosMode goes through
        // sendRequestDirect (applyPartial).
        if (isHome) {
            ((QosModeBuilder) currentBuilder).setAssistantUri();
        }
        sendRequest(currentBuilder, callback);
    }

    /**
     * 设置QoS模式
     *
     * @param ioEntity 请求参数
     * @param callback 回调函数
     * @param isHome 是否使用助手URI
     */
    public final void setQosMode(QosModeIoEntityModel ioEntity, final ResponseCallback3 callback,
        boolean isHome) {
        // Constructed with the model to send, unlike the no-argument builder that getQosMode uses.
        currentBuilder = new QosModeBuilder(ioEntity);
        if (isHome) {
            ((QosModeBuilder) currentBuilder).setAssistantUri();
        }
        sendRequestDirect(currentBuilder, callback);
    }

    /**
     * 获取带宽测试
     *
     * @param callback 回调函数
     * @param isHome 是否使用助手URI
     */
    public final void getSpeedTest(final ResponseCallback3 callback, boolean isHome) {
        // Same assistant-URI switch as getQosMode, sent through applyFinal.
        currentBuilder = new SpeedTestBuilder();
        if (isHome) {
            ((SpeedTestBuilder) currentBuilder).setAssistantUri();
        }
        sendRequest(currentBuilder, callback);
    }

    /**
     * 获取访客网络信息
     *
     * @param callback 请求回调函数
     */
    public final void getGuestNetworkConfig(final ResponseCallback3 callback) {
        // Same structure as getWiFiBasicConfig, with two differences: capabilities come only from
        // the cached device-info entity, and the scram helper takes no band argument. callback
        // must not be null here either.
        currentBuilder = new GuestNetworkConfigBuilder();
        if (requestSender == null) {
            callback.onResponse(currentBuilder.makeResponseEntity(""));
            return;
        }
        BaseEntityModel baseEntityModel = EntityCache.getEntity("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) baseEntityModel;
            if ((deviceInfo.getHomeCap() != null) && deviceInfo.getHomeCap().isSupportScramLoginSwitch()) {
                CommonScramInfoUtil.requestGuestNetwork(requestSender, currentBuilder, callback);
                return;
            }
        }
        requestSender.applyFinal(currentBuilder, new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                callback.onResponse(baseEntityModel);
            }
        });
    }

    /**
     * 获取HostInfo接口，查看该设备上联网设备列表<BR>
     *
     * @param callback 返回数据引用
     */
    public final void getWlanHostInfo(ResponseCallback3 callback) {
        // Returns before building anything, so a null callback leaves currentBuilder unchanged.
        if (callback == null) {
            return;
        }
        currentBuilder = new WlanHostInfoBuilder();
        // Asks for the zipped host list only when the global capability supports it and
        // HomeDeviceManager.isbLocal() is false. If either condition fails, the plain HostInfo URI
        // is used.
        if (GlobalCapabilityProvider.isSupportHostZip() && !HomeDeviceManager.isbLocal()) {
            ((WlanHostInfoBuilder) currentBuilder).setUri("/api/system/HostInfo?isSupportHostZip=true");
        } else {
            ((WlanHostInfoBuilder) currentBuilder).setUri("/api/system/HostInfo");
        }
        sendRequest(currentBuilder, callback);
    }

    /**
     * 设置WLAN基础信息
     *
     * @param encryptMode 是否备份加密模式设置
     * @param showGuestInfo 是否备份访客WiFi设置
     * @param requestEntityModel WLAN基础信息model
     * @param callback 请求回调函数
     */
    public final void setWifiGuideBasic(boolean encryptMode, boolean showGuestInfo,
            WifiGuideBasicIoEntityModel requestEntityModel, ResponseCallback3 callback) {
        // Both backup flags are stored on the builder before the URI is chosen, so they apply on
        // every path below.
        currentBuilder = new WifiGuideBasicBuilder(requestEntityModel);
        ((WifiGuideBasicBuilder) currentBuilder).backupSetEncMode(encryptMode);
        ((WifiGuideBasicBuilder) currentBuilder).backupGuestWifi(showGuestInfo);
        BaseEntityModel baseEntityModel = EntityCache.getEntity("device-info");
        // Without cached device info, the builder is sent with its default URI.
        if (!(baseEntityModel instanceof DeviceInfoEntityModel)) {
            sendRequestDirect(currentBuilder, callback);
            return;
        }
        DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
        // The two capability flags give four outcomes. Scram plus wifi mode gives
        // WlanGuideBasic_scram?type=notshowpassall with setSupportWifiMode(true). Scram alone
        // gives WlanGuideBasic_scram. Wifi mode alone gives WlanGuideBasic?type=notshowpassall
        // with the same flag. Neither gives WlanGuideBasic. A null capability object keeps the
        // default URI.
        if (deviceInfoEntityModel.getHomeCap() != null) {
            if (deviceInfoEntityModel.getHomeCap().isSupportScramLoginSwitch()) {
                if (deviceInfoEntityModel.getHomeCap().isSupportGuideSetWifiMode()) {
                    ((WifiGuideBasicBuilder) currentBuilder)
                            .setUri("/api/ntwk/WlanGuideBasic_scram?type=notshowpassall");
                    ((WifiGuideBasicBuilder) currentBuilder).setSupportWifiMode(true);
                } else {
                    ((WifiGuideBasicBuilder) currentBuilder).setUri("/api/ntwk/WlanGuideBasic_scram");
                }
            } else if (deviceInfoEntityModel.getHomeCap().isSupportGuideSetWifiMode()) {
                ((WifiGuideBasicBuilder) currentBuilder).setSupportWifiMode(true);
                ((WifiGuideBasicBuilder) currentBuilder)
                        .setUri("/api/ntwk/WlanGuideBasic?type=notshowpassall");
            } else {
                ((WifiGuideBasicBuilder) currentBuilder).setUri("/api/ntwk/WlanGuideBasic");
            }
        }
        sendRequestDirect(currentBuilder, callback);
    }

    /**
     * 登录，账号密码
     *
     * @param requestEntityModel 请求实体模型
     * @param callback 回调函数
     * @param deviceId 设备ID
     */
    public final void loginWithChallenge(final UserChallengeLoginRequestEntityModel requestEntityModel,
            final ResponseCallback3 callback , String deviceId) {
        // Timeout and device id are handled as in login, but here the listener is checked directly
        // and the callback is wrapped for applyPartial. callback is not null-checked, so it must
        // not be null.
        currentBuilder = new UserLoginNonceBuilder(requestEntityModel);
        currentBuilder.setTimeout(10000);
        currentBuilder.setDeviceId(deviceId);
        if (requestSender != null) {
            requestSender.applyPartial(currentBuilder, new ResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    callback.onResponse(model);
                }
            });
        } else {
            callback.onResponse(currentBuilder.makeResponseEntity(""));
        }
    }

    /**
     * 获取插件版本信息，不传则获取所有
     *
     * @param pluginName 插件URI，为空则获取所有
     * @param callback 回调函数
     */
    public final void getPluginInfo(String pluginName, final ResponseCallback3 callback) {
        currentBuilder = new PluginInfoBuilder();
        // Only the empty string means all plugins; any other value becomes the URI with
        // setGetOne(true). A null pluginName does not equal "", so it is passed to setUri as null
        // with setGetOne(true).
        if (!"".equals(pluginName)) {
            ((PluginInfoBuilder) currentBuilder).setUri(pluginName);
            ((PluginInfoBuilder) currentBuilder).setGetOne(true);
        } else {
            ((PluginInfoBuilder) currentBuilder).setGetOne(false);
        }
        sendRequest(currentBuilder, callback);
    }

    /**
     * 修复插件
     *
     * @param callback 回调函数
     */
    public final void repairPlugin(final ResponseCallback3 callback) {
        // The fixed "openee_repair" value is set as the URI; no caller input affects the request.
        currentBuilder = new AutoUpGradeBuilder();
        ((AutoUpGradeBuilder) currentBuilder).setUri("openee_repair");
        sendRequest(currentBuilder, callback);
    }

    /**
     * 获取插件队列或者列表信息，不传则获取所有
     *
     * @param requestEntityModel 获取插件队列或者列表信息，不传则获取所有
     * @param callback 回调函数
     */
    public final void getPluginQueueInfo(String requestEntityModel, final ResponseCallback3 callback) {
        currentBuilder = new PluginQueueInfoBuilder();
        // Same empty-string rule as getPluginInfo: the string is used as a URI, whatever the
        // parameter name says.
        if (!"".equals(requestEntityModel)) {
            ((PluginQueueInfoBuilder) currentBuilder).setUri(requestEntityModel);
            ((PluginQueueInfoBuilder) currentBuilder).setGetOne(true);
        } else {
            ((PluginQueueInfoBuilder) currentBuilder).setGetOne(false);
        }
        sendRequest(currentBuilder, callback);
    }

    /**
     * 获取多WAN信息列表
     *
     * @param callback 请求回调
     */
    public final void getMultiWanInfoList(final ResponseCallback3 callback) {
        // Fixed diagnostics URI, sent through applyFinal.
        currentBuilder = new MultiWanInfoListBuilder();
        ((MultiWanInfoListBuilder) currentBuilder).setUri("/api/system/diagmultiinternet");
        sendRequest(currentBuilder, callback);
    }

    /**
     * 申请插件权限
     *
     * @param strings 权限参数，使用前四项
     * @param startPortNum 端口号
     * @param callback 回调函数
     */
    public final void getPluginPermission(String[] strings, int startPortNum,
        final ResponseCallback3 callback) {
        // strings must hold at least four elements. Only indexes 0 to 3 are read and extra ones
        // are ignored; a shorter or null array throws before anything is sent or stored.
        currentBuilder = new PluginPermissionBuilder(strings[0], strings[1], strings[2], strings[3], startPortNum);
        sendRequestDirect(currentBuilder, callback);
    }

    /**
     * 获取备份文件数据
     *
     * @param callback 回调函数
     */
    public final void getRouterCfg(final ResponseCallback3 callback) {
        // When isbLocal is false, the builder goes through applyFinal, or the callback gets the
        // empty-string response at once if no listener is set. The local case never uses the
        // builder or the listener; it hands the callback to CommonScramInfoUtil with "backupcfg".
        currentBuilder = new RouterCfgBuilder();
        if (!HomeDeviceManager.isbLocal()) {
            if (requestSender != null) {
                requestSender.applyFinal(currentBuilder, new ResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        callback.onResponse(baseEntityModel);
                    }
                });
            } else {
                callback.onResponse(currentBuilder.makeResponseEntity(""));
            }
        } else {
            CommonScramInfoUtil.requestScramInfo(callback, "backupcfg");
        }
    }

    /**
     * 设置备份文件数据
     *
     * @param isGuideConfig 是否为guide配置
     * @param req 备份文件数据
     * @param partialEncryptionEnable 加密开关
     * @param callback 回调函数-备份数据
     */
    public final void setRouterCfg(boolean isGuideConfig, RouterCfgModel req, boolean partialEncryptionEnable,
            final ResponseCallback3 callback) {
        // Both flags are set on the builder before sending. Because the request goes through
        // sendRequestDirect, a null callback means nothing is sent.
        currentBuilder = new RouterCfgBuilder(req);
        ((RouterCfgBuilder) currentBuilder).setIsGuideConfig(isGuideConfig);
        ((RouterCfgBuilder) currentBuilder).setIsPartEncrypt(partialEncryptionEnable);
        sendRequestDirect(currentBuilder, callback);
    }

    /**
     * Builder分发逻辑
     *
     * @param builder  BaseBuilder
     * @param callback 回调函数
     */
    public static void sendRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        // A null callback returns silently with nothing sent. A null builder answers the callback
        // with null rather than throwing.
        if (callback == null) {
            return;
        }
        if (builder == null) {
            callback.onResponse(null);
            return;
        }
        // Copying the field to a local makes the null check and the call use the same listener,
        // even if initialize runs in between.
        BuilderApplyListener sender = requestSender;
        if (sender != null) {
            sender.applyFinal(builder, callback);
        } else {
            // Without a listener, the builder builds the response itself from an empty string, so
            // the callback is still invoked once when nothing can be sent.
            callback.onResponse(builder.makeResponseEntity(""));
        }
    }

    /**
     * Builder直接分发逻辑
     *
     * @param builder  BaseBuilder对象
     * @param callback 回调实体对象
     */
    public static void sendRequestDirect(BaseBuilder builder, final ResponseCallback3 callback) {
        // Same guards and fallback as sendRequest; only the listener method differs, applyPartial
        // instead of applyFinal.
        if (callback == null) {
            return;
        }
        if (builder == null) {
            callback.onResponse(null);
            return;
        }
        BuilderApplyListener sender = requestSender;
        if (sender != null) {
            sender.applyPartial(builder, callback);
        } else {
            callback.onResponse(builder.makeResponseEntity(""));
        }
    }

    /**
     * A GET request: the builder's empty request body makes it one. Sent like {@link #sendRequest}.
     */
    public static void sendGetRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    /**
     * A POST request: the builder's request body makes it one. Sent like {@link #sendRequest}.
     */
    public static void sendPostRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    /**
     * The only alias here that goes to applyPartial through sendRequestDirect.
     */
    public static void sendPostRequestDirect(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequestDirect(builder, callback);
    }

    /**
     * Alias with the same null handling and applyFinal path as sendRequest.
     */
    public static void sendQueryRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    /**
     * The builder encrypts its own request body; the request goes out like any other.
     */
    public static void sendEncryptRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    /**
     * From here to update, every method is a one-line alias of sendRequest; the name alone changes
     * nothing about how the request is sent.
     */
    public static void requestGet(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void requestPost(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void postRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void requestOperation(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void request(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void sendSetRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void sendUpdateRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void getRequest(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void getData(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void requestData(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void requestAjax(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void query(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void post(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void postData(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    public static void submitData(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }

    /**
     * Last alias; like the others, it adds nothing beyond sendRequest.
     */
    public static void update(BaseBuilder builder, final ResponseCallback3 callback) {
        sendRequest(builder, callback);
    }
}
