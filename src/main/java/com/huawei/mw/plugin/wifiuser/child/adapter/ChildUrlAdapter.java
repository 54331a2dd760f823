/*
 * Lists a child's parental-control URL entries in a RecyclerView, in one of two modes. The public
 * urlMode field decides the mode each time a row is bound. In normal mode a row shows a delete
 * button and accepts a long press. In select mode it shows a checkbox, ticked when the entry's
 * status is 1, and has no long-press handler. Taps on a row or its button go to the public
 * listener field with the row position and a mode, and the caller owns urlList.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

/**
 * 家长控制 管理URL 管理页面
 *
 */
public class ChildUrlAdapter extends RecyclerView.Adapter
{
    /**
     * Set by the caller; getItemCount treats null as zero rows.
     */
    public List<PlanUrlEntity> urlList;

    /**
     * UrlItemListener接口对象
     */
    public UrlItemListener listener;

    /**
     * UrlTypeMode 枚举对象
     */
    public UrlTypeMode urlMode;

    /**
     * Supplies the inflater for new rows.
     */
    private Context context;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param urlMode UrlTypeMode类型
     */
    public ChildUrlAdapter(@NonNull Context context, @NonNull UrlTypeMode urlMode)
    {
        this.context = context;
        this.urlMode = urlMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The row is inflated with the parent's layout params but not attached; RecyclerView adds
        // it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.child_url_manage_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder == null)
        {
            return;
        }
        // A null entry stops the bind early, so the row keeps its previous content.
        PlanUrlEntity url = ChildAppUtil.getItemAt(urlList, position);
        if (url == null)
        {
            return;
        }
        viewHolder.nameView.setText(url.getAddress());
        // The divider is hidden on the last row only.
        if ((urlList.size() - 1) == position)
        {
            viewHolder.lineView.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }

        // Each branch sets the button, the checkbox and both listeners, so a recycled row keeps
        // nothing from the other mode.
        if (urlMode == UrlTypeMode.NORMAL_MODEL)
        {
            viewHolder.itemLayout.setClickable(true);
            viewHolder.eventButton.setVisibility(View.VISIBLE);
            viewHolder.selectBox.setVisibility(View.GONE);
            viewHolder.eventButton.setText(R.string.IDS_common_btn_delete);
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (listener != null)
                    {
                        listener.onUrlClick(position, UrlTypeMode.NORMAL_MODEL);
                    }
                }
            });
            viewHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if (listener != null)
                    {
                        listener.onUrlLongClick(position);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
        else
        {
            viewHolder.itemLayout.setClickable(true);
            viewHolder.eventButton.setVisibility(View.GONE);
            viewHolder.selectBox.setVisibility(View.VISIBLE);
            // The checkbox is ticked only when status equals 1.
            boolean isChecked = url.getStatus() == 1;
            viewHolder.selectBox.setChecked(isChecked);
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (listener != null)
                    {
                        listener.onUrlClick(position, UrlTypeMode.SELECT_MODEL);
                    }
                }
            });
            // Clears the long-press handler a recycled row may still have from normal mode.
            viewHolder.itemLayout.setOnLongClickListener(null);
        }
        // The button exists in both modes, but in select mode it is hidden.
        viewHolder.eventButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null)
                {
                    // Passes the mode field's value at the time of the click, not the mode used
                    // when the row was bound.
                    listener.onUrlEventClick(position, urlMode);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        if (urlList == null)
        {
            return 0;
        }
        return urlList.size();
    }

    /**
     * Item点击监听类
     *
     */
    public interface UrlItemListener
    {

        /**
         * 当前模式点击时调用此方法
         *
         * @param position 索引位置
         * @param mode UrlTypeMode类型
         */
        void onUrlClick(int position, UrlTypeMode mode);

        /**
         * 事件按键被点击时调用此方法
         *
         * @param position 索引位置
         * @param mode UrlTypeMode类型
         */
        void onUrlEventClick(int position, UrlTypeMode mode);

        /**
         * 当前模式长按时调用此方法
         *
         * @param position 索引位置
         */
        void onUrlLongClick(int position);
    }

    /**
     * Item 模式选择类
     *
     */
    public enum UrlTypeMode
    {
        /**
         * 正常模式
         */
        NORMAL_MODEL,

        /**
         * 选择模式
         */
        SELECT_MODEL;
    }

    /**
     * Item ViewHolder类
     *
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * These fields are package-private and are read directly in onBindViewHolder.
         */
        TextView nameView;
        Button eventButton;
        CheckBox selectBox;
        View itemLayout;
        View lineView;

        ViewHolder(View itemView)
        {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_url_item_layout);
            nameView = itemView.findViewById(R.id.child_url_name);
            eventButton = itemView.findViewById(R.id.child_url_event_btn);
            selectBox = itemView.findViewById(R.id.url_manager_select_btn);
            lineView = itemView.findViewById(R.id.v_url_line);
        }
    }
}
