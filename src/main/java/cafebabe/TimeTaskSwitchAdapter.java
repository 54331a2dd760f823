/*
 * List adapter that shows the names of the parameters in a TimeTaskParamInfo, one row for each
 * entry of its parameter list. A null info or list gives an empty list, and getParamSwitch returns
 * null for any position outside the list, so getItem and getView accept any position.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.ui.view.ModifyDeviceRoomItemViewCopy;

public final class TimeTaskSwitchAdapter extends BaseAdapter {
    private TimeTaskParamInfo timeTaskParamInfo;

    public TimeTaskSwitchAdapter(TimeTaskParamInfo paramInfo) {
        this.timeTaskParamInfo = paramInfo;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        TimeTaskParamInfo paramInfo = this.timeTaskParamInfo;
        if (paramInfo == null || paramInfo.getParamList() == null) {
            return 0;
        }
        return this.timeTaskParamInfo.getParamList().size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return getParamSwitch(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Row ids are simply positions, so an id follows the position rather than the item when
        // the list changes.
        return (long) i;
    }

    public final TimeTaskSwitchParam getParamSwitch(int i) {
        TimeTaskParamInfo paramInfo = this.timeTaskParamInfo;
        if (paramInfo == null || paramInfo.getParamList() == null || i < 0 || i >= this.timeTaskParamInfo.getParamList().size()) {
            return null;
        }
        return this.timeTaskParamInfo.getParamList().get(i);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is built on every call and convertView is not reused; a null item leaves
        // the row without a name.
        ModifyDeviceRoomItemViewCopy modifyDeviceRoomItemViewCopy = new ModifyDeviceRoomItemViewCopy(AppContextHolder.getAppContext());
        if (getParamSwitch(position) != null) {
            modifyDeviceRoomItemViewCopy.setRoomName(getParamSwitch(position).getParamName());
        }
        return modifyDeviceRoomItemViewCopy;
    }
}
