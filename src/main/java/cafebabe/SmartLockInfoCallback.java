/*
 * Finds the just-added device in a returned device list and hands it to the presenter's handler as
 * the obj of message 18.
 */
package cafebabe;

import android.os.Message;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

final class SmartLockInfoCallback implements ResultCallback20 {
    final DeviceAddPresenter presenter;

    SmartLockInfoCallback(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, Object object) {
        // One message is obtained up front and sent once on every path; obj stays null when the
        // list is null, the code is nonzero, the list is empty or nothing matches.
        final Message msg = presenter.mHandler.obtainMessage(18);
        if (object == null) {
            Logger.printLog(true, DeviceAddPresenter.TAG, "getSmartLockInfo device list is null.");
            msg.sendToTarget();
            return;
        }
        if (errorCode != 0) {
            Logger3.error(DeviceAddPresenter.TAG, errorCode, "getSmartLockInfo fail, errorcode: ", errorCode);
            msg.sendToTarget();
            return;
        }
        Logger2.info(DeviceAddPresenter.TAG, "getSmartLockInfo success");
        List<HiLinkDeviceEntity> entityList = ObjectConverter.convertToList(object, HiLinkDeviceEntity.class);
        if (entityList.isEmpty()) {
            Logger.printLog(true, DeviceAddPresenter.TAG, "getSmartLockInfo list is empty.");
            msg.sendToTarget();
            return;
        }
        for (HiLinkDeviceEntity deviceEntity : entityList) {
            // The first entry whose ID equals mAddDeviceId wins; a null mAddDeviceId matches
            // nothing.
            if (deviceEntity != null && presenter.mAddDeviceId != null
                    && presenter.mAddDeviceId.equals(deviceEntity.getDeviceId())) {
                msg.obj = deviceEntity;
                break;
            }
        }
        msg.sendToTarget();
    }
}
