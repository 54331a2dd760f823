/*
 * Shows device management applications as RecyclerView tiles and greys out some of them depending
 * on cached device state. setApplications replaces the whole list and refreshes the view. Each
 * bind chooses a remote image, a badged drawable or a plain icon, then sets the title. It shows an
 * access device count only when the first tile is the access device entry, and then enables or
 * disables the tile. Taps go to the tile's first child rather than the tile itself, and they
 * report the tile's layout position to the public callback.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityCache;
import cafebabe.ImageLoader3;
import cafebabe.ItemClickCallback2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理应用适配器
 */
public class MbbDeviceAppAdapter extends RecyclerView.Adapter
{
    private Context mContext;

    public ItemClickCallback2 itemClickListener;

    private List<RouterApplication> applications = new ArrayList<RouterApplication>(4);

    public MbbDeviceAppAdapter(Context context)
    {
        mContext = context;
    }

    /**
     * 刷新UI界面
     *
     * @param appList 菜单数据
     */
    public final void setApplications(List<RouterApplication> appList)
    {
        // A null list is ignored and keeps the current items, while an empty list clears them. The
        // items are copied, so later changes to the caller's list do not reach the adapter without
        // another call.
        if (appList == null)
        {
            return;
        }
        applications.clear();
        applications.addAll(appList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (parent == null)
        {
            // Without a parent there is nothing to inflate into, so the holder wraps a bare View
            // whose icon, title and desc lookups find nothing.
            return new ViewHolder(new View(mContext));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
            com.huawei.hilinkcomp.common.ui.base.R.layout.mbb_router_app_item_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        int index = Integer.valueOf(position);
        if (index < 0 || index >= applications.size())
        {
            return;
        }

        final ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder == null)
        {
            return;
        }
        RouterApplication application = applications.get(position);
        // A URL wins over every local icon, including the red point variants below.
        if (application != null && application.getUrl() != null)
        {
            ImageLoader3 instance = ImageLoader3.getInstance();
            instance.display(application.getUrl(), viewHolder.icon, true, instance.defaultResId);
        }
        else
        {
            if (application != null && mContext != null)
            {
                if (application.isShowRedPoint())
                {
                    // The messages entry gets a drawable built from the pressed message icon and
                    // the application's unread message count.
                    if (application.getNameId() == R.string.IDS_plugin_sms_currtitle)
                    {
                        viewHolder.icon.setImageDrawable(Utils.getContainsNumberDrawable(
                            mContext, com.huawei.hilinkcomp.common.ui.base.R.drawable.ic_mbb_message_pressed,
                            application.getUnreadMsgCount()));
                    }
                    else
                    {
                        // The best signal entry is recognised by its icon id and gets a drawable
                        // combining its pressed icon with the red point image. Any other entry
                        // with a red point falls back to its plain icon.
                        if (application.getIconId()
                            == com.huawei.hilinkcomp.common.ui.base.R.drawable.mbb_drawable_menu_best_signal)
                        {
                            viewHolder.icon.setImageDrawable(Utils.getMenuRedDrawable(
                                mContext, com.huawei.hilinkcomp.common.ui.base.R.drawable.ic_mbb_best_signal_pressed,
                                com.huawei.hilinkcomp.common.ui.base.R.drawable.ic_red_point));
                        }
                        else
                        {
                            viewHolder.icon.setImageResource(application.getIconId());
                        }
                    }
                }
                else
                {
                    viewHolder.icon.setImageResource(application.getIconId());
                }
            }
        }

        // A literal name wins over the name resource id. A null application leaves the title as it
        // was.
        if (application != null && application.getName() != null)
        {
            viewHolder.title.setText(application.getName());
        }
        else if (application != null)
        {
            viewHolder.title.setText(application.getNameId());
        }

        //第一个应用为接入设备时显示接入设备数量
        if (position == 0 && mContext != null && application != null
            && application.getNameId() == R.string.IDS_main_tools_item_access_device)
        {
            viewHolder.desc.setVisibility(View.VISIBLE);
            // The count appears only when position 0 is the access device entry. The desc id is
            // used as a number, so 7 fills the format with 7, and 0 or less shows 0.
            if (application.getDescId() > 0)
            {
                viewHolder.desc.setText(String.format(
                    mContext.getResources().getString(R.string.online_device_count),
                    application.getDescId()));
            }
            else
            {
                viewHolder.desc.setText(String.format(
                    mContext.getResources().getString(R.string.online_device_count), 0));
            }
        }
        else
        {
            viewHolder.desc.setVisibility(View.GONE);
        }

        View mbbItemView = null;
        // 根据从设备状态设置访客、WiFi菜单是否可用
        if (viewHolder.itemView instanceof LinearLayout)
        {
            // The first child of the tile layout is what gets dimmed, disabled and made clickable.
            // Tiles whose root is not a LinearLayout get neither the state change nor a click
            // handler.
            mbbItemView = ((LinearLayout) viewHolder.itemView).getChildAt(0);
            String title = viewHolder.title.getText().toString();
            // The shown title is compared with the guest and Wi-Fi menu strings after the same
            // adaptation, so this check depends on the text set above. Both cached flags must
            // equal the string true for the tile to be disabled.
            if (mContext != null
                && (TextUtils.equals(title, CommonLibUtils.getMbbAdaptChineseString(
                mContext.getString(com.huawei.hilinkcomp.common.ui.base.R.string.IDS_main_menu_subtitle_guest)))
                || TextUtils.equals(title, CommonLibUtils.getMbbAdaptChineseString(
                mContext.getString(com.huawei.hilinkcomp.common.ui.base.R.string.IDS_main_menu_wifi))))
                && TextUtils.equals(EntityCache.get("is_slave_device"), "true")
                && TextUtils.equals(EntityCache.get("slave_device_net_status"), "true"))
            {
                // An alpha of 0.6 together with the disabled state marks the menu as unavailable.
                mbbItemView.setAlpha(0.6f);
                mbbItemView.setEnabled(false);
            }
            else
            {
                // Reset explicitly because a reused holder may still be dimmed from an earlier
                // bind.
                mbbItemView.setAlpha(1.0f);
                mbbItemView.setEnabled(true);
            }
        }
        // Attached only when a callback is set at bind time and the tile has a first child to
        // receive taps.
        if (itemClickListener != null && mbbItemView != null)
        {
            mbbItemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Read at tap time so the reported position follows later moves in the list.
                    int pos = viewHolder.getLayoutPosition();
                    itemClickListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return applications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView icon;

        TextView title;

        TextView desc;

        public ViewHolder(View view)
        {
            super(view);
            icon = (ImageView) view.findViewById(com.huawei.hilinkcomp.common.ui.base.R.id.application_icon);
            title = (TextView) view.findViewById(com.huawei.hilinkcomp.common.ui.base.R.id.application_title);
            desc = (TextView) view.findViewById(com.huawei.hilinkcomp.common.ui.base.R.id.application_desc);
        }
    }
}
