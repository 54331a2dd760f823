package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;

import java.util.List;

/**
 * 创建房间后的回调
 *
 */
final class CreateRoomCallback2 implements ResultCallback20 {
    final DeviceAddPresenter presenter;

    CreateRoomCallback2(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success needs code 0 and a RoomInfoListEntity. The first room's id becomes mRoomId and
     * message 22 is posted. An empty list or a null first room counts as failure (23), as does any
     * other code except 201999.
     */
    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
        Object[] logArgs = {"createRoomOnCloud errorCode: ", errorCode};
        Logger.writeLog(DeviceAddPresenter.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(DeviceAddPresenter.TAG, logArgs);
        if (errorCode == 0 && object instanceof RoomInfoListEntity) {
            RoomInfoListEntity roomListEntity = (RoomInfoListEntity) object;
            Object[] successArgs = {"createRoomOnCloud success"};
            Logger.writeLog(DeviceAddPresenter.TAG, Logger.joinArgs(successArgs, "|"));
            Logger.debug(DeviceAddPresenter.TAG, successArgs);
            List<RoomCloudEntity> roomEntityList = roomListEntity.getRooms();
            if (roomEntityList == null || roomEntityList.isEmpty()) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "createRoomOnCloud success, but data occur error");
                presenter.mHandler.sendEmptyMessage(23);
                return;
            }
            // Only the first room is used; any others are ignored.
            RoomCloudEntity roomEntity = roomEntityList.get(0);
            if (roomEntity == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "createRoomOnCloud success, but data occur error");
                presenter.mHandler.sendEmptyMessage(23);
                return;
            }
            presenter.mRoomId = String.valueOf(roomEntity.getId());
            presenter.mHandler.sendEmptyMessage(22);
        } else if (errorCode == 201999) {
            // 重新查询当前家庭的房间
            DeviceFacade deviceFacade = DeviceFacade.getInstance();
            // Code 201999 is not treated as failure. The rooms of the current home are queried
            // again, and RoomQueryCallback then posts 8 or 23.
            RoomQueryCallback queryCallback = new RoomQueryCallback(this);
            CommControl roomService = CommControl.getInstance();
            // Reloads the current home id from the database before querying, so the query uses the
            // stored home.
            deviceFacade.mCurrentHomeId = DataBaseApi.getCurrentHomeId();
            roomService.getAllRoom(deviceFacade.mCurrentHomeId, queryCallback, 3);
        } else {
            presenter.mHandler.sendEmptyMessage(23);
        }
    }
}
