/*
 * Shows a list of room names, one room item view per row, and reuses a recycled row only when it
 * is already that view type.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.view.ModifyDeviceRoomItemViewCopy;

import java.util.List;

public class RoomNameListAdapter extends BaseAdapter {
    /**
     * 房间名称列表
     */
    public List<String> roomNames;

    public RoomNameListAdapter(List<String> roomNames) {
        this.roomNames = roomNames;
    }

    @Override
    public int getCount() {
        List<String> list = this.roomNames;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return CommonExtendUtil.getListChild(this.roomNames, position);
    }

    @Override
    public long getItemId(int position) {
        // A null list gives id 0; otherwise the id is the position.
        List<String> list = this.roomNames;
        if (list == null) {
            return 0;
        }
        return (long) position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // New rows are built with the application context rather than the parent's.
        ModifyDeviceRoomItemViewCopy view = convertView instanceof ModifyDeviceRoomItemViewCopy ? (ModifyDeviceRoomItemViewCopy) convertView : new ModifyDeviceRoomItemViewCopy(App.getAppContext());
        String text = null;
        List<String> list = this.roomNames;
        if (list != null && i >= 0 && i < list.size()) {
            text = this.roomNames.get(i);
        }
        // A null or out-of-range name leaves whatever text the view already shows.
        if (text != null) {
            view.setRoomName(text);
        }
        return view;
    }
}
