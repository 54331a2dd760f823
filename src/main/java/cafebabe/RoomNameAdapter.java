/*
 * List adapter showing the room names in the public roomNames list, which callers assign directly;
 * a null list counts as empty.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.smarthome.common.ui.view.ModifyDeviceRoomItemViewCopy;

import java.util.List;

public final class RoomNameAdapter extends BaseAdapter {

    public List<String> roomNames;

    @Override
    public final int getCount() {
        return roomNames != null ? roomNames.size() : 0;
    }

    @Override
    public final String getItem(int position) {
        // A null list or an out-of-range position yields null instead of throwing, and getView
        // then leaves the room name unset.
        if (roomNames == null || position < 0 || position >= roomNames.size()) {
            return null;
        }

        return roomNames.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Each call builds a new item view from the application context; the passed-in view
        // argument is not reused.
        ModifyDeviceRoomItemViewCopy itemView = new ModifyDeviceRoomItemViewCopy(AppContextHolder.getAppContext());
        String name = getItem(position);
        if (name != null) {
            itemView.setRoomName(name);
        }
        return itemView;
    }
}
