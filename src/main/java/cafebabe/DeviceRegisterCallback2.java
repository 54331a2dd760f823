package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;

final class DeviceRegisterCallback2 implements ResultCallback<Object> {
    final AddSoftApDeviceManager owner;

    DeviceRegisterCallback2(AddSoftApDeviceManager addSoftApDeviceManager) {
        this.owner = addSoftApDeviceManager;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        if (i != 0) {
            LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "checkDeviceRegisterStatusByDeviceId failed, errorCode: ", Integer.valueOf(i));
        } else if (!(obj instanceof GetDeviceActiveStatusEntity)) {
            LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "checkDeviceRegisterStatusByDeviceId deviceEntity is error");
        } else {
            GetDeviceActiveStatusEntity getDeviceActiveStatusEntity = (GetDeviceActiveStatusEntity) obj;
            LogUtil2.debug(true, AddSoftApDeviceManager.TAG, "checkDeviceRegisterStatusByDeviceId mAddDeviceInfo device id: ", DataFuzzer.fuzzyHalfData(this.owner.mAddDeviceInfo.getDeviceId()), " verify code device id: ", DataFuzzer.fuzzyHalfData(getDeviceActiveStatusEntity.getVerifyCodeDeviceId()), " old device id: ", DataFuzzer.fuzzyHalfData(getDeviceActiveStatusEntity.getDeviceId()));
            if (!TextUtils.isEmpty(getDeviceActiveStatusEntity.getDeviceId()) && TextUtils.equals(this.owner.mAddDeviceInfo.getDeviceId(), getDeviceActiveStatusEntity.getVerifyCodeDeviceId())) {
                LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "checkDeviceRegisterStatusByDeviceId use old device id");
                this.owner.mAddDeviceInfo.setDeviceId(getDeviceActiveStatusEntity.getDeviceId());
            }
            if (getDeviceActiveStatusEntity.isActivated()) {
                this.owner.mHandler.sendEmptyMessage(9);
                LogUtil2.info(true, AddSoftApDeviceManager.TAG, "checkDeviceRegisterStatusByDeviceId register device success");
                return;
            }
            LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "checkDeviceRegisterStatusByDeviceId register device fail");
        }
    }
}
