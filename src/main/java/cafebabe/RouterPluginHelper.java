/*
 * Holds the plugin state behind the router home page: the plugin config used for whitelist checks,
 * the plugin-info model, and the jump and protocol lists that PluginStatusResponseListener fills
 * and PluginClickAnimatorListener reads. It also opens the plugin manager when the cached
 * module-switch model allows it, and supplies the product id, package-name matching and a message
 * handler. The constructor needs a non-null fragment; a null context or entity service falls back
 * to a default.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel.InnerPluginInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.mw.plugin.app.bean.PluginConfigInfo;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.util.ArrayList;

/**
 * 获取插件及插件跳转帮助类
 */
public final class RouterPluginHelper {
    private static final String TAG = "MbbRouterFragmentPluginViewAid";
    /**
     * Package names whose plugins go to protocolPluginList instead of the jump list. They are
     * compared through matchPkgName, so a .v2 variant of any of them also matches.
     */
    static final String[] knownPkgNames = {
        "com.midea.msmartsdk.slk_java",
        "com.huawei.hilink.VillakitForHilink",
        "com.huawei.philipstohilink",
        "com.huawei.hilink.lvmi",
        "com.huawei.yeelight",
        "com.huawei.hilink.bose",
        "com.huawei.hilink.lifx",
        "com.huawei.hilink.tplink",
        "com.fbee.hilink.gateway",
        "com.shuncom.huawei.router",
        "com.huawei.hilink.sonos"
    };

    /**
     * 插件规则对象实体管理类
     */
    PluginConfigInfo pluginConfigInfo;

    /**
     * 插件实体对象
     */
    PluginInfoEntityModel pluginInfoEntity;

    /**
     * 更新ui线程Handler
     */
    Handler mHandler = new Handler() {
        // Handler() with no Looper argument binds to the Looper of the constructing thread and
        // throws if that thread has none, so this helper must be created on a thread with a
        // Looper. Messages here are only logged, and only for what 30002.
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            Integer.valueOf(msg.what);
            if (msg.what == 30002) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[] {"handleMessage initRouterMarketingUI"}));
            }
        }
    };

    // 产品ID
    private String proId = "";

    /**
     * 保存加载APK总列表首页视图上文本栏目的总列表
     */
    public ArrayList<InnerPluginInfoIoEntityModel> pluginJumpList = new ArrayList<>(10);

    /**
     * 保存加载APK总列表的总列表
     */
    public ArrayList<InnerPluginInfoIoEntityModel> protocolPluginList = new ArrayList<>(10);

    /**
     * HiLink等级
     */
    String apiLevel = "1.5";

    /**
     * 上下文
     */
    Context mContext;

    /**
     * Router主页面Fragment对象
     */
    MbbRouterFragmentView routerFragmentView;

    /**
     * Entity接口对象
     */
    public EntityService mEntity;

    /**
     * 构造方法
     *
     * @param context Context
     * @param fragmentView MbbRouterFragmentView
     * @param entity EntityService
     */
    public RouterPluginHelper(Context context, MbbRouterFragmentView fragmentView, EntityService entity) {
        mContext = context;
        routerFragmentView = fragmentView;
        mEntity = entity;
        // A null context or entity is replaced by an app-wide default. A null fragment throws
        // instead, because the listeners use routerFragmentView without checking it.
        if (mContext == null) {
            mContext = App.getAppContext();
        }
        if (routerFragmentView == null) {
            throw new IllegalArgumentException("mRouterFragmentView is null");
        }
        if (mEntity == null) {
            mEntity = Entity.getCurrentImpl();
        }
    }

    /**
     * 判断是否为同一APP
     *
     * @param pkgName 本地包名
     * @param knownPkgName 下行包名
     * @return boolean是否为，true是，false不是
     */
    static boolean matchPkgName(String pkgName, String knownPkgName) {
        // A null on either side never matches. A trailing .v2 is stripped from names longer than
        // three characters before comparing: "com.a.b.v2" and "com.a.b" match, while ".v2" alone
        // stays unchanged.
        if (pkgName == null || knownPkgName == null) {
            return false;
        }
        String pkgFirst = knownPkgName.length() > 3 && knownPkgName.endsWith(".v2") ? knownPkgName.substring(0,
            knownPkgName.length() - 3) : knownPkgName;
        String pkgSecon = pkgName.length() > 3 && pkgName.endsWith(".v2") ? pkgName.substring(0,
            pkgName.length() - 3) : pkgName;
        return TextUtils.equals(pkgFirst, pkgSecon);
    }

    /**
     * The product id is cached in proId after the first non-empty lookup. It comes first from the
     * current device entity's device info, otherwise from the Mbb device info. An empty or null
     * result does not count as cached, so the lookup repeats on the next call, and the returned
     * value may be empty or null.
     */
    final String getProId() {
        if (!TextUtils.isEmpty(proId)) {
            return proId;
        }
        HilinkDeviceEntity hilinkDeviceEntity = CurrentDeviceUtils.getInstance().deviceEntity;
        if (hilinkDeviceEntity != null && hilinkDeviceEntity.getDeviceInfo() != null && !TextUtils
            .isEmpty(hilinkDeviceEntity.getDeviceInfo().getProdId())) {
            proId = hilinkDeviceEntity.getDeviceInfo().getProdId();
            return proId;
        }
        DeviceInfoEntityModel deviceInfoEntity = Utils.getMbbDeviceInfo();
        if (deviceInfoEntity != null && deviceInfoEntity.getSmartDevInfo() != null) {
            proId = deviceInfoEntity.getSmartDevInfo().getProdId();
        }
        return proId;
    }

    /**
     * 跳转插件商城
     */
    public final void jumpToPluginManager() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[] {"jumpToPluginManagerActivity"}));
        // Reads the cached module-switch model. If it is absent or of another type, the method
        // returns after the log and shows nothing.
        BaseEntityModel model = DeviceCacheUtils.getModel("module-switch");
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) model;
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[] {"moduleSwitchModel.openee_enable:",
                Integer.valueOf(moduleSwitchModel.getOpenEeEnable())}));
            // openEeEnable 1 opens the manager with the current jump list, api level and product
            // id; any other value shows a not-supported toast.
            if (moduleSwitchModel.getOpenEeEnable() == 1) {
                Intent intent = new Intent(mContext, PluginManagerActivity.class);
                intent.putExtra("PLUGIN_INFO_MODELS", pluginJumpList);
                intent.putExtra("PLUGIN_API_LEVEL", apiLevel);
                intent.putExtra("IS_SMALL_FLASH", false);
                intent.putExtra("IS_HUNT", false);
                intent.putExtra("PLUGIN_PROD_ID", getProId());
                mContext.startActivity(intent);
            } else {
                ToastUtil.showLongToast(mContext, R.string.IDS_plugin_router_marketing_manager_not_support);
            }
        }
    }
}
