/*
 * Receives the device list for ScenePickerPresenter. On success, while holding
 * ScenePickerPresenter.LOCK, it replaces mDeviceList with the displayable devices sorted by room
 * and rebuilds the room filter names. It then posts message 0 so that RefreshHandler shows the
 * list. A non-zero result changes nothing.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

/**
 * 设备列表查询回调, 刷新设备和房间列表
 */
final class DeviceListCallback implements ResultCallback20 {
    final ScenePickerPresenter presenter;

    DeviceListCallback(ScenePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int resultCode, String resultDesc, Object bean) {
        if (resultCode != 0) {
            return;
        }
        // RefreshHandler and setSearchKeyword read mDeviceList under the same lock, so clearing
        // and refilling it here is never seen half-done.
        synchronized (ScenePickerPresenter.LOCK) {
            presenter.mDeviceList.clear();
            if (bean instanceof List) {
                List<HiLinkDeviceEntity> entityList = ObjectConverter.convertToList(bean, HiLinkDeviceEntity.class);
                presenter.mDeviceList.addAll(SceneRecommendHelper.filterDisplayableDevices(entityList));
                SceneRuleHelper.sortDevicesByRoom(presenter.mDeviceList);
                ScenePickerPresenter.updateRoomNames(presenter, presenter.mDeviceList);
            }
            // Pending refreshes are removed first, so several quick results lead to one
            // showActions call.
            presenter.mHandler.removeMessages(0);
            presenter.mHandler.sendEmptyMessage(0);
        }
    }
}
