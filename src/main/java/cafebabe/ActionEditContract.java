/*
 * Declares the contract for editing the actions of one device. The presenter reads its input from
 * the launching intent and owns the list of action items. It loads, exposes and validates those
 * items, and reacts to a chosen service or a search keyword. The view shows the device and its
 * available actions, and keeps a list of action items in step through add, remove, change, select,
 * delete and edit calls. It also opens pop-up menus anchored to a View for the device and for its
 * services.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑执行动作的View和Presenter
 */
public interface ActionEditContract {

    /**
     * 选择服务
     */
    interface View2 extends PresenterView<Presenter> {

        void setDevice(HiLinkDeviceEntity deviceEntity);

        /**
         * Receives the device's available actions, while setActionItems carries the configured
         * items built from them.
         */
        void setActionList(ArrayList<BaseActionEntity> actionList);

        void setActionItems(List<ActionDeviceSetItemEntity> actionItems);

        void addActionItem(ActionDeviceSetItemEntity actionItem);

        void removeActionItem(ActionDeviceSetItemEntity actionItem);

        void onItemChanged(ActionDeviceSetItemEntity actionItem);

        void selectActionItem(ActionDeviceSetItemEntity actionItem);

        void deleteActionItem(ActionDeviceSetItemEntity actionItem);

        void editActionItem(ActionDeviceSetItemEntity actionItem);

        void showDeviceMenu(View v, HiLinkDeviceEntity deviceEntity);

        void showServiceMenu(View v, List<ServiceEntity> serviceEntities);
    }

    /**
     * 选择服务
     */
    interface Presenter extends Startable {

        void handleIntent(Intent intent);

        List<ActionDeviceSetItemEntity> getActionItems();

        /**
         * Lets a caller replace the presenter's items, such as ones carried back from another
         * page; getActionItems returns the list as it stands.
         */
        void loadActionItems(List<ActionDeviceSetItemEntity> actionItems);

        /**
         * Lets the view check a single item before accepting it.
         */
        boolean isItemValid(ActionDeviceSetItemEntity actionItem);

        /**
         * The Activity argument gives the presenter a host for any page it opens after a service
         * is chosen.
         */
        void onServiceSelected(View s, String iconText, Activity activity);

        void setSearchKeyword(String keyword);
    }
}
