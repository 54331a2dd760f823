/*
 * Declares the contract for the device selection page. The presenter is started, reads the
 * launching intent, filters by a search keyword and selects devices one at a time. The chosen
 * devices are reported as a list through Listener.onDevicesSelected.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

/**
 * 选择设备页面
 */
public interface DeviceSelectContract {

    /**
     * 选择设备页面的Listener
     */
    interface Listener {
        void onDevicesSelected(List<HiLinkDeviceEntity> deviceList);
    }

    /**
     * 选择设备页面的Presenter
     */
    interface Presenter extends Startable {

        void handleIntent(Intent intent);

        void setSearchKeyword(String keyword);

        /**
         * Returns the current selection as an array of strings.
         */
        String[] getSelectedIds();

        void selectDevice(HiLinkDeviceEntity deviceEntity);
    }
}
