/*
 * Takes the cloud's home list and reports a single home id to the wrapped callback, which is
 * invoked exactly once on every path. A failed request falls back to the home id cached in the
 * user entity. On success the list is searched for the first non-null entry whose role is owner;
 * if none is found, the manager's account data is cleared and -1 is reported. When the owner's
 * home differs from the cached one, the cached home id is replaced with it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.data.UserEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

import java.util.Iterator;
import java.util.List;

/**
 * 获取主人的回调
 */
public final class HomeOwnerCallback implements ResultCallback {
    private final ResultCallback callback;
    private final HomeManager stateListener;

    public HomeOwnerCallback(HomeManager manager, ResultCallback callback) {
        this.stateListener = manager;
        this.callback = callback;
    }

    @Override
    public final void onResult(int resultCode, String msg, Object object) {
        HomeManager stateListener = this.stateListener;
        ResultCallback callback = this.callback;
        List<HomeInfoEntity> homeInfoEntities = (List) object;
        if (resultCode != 0) {
            Logger4.warn(true, "HomeManager", "getHomes from cloud fail: ", msg);
            // 云端获取失败时回退到本地缓存的家庭
            String localHomeId = "";
            UserEntity localUserEntity = UserManager2.getUserCache().get();
            if (localUserEntity != null) {
                localHomeId = localUserEntity.getHomeId();
            }
            if (TextUtils.isEmpty(localHomeId)) {
                callback.onResult(-1, "getHomes from cloud fail", null);
                return;
            }
            callback.onResult(0, "getHomes from local", localHomeId);
            return;
        }
        // A null list and an empty list are handled like a list without an owner, except for the
        // messages.
        if (homeInfoEntities != null) {
            if (!homeInfoEntities.isEmpty()) {
                String ownerHomeId = null;
                Iterator<HomeInfoEntity> it = homeInfoEntities.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    HomeInfoEntity homeInfoEntity = it.next();
                    // Only the first owner entry counts, and if its home id is empty the list is
                    // treated as having no owner. For example, [member X, owner Y, owner Z] yields
                    // Y's home id.
                    if (homeInfoEntity != null && TextUtils.equals(homeInfoEntity.getRole(), "owner")) {
                        ownerHomeId = homeInfoEntity.getHomeId();
                        break;
                    }
                }
                if (TextUtils.isEmpty(ownerHomeId)) {
                    Logger4.warn(true, "HomeManager", "getOwnerHomeId from cloud, no owner");
                    stateListener.clearAccountData(1);
                    callback.onResult(-1, "getHomes from cloud, no owner home id", null);
                } else {
                    String curHomeId = "";
                    UserEntity userEntity = UserManager2.getUserCache().get();
                    if (userEntity != null) {
                        curHomeId = userEntity.getHomeId();
                    }
                    // Nothing is cleared or written when the owner's home already matches the
                    // cached one.
                    if (!TextUtils.equals(ownerHomeId, curHomeId)) {
                        // Device data, rule tasks and security data are cleared only when a
                        // different, non-empty home was cached, not when no home was cached yet.
                        if (!TextUtils.isEmpty(curHomeId)) {
                            DeviceManager3.getInstance();
                            DeviceManager3.clearLocalData();
                            RuleInfoTasks.getInstance();
                            RuleInfoTasks.release();
                            SecuritySdkManager.clear();
                        }
                        // The cache is read again, and a new UserEntity is created when it is
                        // empty, so the owner's home id is always stored before success is
                        // reported.
                        PersistentCache<UserEntity> userCache = UserManager2.getUserCache();
                        UserEntity nextUserEntity = userCache.get();
                        if (nextUserEntity == null) {
                            nextUserEntity = new UserEntity();
                        }
                        nextUserEntity.setHomeId(ownerHomeId);
                        userCache.set(nextUserEntity);
                    }
                    Logger4.info(true, "HomeManager", "getOwnerHomeId success");
                    callback.onResult(0, "getHomes from cloud success", ownerHomeId);
                }
            } else {
                Logger4.warn(true, "HomeManager", "getHomes from cloud, empty data");
                stateListener.clearAccountData(1);
                callback.onResult(-1, "getHomes from cloud, empty data", null);
            }
        } else {
            Logger4.warn(true, "HomeManager", "getHomes from cloud, empty data");
            stateListener.clearAccountData(1);
            callback.onResult(-1, "getHomes from cloud, empty data", null);
        }
    }
}
