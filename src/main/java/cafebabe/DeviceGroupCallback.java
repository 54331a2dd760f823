/*
 * Handles the group-list result for a local-control device data change. It replaces the
 * presenter's groupList with the converted GroupBean list and then sends handler message 113 with
 * the event's bundle, so the handler looks up the changed device node by id in the new list.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.data.bean.GroupBean;

import java.util.ArrayList;

final class DeviceGroupCallback implements ResultCallback20 {
    private final HomePresenter presenter;
    private final Bundle bundle;
    DeviceGroupCallback(HomePresenter presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }
    @Override
    public final void onResult(int code, String msg, @Nullable Object obj) {
        ArrayList<GroupBean> list = new ArrayList<>(10);
        list.addAll(ObjectConverter.convertToList(obj, GroupBean.class));
        // The list is stored before the message is sent; sending first could let the lookup search
        // the old groups.
        presenter.groupList = list;
        Handler handler = presenter.handler;
        Message message = handler.obtainMessage(113);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
