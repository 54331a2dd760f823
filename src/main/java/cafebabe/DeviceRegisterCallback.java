/*
 * Receives the device list queried while checking an added device's registration and passes it,
 * converted to HiLinkDeviceEntity objects, to the presenter.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

final class DeviceRegisterCallback implements ResultCallback20 {
    final DeviceAddPresenter presenter;

    DeviceRegisterCallback(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, Object object) {
        // A null list or a nonzero code only logs an error; the presenter gets no call.
        if (object == null || errorCode != 0) {
            Logger3.error(DeviceAddPresenter.TAG, errorCode, "checkDeviceRegisterStatus get device list fail");
            return;
        }
        List<HiLinkDeviceEntity> entities = ObjectConverter.convertToList(object, HiLinkDeviceEntity.class);
        presenter.checkDeviceRegisterSuccess(entities);
    }
}
