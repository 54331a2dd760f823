/*
 * Drives adding one plugin, found by package name, to a device's plugin queue. Once apiLevel is
 * set, for example by PluginApiLevelCallback, requestPluginTab reads cached device info and
 * fetches the plugin list on a worker thread; the result returns to the handler, which stores the
 * tab and, if isMatching is set, matches mPkgName and requests install data on a worker thread.
 * The queue-add reply to the handler claims a placeholder for the package and sends the add
 * request, whose PluginAddCallback releases it and notifies the listener. isCancelled is checked
 * before the tab request and before the install-data request.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginQueueAddBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.PluginIdList;
import com.huawei.mw.plugin.app.bean.TabDetailModel;
import com.huawei.mw.plugin.app.market.PluginDataSourceService;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 插件 安装
 */
@RequiresApi(api = 3)
public class PluginInstallManager {
    /**
     * 请求数据成功返回
     */
    public static final int HANDLER_DAT_SUCCESS = 10000;

    /**
     * 获取某个package的插件添加成功
     */
    public static final int HANDLER_ADD_SUCCESS = 10001;

    /**
     * 插件加入队列请求返回
     */
    private static final int HANDLER_HANDLER_ADD_SUCCESS = 11000;

    /**
     * 获取某个package的插件添加失败
     */
    public static final int HANDLER_ADD_FAIL = 11001;

    public static final String TAG = PluginInstallManager.class.getSimpleName();


    /**
     * Shared request entity; its requestBuilder field is overwritten before each add request.
     */
    public Entity mEntity = Entity.getInstance();

    /**
     * 回调给外界的插件添加结果
     */
    public PluginAddListener listener;

    /**
     * 插件添加结果回调给外界，用于外界更新UI
     */
    public interface PluginAddListener {
        /**
         * 插件添加成功
         */
        void success();

        /**
         * 插件添加失败
         */
        void onAddFailed();

        /**
         * 插件添加失败
         *
         * @param errorCode 错误码
         */
        void onAddError(int errorCode);

        /**
         * 未在插件Tab找到该插件
         */
        void onPluginNotFound();

        /**
         * 该插件已在添加中，无需重复添加
         */
        void onPostOnlyAdd();
    }

    /**
     * 停止插件添加
     */
    public boolean isCancelled = false;

    /**
     * 匹配状态标记
     */
    public boolean isMatching = false;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Package to look for in the tab; it must be non-null before matchPluginInTab runs, since that
     * method calls equals on it.
     */
    public String mPkgName;

    private PluginDataSourceService dataSourceService;

    /**
     * 接口版本号
     */
    public String apiLevel;

    /**
     * hilink3.0智能设备的设备商id
     */
    private String smartDevProdId;

    /**
     * Last plugin tab delivered to the handler; matchPluginInTab reads it and needs it to be
     * non-null.
     */
    public TabDetailModel tabDetailModel;

    private static ArrayList<Handler> handlerList = new ArrayList<>(5);

    private static ArrayList<DataList> mDataList = new ArrayList<>(5);

    /**
     * 获取插件System插件信息监听类
     */
    public PluginTabListener tabListener;

    /**
     * 获取插件System插件信息回调给外界
     */
    public interface PluginTabListener {
        /**
         * 匹配到目标插件所在 列表 信息
         *
         * @param smartDevProdId 设备商id
         * @param apiLevel       接口版本
         * @param tabDetailModel 列表
         */
        void onTabDetail(String smartDevProdId, String apiLevel, TabDetailModel tabDetailModel);
    }

    /**
     * 添加中的插件包名
     */
    private PluginIdList pluginIdList = new PluginIdList();

    /**
     * handler更新UI线程
     * 添加插件回调方法， 返回添加插件状态至UI
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // Handler(Callback) binds to the looper of the thread that builds this manager, so the
        // manager must be created on a thread with a Looper, and every branch below runs on that
        // thread.
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }
            RouterHelper.isNotSupported();

            switch (msg.what) {
                // HANDLER_ADD_SUCCESS only clears isMatching and makes no listener call;
                // HANDLER_ADD_FAIL also calls onAddFailed, so the listener must be non-null.
                case HANDLER_ADD_SUCCESS:
                    // 插件添加
                    isMatching = false;
                    break;
                case HANDLER_ADD_FAIL:
                    // 获取某个package的插件添加失败
                    isMatching = false;
                    listener.onAddFailed();
                    break;
                case HANDLER_DAT_SUCCESS:
                    // 请求数据成功返回
                    if (msg.obj instanceof TabDetailModel) {
                        tabDetailModel = (TabDetailModel) msg.obj;
                        if (isMatching) {
                            matchPluginInTab();
                        }
                        //tab详情回调给外界
                        if (tabListener != null) {
                            tabListener.onTabDetail(smartDevProdId, apiLevel, tabDetailModel);
                        }
                    }
                    break;
                case HANDLER_HANDLER_ADD_SUCCESS:
                    if (msg.obj instanceof PluginQueueAddIoEntityModel) {
                        PluginQueueAddIoEntityModel model = (PluginQueueAddIoEntityModel) msg.obj;
                        // A false result means an add of the same package is already in progress,
                        // so only onPostOnlyAdd is called. Otherwise the add request is sent
                        // through Entity with a PluginAddCallback, which releases the placeholder
                        // when the reply arrives.
                        boolean result = updatePluginPackage(model.getPkgName(), true);
                        if (!result) {
                            //当前已经占位，不需要再添加
                            isMatching = false;
                            listener.onPostOnlyAdd();
                            Logger.printLog(true, TAG, "addPlugin postOnly:");
                        } else {
                            // 安装
                            PluginAddCallback callback = new PluginAddCallback(PluginInstallManager.this, model);
                            mEntity.requestBuilder = new PluginQueueAddBuilder(model);
                            Entity.sendRequest(mEntity.requestBuilder, callback);
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * 构造
     *
     * @param context  上下文
     * @param listener PluginAddListener
     */
    public PluginInstallManager(Context context, PluginAddListener listener) {
        // Only stores the context and listener; no request starts here.
        mContext = context;
        this.listener = listener;
    }

