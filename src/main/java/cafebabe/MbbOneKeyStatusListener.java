/*
 * Handles one response of the MBB one-key status query for a single device. A failed response
 * moves on to the next MBB device. A list with an entry in state 16 schedules an
 * MbbOneKeyRetryTask 3 s later, so the query repeats until that state clears or the shared counter
 * passes 5. Otherwise the in-progress entries are collected into outputItems, the device is added
 * to the presenter's pending list and status map, and the chain continues with nextMbbDeviceInfo.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

import java.util.List;

/**
 * MbbOneKeyStatusListener
 */
final class MbbOneKeyStatusListener implements DeviceResponseListener {
    final private UpgradeDevicesCallback callback;
    final private List mbbItems;
    final private DeviceUpgradeItem item;
    final private List outputItems;
    final private DeviceUpgradePresenter presenter;

    MbbOneKeyStatusListener(final DeviceUpgradePresenter presenter, final List mbbItems, final UpgradeDevicesCallback upgradeDevicesCallback,
        final DeviceUpgradeItem deviceUpgradeItem, final List outputItems) {
        this.presenter = presenter;
        this.mbbItems = mbbItems;
        this.callback = upgradeDevicesCallback;
        this.item = deviceUpgradeItem;
        this.outputItems = outputItems;
    }

    @Override
    public void onResponse(final BaseEntityModel baseEntityModel) {
        // A null response or a non-zero error code skips this device rather than retrying it.
        if (baseEntityModel == null || baseEntityModel.getErrorCode() != 0) {
            Object[] failedArgs = {"2: getMbbOneKeyUpdateStatus failed"};
            Logger.writeLog(DeviceUpgradePresenter.TAG, Logger.join(failedArgs, "|"));
            Logger.info(DeviceUpgradePresenter.TAG, failedArgs);
            presenter.nextMbbDeviceInfo(mbbItems, callback);
            return;
        }
        // A successful response of another type returns without advancing the chain or calling the
        // callback.
        if (!(baseEntityModel instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        final HiLinkOnlineUpdateStatusOutputEntityModel hiLinkOnlineUpdateStatusOutputEntityModel = (HiLinkOnlineUpdateStatusOutputEntityModel) baseEntityModel;
        Object[] enterArgs = {"2: getMbbOneKeyUpdateStatus deviceId_"};
        Logger.writeLog(DeviceUpgradePresenter.TAG, Logger.join(enterArgs, "|"));
        Logger.info(DeviceUpgradePresenter.TAG, enterArgs);

        final List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList = hiLinkOnlineUpdateStatusOutputEntityModel.getOnlineUpgradeList();
        if (onlineUpgradeList != null) {
            boolean isSendGet = false;
            for (final OnlineUpdateStatusOutputEntityModel onlineUpdateStatusOutputEntityModel: onlineUpgradeList) {
                if (onlineUpdateStatusOutputEntityModel == null) {
                    continue;
                }
                Object[] stateArgs = {"2: getMbbOneKeyUpdateStatus -> isSupportOnlineUpg=",
                    onlineUpdateStatusOutputEntityModel.getIsSupportOnlineUpg(), ", updateState=", onlineUpdateStatusOutputEntityModel.getUpdateState()};
                Logger.writeLog(DeviceUpgradePresenter.TAG, Logger.join(stateArgs, "|"));
                Logger.info(DeviceUpgradePresenter.TAG, stateArgs);
                // One entry in state 16 is enough to retry; later entries are not scanned.
                if (onlineUpdateStatusOutputEntityModel.getUpdateState() == 16) {
                    isSendGet = true;
                    break;
                }
            }
            Object[] sendGetArgs = {"2: getMbbOneKeyUpdateStatus isSendGet = ", isSendGet};
            Logger.writeLog(DeviceUpgradePresenter.TAG, Logger.join(sendGetArgs, "|"));
            Logger.info(DeviceUpgradePresenter.TAG, sendGetArgs);
            // Returning here leaves the chain to the retry task, which will either query again or
            // move on.
            if (isSendGet) {
                presenter.messageHandler.postDelayed(new MbbOneKeyRetryTask(presenter, mbbItems, callback, item, outputItems),
                    3000L);
                return;
            }

            for (final OnlineUpdateStatusOutputEntityModel onlineUpdateStatusOutputEntityModel1: onlineUpgradeList) {
                if (onlineUpdateStatusOutputEntityModel1 == null) {
                    continue;
                }
                // The same device is added to the pending list at most once, however many of its
                // entries are in progress.
                if (UpgradeUtils.isUpgradeInProgress(onlineUpdateStatusOutputEntityModel1)) {
                    outputItems.add(onlineUpdateStatusOutputEntityModel1);
                    UpgradeUtils.addIfAbsent(presenter.pendingUpgradeItems, item);
                }
            }
            // outputItems is the list started in getMbbDevicesAsync, so entries from several
            // retries accumulate in it before it is stored.
            if (presenter.mbbUpgradeStatusMap != null && outputItems != null && !outputItems.isEmpty()) {
                presenter.mbbUpgradeStatusMap.put(item.getDeviceId(), outputItems);
            }
            presenter.nextMbbDeviceInfo(mbbItems, callback);
        } else {
            // A response without a status list counts as nothing in progress.
            presenter.nextMbbDeviceInfo(mbbItems, callback);
        }
    }
}
