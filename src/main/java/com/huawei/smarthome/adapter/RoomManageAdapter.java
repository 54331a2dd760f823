/*
 * Lists rooms in a RecyclerView with two row types, title headers (type 0) and room rows (type 1),
 * chosen by each entity's isTitle flag. A title row shows the shared-room or my-room label
 * depending on isShared. A room row shows the room name and a pluralised device count, found by
 * looking the room name up in roomDevices. Clicking a room row passes its position to
 * itemClickListener, if one is set. Padding, margins and dividers are adjusted per row, and room
 * rows take layout direction into account.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.RoomManageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 房间管理页面的适配器
 *
 */
public class RoomManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final String TAG = RoomManageAdapter.class.getSimpleName();
    public OnItemClickListener itemClickListener = null;
    public List<RoomManageActivity.RoomManageEntity> entities;
    public Map<String, ArrayList<RoomManageActivity.RoomManageEntity>> roomDevices;
    private Context mContext;

    /**
     * RoomManageAdapter
     *
     * @param context     context
     * @param list        list
     * @param roomDevices devices of each room, keyed by room name
     */
    public RoomManageAdapter(Context context, List<RoomManageActivity.RoomManageEntity> list,
                             Map<String, ArrayList<RoomManageActivity.RoomManageEntity>> roomDevices) {
        this.mContext = context;
        // The entities are copied into a list the adapter owns, so later changes to the caller's
        // list do not reach the adapter. The list must not be null, because addAll is called on
        // it. The roomDevices map, by contrast, is kept as passed in.
        this.entities = new ArrayList<>(10);
        this.entities.addAll(list);
        this.roomDevices = roomDevices;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }

        // getItemViewType only ever yields 0 or 1. Any other type is logged and gets a null
        // holder.
        if (viewType == 0) {
            // 创建title的holder
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.hwsubheader_title_action, parent, false);
            TitleViewHolder holder = new TitleViewHolder(view);
            ScreenLayoutUtils.setViewDefaultMargins(view);
            return holder;
        } else if (viewType == 1) {
            // 创建content的holder
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.twolines_right_element_list_with_baseline, parent, false);
            TwoLineViewHolder holder = new TwoLineViewHolder(view);
            ScreenLayoutUtils.setViewPaddingDefault(view);
            return holder;
        } else {
            // 创建其余的holder
            Logger.printLog(true, TAG,
                "onCreateViewHolder:Other RecyclerView.ViewHolder Types.");
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            // 绑定此类型holder
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;

            // A position outside the list leaves the title text unchanged. A null entity falls
            // through to the my-room label.
            if (this.entities != null && position >= 0 && position < this.entities.size()) {
                RoomManageActivity.RoomManageEntity entity = this.entities.get(position);
                if (entity != null && entity.isShared()) {
                    titleViewHolder.titleText.setText(mContext.getResources()
                        .getString(R.string.smarthome_share_room));
                } else {
                    titleViewHolder.titleText.setText(mContext.getResources()
                        .getString(R.string.smarthome_my_room));
                }
            }

            // itemView设置不可点击
            titleViewHolder.itemView.setClickable(false);
            ScreenLayoutUtils.setViewDefaultMargins(titleViewHolder.itemView);
        } else if (holder instanceof TwoLineViewHolder) {
            // 绑定此类型holder
            TwoLineViewHolder lineViewHolder = (TwoLineViewHolder) holder;

            // An out-of-range position returns before any text, click listener or padding is set.
            if (this.entities == null || this.entities.size() <= position || position < 0) {
                return;
            }

            String name = this.entities.get(position).getRoomName();
            // An empty name leaves text1 as it was. The name is still used as the key for the
            // device lookup below.
            if (!TextUtils.isEmpty(name)) {
                lineViewHolder.text1.setText(name);
                lineViewHolder.text1.setGravity(Gravity.START);
            }

            if (this.roomDevices != null) {
                // Device lists are found by room name. A room with no entry counts as 0 devices.
                ArrayList<RoomManageActivity.RoomManageEntity> arrayList = this.roomDevices.get(name);
                int size = 0;

                if (arrayList != null) {
                    size = arrayList.size();
                }

                // The count selects the plural form and is also the format argument. For example,
                // 3 devices pick the plural form for 3 and insert "3".
                String str = mContext.getResources()
                    .getQuantityString(R.plurals.smarthome_room_device_size, size, size);
                lineViewHolder.text2.setText(str);
                lineViewHolder.text2.setGravity(Gravity.START);
            }

            holder.itemView.setPadding((int) mContext.getResources()
                .getDimension(R.dimen.smarthome_max_padding), 0, 0, 0);
            holder.itemView.setBackgroundResource(R.drawable.selector_list_item_background);
            // The listener captures the position from this bind, not the holder's current adapter
            // position.
            lineViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RoomManageAdapter.this.itemClickListener != null) {
                        RoomManageAdapter.this.itemClickListener.onItemClick(position);
                    }
                }
            });
            View view = lineViewHolder.dividerView;
            if (view == null) {
                return;
            }
            // The divider is hidden only on the last row. Every other row makes it visible again,
            // which matters for recycled views.
            if (position >= getItemCount() - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            LayoutDirectionHelper.getInstance();
            // Right-to-left layouts swap the first two and the last two padding values, so (48,
            // 32, 16, 0) becomes (32, 48, 0, 16).
            if (LayoutDirectionHelper.isRtl()) {
                ScreenLayoutUtils.setViewPaddingByScreen(lineViewHolder.itemView, 32, 48, 0, 16);
            } else {
                ScreenLayoutUtils.setViewPaddingByScreen(lineViewHolder.itemView, 48, 32, 16, 0);
            }
        } else {
            // 绑定其余的holder
            Logger.printLog(true, TAG,
                "onBindViewHolder:Other RecyclerView.ViewHolder Types.");
        }
    }

    @Override
    public int getItemCount() {
        return this.entities.size();
    }

    /**
     * A null list or an out-of-range position defaults to the title type 0.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;

        if (this.entities != null && position >= 0 && this.entities.size() > position) {
            RoomManageActivity.RoomManageEntity entity = this.entities.get(position);
            if (entity.isTitle()) {
                type = 0;
            } else {
                type = 1;
            }
        }
        return type;
    }

    @Override
    public void onClick(View view) {
        if (this.itemClickListener != null && view != null) {
            // The position is read from the view's tag, which must be an Integer for the cast to
            // succeed.
            this.itemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    /**
     * OnItemClickListener
     */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the clicked room row.
         */
        void onItemClick(int position);
    }

    final class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        TitleViewHolder(View view) {
            super(view);
            // The title gets the same maximum padding on its left and right, with none at the top
            // or bottom.
            view.setPadding((int) mContext.getResources()
                .getDimension(R.dimen.smarthome_max_padding), 0,
                (int) mContext.getResources().getDimension(R.dimen.smarthome_max_padding), 0);
            this.titleText = view.findViewById(R.id.hwsubheader_title_left);
        }
    }

    final class TwoLineViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout contentLayout;
        private View dividerView;
        private TextView text1;
        private TextView text2;
        private ImageView iconImage;

        TwoLineViewHolder(View view) {
            super(view);
            // The content layout's padding is cleared so the row-level padding set during binding
            // controls the spacing.
            this.contentLayout = view.findViewById(R.id.list_content);
            this.contentLayout.setPadding(0, 0, 0, 0);
            this.dividerView = view.findViewById(R.id.list_divider);
            this.text1 = view.findViewById(R.id.hwlistpattern_text1);
            this.text2 = view.findViewById(R.id.hwlistpattern_text2);
            this.iconImage = view.findViewById(R.id.hwlistpattern_icon_right);
            // Every room row shows the right-arrow icon, set once here when the holder is created.
            this.iconImage.setImageResource(R.drawable.hwlistpattern_arrow_right);
        }
    }
}
