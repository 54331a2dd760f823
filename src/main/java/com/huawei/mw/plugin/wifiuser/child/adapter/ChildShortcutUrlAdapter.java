/*
 * Lists selectable shortcut URLs, each row showing the entity's icon and a check box that is
 * ticked when its status is 1. A tap on a row only reports the row position to clickListener, and
 * the adapter changes no data itself. The check box reflects status as of the last bind.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

/**
 * 快捷方式功能启用适配器
 *
 */
public class ChildShortcutUrlAdapter extends RecyclerView.Adapter
{

    public List<PlanUrlEntity> urlList;

    private Context context;

    /**
     * Read at click time, so it can be set or replaced after rows are bound; while it is null,
     * taps do nothing.
     */
    public ChildUrlClickListener clickListener;

    public ChildShortcutUrlAdapter(@NonNull Context ctx)
    {
        context = ctx;
    }

    @Override
    public int getItemCount()
    {
        return urlList == null ? 0 : urlList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflates with the adapter's context and attachToRoot false, leaving RecyclerView to
        // attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.child_url_shortcut_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, final int position)
    {
        ViewHolder holder = (ViewHolder)recyclerHolder;
        if (holder == null)
        {
            return;
        }
        PlanUrlEntity entity = ChildAppUtil.getItemAt(urlList, position);
        if (entity == null)
        {
            return;
        }
        // getIcon is used directly as a drawable resource id.
        holder.iconView.setImageResource(entity.getIcon());
        // 状态为1时选中
        holder.selectCheckBox.setChecked(entity.getStatus() == 1);
        // position is captured when the row is bound and passed unchanged to onUrlClick.
        holder.itemLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (clickListener != null)
                {
                    clickListener.onUrlClick(position);
                }
            }
        });
    }

    /**
     * 列表项视图
     *
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout itemLayout;

        ImageView iconView;

        CheckBox selectCheckBox;

        ViewHolder(View view)
        {
            super(view);
            itemLayout = (RelativeLayout)view.findViewById(R.id.rl_url_item_layout);
            iconView = (ImageView)view.findViewById(R.id.child_url_icon);
            selectCheckBox = (CheckBox)view.findViewById(R.id.url_select_btn);
        }
    }

    /**
     * position is the adapter position of the tapped row, an index into urlList.
     */
    public interface ChildUrlClickListener
    {
        /**
         * url点击事件
         *
         * @param position 位置
         */
        void onUrlClick(int position);
    }
}
