package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.data.bean.GroupBean;

import java.util.ArrayList;

final class DeviceDataCallback2 implements ResultCallback20 {
    private final HomePresenter presenter;

    DeviceDataCallback2(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int code, String msg, @Nullable Object obj) {
        ArrayList<GroupBean> list = new ArrayList<>(10);
        list.addAll(ObjectConverter.convertToList(obj, GroupBean.class));
        // Replaced before the UI task is queued, so the task shows these groups.
        presenter.groupList = list;
        // Front of the queue, so the group list reaches the view ahead of other tasks already
        // waiting.
        presenter.handler.postAtFrontOfQueue(new DeviceUiTask(presenter));
        Logger.debug(true, HomePresenter.TAG, "refreshDeviceData getData");
    }
}
