/*
 * Each public method here turns one home, room, device, rule, member or router request into a
 * background job. It first builds an identify string from TAG and a numbered suffix. On the
 * calling thread it then checks the request with ResponseHelper.checkCallbackAndParams, an
 * empty-homeId test, or both. After that it hands a TimedRunnable or Task subclass to
 * BackgroundExecutor, whose doRun calls a helper such as DeviceRepository, RoomHelper, RuleApi,
 * MemberManager or RouterHelper2 with the caller's ResultCallback. No method returns a result: an
 * empty homeId is reported as 201803 at once on the calling thread, and everything else arrives
 * later from the background job. The class holds no instance fields, and createRule and updateRule
 * rewrite the rule object in place under a class-wide lock before scheduling it.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.AddDeviceCloudEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.RoomInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.home.LoginRequestEntityModel;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提供云端请求能力
 *
 */
public class CloudRequester {
    /**
     * Holds the simple class name, "CloudRequester", which prefixes every identify string and log
     * tag here, giving for example "CloudRequester_001_addDeviceToRoom".
     */
    public static final String TAG = CloudRequester.class.getSimpleName();

    /**
     * 创建重用HeaderMap
     *
     * @return 重用的HeaderMap
     */
    public static Map<String, String> createHeaderMap() {
        // Each call returns a new, empty HashMap rather than a shared one. The initial capacity of
        // 4 with HashMap's default load factor of 0.75 lets it hold 3 entries before it resizes on
        // the 4th.
        return new HashMap<>(4);
    }

    /**
     * 创建重用QueryMap
     *
     * @return 重用的QueryMap
     */
    public static Map<String, String> createQueryMap() {
        // Built the same way as createHeaderMap: a new map on each call, holding 3 entries before
        // the first resize.
        return new HashMap<>(4);
    }

