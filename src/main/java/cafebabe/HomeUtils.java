/*
 * Reads the signed-in user's homes from the local database, turns each stored JSON record into a
 * HomeInfoEntity, and picks the home whose role is "owner". The user is the one stored under
 * "last_id", and both getOwnerRoleHomeId and resetCurHomeToOwnerHome go from that ID through
 * parseHomeInfoList. The family name lives in two places. One is a cloud customer-data entry under
 * "familynamekey", cached locally as "home_title" when read. The other is the owner home's name
 * field, which modifyFamilyName updates along with the cloud entry.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 家庭信息工具类
 */
public class HomeUtils {
    /**
     * 当前类的日志TAG
     */
    static final String TAG = HomeUtils.class.getSimpleName();

    private HomeUtils() {
    }

    // 静态工具类无需创建构造实例

    /**
     * 解析缓存中存储的家庭数据
     *
     * @param homeInfoTable 缓存家庭数据对象数据库表
     * @return 需要解析的家庭数据
     */
    public static HomeInfoEntity parseHomeInfo(HomeInfoTable homeInfoTable) {
        // A null table and a table with a null JSON string both give null, so callers must handle
        // a null result.
        if (homeInfoTable == null) {
            return null;
        }
        String homeInfo = homeInfoTable.getHomeInfo();
        if (homeInfo != null) {
            return JsonUtil2.parseObject(homeInfo, HomeInfoEntity.class);
        }
        return null;
    }

    // 解析家庭列表信息 [{}]

    public static List<HomeInfoEntity> parseHomeInfoList(List<HomeInfoTable> objs) {
        // Null or empty input gives null rather than an empty list, but non-empty input whose
        // every row is skipped gives an empty list; callers such as getOwnerRoleHomeId test for
        // both.
        if (objs == null || objs.isEmpty()) {
            return null;
        }
        List<HomeInfoEntity> list = new ArrayList<>(objs.size());
        // Null rows, rows with no JSON and rows that parse to null are dropped, so the result can
        // be shorter than the input; it keeps the input order.
        for (HomeInfoTable table : objs) {
            if (table == null) {
                continue;
            }
            String homeInfo = table.getHomeInfo();
            if (homeInfo != null) {
                HomeInfoEntity homeInfoEntity = JsonUtil2.parseObject(homeInfo, HomeInfoEntity.class);
                if (homeInfoEntity != null) {
                    list.add(homeInfoEntity);
                }
            }
        }
        return list;
    }

    // 获取角色为owner的家庭ID

    public static String getOwnerRoleHomeId() {
        Logger.printLog(true, TAG, " getOwnerHomeId()");
        String userId = DataBaseApi.getInternalStorage("last_id");
        List<HomeInfoTable> userHomeInfo = DataBaseApi.getHomeInfo(userId);
        List<HomeInfoEntity> homeInfoEntities = parseHomeInfoList(userHomeInfo);
        // Falls back to an empty string when no owner home exists; if the last owner entry seen
        // has a null ID, that null is returned instead.
        String curHomeId = "";
        if (homeInfoEntities == null || homeInfoEntities.isEmpty()) {
            return curHomeId;
        }
        for (HomeInfoEntity entity : homeInfoEntities) {
            if (entity == null || !TextUtils.equals(entity.getRole(), "owner")) {
                continue;
            }
            curHomeId = entity.getHomeId();
            if (!TextUtils.isEmpty(curHomeId)) {
                return curHomeId;
            }
        }
        return curHomeId;
    }

    // 重置到主家轨迹下，返回主家的ID与角色；没有主家时清空当前家庭