    /**
     * 匹配已知packagename名在列表是否有对应的插件
     *
     */
    public final void matchPluginInTab() {
        // Stops at the first entry whose package name equals mPkgName and loads it. No matching
        // entry, or a null data list, clears isMatching, calls onPluginNotFound and logs the list
        // size (0 when null).
        List<DataList> dataListAll = tabDetailModel.getDataList();
        if (dataListAll != null) {
            for (DataList dataList : dataListAll) {
                if (mPkgName.equals(dataList.getPackageName())) {
                    // 开始添加插件
                    loadPluginData(dataList, mContext);
                    return;
                }
            }
        }

        isMatching = false;
        listener.onPluginNotFound();
        Logger.printLog(true, TAG, "matchingPlugin:mOrignalTabDetailModel.dataList.size():",
            dataListAll == null ? 0 : dataListAll.size());
    }

    /**
     * 加载插件列表信息
     * 添加插件回调方法， 加载插件列表的实体类表
     *
     * @param pluginData pluginData
     * @param context    上下文
     */
    private void loadPluginData(final DataList pluginData, Context context) {
        if (isCancelled) {
            //如果调用停止，则本次安装数据不需要请求
            isMatching = false;
            return;
        }
        // The service is created lazily and reused here, though requestPluginTab replaces it on
        // every call.
        if (dataSourceService == null) {
            dataSourceService = new PluginDataSourceService(context);
        }

        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a worker thread; results come back only as messages to the handler.
                dataSourceService.sendInstallDownloadRep(pluginData, handler);
            }
        });
    }

    /**
     * Tracks packages currently being added. Adding returns false only when the package is already
     * present; otherwise it inserts it and returns true. Removing drops the package if present and
     * returns true. If the holder or its list is null, nothing is tracked and true is returned.
     * Example: add "p" gives true, add "p" again gives false, then remove "p" and add "p" gives
     * true.
     */
    final boolean updatePluginPackage(String pkgName, boolean addFlag) {
        Logger.printLog(true, TAG, "model.pkgName :", pkgName, "--IsAdd :", addFlag);
        if (pluginIdList != null && pluginIdList.getPluginPackage() != null) {
            // 添加时判断是否以及存在正在添加中的package
            if (addFlag) {
                if (pluginIdList.getPluginPackage().contains(pkgName)) {
                    Logger.printLog(true, TAG, "return");
                    return false;
                } else if (!pluginIdList.getPluginPackage().contains(pkgName)) {
                    Logger.printLog(true, TAG, "add ---");
                    pluginIdList.getPluginPackage().add(pkgName);
                    return true;
                }
            } else { // 删除时自动解除占位符
                if (pluginIdList.getPluginPackage().contains(pkgName)) {
                    pluginIdList.getPluginPackage().remove(pkgName);
                }
            }
        }
        return true;
    }

    /**
     * 添加插件回调方法， 获取插件列表实体类表
     */
    public final void requestPluginTab() {
        if (isCancelled) {
            //如果调用停止，则本次安装数据不需要请求
            isMatching = false;
            return;
        }
        // A new service is created on each call, replacing any instance loadPluginData would
        // reuse.
        dataSourceService = new PluginDataSourceService(mContext);
        final DeviceInfoEntityModel infoEntityModel = loadCachedDeviceInfo();
        // Without cached device info the method returns with no listener call and leaves
        // isMatching as it was.
        if (infoEntityModel == null) {
            return;
        }
        String devProdId = infoEntityModel.getSmartDevProdId();
        // The previous smartDevProdId is kept when the cached info has none.
        if (devProdId != null) {
            smartDevProdId = devProdId;
        }
        dataSourceService.updateRouterType(infoEntityModel);

        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // apiLevel is read when the worker runs, not when the task is queued.
                dataSourceService.getPluginList(apiLevel, handler);
            }
        });
    }

    private static DeviceInfoEntityModel loadCachedDeviceInfo() {
        // Reads the stored device-info JSON and parses it with DeviceInfoBuilder; empty storage,
        // or a parse result of another type, gives null.
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }

        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel entityModel = builder.makeResponseEntity(deviceInfo);
        DeviceInfoEntityModel deviceInfoModel = entityModel instanceof DeviceInfoEntityModel
                ? (DeviceInfoEntityModel) entityModel : null;
        if (deviceInfoModel != null) {
            deviceInfoModel.getDeviceName();
        }
        return deviceInfoModel;
    }
}