    /**
     * 在所属的Home里，将一款设备添加到指定房间
     *
     * @param homeId       设备所属家庭id
     * @param roomId       设备加入的房间
     * @param cloudAdd     接口输入参数-id列表
     * @param resultCallback 结果回调接口
     */
    public final void addDeviceToRoom(final String homeId, final String roomId, final AddDeviceCloudEntity cloudAdd,
            final ResultCallback resultCallback) {
        // The numbered suffix keeps each job's label distinct, so this job is tagged
        // "CloudRequester_001_addDeviceToRoom".
        final String identify = TAG + "_001_addDeviceToRoom";
        // homeId, roomId and cloudAdd are all passed to the check alongside the callback. When it
        // returns true, the method returns without scheduling anything, so RoomHelper never runs.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, homeId, roomId, cloudAdd)) {
            return;
        }
        // The method returns as soon as the job is queued, and RoomHelper.addDeviceToRoom later
        // runs on the executor's thread with the same callback.
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RoomHelper.addDeviceToRoom(homeId, roomId, cloudAdd, resultCallback);
            }
        });
    }

    /**
     * 创建房间
     *
     * @param homeId         创建家庭 id
     * @param room           新建房间的属性
     * @param resultCallback 结果回调接口
     * @param maxRetryCount  参数重试次数
     */
    public final void createRoom(final String homeId, final RoomInfoEntity room, final ResultCallback resultCallback,
            final int maxRetryCount) {
        final String identify = TAG + "_003_createRoom";
        // Only the callback goes through the shared check here. homeId gets its own empty test
        // below, and room is passed on as given.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            // Reported synchronously on the caller's thread, before any job is queued. The empty
            // string is passed as the result object.
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // The retry budget is decremented once at hand-off, so a caller's maxRetryCount of
                // 3 reaches RoomHelper.createRoom as 2.
                RoomHelper.createRoom(homeId, room, resultCallback, maxRetryCount - 1);
            }
        });
    }

    /**
     * 删除房间
     *
     * @param homeId         房间所属的家庭 id
     * @param roomId         要删除的房间 id
     * @param resultCallback 结果回调接口
     */
    public final void deleteRoom(final String homeId, final String roomId, final ResultCallback resultCallback) {
        final String identify = TAG + "_005_deleteRoom";
        // Both ids must pass the check, or the delete job is never queued.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, roomId, homeId)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RoomHelper.deleteRoom(homeId, roomId, resultCallback);
            }
        });
    }

    /**
     * 查询所有家庭的简要信息
     *
     * @param resultCallback 结果回调接口
     * @param maxRetryCount  channel失败是最大重试次数
     */
    public final void getAllHome(final ResultCallback resultCallback, final int maxRetryCount) {
        final String identify = TAG + "_006_getAllHome";
        // The value is fixed at true and only logged. GetAllHomeTask sets its own fromCloud to
        // true independently, so changing this local has no effect on the request.
        final boolean fromCloud = true;

        Logger.debug(true, TAG, "getAllHome isFromCloud = ", fromCloud);

        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback)) {
            return;
        }
        // maxRetryCount is handed to the task unchanged. GetAllHomeTask stores it, and its doRun
        // calls HomeController.getAllHome with only the cloud flag and the callback.
        BackgroundExecutor.execute(new GetAllHomeTask(this, resultCallback, maxRetryCount, identify));
    }

    /**
     * 查询家庭下的所有房间
     *
     * @param homeId         home id
     * @param resultCallback 结果回调接口
     * @param maxRetryCount  channel失败是最大重试次数
     */
    public final void getAllRoom(final String homeId, final ResultCallback resultCallback, final int maxRetryCount) {
        final String identify = TAG + "_007_getAllRoom";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback)) {
            return;
        }
        // An empty or null homeId is rejected with 201803 before a job is created.
        if (TextUtils.isEmpty(homeId)) {
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        // GetAllRoomsTask does the retry decrement itself in doRun, so the value must not also be
        // reduced here. A maxRetryCount of 3 reaches RoomHelper.getAllRooms as 2.
        BackgroundExecutor.execute(new GetAllRoomsTask(this, homeId, resultCallback, maxRetryCount, identify));
    }

    /**
     * 更新home信息
     *
     * @param homeId         家庭homeId
     * @param homeInfo       更新home的信息
     * @param resultCallback 结果回调接口
     */
    public final void updateHome(final String homeId, final HomeInfoEntity homeInfo,
            final ResultCallback resultCallback) {
        final String identify = TAG + "_008_updateHome";
        // Both homeInfo and homeId are checked. Unlike getAllRoom, an empty homeId here goes
        // through the shared check rather than the 201803 path.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, homeInfo, homeId)) {
            return;
        }
        // No retry count is taken from the caller: UpdateHomeTask fixes its count at 3 and passes
        // 2 to HomeController.updateHome.
        BackgroundExecutor.execute(new UpdateHomeTask(
                this, homeId, homeInfo, resultCallback, identify));
    }

    /**
     * 下载配置版本
     *
     * @param resultCallback 结果回调接口
     */
    public final void downloadConfigVersion(final ResultCallback resultCallback) {
        final String identify = TAG + "_009_downloadConfigVersion";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // The callback receives whatever DeviceRepository.downloadBranchVersion reports.
                // This request carries no parameters besides the callback.
                DeviceRepository.downloadBranchVersion(resultCallback);
            }
        });
    }

    /**
     * 获取首页列表
     *
     * @param resultCallback 结果回调接口
     */
    public final void downloadMainHelpList(final ResultCallback<List<MainHelpEntity>> resultCallback) {
        final String identify = TAG + "_010_downloadMainHelpList";
        // The job is queued with no call to checkCallbackAndParams, so the callback goes to
        // DeviceRepository.getMainHelp exactly as given.
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                DeviceRepository.getMainHelp(resultCallback);
            }
        });
    }

    /**
     * 获取指定产品的配置版本
     *
     * @param deviceId       设备id
     * @param resultCallback 结果回调接口
     */
    public final void downloadDeviceConfigVersion(final String deviceId, final ResultCallback resultCallback) {
        final String identify = TAG + "_011_downloadDeviceConfigVersion";
        // deviceId is the only input besides the callback, and both are checked before queuing.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, deviceId)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                DeviceRepository.downloadDeviceConfigVersion(deviceId, resultCallback);
            }
        });
    }

    /**
     * 下载设备描述文件
     *
     * @param deviceId       设备id
     * @param resultCallback 结果回调接口
     */
    public final void downloadDeviceProfileFromCloud(final String deviceId, final ResultCallback resultCallback) {
        final String identify = TAG + "_012_downloadDeviceProfile";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, deviceId)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // RawResponseHandler adapts the caller's callback to a ResultCallback<String>, so
                // the remote profile text and the failures after this point reach the caller
                // through it.
                final ResultCallback<String> stringCallback = new RawResponseHandler(resultCallback);
                AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
                // When no proxy exists, -1 goes straight to the original callback with empty
                // strings, not through the wrapper. The job then ends.
                if (aiLifeProxy == null) {
                    Logger.printLog(true, CloudRequester.TAG, " downloadDeviceProfile() AiLifeProxy is null !!!");
                    resultCallback.onResult(-1, "", "");
                    return;
                }
                AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
                // A proxy without a bound service is logged only when GlobalHolder.logger is set,
                // and is reported as -1 through the wrapper with a null result.
                if (aiLifeService == null) {
                    Object[] logArgs = {"getDeviceProfile, aiLifeService is null"};
                    if (GlobalHolder.logger != null) {
                        GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
                    }
                    stringCallback.onResult(-1, "aiLifeService is null", null);
                    return;
                }
                try {
                    // On success, the answer arrives later through the remote callback. A
                    // RemoteException from this remote call is reported as -1 through the wrapper
                    // instead.
                    aiLifeService.getDeviceProfile(deviceId, new StringResultCallback4(aiLifeProxy, stringCallback));
                } catch (RemoteException e) {
                    stringCallback.onResult(-1, "getDeviceProfile exception", null);
                }
            }
        });
    }

    /**
     * 查询家庭下的所有设备
     *
     * @param isFromCloud    是否从云端请求
     * @param homeId         家庭组id
     * @param resultCallback 结果回调接口
     * @param maxRetryCount  最大重试次数
     * @param needRefresh    是否需要刷新
     */
    public final void getHomeHilinkDevices(final boolean isFromCloud, final String homeId,
            final ResultCallback resultCallback, final int maxRetryCount, final boolean needRefresh) {
        // A null callback makes the method return silently, before any identify string is built or
        // the shared check runs.
        if (resultCallback == null) {
            return;
        }
        final String identify = TAG + "_013_getHomeHilinkDevices";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // The boolean is turned into an int flag, 1 for cloud and 0 otherwise. The retry
                // budget drops by one, so (true, 3) arrives as (1, 2).
                DeviceRepository.getHomeHilinkDevices(
                        (isFromCloud ? 1 : 0), homeId, resultCallback, maxRetryCount - 1, needRefresh);
            }
        });
    }

    /**
     * 获取房间下所有设备
     *
     * @param homeId         家庭id
     * @param roomId         房间id
     * @param resultCallback 结果回调接口
     * @param maxRetryCount  参数重试次数
     */
    public final void getRoomDevices(final String homeId, final String roomId, final ResultCallback resultCallback,
            final int maxRetryCount) {
        final String identify = TAG + "_014_getRoomDevices";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, homeId, roomId)) {
            return;
        }
        // RoomDevicesTask always asks with cloud flag 1 and subtracts one from maxRetryCount in
        // its own doRun.
        BackgroundExecutor.execute(new RoomDevicesTask(
                this, homeId, roomId, resultCallback, maxRetryCount, identify));
    }

    /**
     * Call the query device property interface
     *
     * @param isFromCloud    是否从云端获取
     * @param params         param
     * @param resultCallback ResultCallback
     * @param maxRetryCount  max retry count
     */
    public final void getDeviceProperty(final boolean isFromCloud, final Map<String, String> params,
            final ResultCallback resultCallback, final int maxRetryCount) {
        final String identify = TAG + "_015_getDeviceProperty";
        // params is the only request input, and a null map is one of the values handed to the
        // check.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, params)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // Unlike getHomeHilinkDevices and getSingleDevice, the cloud choice is passed on
                // as a boolean rather than a 1/0 flag.
                DeviceRepository.getDeviceProperty(
                        isFromCloud, params, resultCallback, maxRetryCount - 1);
            }
        });
    }

    /**
     * Get the specified device
     *
     * @param isFromCloud 是否从云端获取
     * @param homeId      家庭Id
     * @param deviceId    deviceId
     * @param resultCallback ResultCallback
     * @param maxRetryCount  max retry count
     */
    public final void getSingleDevice(final boolean isFromCloud, final String homeId, final String deviceId,
            final ResultCallback resultCallback, final int maxRetryCount) {
        final String identify = TAG + "_016_getSingleDevice";
        // Only deviceId is checked with the callback. homeId is forwarded as given, even when
        // empty.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, deviceId)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // The device is fetched through getDeviceSnapshot, with the cloud flag as 1/0 and
                // the retry budget reduced by one.
                DeviceRepository.getDeviceSnapshot(
                        (isFromCloud ? 1 : 0), homeId, deviceId, resultCallback, maxRetryCount - 1);
            }
        });
    }

    /**
     * 修改设备名称
     *
     * @param homeId         家庭id
     * @param deviceId       设备id
     * @param modifyName     设备名称
     * @param resultCallback 结果回调接口
     */
    public static void modifyDeviceName(final String homeId, final String deviceId,
            final ModifyDeviceNameEntity modifyName, final ResultCallback resultCallback) {
        // Being static, this one can be called without a CloudRequester instance. It validates and
        // schedules the same way as the instance methods.
        final String identify = TAG + "_017_modifyDeviceName";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, homeId, deviceId, modifyName)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                DeviceRepository.modifyDeviceName(homeId, deviceId, modifyName, resultCallback);
            }
        });
    }

    /**
     * 根据deviceId获取历史数据
     *
     * @param homeId         家庭id
     * @param deviceId       设备id
     * @param getHistoryData 获取数据头
     * @param resultCallback 异步回调处理接口
     */
    public final void getDeviceHistory(final String homeId, final String deviceId,
            final GetDeviceHistoryDataEntity getHistoryData,
            final ResultCallback resultCallback) {
        final String identify = TAG + "_018_getDeviceHistory";
        // All three inputs and the callback must pass before the history request is queued.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, homeId, deviceId, getHistoryData)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                DeviceRepository.getDeviceHistory(homeId, deviceId, getHistoryData, resultCallback);
            }
        });
    }

    /**
     * 删除设备
     *
     * @param homeId         家庭组id
     * @param deviceId       设备id
     * @param lang           未使用的参数
     * @param resultCallback 结果回调接口
     */
    public final void deleteHomeDeviceFromCloud(final String homeId, final String deviceId, final String lang,
            final ResultCallback resultCallback) {
        final String identify = TAG + "_019_deleteDevice";
        // Only homeId and deviceId are checked; lang is neither checked nor forwarded to
        // DeviceRepository.deleteDevice.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, homeId, deviceId)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                DeviceRepository.deleteDevice(homeId, deviceId, resultCallback);
            }
        });
    }

    /**
     * Download device version info
     *
     * @param deviceId id
     * @param resultCallback 结果回调接口
     */
    public final void downloadDeviceVersionInfo(final String deviceId,
            final ResultCallback resultCallback) {
        // The identify suffix is "_021", with no "_020" method in this class.
        final String identify = TAG + "_021_downloadDeviceVersionInfo";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, deviceId)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                DeviceRepository.downloadDeviceVersionInfo(deviceId, resultCallback);
            }
        });
    }

    /**
     * Receives the app version download result. When the result is a non-empty String, it stores
     * that string under "app_version" and posts "action_app_version_download_finished" from a
     * background job. The private no-arg constructor is reached through the package-private one,
     * whose byte argument is ignored; DownloadAppVersionTask builds it with (byte) 0.
     */
    static final class AppVersionCallback implements ResultCallback3 {
        private AppVersionCallback() {
        }

        AppVersionCallback(byte unused) {
            this();
        }

        @Override
        public final void onResult(int errorCode, String message, @Nullable Object object) {
            // On a non-zero code the finished event is posted and the code is logged at once.
            // Execution then still falls through to the type check below.
            if (errorCode != 0) {
                EventBus.post(new EventBus.Event2("action_app_version_download_finished"));
                Logger.printLog(true, TAG, "get device version info errCode=",
                        errorCode);
            }
            // A null or non-String result ends here, so no value is stored.
            if (!(object instanceof String)) {
                return;
            }
            final String appVersion = (String) object;
            Logger.printLog(true, TAG, "App version info down load success");
            // An empty version string is logged as a success but not stored, and no second event
            // is posted.
            if (TextUtils.isEmpty(appVersion)) {
                return;
            }

            // The storage write and the follow-up event run in their own job, so the database
            // write does not happen on the thread that delivered the result.
            BackgroundExecutor.execute(new TimedRunnable() {
                @Override
                public final String getIdentify() {
                    return "DownloadAppVersionCallback";
                }

                @Override
                public final void doRun() {
                    // The event is posted only after setInternalStorage returns, so listeners that
                    // read "app_version" on this event see the new value.
                    DataBaseApi.setInternalStorage("app_version",
                            String.valueOf(appVersion));
                    EventBus.post(new EventBus.Event2("action_app_version_download_finished"));
                }
            });
        }
    }

    /**
     * Get the list of all rules
     *
     * @param homeId         家庭id
     * @param resultCallback 结果回调接口
     * @param maxRetryNum    channel失败是最大重试次数
     */
    public final void getHomeRules(final String homeId, final ResultCallback resultCallback, final int maxRetryNum) {
        // When the "intelligent" feature is unsupported, the method logs and returns without
        // calling the callback at all. It does this even before the callback and homeId checks.
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.printInfo(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.saveInfo(TAG, logArgs);
            return;
        }
        final String identify = TAG + "_025_getHomeRules";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback)) {
            return;
        }
        // Passing the check still needs a non-empty homeId, or 201803 is returned synchronously.
        if (TextUtils.isEmpty(homeId)) {
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // A maxRetryNum of 3 reaches RuleApi.getHomeRules as 2.
                RuleApi.getHomeRules(homeId, resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * Get a single rule
     *
     * @param ruleId         规则id
     * @param resultCallback 回调结果接口
     * @param maxRetryNum    网络retry次数
     */
    public final void getSingleRule(final String ruleId, final ResultCallback resultCallback, final int maxRetryNum) {
        final String identify = TAG + "_026_getSingleRule";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, ruleId)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // As with the other rule reads, one retry is used up at hand-off.
                RuleApi.getSingleRule(ruleId, resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * 创建规则
     *
     * @param rule           rule
     * @param resultCallback 回调结果接口
     */
    public final void createRule(final RuleInfoEntity rule, final ResultCallback resultCallback) {
        final String identify = TAG + "_027_createRule";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, rule)) {
            return;
        }

        // The rule is rewritten on the calling thread before the job is queued, so
        // RuleApi.createRule sees the already-modified actions. The caller's rule object is
        // changed too.
        rewriteBatchCommands(rule);

        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RuleApi.createRule(rule, resultCallback);
            }
        });
    }

    /**
     * 修改规则
     *
     * @param rule           rule
     * @param resultCallback 回调结果接口
     */
    public final void updateRule(final RuleInfoEntity rule, final ResultCallback resultCallback) {
        final String identify = TAG + "_028_updateRule";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, rule)) {
            return;
        }

        // Updates go through the same rewrite as creates, so an edited rule's qualifying commands
        // are again redirected to the group before upload.
        rewriteBatchCommands(rule);

        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RuleApi.updateRule(rule, resultCallback);
            }
        });
    }

    /**
     * Execute a single rule
     *
     * @param ruleId         规则id
     * @param shouldSilent   是否是静默执行
     * @param resultCallback 回调结果接口
     */
    public final void executeSingleRule(final String ruleId, final boolean shouldSilent,
            final ResultCallback resultCallback) {
        final String identify = TAG + "_029_executeSingleRule";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, ruleId)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // shouldSilent is passed to RuleApi.executeRule unchanged; this class adds no
                // handling of its own for silent runs.
                RuleApi.executeRule(ruleId, shouldSilent, resultCallback);
            }
        });
    }

    /**
     * 启用/停用单个规则
     *
     * @param ruleId         规则id
     * @param status         规则状态
     * @param resultCallback 回调结果接口
     */
    public final void controlRuleActive(final String ruleId, final String status,
            final ResultCallback resultCallback) {
        final String identify = TAG + "_030_controlRuleActive";
        // Both ruleId and the status string must pass the check. The status value itself is not
        // interpreted here.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, ruleId, status)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RuleApi.controlRuleActive(ruleId, status, resultCallback);
            }
        });
    }

    /**
     * Delete a single rule
     *
     * @param rule 规则
     * @param resultCallback callback
     */
    public final void deleteSingleRule(final RuleInfoEntity rule, final ResultCallback resultCallback) {
        final String identify = TAG + "_032_deleteSingleRule";
        // Deletion takes the rule as given, without the batch-command rewrite that create and
        // update apply.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, rule)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RuleApi.deleteRule(rule, resultCallback);
            }
        });
    }

    /**
     * Get rule execution event list
     *
     * @param data 请求的参数
     * @param resultCallback 回调结果接口
     * @param maxRetryNum    网络retry次数
     */
    public final void getHomeRuleEvents(final Serializable data, final ResultCallback resultCallback,
            final int maxRetryNum) {
        final String identify = TAG + "_034_getHomeRuleEvents";
        // data can be any Serializable, and RuleApi.queryRuleEvents decides how to read it. Only
        // its presence is checked here.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, data)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RuleApi.queryRuleEvents(data, resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * 登录智慧生活
     *
     * @param loginEntity    登录信息
     * @param resultCallback 回调函数
     * @param maxRetryNum    最大重试次数
     */
    public final void loginSmarthome(final LoginEntity loginEntity, final ResultCallback resultCallback,
            final int maxRetryNum) {
        // loginEntity is checked together with the callback before the login job is queued.
        final String identify = TAG + "_035_loginSmarthome";
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, loginEntity)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // This is the same one-off decrement as elsewhere: maxRetryNum 3 reaches
                // CloudAccountApi.login as 2.
                int retryCount = maxRetryNum;
                retryCount--;
                CloudAccountApi.login(loginEntity, resultCallback, retryCount);
            }
        });
    }

    /**
     * downloadGlobalFeed
     */
    public final void downloadGlobalFeed() {
        // Fire-and-forget: there is no callback, no parameter check, and no way for the caller to
        // learn the outcome from this method.
        final String identify = TAG + "_038_downloadGlobalFeed";
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                FeedDataTableDao.downloadGlobalFeed();
            }
        });
    }


    /**
     * 更新成员信息
     *
     * @param homeId         家庭id
     * @param memberId       家庭内memberId
     * @param memberInfo     成员名称和成员角色实体
     * @param resultCallback 结果回调接口
     */
    public final void updateMember(final String homeId, final String memberId,
            final MemberInfoEntity memberInfo, final ResultCallback resultCallback) {
        final String identify = TAG + "_044_updateMember";
        // memberInfo and memberId go through the shared check; an empty homeId is caught
        // separately below with 201803.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, memberInfo, memberId)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        // No retry count is accepted: UpdateMemberTask2 fixes it at 3 and passes 2 to
        // MemberManager.updateMember.
        BackgroundExecutor.execute(new UpdateMemberTask2(
                this, homeId, memberId, memberInfo, resultCallback, identify));
    }

    /**
     * 删除成员信息
     *
     * @param homeId         家庭id
     * @param memberId       家庭内memberId
     * @param resultCallback 结果回调接口
     */
    public final void deleteMember(final String homeId, final String memberId,
            final ResultCallback resultCallback) {
        final String identify = TAG + "_045_deleteMember";
        // Only memberId goes through the shared check; homeId gets the separate empty test that
        // follows.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, memberId)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        BackgroundExecutor.execute(new DeleteMemberTask3(
                this, homeId, memberId, resultCallback, identify));
    }

    /**
     * 分享到成员
     *
     * @param homeId         家庭id
     * @param shareMember    成员分享实体
     * @param requestType    请求类型
     * @param resultCallback 回调结果接口
     * @param maxRetryNum    失败重试次数
     */
    public final void shareToMember(final String homeId, final ShareInfoEntity shareMember,
        final int requestType, ResultCallback resultCallback, final int maxRetryNum) {
        final String identify = TAG + "_046_shareToMember";
        // A failed check is logged here before returning, which the sibling member methods do not
        // do.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, shareMember)) {
            Logger.printLog(true, TAG, "shareToMember isInvalidParameters");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            Logger.printLog(true, TAG, "shareToMember homeId is empty");
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // requestType is forwarded untouched, and the retry budget drops by one.
                MemberManager.shareToMember(
                        homeId, shareMember, requestType, resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * 拥有者确认邀请
     *
     * @param homeId         家庭id
     * @param ownerInvite    成员分享实体
     * @param resultCallback 回调结果接口
     * @param maxRetryNum    失败重试次数
     */
    public final void acceptOwnerInvite(final String homeId, final DeviceShareInfo ownerInvite,
        ResultCallback resultCallback, final int maxRetryNum) {
        final String identify = TAG + "_047_acceptOwnerInvite";
        // ownerInvite and the callback must pass before the empty-homeId test runs.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, ownerInvite)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        Logger.debug(true, TAG, "acceptOwnerInvite");
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                // A maxRetryNum of 3 reaches MemberManager.acceptOwnerInvite as 2.
                MemberManager.acceptOwnerInvite(
                        homeId, ownerInvite, resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * 取消分享
     *
     * @param homeId           家庭id
     * @param shareMember      成员分享实体
     * @param resultCallback   回调结果接口
     * @param maxRetryNum      失败重试次数
     */
    public final void unshareToMember(final String homeId, final UnShareInfoEntity shareMember,
        ResultCallback resultCallback, final int maxRetryNum) {
        final String identify = TAG + "_048_unshareToMember";
        // The unshare entity must pass the check, and homeId must be non-empty, before the job is
        // queued.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, shareMember)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                MemberManager.unshareToMember(
                        homeId, shareMember, resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * 取消被分享人的分享
     *
     * @param homeId           家庭id
     * @param memberUnshare    成员信息实体
     * @param resultCallback   回调结果接口
     * @param maxRetryNum      失败重试次数
     */
    public final void memberUnshare(final String homeId, final MemberUnshareInfoListEntity memberUnshare,
        ResultCallback resultCallback, final int maxRetryNum) {
        final String identify = TAG + "_049_memberUnshare";
        // The same validation order is used as in unshareToMember: the shared check first, then
        // the 201803 empty-homeId test.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, memberUnshare)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            resultCallback.onResult(201803, "Error", "");
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                MemberManager.memberUnshare(
                        homeId, memberUnshare, resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * 登录路由器
     *
     * @param loginEntity    登录信息
     * @param resultCallback 回调函数
     * @param maxRetryNum    最大重试次数
     */
    public final void loginHilink(final LoginRequestEntityModel loginEntity,
        final ResultCallback resultCallback, final int maxRetryNum) {
        final String identify = TAG + "_051_loginHilink";
        // loginEntity is the only checked input; the retry budget is reduced once when the job
        // runs.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback, loginEntity)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RouterHelper2.loginHilink(loginEntity, resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * 校验路由器注册的接口
     *
     * @param resultCallback 回调处理接口
     * @param maxRetryNum    重试次数
     */
    public final void getRouteRegister(final ResultCallback resultCallback, final int maxRetryNum) {
        final String identify = TAG + "_053_getRouteRegister";
        // Only the callback is checked, since this request has no other inputs.
        if (ResponseHelper.checkCallbackAndParams(identify, resultCallback)) {
            return;
        }
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RouterHelper2.checkRouterRegistered(resultCallback, maxRetryNum - 1);
            }
        });
    }

    /**
     * 标准的hilink接口
     *
     * @param clientId 登录设备的标识
     * @param deviceId  设备标识
     * @param url       请求地址
     */
    public final void hilinkGet(final String clientId, final String deviceId, final String url) {
        // The job is queued with no check on clientId, deviceId or url, and no callback. Any
        // response is left to RouterHelper2.hilinkGet.
        final String identify = TAG + "_054_hilinkGet";
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RouterHelper2.hilinkGet(clientId, deviceId, url);
            }
        });
    }

    /**
     * 标准的hilink接口
     *
     * @param clientId     登录设备的标识
     * @param deviceId     设备id
     * @param url          请求地址
     * @param jsonBody     请求body
     */
    public final void hilinkPost(final String clientId, final String deviceId, final String url,
        final String jsonBody) {
        // Like hilinkGet, this has no validation and no callback; the body string goes to
        // RouterHelper2.hilinkPost as given.
        final String identify = TAG + "_055_hilinkPost";
        BackgroundExecutor.execute(new TimedRunnable() {
            @Override
            public final String getIdentify() {
                return identify;
            }

            @Override
            public final void doRun() {
                RouterHelper2.hilinkPost(clientId, deviceId, url, jsonBody);
            }
        });
    }

    // 将06C类型设备的命令改写为发给gID的批量命令
    private static synchronized void rewriteBatchCommands(RuleInfoEntity ruleInfoEntity) {
        // The rewrite runs under the class lock on the caller's thread and changes the rule's
        // action objects in place. An action is left untouched when any lookup or condition below
        // fails, and the loop then moves on to the next action.
        if (ruleInfoEntity.getActions() == null || ruleInfoEntity.getActions().isEmpty()) {
            return;
        }
        // Only ActionDeviceCmdEntity actions whose type is "DEVICE_CMD" are candidates; every
        // other action is skipped.
        for (BaseActionEntity baseActionEntity : ruleInfoEntity.getActions()) {
            if (!(baseActionEntity instanceof ActionDeviceCmdEntity)
                || !TextUtils.equals(baseActionEntity.getType(), "DEVICE_CMD")) {
                continue;
            }
            ActionDeviceCmdEntity action = (ActionDeviceCmdEntity) baseActionEntity;
            // Only actions whose device type is "06C" are rewritten.
            if (!TextUtils.equals(action.getDeviceType(), "06C")) {
                continue;
            }

            CmdEntity command = action.getCommand();
            if (command == null) {
                continue;
            }
            // The device's extended data is looked up by its current deviceId, so this lookup must
            // run before deviceId is replaced with the group id.
            ExtendDataTable dataTable = new ExtendDataManager().get(action.getDeviceId());
            if (dataTable == null || dataTable.getData() == null) {
                continue;
            }
            // The stored text is JSON whose "data" entry holds another JSON document as a string,
            // which is parsed again on the next step.
            JSONObject jsonObject = JsonUtil2.parseObject(dataTable.getData());
            if (jsonObject == null || !jsonObject.containsKey("data")) {
                continue;
            }
            JSONObject dataJson = JsonUtil2.parseObject(jsonObject.getString("data"));
            // 必须有"dUID", "gID"这两个个属性，而且gID的值是String类型
            if (dataJson != null && dataJson.containsKey("dUID") && dataJson.containsKey("gID")
                && dataJson.get("gID") instanceof String) {
                // dUID must itself be a JSON object, and its "deviceList" entry becomes the batch
                // target list.
                JSONObject dUID = dataJson.getJSONObject("dUID");
                // 必须有"deviceList"这个属性
                if (dUID != null && dUID.containsKey("deviceList")) {
                    JSONObject msgBodyJson = dUID.getJSONObject("deviceList");
                    // The original device id and service id are read before setDeviceId and
                    // setServiceId overwrite them, because both are kept in the "rebase" entry.
                    String deviceId = action.getDeviceId();
                    JSONObject cmdJson = new JSONObject();
                    JSONObject commandObj = command.getMessageBody();
                    // The "value" entry is built from the command body's JSON text, while the
                    // service-id entry further down keeps commandObj itself.
                    cmdJson.fluentPut("value", JsonUtil2.parseObject(JSONObject.toJSONString(commandObj)));
                    String serviceId = command.getServiceId();
                    cmdJson.put("sid", serviceId);
                    cmdJson.put("deviceId", deviceId);

                    // Worked example: for serviceId "switch", body {"on":1}, deviceId "d1" and gID
                    // "g9", the new body is
                    // {"deviceList":<dUID.deviceList>,"switch":{"on":1},"rebase":{"value":{"on":1},"sid":"switch","deviceId":"d1"}},
                    // the service id becomes "batch" and the device id becomes "g9".
                    JSONObject msgBody = new JSONObject();
                    msgBody.put("deviceList", msgBodyJson);
                    msgBody.put(serviceId, commandObj);
                    msgBody.put("rebase", cmdJson);

                    // setCommand is called with the same command object that was just modified;
                    // setDeviceId then points the action at the gID value, which was checked above
                    // to be a String.
                    command.setMessageBody(msgBody);
                    command.setServiceId("batch");
                    action.setCommand(command);
                    action.setDeviceId((String) dataJson.get("gID"));
                }
            }
        }
    }
}