    public static String[] resetCurHomeToOwnerHome() {
        Logger.printLog(true, TAG, " resetCurHome()");
        String userId = DataBaseApi.getInternalStorage("last_id");
        List<HomeInfoTable> homeInfo = DataBaseApi.getHomeInfo(userId);
        List<HomeInfoEntity> homeInfoEntities = parseHomeInfoList(homeInfo);
        // Only the first owner entry with a non-empty ID becomes the current home through
        // DeviceFacade and returns {homeId, "owner"}. Any other entry resets result to null and
        // the loop moves on.
        String[] result = null;
        if (homeInfoEntities != null && !homeInfoEntities.isEmpty()) {
            for (HomeInfoEntity entity : homeInfoEntities) {
                if (entity == null) {
                    Logger.printError(true, TAG, "resetCurHome entity is null");
                    continue;
                }
                if (TextUtils.equals(entity.getRole(), "owner")) {
                    String homeId = entity.getHomeId();
                    if (!TextUtils.isEmpty(homeId)) {
                        DeviceFacade.getInstance().setCurrentHomeId(homeId);
                        result = new String[]{homeId, "owner"};
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
                if (result != null) {
                    return result;
                }
            }
        }
        // Reached only when no usable owner home exists, so the stored current home ID and role
        // are cleared and null is returned; a found owner returns earlier and skips this clearing.
        DataBaseApi.setInternalStorage("CurHomeID", "");
        DataBaseApi.setInternalStorage("CurHomeRole", "");
        return result;
    }

    // 对家庭列表排序

    public static List<HomeInfoEntity> sort(List<HomeInfoEntity> list) {
        // Sorts the given list in place by the entities' natural order and returns the same
        // instance; a null list throws.
        Collections.sort(list);
        return list;
    }

    // 在HMS登录的情况下，获取家庭名称

    /**
     * 从云端获取家庭名称数据修改
     *
     * @param callback 获取回调结果
     */
    public static void getHomeNameFromCloud(final ResultCallback callback) {
        // Without an HMS login the callback gets -1 with null message and data at once, so
        // callback must not be null on either path.
        if (!HmsAccountManager.isHmsLoggedIn()) {
            Logger.printError(true, TAG, "getHomeNameFromCloud hms not login");
            callback.onResult(-1, null, null);
            return;
        }
        CommControl.getInstance().getCustomerData("familynamekey", new ResultCallback20() {
            @Override
            public final void onResult(int errCode, String message, @Nullable Object data) {
                // Only a successful reply carrying a JSONObject with a non-empty "familynamekey"
                // updates the cached "home_title"; every reply, success or not, is passed on to
                // the caller unchanged.
                if (errCode == 0 && data instanceof JSONObject) {
                    JSONObject jsonRsp = (JSONObject) data;
                    String homeTitle = jsonRsp.getString("familynamekey");
                    if (!TextUtils.isEmpty(homeTitle)) {
                        DataBaseApi.setInternalStorage("home_title", homeTitle);
                    }
                }
                callback.onResult(errCode, message, data);
            }
        }, 3);
    }

    /**
     * 修改家庭名称
     *
     * @param currentValue 欲修改的家庭名称
     */
    public static void modifyFamilyName(String currentValue) {
        // The cloud value is double-encoded, with the name in an inner JSON object stored as a
        // string: for the name Home the body is {"value":"{\"familynamekey\":\"Home\"}"}. An empty
        // name skips this upload.
        if (!TextUtils.isEmpty(currentValue)) {
            JSONObject reqJsonFamily = new JSONObject();
            reqJsonFamily.put("familynamekey", currentValue);
            JSONObject postJson = new JSONObject();
            postJson.put("value", reqJsonFamily.toJSONString());
            CommControl.getInstance().storeCustomerData("familynamekey", postJson,
                3, new ResultCallback20() {
                    @Override
                    public final void onResult(int errCode, String message, @Nullable Object data) {
                        Logger.printLog(
                                true,
                                TAG,
                                String.format(
                                        Locale.ENGLISH, "modifyFamilyNameOfHome errCode=%s", errCode
                        ));
                    }
                });
        }
        // Runs even when the name is empty. The owner home is looked up again, and its entity is
        // updated only when both the record and a non-empty name exist. This update and the cloud
        // write above start independently, and neither waits for the other.
        String curHomeId = getOwnerRoleHomeId();
        String userIds = DataBaseApi.getInternalStorage("last_id");
        HomeInfoTable homeInfo = HomeDataBaseApi.getHomeInfo(userIds, curHomeId);
        HomeInfoEntity homeInfoEntity = null;
        if (homeInfo != null) {
            String homeInfoData = homeInfo.getHomeInfo();
            if (homeInfoData != null) {
                homeInfoEntity = JsonUtil2.parseObject(homeInfoData, HomeInfoEntity.class);
            }
        }
        if (homeInfoEntity != null && !TextUtils.isEmpty(currentValue)) {
            homeInfoEntity.setName(currentValue);
            HomeController.updateHome(
                    homeInfoEntity.getHomeId(), homeInfoEntity,
                    new FamilyNameCallback(), 3);
        }
    }
}
