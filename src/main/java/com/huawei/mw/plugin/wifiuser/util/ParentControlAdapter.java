/*
 * Binds a two-level list in which each outer row shows one model's repeat time, repeat day and
 * enable switch, and holds a nested RecyclerView listing that model's inner device entries. The
 * nested adapter is created once per row view. When the row is recycled, only its device list and
 * outer position are swapped. Switch toggles, row clicks and clicks on nested device rows all go
 * to the single public listener field, tagged with the outer row position. The listener is read
 * when the event fires, so it can be set after binding.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.ParentControlModel;

import java.util.List;

public class ParentControlAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows in both adapters and to build each nested layout manager.
     */
    private Context context;

    /**
     * Kept by reference, so later changes to this list show only after the usual notify calls; a
     * null list yields zero rows.
     */
    private List<ParentControlModel> models;

    /**
     * Receives every switch and click event from outer and nested rows; while null, events are
     * dropped.
     */
    public ParentControlListener listener;

    public interface ParentControlListener {
        void onSwitchChanged(int position, boolean isChecked);

        void onItemClick(int position);
    }

    public ParentControlAdapter(Context context, List<ParentControlModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list means onBindViewHolder is never reached with a null list.
        return models == null ? 0 : models.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_parent_control, parent, false);
        return new ParentControlHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParentControlHolder parentControlHolder = (ParentControlHolder)holder;
        // Guards against a position outside the current list, in which case the holder keeps
        // whatever it showed before.
        if (position < 0 || position >= models.size()) {
            return;
        }
        ParentControlModel model = models.get(position);
        parentControlHolder.repeatTimeView.setText(model.getRepeatTime());
        parentControlHolder.repeatDayView.setText(model.getRepeatDay());
        // The old callback is detached before setChecked, so that if setting the state notifies
        // the listener, the previous binding's callback does not run with a stale position.
        parentControlHolder.allowSwitch.setOnChangedListener(null);
        parentControlHolder.allowSwitch.setChecked(model.isEnable());
        // Captures this bind's position, so a toggle reports the row as it was last bound.
        parentControlHolder.allowSwitch.setOnChangedListener(
            new SlipButtonView.OnChangedListener() {
                @Override
                public void onChanged(boolean isOpen) {
                    if (listener != null) {
                        listener.onSwitchChanged(position, isOpen);
                    }
                }
            });

        // A recycled holder already carries the nested adapter from an earlier bind, and that
        // adapter is reused rather than replaced.
        ParentControlChildAdapter childAdapter = null;
        if (parentControlHolder.childList.getAdapter()
            instanceof ParentControlChildAdapter) {
            childAdapter = (ParentControlChildAdapter)parentControlHolder.childList.getAdapter();
        }
        if (childAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            // Auto-measure lets the nested list size itself to its content inside the outer row.
            manager.setAutoMeasureEnabled(true);
            parentControlHolder.childList.setLayoutManager(manager);
            ParentControlChildAdapter adapter = new ParentControlChildAdapter(
                model.getInnelModels(), position);
            parentControlHolder.childList.setAdapter(adapter);
        } else {
            // Swapping both the list and the outer position makes a recycled row show the new
            // model's devices, and its clicks report the new row.
            childAdapter.devices = model.getInnelModels();
            childAdapter.position = position;
            childAdapter.notifyDataSetChanged();
        }
        // A click anywhere on the outer row reports the outer position captured at bind time.
        parentControlHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Caches the row's child views so binding avoids repeated lookups.
     */
    public class ParentControlHolder extends RecyclerView.ViewHolder {
        TextView repeatTimeView;

        TextView repeatDayView;

        RecyclerView childList;

        SlipButtonView allowSwitch;

        public ParentControlHolder(View itemView) {
            super(itemView);
            repeatTimeView = itemView.findViewById(R.id.tv_repeat_time);
            repeatDayView = itemView.findViewById(R.id.tv_repeat_day);
            childList = itemView.findViewById(R.id.parent_control_child_list);
            allowSwitch = itemView.findViewById(R.id.allow_connect_switch);
        }
    }

    /**
     * Declared as an inner class so it can reach the outer adapter's context and listener.
     */
    public class ParentControlChildAdapter extends RecyclerView.Adapter {

        /**
         * Devices of one outer model; a null list gives zero nested rows.
         */
        List<ParentControlModel.InnelParentControlModel> devices;

        /**
         * Outer row index this nested list belongs to, not a device index; onBindViewHolder's
         * parameter of the same name hides it.
         */
        int position;

        public ParentControlChildAdapter(
            List<ParentControlModel.InnelParentControlModel> devices, int position1) {
            this.devices = devices;
            this.position = position1;
        }

        @Override
        public int getItemCount() {
            return devices == null ? 0 : devices.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_inner_parent_control_devices, parent, false);
            return new ParentControlChildHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ParentControlChildHolder childHolder = (ParentControlChildHolder)holder;
            ParentControlModel.InnelParentControlModel model = devices.get(position);
            childHolder.deviceName.setText(model.getDeviceName());
            GreenChannelImageUtils.setDeviceImage(model.getImageUrl(), model.getIconDrawable(),
                childHolder.devicePic);
            // Only the last device hides its bottom layout, and INVISIBLE keeps its space. For
            // example, with three devices, rows 0 and 1 show it and row 2 does not.
            if (position == devices.size() - 1) {
                childHolder.bottomLayout.setVisibility(View.INVISIBLE);
            } else {
                childHolder.bottomLayout.setVisibility(View.VISIBLE);
            }
            childHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The qualified field is needed because the parameter shadows it, so a
                        // device click is reported as a click on its outer row.
                        listener.onItemClick(ParentControlChildAdapter.this.position);
                    }
                }
            });
        }

        /**
         * Caches the device row's icon, name and bottom layout.
         */
        public class ParentControlChildHolder extends RecyclerView.ViewHolder {

            ImageView devicePic;

            TextView deviceName;

            View bottomLayout;

            public ParentControlChildHolder(View itemView) {
                super(itemView);
                devicePic = itemView.findViewById(R.id.parent_control_device_pic);
                deviceName = itemView.findViewById(R.id.parent_control_device_name);
                bottomLayout = itemView.findViewById(R.id.bottom_lay);
            }
        }
    }
}
