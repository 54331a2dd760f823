/*
 * Declares the view and presenter pair for choosing which devices a rule acts on. The presenter is
 * started through Startable and fed the launching intent, a search keyword and activity results.
 * It drives the view to show the device list against the current selection, add action displays,
 * toggle editing and confirm, and show an empty hint or end loading.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;

import java.util.List;

/**
 * 选择执行设备的View和Presenter
 */
public interface ActionDeviceContract {

    /**
     * 选择执行设备的View
     */
    interface View2 extends PresenterView<Presenter> {

        void setEditable(boolean condition);

        void setConfirmEnabled(boolean condition);

        /**
         * Takes the full device list and the already chosen devices as two separate lists, so the
         * view can mark the selection inside the full list.
         */
        void showActions(List<HiLinkDeviceEntity> deviceList, List<HiLinkDeviceEntity> selectedDeviceList);

        void addActionDisplay(ConditionActionDisplayEntity displayEntity);

        void showEmptyHint();

        void hideLoading();

        Activity getActivity();
    }

    /**
     * 选择执行设备的Presenter
     */
    interface Presenter extends Startable {

        void handleIntent(Intent intent);

        /**
         * The returned ids describe the current selection to the view, which has no other getter
         * for it.
         */
        String[] getSelectedIds();

        void onActivityResult(int requestCode, Intent data);

        void setSearchKeyword(String keyword);
    }
}
