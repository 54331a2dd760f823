/*
 * Shows either per-app usage rows or website rows in one list, picked by dataType, and by default
 * shortens the list to its first three entries unless showAllItems is set. getItemCount applies
 * that cap. onBindViewHolder fills the shared row layout from the matching list: it shows the
 * duration text for apps or the access text for websites and hides the other. The public fields
 * are read on every count and bind, so callers set appSorts, dataType, showAllItems and
 * longTimeFormat before the list is laid out or refreshed.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.CommonAppModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.CommonWebModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

/**
 * 管家首页列表格式
 *
 */
public class ChildSafeMainRecyclerViewAdapter extends RecyclerView.Adapter
{
    ChildSafeItemListener itemListener;

    private Context context;

    public List<CommonAppModel> appSorts;

    private List<CommonWebModel> webSorts;

    public ChildSafeMainRecyclerViewAdapter(@NonNull Context context)
    {
        this.context = context;
    }

    /**
     * When false the list is a preview, and getItemCount never reports more than three rows
     * whatever the list size.
     */
    public boolean showAllItems = false;

    /**
     * Only APP_MODEL is tested, so a null dataType is counted and bound as website rows, the same
     * as URL_MODEL.
     */
    public DataTypeMode dataType;

    /**
     * Chooses the format code handed to ChildAppUtil.formatDuration in onBindViewHolder: 2 when
     * true, 1 when false.
     */
    public boolean longTimeFormat;

    public enum DataTypeMode
    {
        APP_MODEL, URL_MODEL
    }

    public interface ChildSafeItemListener
    {
    }

    @Override
    public int getItemCount()
    {
        if (dataType == DataTypeMode.APP_MODEL)
        {
            if (appSorts == null)
            {
                return 0;
            }
            if (showAllItems)
            {
                return appSorts.size();
            }
            // This is the collapsed cap of three rows: for example, 5 apps give 3 rows and 2 apps
            // give 2.
            return appSorts.size() > 3 ? 3 : appSorts.size();
        }
        else
        {
            if (webSorts == null)
            {
                return 0;
            }
            if (showAllItems)
            {
                return webSorts.size();
            }
            return webSorts.size() > 3 ? 3 : webSorts.size();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.child_safe_main_list_item, parent, false);
        return new ChildTimeRuleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position)
    {
        ChildTimeRuleViewHolder holder = (ChildTimeRuleViewHolder)recyclerHolder;
        if (holder == null)
        {
            return;
        }
        // 设置分割线的显示
        if (position == getItemCount() - 1)
        {
            // 最后一条隐藏分割线
            holder.appLine.setVisibility(View.GONE);
        }
        else
        {
            // Holders are recycled, so a row that was last before must get its divider shown again
            // explicitly. The last row is judged against the capped count, not the list size, so
            // with 5 apps collapsed the row at position 2 has no divider.
            holder.appLine.setVisibility(View.VISIBLE);
        }
        if (dataType == ChildSafeMainRecyclerViewAdapter.DataTypeMode.APP_MODEL)
        {
            CommonAppModel itemAt = ChildAppUtil.getItemAt(appSorts, position);
            if (itemAt == null)
            {
                return;
            }
            // Both detail views live in the same row layout, so the web text is hidden here and
            // the app text shown, undoing whatever a recycled web row left.
            holder.webDetail.setVisibility(View.GONE);
            if (itemAt != null)
            {
                holder.appDetail.setVisibility(View.VISIBLE);
                // An icon value of 0 means no resource id, so the generic app drawable is used
                // instead.
                if (itemAt.getIcon() != 0)
                {
                    holder.appIcon.setImageResource(itemAt.getIcon());
                }
                else
                {
                    holder.appIcon.setImageResource(R.drawable.ic_app);
                }

                holder.appName.setText(itemAt.getAppName());
                // Format 1 is the default, and longTimeFormat switches it to 2 before the duration
                // text is built from getTime.
                int format = 1;
                if (longTimeFormat)
                {
                    format = 2;
                }

                holder.appDetail.setText(ChildAppUtil.formatDuration(context, itemAt.getTime(), true, format));
            }
        }
        else
        {
            CommonWebModel itemAt = ChildAppUtil.getItemAt(webSorts, position);
            if (itemAt == null)
            {
                return;
            }
            if (itemAt != null)
            {
                // Mirror of the app branch: the duration text is hidden and the web status text
                // shown, with a fixed web icon and the URL as the row title.
                holder.appDetail.setVisibility(View.GONE);
                holder.webDetail.setVisibility(View.VISIBLE);

                holder.appIcon.setImageResource(R.drawable.ic_web);

                holder.appName.setText(itemAt.getUrl());

                // 根据状态显示黑白名单
                if (itemAt.getStatus() == 1)
                {
                    // Only status 1 shows the not-allowed text; every other value shows the
                    // allowed text.
                    holder.webDetail.setText(R.string.not_allow_in);
                }
                else
                {
                    holder.webDetail.setText(R.string.allow_device_access);
                }
                holder.webDetail.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (itemListener != null)
                        {
                            // 监听接口没有回调方法
                        }
                    }
                });
            }
        }
    }


    protected class ChildTimeRuleViewHolder extends RecyclerView.ViewHolder
    {
        // 应用图标
        private ImageView appIcon;

        // 应用名
        private TextView appName;

        // 应用使用时长
        private TextView appDetail;

        // 网站
        private TextView webDetail;

        // 分割线
        private View appLine;

        private ChildTimeRuleViewHolder(View itemView)
        {
            super(itemView);
            this.appIcon = itemView.findViewById(R.id.iv_child_main_item_app_icon);
            this.appName = itemView.findViewById(R.id.tv_child_main_item_app_name);
            this.appDetail = itemView.findViewById(R.id.tv_child_main_item_app_detail);
            this.webDetail = itemView.findViewById(R.id.tv_child_main_item_web_detail);
            this.appLine = itemView.findViewById(R.id.child_main_item_app_line);

        }
    }
}
