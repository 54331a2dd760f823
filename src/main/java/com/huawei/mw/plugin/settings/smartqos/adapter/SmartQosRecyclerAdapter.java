/*
 * Shows the smart QoS scene list. Each row holds a scene name, an icon, an on or off state, a
 * count of devices or apps using the network, and, in priority mode, a rank badge and a drag
 * handle. currentMode and itemList are public fields that are read on every bind, so changes to
 * them appear only after the owner notifies the adapter. Dragging starts from the handle's touch
 * listener, which hands that row's holder to dragListener, so reordering is done by whoever
 * implements that interface.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosRecyclerItem;

import java.util.List;

/**
 * 智能QOS adapter
 */
public class SmartQosRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the owner. The rank badge is taken from a row's position and not from the item,
     * so the list order is the order of the displayed priorities.
     */
    public List<SmartQosRecyclerItem> itemList;

    private Context context;

    /**
     * Starts in priority mode. It is read in onBindViewHolder to show or hide the badge, its
     * margin view and the drag handle.
     */
    public CurrentMode currentMode = CurrentMode.PRIORITY_MODE;

    /**
     * May stay null; presses on the handle are then still consumed but start nothing.
     */
    public StartDragListener dragListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Guards against binding when the list is null or empty, which leaves the row untouched.
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        SmartQosRecyclerItem currentItem = itemList.get(i);
        if (currentItem == null) {
            return;
        }
        holder.nameText.setText(currentItem.getName());
        holder.iconImage.setImageResource(currentItem.getIconId());
        // The background is set on every bind so that a recycled row always has the card
        // background.
        holder.rootLayout.setBackgroundResource(R.drawable.router_card_homepage_device);
        // Both branches set the circle image and the text, so a recycled row never keeps the state
        // of the scene it showed before.
        if (currentItem.isEnable()) {
            holder.switchStatusImage.setBackgroundResource(R.drawable.smart_qos_priority_enable_circle_bg);
            holder.switchText.setText(context.getString(R.string.control_on));
        } else {
            holder.switchStatusImage.setBackgroundResource(R.drawable.smart_qos_priority_disable_circle_bg);
            holder.switchText.setText(context.getString(R.string.IDS_plugin_onekey_diagnose_not_open));
        }
        // Item type 0 uses the device string and any other type uses the app string. For example,
        // connHitSize 3 is passed as "3" into the matching format string.
        if (currentItem.getItemType() == 0) {
            // 类型为0，显示XX个设备正在使用网络
            holder.hitCountText.setText(context.getString(R.string.IDS_plugin_smart_qos_current_device_text,
                    String.valueOf(currentItem.getConnHitSize())));
        } else {
            // 其他类型，显示XX个应用正在使用网络
            holder.hitCountText.setText(context
                    .getString(R.string.IDS_plugin_smart_qos_current_app_text, String.valueOf(currentItem.getConnHitSize())));
        }
        // Equal mode hides all three priority views; priority mode shows them, though the badge
        // may be hidden again below.
        if (currentMode == CurrentMode.PRIORITY_MODE) {
            holder.priorityIcon.setVisibility(View.VISIBLE);
            holder.priorityMarginView.setVisibility(View.VISIBLE);
            holder.dragIcon.setVisibility(View.VISIBLE);
        } else {
            holder.priorityIcon.setVisibility(View.GONE);
            holder.priorityMarginView.setVisibility(View.GONE);
            holder.dragIcon.setVisibility(View.GONE);
        }
        
        // The badge follows the row position: position 0 gets number_1 and position 2 gets
        // number_3. From position 5 on, the badge is set to number_5 and then hidden, so only the
        // first five rows ever show a badge, even in priority mode.
        if (i == 0) {
            holder.priorityIcon.setImageResource(R.drawable.smart_qos_number_1);
        } else if (i == 1) {
            holder.priorityIcon.setImageResource(R.drawable.smart_qos_number_2);
        } else if (i == 2) {
            holder.priorityIcon.setImageResource(R.drawable.smart_qos_number_3);
        } else if (i == 3) {
            holder.priorityIcon.setImageResource(R.drawable.smart_qos_number_4);
        } else if (i == 4) {
            holder.priorityIcon.setImageResource(R.drawable.smart_qos_number_5);
        } else {
            holder.priorityIcon.setImageResource(R.drawable.smart_qos_number_5);
            // 超出前5个的选项不显示优先级图标
            holder.priorityIcon.setVisibility(View.GONE);
        }
    }

    public SmartQosRecyclerAdapter(List<SmartQosRecyclerItem> itemlList, Context context) {
        this.itemList = itemlList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_qos_recycler_item, parent, false);
        ViewHolder holder = new ViewHolder(mView);
        // One listener is made per holder and captures that holder. It reads dragListener at touch
        // time, so a listener set after the rows are created still works.
        holder.dragIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN starts a drag, so a drag begins as soon as the handle is
                // pressed instead of after a long press.
                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (dragListener != null) {
                        dragListener.startDrag(holder);
                    }
                }
                // Every touch on the handle is consumed, whether or not a drag started, so it does
                // not also act as a touch on the row.
                return true;
            }
        });
        return holder;
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;

        TextView nameText;

        ImageView priorityIcon;

        ImageView iconImage;

        ImageView dragIcon;

        ImageView switchStatusImage;

        TextView switchText;

        View priorityMarginView;

        TextView hitCountText;

        ViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.qos_item_root_layout);
            nameText = view.findViewById(R.id.qos_item_scene_name);
            iconImage = view.findViewById(R.id.qos_item_scene_icon_image);
            priorityIcon = view.findViewById(R.id.qos_item_priority_icon_image_view);
            dragIcon = view.findViewById(R.id.qos_item_drag_icon);
            priorityMarginView = view.findViewById(R.id.qos_item_priority_margin_help_view);
            switchStatusImage = view.findViewById(R.id.qos_item_scene_switch_status_image_view);
            switchText = view.findViewById(R.id.qos_item_scene_switch_text);
            hitCountText = view.findViewById(R.id.qos_item_current_hit_device_count_text);
        }
    }

    /**
     * start drag listener
     */
    public interface StartDragListener {
        /**
         * Receives the holder of the row whose drag handle was pressed.
         */
        void startDrag(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * current mode
     */
    public enum CurrentMode {
        /**
         * 优先级模式
         */
        PRIORITY_MODE,

        /**
         *均分模式
         */
        EQUAL_MODE
    }
}
