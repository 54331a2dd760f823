/*
 * Shows router management applications as RecyclerView tiles with an icon and a title, and on the
 * first tile only, an online device count. Callers fill the public applications list and set the
 * public click listener directly. Each bind picks either a remote image or a local icon, and
 * either a literal name or a name resource. It then attaches a tap handler that reports the tile's
 * current layout position.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageLoader3;
import cafebabe.ItemClickListener;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 路由器管理应用适配器
 */
public class HomeRouterAppAdapter extends RecyclerView.Adapter
{
    public ItemClickListener itemClickListener;

    /**
     * Filled directly by callers and never copied, so whoever changes the list must also notify
     * the adapter.
     */
    public List<RouterApplication> applications = new ArrayList<RouterApplication>(4);

    private Context context;

    public HomeRouterAppAdapter(Context context)
    {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            com.huawei.hilinkcomp.common.ui.base.R.layout.home_router_app_item_icon, parent, false);

        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        // Holders created here are not recyclable, so RecyclerView creates new holders instead of
        // reusing ones whose views an earlier bind changed.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final ViewHolder viewHolder = (ViewHolder) holder;
        RouterApplication application = CommonExtendUtil.getListChild(applications, position);
        if (viewHolder == null || application == null)
        {
            return;
        }
        // A URL takes priority and is loaded through the shared image loader along with its
        // default resource id. The bundled icon id is used only when there is no URL.
        if (application.getUrl() != null)
        {
            ImageLoader3 instance = ImageLoader3.getInstance();
            instance.display(application.getUrl(), viewHolder.icon, true, instance.defaultResId);
        }
        else
        {
            viewHolder.icon.setImageResource(application.getIconId());
        }

        // A literal name wins over the name resource id.
        if (application.getName() != null)
        {
            viewHolder.title.setText(application.getName());
        }
        else
        {
            viewHolder.title.setText(application.getNameId());
        }

        // 第一项显示在线设备数量
        if (position == 0)
        {
            viewHolder.desc.setVisibility(View.VISIBLE);
            // On the first tile the desc id is used as a count, not as a resource. A value of 3
            // fills the online count format with 3, while 0 or a negative value shows 0.
            if (application.getDescId() > 0)
            {
                viewHolder.desc.setText(String.format(Locale.ROOT,
                    context.getResources().getString(R.string.online_device_count), application.getDescId()));
            }
            else
            {
                viewHolder.desc.setText(
                    String.format(Locale.ROOT, context.getResources().getString(R.string.online_device_count), 0));
            }
        }
        else
        {
            // Every other tile hides the count.
            viewHolder.desc.setVisibility(View.GONE);
        }

        // The handler is attached only if a listener is set when the tile is bound. Setting one
        // later has no effect until the next bind.
        if (itemClickListener != null)
        {
            viewHolder.rootLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The position is read at tap time rather than captured at bind time, so it
                    // follows later moves in the list.
                    int position = viewHolder.getLayoutPosition();
                    itemClickListener.onItemClick(viewHolder.itemView, position);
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
        private LinearLayout rootLayout;

        private ImageView icon;

        private TextView title;

        //显示文字app显示在线设备数量
        public TextView desc;

        ViewHolder(View view)
        {
            super(view);
            rootLayout = (LinearLayout) view.findViewById(com.huawei.hilinkcomp.common.ui.base.R.id.application_root);
            icon = (ImageView) view.findViewById(com.huawei.hilinkcomp.common.ui.base.R.id.application_icon);
            title = (TextView) view.findViewById(com.huawei.hilinkcomp.common.ui.base.R.id.application_title);
            desc = (TextView) view.findViewById(com.huawei.hilinkcomp.common.ui.base.R.id.application_desc);
        }
    }

}
