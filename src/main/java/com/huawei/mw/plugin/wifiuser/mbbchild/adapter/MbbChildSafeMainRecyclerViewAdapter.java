/*
 * Shows a short list of either app-usage entries or website entries in one row layout, choosing
 * the source by dataType. Both kinds share one holder. App rows show an icon, a name and a
 * formatted duration; website rows show a fixed web icon, the URL and an allow or block label.
 * Each bind hides the other kind's detail view, so recycled holders switch kinds cleanly. Unless
 * showAll is set, at most three rows are shown. Callers set dataType, showAll, detailedTime and
 * appModels before refreshing.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppListUtil;
import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.CommonAppModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.CommonWebModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Child safe main activity recycler view adapter
 */
public class MbbChildSafeMainRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Selects the data source; any value other than APP_MODEL, including null, reads the website
     * list.
     */
    public DataTypeMode dataType;

    /**
     * Switches the app duration text between the one-line and two-line limits passed to
     * formatDuration.
     */
    public boolean detailedTime = false;

    /**
     * Lifts the three-row cap applied in getItemCount.
     */
    public boolean showAll = false;

    public List<CommonAppModel> appModels = new ArrayList<>(16);

    ItemListener listener;

    private Context mContext;

    private List<CommonWebModel> webModels = new ArrayList<>(16);

    public MbbChildSafeMainRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Example: with seven apps, showAll false gives 3 rows and showAll true gives 7; with two
        // apps, both give 2.
        if (dataType == DataTypeMode.APP_MODEL) {
            if (appModels == null) {
                return 0;
            }

            if (showAll) {
                return appModels.size();
            } else if (appModels.size() > 3) {
                return 3;
            } else {
                return appModels.size();
            }

        } else {
            if (webModels == null) {
                return 0;
            }

            if (showAll) {
                return webModels.size();
            } else if (webModels.size() > 3) {
                return 3;
            } else {
                return webModels.size();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mbb_layout_child_safe_main_list_item_adapter, parent, false);
        return new ChildTimeRuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildTimeRuleViewHolder viewHolder = (ChildTimeRuleViewHolder) holder;
        if (viewHolder == null) {
            return;
        }

        // Compares with getItemCount rather than the list size, so when the cap hides entries the
        // third row still drops its divider.
        if (position == getItemCount() - 1) {
            viewHolder.appLineView.setVisibility(View.GONE);
        } else {
            viewHolder.appLineView.setVisibility(View.VISIBLE);
        }

        if (dataType == DataTypeMode.APP_MODEL) {
            CommonAppModel appModel = ChildAppUtil.getItemAt(appModels, position);
            if (appModel == null) {
                return;
            }
            // App rows hide the website label, because a recycled holder may last have shown a
            // website row.
            viewHolder.webDetailView.setVisibility(View.GONE);
            if (appModel != null) {
                viewHolder.appDetailView.setVisibility(View.VISIBLE);

                // An icon id of 0 means no resource, so the generic app drawable is used instead.
                if (appModel.getIcon() != 0) {
                    viewHolder.appIcon.setImageResource(appModel.getIcon());
                } else {
                    viewHolder.appIcon.setImageResource(R.drawable.ic_app);
                }

                viewHolder.appNameView.setText(appModel.getAppName());

                int maxLine = 1;
                if (detailedTime) {
                    maxLine = 2;
                } else {
                    maxLine = 1;
                }
                // The line limit is 2 when detailedTime is set and 1 otherwise; true is always
                // passed as the third argument.
                String time =
                    ChildAppListUtil.formatDuration(mContext, appModel.getTime(), true, maxLine);
                viewHolder.appDetailView.setText(time);
            }
        } else {
            CommonWebModel webModel = ChildAppUtil.getItemAt(webModels, position);
            if (webModel == null) {
                return;
            }
            if (webModel != null) {
                // Website rows hide the app duration view and always use the web drawable, so no
                // per-entry icon is read.
                viewHolder.appDetailView.setVisibility(View.GONE);
                viewHolder.webDetailView.setVisibility(View.VISIBLE);
                viewHolder.appIcon.setImageResource(R.drawable.ic_web);
                viewHolder.appNameView.setText(webModel.getUrl());

                // Status 1 shows the not-allowed label; any other status shows the allow-access
                // label.
                if (webModel.getStatus() == 1) {
                    viewHolder.webDetailView.setText(R.string.not_allow_in);
                } else {
                    viewHolder.webDetailView.setText(R.string.allow_device_access);
                }
                viewHolder.webDetailView.setOnClickListener(v -> {
                    if (listener != null) {

                    }
                });
            }
        }
    }

    /**
     * 数据类型
     */
    public enum DataTypeMode {
        /**
         * APP_MODEL makes the adapter read appModels; URL_MODEL makes it read webModels.
         */
        APP_MODEL,
        URL_MODEL
    }

    /**
     * 自定义ViewHolder
     */
    protected class ChildTimeRuleViewHolder extends RecyclerView.ViewHolder {
        private ImageView appIcon;
        private TextView appNameView;
        private TextView appDetailView;
        private TextView webDetailView;
        private View appLineView;

        /**
         * One holder type serves both row kinds; its views are looked up once when the row is
         * inflated.
         */
        private ChildTimeRuleViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.iv_child_main_item_app_icon);
            appNameView = itemView.findViewById(R.id.tv_child_main_item_app_name);
            appDetailView = itemView.findViewById(R.id.tv_child_main_item_app_detail);
            webDetailView = itemView.findViewById(R.id.tv_child_main_item_web_detail);
            appLineView = itemView.findViewById(R.id.child_main_item_app_line);
        }
    }

    public interface ItemListener {
    }
}
