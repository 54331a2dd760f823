/*
 * Continues a refresh once a cloud device-sequence fetch returns. It reloads the current home's
 * devices, marks the presenter's data ready and announces a device change on success. Then, as an
 * executor task, it gathers each local device id and the user ids of the current home's members
 * and hands both lists to TrustCircleHelper for public-key calibration.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;

import java.util.ArrayList;
import java.util.List;

public final class DeviceSequenceCallback implements ResultCallback20 {
    private final HomePresenter presenter;

    public DeviceSequenceCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int code, String msg, @Nullable Object obj) {
        // The fetch's result code is only logged; the device reload below runs whether or not the
        // fetch succeeded.
        Logger.printLog(true, HomePresenter.TAG, "doRefreshingAction getDeviceSequenceFromCloud errCode=", code);
        DeviceRepository.getHomeHilinkDevices(1, DataBaseApi.getCurrentHomeId(), new ResultCallback20() {
            @Override
            public final void onResult(int code, String msg, @Nullable Object obj) {
                Object[] devicesLogParts = {"doRefreshingAction getHomeHilinkDevices contains 1+8 devices"};
                Logger.writeLog(HomePresenter.TAG, Logger.joinLogParts(devicesLogParts, "|"));
                Logger.writeLogFile(HomePresenter.TAG, devicesLogParts);
                // dataReady is set whatever the reload returned, but DataBaseApi_Device_Change is
                // posted only on code 0; the presenter's listener answers that event with a
                // debounced group reload and a scene reload.
                presenter.dataReady = true;
                if (code == 0) {
                    EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                }
                // The table reads and the calibration run as a task on the shared executor rather
                // than inside this callback.
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public final void run() {
                        Object[] entryLogParts = {"calibratePublicKey entry"};
                        Logger.writeLog(HomePresenter.TAG, Logger.joinLogParts(entryLogParts, "|"));
                        Logger.writeLogFile(HomePresenter.TAG, entryLogParts);

                        ArrayList<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.getAllDeviceInfoTables();
                        List<String> deviceIds = new ArrayList<>(10);
                        // A null or empty table list leaves deviceIds empty, and calibration is
                        // still called with the empty list.
                        if (!StringUtils.isListEmpty(deviceInfoTables)) {
                            for (DeviceInfoTable itemDeviceInfoTable : deviceInfoTables) {
                                deviceIds.add(itemDeviceInfoTable.getDeviceId());
                            }
                        }

                        // Members are read for the stored last_id value and the current home id.
                        ArrayList<MemberInfoTable> memberInfoTables = MemberInfoManager
                                .get(DataBaseApi.getInternalStorage("last_id"),
                                        DataBaseApi.getCurrentHomeId());
                        List<String> homeList = new ArrayList<>(10);
                        List<MemberInfoEntity> memberInfoEntityList = MemberInfoUtils.toMemberInfoEntities(memberInfoTables);
                        if (!StringUtils.isListEmpty(memberInfoEntityList)) {
                            for (MemberInfoEntity memberEntity : memberInfoEntityList) {
                                // Null entities are skipped, so homeList holds one user id for
                                // each non-null member.
                                if (memberEntity == null) {
                                    continue;
                                }
                                homeList.add(memberEntity.getUserId());
                            }
                        }

                        Logger.debug(true, HomePresenter.TAG, "calibratePublicKey homeList size = ",
                                homeList.size(), "device Lists = ", deviceIds.size());
                        TrustCircleHelper.calibratePublicKeyViaAiLife(homeList, deviceIds);
                    }
                });
            }
        }, 3, false);
    }
}
