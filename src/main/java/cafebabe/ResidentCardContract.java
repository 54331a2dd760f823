/*
 * Contract for editing resident cards. The view shows loading, load errors, save completion and
 * two device lists. The presenter loads the device data and saves the chosen card list.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.hag.cards.DeviceEntity;

import java.util.List;

public interface ResidentCardContract {

    interface Presenter extends Startable {
        void initDeviceData();

        void saveResidentCard(List<DeviceEntity> list);
    }

    interface View extends PresenterView<Presenter> {
        void showLoadError();

        void onSaveComplete();

        void showLoading();

        void hideLoading();

        /**
         * The first list holds devices with a stored order; the second holds devices whose order
         * is -1.
         */
        void showDeviceLists(List<DeviceEntity> list, List<DeviceEntity> list2);
    }
}
