/*
 * Shows a popup list of WLAN host entries and passes the one the user taps on to a selection
 * listener. The constructor inflates the layout and sets it as the content on a transparent
 * background. It then wires a RecyclerView to an AddDeviceAdapter that takes this window as its
 * item-click listener, and copies the given models into the adapter. A tap reaches onItemClick,
 * which forwards the entity to the public listener field, so that field has to be set before the
 * user can tap a row.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.AddDeviceAdapter;

import java.util.List;

public final class AddDeviceMacPopWindow extends PopupWindow implements OnItemClickListener {

    public OnDeviceSelectedListener listener;

    private AddDeviceAdapter adapter;

    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> entityModels;

    private RecyclerView recyclerView;

    private View popupView;

    public AddDeviceMacPopWindow(@NonNull Context context, List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> entityModels) {
        super(context);
        this.entityModels = entityModels;
        popupView = LayoutInflater.from(context).inflate(R.layout.add_device_mac_popwindow, null);
        setContentView(popupView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        recyclerView = popupView.findViewById(R.id.add_device_recyclerView);
        // The adapter gets this window as its OnItemClickListener, which is how taps come back to
        // onItemClick.
        adapter = new AddDeviceAdapter(this, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> models = this.entityModels;
        // A null list leaves the adapter empty; otherwise the adapter's list is cleared and
        // refilled rather than appended to, and the whole list is redrawn.
        if (models != null) {
            adapter.deviceInfoList.clear();
            adapter.deviceInfoList.addAll(models);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object entity) {
        // Forwards the tapped entity unchanged; view and position are not passed on.
        this.listener.onDeviceSelected(entity);
    }

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(Object model);
    }
}
