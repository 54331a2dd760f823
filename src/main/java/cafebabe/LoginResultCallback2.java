/*
 * Handles the result of an account login: on success it records the auth time, clears data left by
 * a different previous user, caches the new user id, and passes token, uid, display name and
 * region to SmartHomeSdk. Feature flags then decide whether to initialise the security SDK on a
 * worker thread, connect MQTT, and load the home list from the cloud. On failure it only logs and
 * returns.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.data.UserEntity;
import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;

/**
 * LoginResultCallback2
 * 加载数据
 */
final class LoginResultCallback2 implements ResultCallback17 {
    final HomeManager owner;

    LoginResultCallback2(HomeManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int resultCode, String resultDesc, Object obj) {
        AccountInfo userInfo = (AccountInfo) obj;
        // Counted as success when the code is 0 and account info is present.
        if (resultCode == 0 && userInfo != null) {
            LogUtil2.info(true, "HomeManager", "loginHms, success");
        } else {
            LogUtil2.info(true, "HomeManager", "loginHms, fail");
            return;
        }
        owner.authTime = System.currentTimeMillis();
        UserEntity currentEntity = UserManager2.getUserCache().get();
        String userId;
        if (currentEntity == null) {
            userId = "";
        } else {
            userId = currentEntity.getUserId();
        }
        // With no cached user id the cleanup is skipped; only a switch from one non-empty id to a
        // different uid clears account data and the old user's security SDK state.
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, userInfo.getUid())) {
            LogUtil2.info(true, "HomeManager", "change user, clear cache");
            owner.clearAccountData(1);
            SecuritySdkManager.clearSecuritySdkForUser(userId);
        }
        if (FeatureConfig.getInstance().securitySdkInit) {
            ThreadUtil.execute(new SecuritySdkInitTask(this, userInfo));
        }
        // Reuses the cached entity when one exists, otherwise a new one, and writes it back
        // holding the new uid.
        PersistentCache<UserEntity> userStore = UserManager2.getUserCache();
        String uid = userInfo.getUid();
        UserEntity userEntity = userStore.get();
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        userEntity.setUserId(uid);
        userStore.set(userEntity);
        SmartHomeSdk.setAccessToken(userInfo.getAccessToken());
        SmartHomeSdk.setUserId(userInfo.getUid());
        SmartHomeSdk.setAccountName(userInfo.getDisplayName());
        SmartHomeSdk.setRegion(userInfo.getRegion());
        if (FeatureConfig.getInstance().mqttConnect) {
            LogUtil2.info("HomeManager", "connect Mqtt after login hms");
            MqttManager mqttManager = MqttManager.getInstance();
            LogUtil2.info(true, "MqttManager", "connectMqtt");
            // Same sequence as MqttManager.registerCallback: pending connect and disconnect tasks
            // are cancelled first, so a delayed disconnect already scheduled cannot undo the
            // connection posted here.
            mqttManager.mainHandler.removeCallbacks(mqttManager.connectTask);
            mqttManager.mainHandler.removeCallbacks(mqttManager.disconnectTask);
            mqttManager.mainHandler.post(mqttManager.connectTask);
        }
        if (FeatureConfig.getInstance().cloudDataLoad) {
            LogUtil2.info("HomeManager", "load Data From Cloud after login hms");
            HomeManager owner = this.owner;
            HomeIdCallback2 homeIdCallback = HomeIdCallback2.INSTANCE;
            // The home list is requested only when a HomeIdCallback2 instance exists to pass along
            // with the owner.
            if (homeIdCallback != null) {
                HomeOwnerCallback callback = new HomeOwnerCallback(owner, homeIdCallback);
                DeviceManager3.getHomeList(callback);
            }
        }
    }
}
