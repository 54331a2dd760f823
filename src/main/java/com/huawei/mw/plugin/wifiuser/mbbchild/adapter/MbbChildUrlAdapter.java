/*
 * Binds a list of PlanUrlEntity items into RecyclerView rows, each showing the entry's address, a
 * divider and one action button, in one of two display modes fixed at construction. The caller
 * fills the public urlList and listener fields, and getItemCount reports zero until urlList is
 * set. In NORMAL_MODEL every button reads as delete and the whole row is clickable. In
 * HISTORY_MODEL the button label follows each entry's status and row clicks are turned off. Clicks
 * reach the UrlItemListener with the bound position and the mode.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

public class MbbChildUrlAdapter extends RecyclerView.Adapter {
    /**
     * 场景类型
     */
    public enum UrlTypeMode {
        NORMAL_MODEL,
        HISTORY_MODEL
    }

    /**
     * Status value that gives a history row the allow-access label; any other status value shows
     * the not-allowed label instead.
     */
    private static final int BUTTON_STATUS_FLAG = 1;
    UrlTypeMode urlTypeMode;
    public List<PlanUrlEntity> urlList;
    public UrlItemListener listener;

    public MbbChildUrlAdapter(UrlTypeMode urlTypeMode) {
        this.urlTypeMode = urlTypeMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.mbb_layout_child_url_manage_item_adapter,
            parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder == null) {
            return;
        }
        // When no entry comes back for this position the method returns before touching any view,
        // so a recycled row keeps whatever it showed last.
        PlanUrlEntity entity = ChildAppUtil.getItemAt(urlList, position);
        if (entity == null) {
            return;
        }
        viewHolder.nameView.setText(entity.getAddress());
        // The divider is hidden only under the last row; with three entries, position 2 hides it
        // while positions 0 and 1 show it.
        if (urlList.size() - 1 == position) {
            viewHolder.lineView.setVisibility(View.GONE);
        } else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }

        // The button label depends on the mode first and the entry's status second; NORMAL_MODEL
        // ignores the status entirely.
        if (urlTypeMode == UrlTypeMode.HISTORY_MODEL) {
            if (entity.getStatus() == BUTTON_STATUS_FLAG) {
                viewHolder.eventButton.setText(R.string.allow_device_access);
            } else {
                viewHolder.eventButton.setText(R.string.not_allow_in);
            }
        } else {
            viewHolder.eventButton.setText(R.string.IDS_common_btn_delete);
        }

        viewHolder.eventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, not when the row is bound, so it
                // may be assigned after the list is shown.
                if (listener != null) {
                    listener.onButtonClick(position, urlTypeMode);
                }
            }
        });

        // Only NORMAL_MODEL rows get an item click handler; history rows are made non-clickable,
        // so only their button reacts.
        if (urlTypeMode == UrlTypeMode.NORMAL_MODEL) {
            viewHolder.itemLayout.setClickable(true);
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        } else {
            viewHolder.itemLayout.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return urlList == null ? 0 : urlList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        TextView nameView;
        Button eventButton;
        View lineView;

        ViewHolder(View view) {
            super(view);
            // With a null view the four child fields stay null.
            if (view == null) {
                return;
            }
            itemLayout = view.findViewById(R.id.rl_url_item_layout);
            nameView = view.findViewById(R.id.child_url_name);
            eventButton = view.findViewById(R.id.child_url_event_btn);
            lineView = view.findViewById(R.id.v_url_line);
        }
    }

    /**
     * Button clicks arrive with the row position and the adapter's mode; row clicks arrive only
     * from NORMAL_MODEL rows.
     */
    public interface UrlItemListener {
        void onButtonClick(int position, UrlTypeMode mode);

        void onItemClick(int position);
    }
}
