/*
 * Binds a list of router application entries into rows showing an icon, title, description, status
 * message, red dot and separator lines, and forwards row taps to a
 * MoreApplicationActivity.OnItemClickListener. The constructor keeps the list it is given and does
 * not copy it. getItemViewType returns the position itself, so each position has its own view
 * type. For the final position it also sets isLastItem, which the ViewHolder constructor reads and
 * clears so that holder starts with both separators hidden.
 */
package com.huawei.smarthome.hilink.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageLoader3;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.smarthome.hilink.activity.MoreApplicationActivity;

import java.util.List;

/**
 * 路由器app列表适配器
 *
 */
public class RouterAppAdapter extends RecyclerView.Adapter
{
    /**
     * 应用列表
     */
    private List<RouterApplication> applications;
    /**
     * 判断展示最后一项item
     */
    private boolean isLastItem;

    /**
     * 监听点击事件
     */
    public MoreApplicationActivity.OnItemClickListener onItemClickListener;

    /**
     * Constructor
     *
     * @param applications application
     */
    public RouterAppAdapter(List<RouterApplication> applications)
    {
        // The list is stored as given. A null list is allowed, and getItemCount treats it as
        // empty.
        this.applications = applications;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.router_app_item_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder holder1 = (ViewHolder) holder;

        // The entry is fetched through CommonExtendUtil.getListChild, and the whole bind is
        // skipped when that returns null.
        final RouterApplication application = CommonExtendUtil.getListChild(applications, position);
        if (application != null)
        {
            holder1.icon.setVisibility(View.VISIBLE);
            // Icon sources are tried in order: a non-null URL is loaded through ImageLoader3;
            // otherwise an icon id of zero hides the icon; otherwise the resource id is shown.
            if (application.getUrl() != null)
            {
                ImageLoader3 imageLoader = ImageLoader3.getInstance();
                imageLoader.display(application.getUrl(), holder1.icon, true, imageLoader.defaultResId);
            }
            else if (application.getIconId() == 0)
            {
                holder1.icon.setVisibility(View.GONE);
            }
            else
            {
                holder1.icon.setImageResource(application.getIconId());
            }
            // The last row shows neither separator. Other rows show noIconLine when the entry has
            // neither a URL nor an icon id, and the normal line otherwise.
            if (position == applications.size() - 1)
            {
                holder1.line.setVisibility(View.GONE);
                holder1.noIconLine.setVisibility(View.GONE);
            }
            else
            {
                // 如果图标为空，显示 no_icon_line ，否则显示 line
                if (application.getUrl() == null && application.getIconId() == 0)
                {
                    holder1.line.setVisibility(View.GONE);
                    holder1.noIconLine.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder1.line.setVisibility(View.VISIBLE);
                    holder1.noIconLine.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(application.getName()))
            {
                holder1.title.setText(application.getName());
            }
            else
            {
                holder1.title.setText(application.getNameId());
            }
            // The red dot shows only for the upgrade-management entry with isShowRedPoint set.
            // Every other entry has it hidden.
            if (application.getNameId() == R.string.router_upgrade_manage && application.isShowRedPoint())
            {
                holder1.redPoint.setVisibility(View.VISIBLE);
            }
            else
            {
                holder1.redPoint.setVisibility(View.GONE);
            }

            if (application.getNameId() == R.string.router_more_router_settings)
            {
                holder1.redPoint.setVisibility(View.GONE);
            }
            if (application.getNameId() == R.string.cfg_backup_title)
            {
                holder1.redPoint.setVisibility(View.GONE);
            }

            // A text description is kept to one line ending in an ellipsis. The resource-id
            // fallback in the else branch gets no such limit.
            if (application.getDesc() != null)
            {
                holder1.desc.setText(application.getDesc());
                holder1.desc.setSingleLine(true);
                holder1.desc.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            }
            else
            {
                holder1.desc.setText(application.getDescId());
            }

            if (!TextUtils.isEmpty(application.getStatusMessage()))
            {
                holder1.statusMessage.setVisibility(View.VISIBLE);
                holder1.statusMessage.setText(application.getStatusMessage());
            }
            else
            {
                holder1.statusMessage.setVisibility(View.GONE);
            }

            // General items show the divider line and hide noIconLine, overriding the separator
            // choice made above.
            if (application.getGeneralItem())
            {
                holder1.dividerLine.setVisibility(View.VISIBLE);
                holder1.noIconLine.setVisibility(View.GONE);
            }
            else
            {
                holder1.dividerLine.setVisibility(View.GONE);
            }

            View routerAppItem = holder1.routerAppItem;
            // The listener is read at bind time, so a listener set later affects only rows bound
            // after that. The position is read when the row is tapped, not captured at bind.
            if (onItemClickListener != null)
            {
                routerAppItem.setOnClickListener((v) ->
                {
                    int pos = holder1.getLayoutPosition();
                    onItemClickListener.onItemClick(application, pos);
                });
            }
        }
    }

    @Override
    public int getItemCount()
    {
        if (applications == null)
        {
            return 0;
        }
        return applications.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // This runs for a position before its holder is created. Marking the last position lets
        // the ViewHolder constructor hide that holder's separators.
        if (position == getItemCount() - 1)
        {
            isLastItem = true;
        }
        return position;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
    {
        View routerAppItem;
        ImageView icon;
        TextView title;
        TextView desc;
        private ImageView redPoint;
        TextView statusMessage;
        View line;
        View noIconLine;
        View dividerLine;

        private ViewHolder(View itemView)
        {
            super(itemView);

            routerAppItem = itemView.findViewById(R.id.router_app_item);
            icon = itemView.findViewById(R.id.application_icon);
            title = itemView.findViewById(R.id.application_title);
            desc = itemView.findViewById(R.id.application_desc);
            redPoint = itemView.findViewById(R.id.red_paint);
            dividerLine = itemView.findViewById(R.id.divider_line_view);
            statusMessage = itemView.findViewById(R.id.router_item_status_message);
            line = itemView.findViewById(R.id.line);
            noIconLine = itemView.findViewById(R.id.no_icon_line);
            // The flag is cleared after use, so only the holder created right after the last
            // position is seen starts with hidden separators.
            if (isLastItem)
            {
                line.setVisibility(View.GONE);
                noIconLine.setVisibility(View.GONE);
                isLastItem = false;
            }
        }
    }
}
