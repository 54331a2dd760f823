/*
 * Declares the contract for the page that picks device services as rule conditions. The presenter
 * reads the intent, collects chosen items through addDeviceSetItem and narrows them with a filter
 * text. It then drives the view to reset, show the device and its condition data, and list the
 * selected items against all items together with an action-logic value.
 */
package cafebabe;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;

import java.util.List;

/**
 * 选择设备服务页面
 */
public interface ConditionDeviceSetContract {

    /**
     * 选择设备服务页面的View
     */
    interface View2 extends PresenterView<Presenter> {

        void reset();

        void setDevice(HiLinkDeviceEntity deviceEntity);

        void setConditionData(ConditionDeviceDataEntity dataEntity);

        /**
         * Both the selected subset and the full set are passed, along with the logic value that
         * combines them.
         */
        void showConditionSet(List<ConditionDeviceSetItemEntity> selectedItems, List<ConditionDeviceSetItemEntity> allItems, int actionLogic);

        FragmentActivity getActivity();
    }

    /**
     * 选择设备服务页面的Presenter
     */
    interface Presenter extends Startable {

        void handleIntent(Intent intent);

        void addDeviceSetItem(ConditionDeviceSetItemEntity deviceSetItem);

        void setFilterText(String text);
    }
}
