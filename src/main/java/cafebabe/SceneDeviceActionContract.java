/*
 * Declares the contract for the scene page that lists devices for actions. The presenter is
 * started, reads the intent, searches by keyword, opens a device's action page and handles that
 * page's result. The view supplies its activity, shows a device list and toggles the empty state.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

/**
 * 选择执行设备页面
 */
public interface SceneDeviceActionContract {

    /**
     * 执行设备页面的View
     */
    interface View2 {
        Activity getActivity();

        void setEmptyState(boolean condition);

        void showDevices(List<HiLinkDeviceEntity> deviceList);
    }

    /**
     * 执行设备页面的Presenter
     */
    interface Presenter extends Startable {
        void handleIntent(Intent intent);

        void onSearch(String keyword);

        /**
         * Returns the presenter's string list as an array, empty rather than null when there is
         * nothing to return.
         */
        String[] getSelectedIds();

        void openDeviceAction(HiLinkDeviceEntity device);

        /**
         * The presenter compares the code against fixed values to decide how to pass on or finish.
         */
        void onActivityResult(int resultCode, Intent data);
    }
}
