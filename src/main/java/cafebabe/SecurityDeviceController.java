/*
 * Singleton that sends an authorization request for a security device through the AiLifeProxy and
 * reads the stored member records that the request needs. securityDeviceControlWithRequest looks
 * up the member id, the account name and the shared-device user id in the type 1 member records of
 * the user stored under last_id and the current home. It then passes them, with the device id, to
 * startRequestAuthorization. isSecurityDevice asks the same proxy about a device.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安防设备控制请求，以及共享成员信息查询。
 */
public class SecurityDeviceController {
    private static final String TAG = SecurityDeviceController.class.getSimpleName();
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance always
     * returns this one object.
     */
    private static final SecurityDeviceController instance = new SecurityDeviceController();

    private SecurityDeviceController() {
    }

    public static SecurityDeviceController getInstance() {
        return instance;
    }

    public interface RequestFinishListener {
        /**
         * 请求结束回调
         */
        void onRequestFinish();
    }

    /**
     * 发起安防设备控制请求
     *
     * @param callback 回调
     * @param entity 安防设备
     * @param listener 请求结束后监听
     */
    public final void securityDeviceControlWithRequest(
        final ResultCallback<Object> callback, HiLinkDeviceEntity entity, final RequestFinishListener listener) {
        // A null entity ends the call after logging, and neither the callback nor the listener is
        // invoked.
        if (entity == null) {
            Object[] logArgs = {"securityDeviceControlWithRequest param is null"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.warn(TAG, logArgs);
            return;
        }
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        // Without a proxy the callback gets code -1 and the listener is never called.
        if (aiLifeProxy == null) {
            callback.onResult(-1, "error", "no proxy");
            return;
        }
        // The three lookups run on the calling thread before the request starts. Each falls back
        // to an empty string or null when no member record matches.
        aiLifeProxy.startRequestAuthorization(entity.getDeviceId(), SecurityDeviceController.findMemberId(entity.getDeviceId()),
                SecurityDeviceController.findAccountName(entity.getHomeId()), SecurityDeviceController.getSharedDeviceUserId(entity.getHomeId()), new ResultCallback16<Object>() {
                    @Override
                    public void onResult(int resultCode, String resultStr, Object resultObj) {
                        // Only a nonzero code reaches the callback; success is reported solely
                        // through listener.onRequestFinish, so callers need both to learn the
                        // outcome.
                        if (resultCode != 0) {
                            callback.onResult(resultCode, resultStr, resultObj);
                        } else {
                            listener.onRequestFinish();
                        }
                    }
                });
    }


    private static String findMemberId(String deviceId) {
        List memberInfoTables;
        // The home id comes from the stored device record, not from the entity, so a device
        // missing from the device table gives an empty member id.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        if (deviceInfoTable == null) {
            return "";
        }
        String homeId = deviceInfoTable.getHomeId();
        String userId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        memberInfoTables = MineDataBaseApi.getMemberInfo(userId, currentHomeId, 1);
        if (memberInfoTables == null) {
            return "";
        }
        // The first record whose memberInfo text contains the home id wins, found by a plain
        // substring match on the raw text. For home id h1 and records mentioning h2 and then h1,
        // the second record's member id is returned.
        for (int i = 0; i < memberInfoTables.size(); i++) {
            MemberInfoTable memberInfoTable = (MemberInfoTable) memberInfoTables.get(i);
            if (memberInfoTable != null) {
                String memberInfo = memberInfoTable.getMemberInfo();
                if (!TextUtils.isEmpty(memberInfo) && !TextUtils.isEmpty(homeId) && memberInfo.contains(homeId)) {
                    return memberInfoTable.getMemberId();
                }
            }
        }
        return "";
    }

    private static String findAccountName(String homeId) {
        List memberInfoTables;
        String uid = DataBaseApi.getInternalStorage("last_id");
        memberInfoTables = MineDataBaseApi.getMemberInfo(uid, DataBaseApi.getCurrentHomeId(), 1);
        if (memberInfoTables == null) {
            return "";
        }
        for (int i = 0; i < memberInfoTables.size(); i++) {
            MemberInfoTable memberInfoTable = (MemberInfoTable) memberInfoTables.get(i);
            if (memberInfoTable != null && !TextUtils.isEmpty(memberInfoTable.getMemberInfo())
                    && !TextUtils.isEmpty(homeId)
                    && memberInfoTable.getMemberInfo().contains(homeId)) {
                // The matching record's memberInfo is parsed as JSON. If parsing fails or
                // accountName is absent, the error is logged and the scan goes on to later
                // records.
                try {
                    JSONObject jsonObject = new JSONObject(memberInfoTable.getMemberInfo());
                    return jsonObject.getString("accountName");
                } catch (JSONException unused) {
                    Logger.error(TAG, "get account name parse error");
                }
            }
        }
        return "";
    }

    /**
     * 获取共享设备本端的userId
     */
    public static String getSharedDeviceUserId(String homeId) {
        try {
            Object fuzzyHomeId;
            try {
                // fuzzyData is looked up reflectively on a class resolved at runtime
                fuzzyHomeId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, homeId);
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method, so the cause is rethrown when
                // there is one; otherwise the reflective error itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The converted home id is used only in this log line; the lookup below compares the
            // raw homeId.
            Logger.printLog(true, TAG, "getSharedDeviceUserId homeId = ", fuzzyHomeId);
            ArrayList memberInfoTables = MemberInfoManager.get(
                DataBaseApi.getInternalStorage("last_id"),
                DataBaseApi.getCurrentHomeId(), 1);
            if (memberInfoTables == null) {
                Logger.printLog(true, TAG, "getSharedDeviceUserId memberInfoTables = null");
                return null;
            }
            // Unlike the other lookups, this one compares home ids exactly on the converted
            // entities. The first equal entity supplies the user id, and no match gives null.
            List<MemberInfoEntity> infoEntityList = MemberInfoUtils.toMemberInfoEntities(memberInfoTables);
            if (StringUtils3.isListEmpty(infoEntityList)) {
                Logger.printLog(true, TAG, "getSharedDeviceUserId infoEntityList = null");
                return null;
            }
            for (MemberInfoEntity memberInfoEntity : infoEntityList) {
                if (memberInfoEntity != null && TextUtils.equals(memberInfoEntity.getHomeId(), homeId)) {
                    return memberInfoEntity.getUserId();
                }
            }
            return null;
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged without being declared.
            // sneakyThrow never returns normally, so the throw keyword only ends the method's flow
            // here.
            throw sneakyThrow(throwable);
        }
    }

    public static boolean isSecurityDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy == null || hiLinkDeviceEntity == null) {
            return false;
        }
        // The result is whatever isPopDeviceOffLine reports for the device id; a missing proxy or
        // entity gives false.
        return aiLifeProxy.isPopDeviceOffLine(hiLinkDeviceEntity.getDeviceId());
    }

    /**
     * 不声明受检异常而原样抛出
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original exception is thrown
        // as it is and callers need not declare it.
        throw (T) thrown;
    }
}
