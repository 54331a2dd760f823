/*
 * Binds home-page plugin cards from mPluginList, one card per entry. It uses the shared
 * mFolderPluginList to draw up to four small icons on the protocol entry card, and mDownloadNum to
 * badge one plugin. Callers fill these public fields, and the RecyclerView then calls getItemCount
 * and onBindViewHolder for each position. The holder caches every child view once, so binding only
 * sets state. Clicks go to the MBB handler when Entity reports an MBB device and to the
 * home-router listener otherwise; long clicks only ever reach the home-router listener.
 */
package com.huawei.smarthome.hilink.adapter;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.HomeRouterMainActivity;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.util.ArrayList;

/**
 * 插件列表适配器
 *
 */
public class PluginRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Source list for the cards. Null is treated as empty by getItemCount and makes binding do
     * nothing.
     */
    public ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> mPluginList;
    /**
     * Count shown in the red badge of the plugin whose package name matches below. Zero or a
     * negative value leaves the badge hidden.
     */
    public int mDownloadNum = 0;
    /**
     * Only one of these two listeners gets a given click, chosen at click time by device type.
     * Either may be null, in which case that click is dropped.
     */
    public HomeRouterMainActivity.PluginOnClickListener mPluginOnClickListener = null;
    public MbbRouterFragmentView.PluginItemClickHandler mMbbPluginOnClickListener = null;
    /**
     * Entries drawn inside the protocol entry card. Only the first four are used.
     */
    public ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> mFolderPluginList = new ArrayList<>(4);

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.home_main_plugin_adapter, parent, false);
        return new PluginViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates PluginViewHolder.
        PluginViewHolder pluginHolder = (PluginViewHolder) holder;
        if (this.mPluginList != null) {
            PluginInfoEntityModel.InnerPluginInfoIoEntityModel data =
                CommonExtendUtil.getListChild(this.mPluginList, position);
            // When the list yields no item for this position, nothing is bound.
            if (data == null) {
                return;
            }

            // A slot with neither a UI URL nor a name is drawn as an empty placeholder. Each
            // branch sets both visibility and background because holders are recycled and would
            // otherwise keep the previous card's look.
            if (TextUtils.isEmpty(data.getUiUrl()) && TextUtils.isEmpty(data.getName())) {
                pluginHolder.iconView.setVisibility(View.GONE);
                pluginHolder.pluginLayout.setBackgroundResource(R.drawable.plugin_empty_homepage_device);
            } else {
                pluginHolder.iconView.setVisibility(View.VISIBLE);
                pluginHolder.pluginLayout.setBackgroundResource(R.drawable.router_card_homepage_device);
            }

            // Reset on every bind and only shown again below when the folder has entries.
            pluginHolder.outFolderLayout.setVisibility(View.GONE);
            if (data.isProtocolPluginEnter()) {
                // 显示文件夹内容
                if (this.mFolderPluginList != null) {
                    // Example: six folder entries give folderSize 4; two entries give 2, so slots
                    // 2 and 3 stay invisible.
                    int folderSize = Math.min(this.mFolderPluginList.size(), 4);
                    // The loop covers all four slots rather than folderSize, so slots left over
                    // from a recycled card are hidden. A slot becomes visible only when its entry
                    // and that entry's icon URL are both non-null.
                    for (int i = 0; i < 4; i++) {
                        pluginHolder.folderIconViews.get(i).setVisibility(View.INVISIBLE);
                        if (i < folderSize && (this.mFolderPluginList.get(i) != null)
                            && this.mFolderPluginList.get(i).getIconUrl() != null) {
                            LoadIconThreads.getInstance(true).startLoadUrl(
                                this.mFolderPluginList.get(i).getIconUrl(),
                                pluginHolder.folderIconViews.get(i), true, R.drawable.plugin_icon);
                            pluginHolder.folderIconViews.get(i).setVisibility(View.VISIBLE);
                        }
                    }
                    // The folder grid replaces the single icon only when at least one folder entry
                    // exists. Otherwise the protocol card keeps the icon visibility set above.
                    if (folderSize > 0) {
                        pluginHolder.outFolderLayout.setVisibility(View.VISIBLE);
                        pluginHolder.iconView.setVisibility(View.GONE);
                    }
                }
            } else if (data.getIconUrl() != null && Patterns.WEB_URL.matcher(data.getIconUrl()).matches()) {
                LoadIconThreads.getInstance(true).startLoadUrl(data.getIconUrl(),
                    pluginHolder.iconView, false, R.drawable.plugin_icon);
            }

            pluginHolder.nameView.setText(data.getName());
            // The badge is hidden on every bind and shown only for the matching package with a
            // positive count.
            pluginHolder.redPointLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getPkgName()) && "com.huawei.hilink.aria".equals(data.getPkgName())) {
                // 小红点显示下载数量，最多显示99
                if (mDownloadNum > 0) {
                    pluginHolder.redPointLayout.setVisibility(View.VISIBLE);
                    pluginHolder.downloadNumView.setVisibility(View.VISIBLE);
                }
                // Example: a count of 5 shows "5" and 150 shows "99". Exactly 99 falls to the else
                // branch and also shows "99".
                if (mDownloadNum > 0 && mDownloadNum < 99) {
                    pluginHolder.downloadNumView.setText(String.valueOf(mDownloadNum));
                } else if (mDownloadNum > 0) {
                    pluginHolder.downloadNumView.setText("99");
                }
            }

            // Captured as final so the long-click listener, which runs later, sees this bind's
            // value. The position used by both listeners is likewise fixed at bind time.
            final boolean isProtocolPlugin = data.isProtocolPluginEnter();
            pluginHolder.pluginLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == null) {
                        return;
                    }
                    // The device type is read when the click happens, not when the card is bound.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        if (mMbbPluginOnClickListener != null) {
                            mMbbPluginOnClickListener.onClick(view, position);
                        }
                    } else {
                        if (mPluginOnClickListener != null) {
                            mPluginOnClickListener.onClick(view, position);
                        }
                    }
                }
            });

            pluginHolder.pluginLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Protocol entries never forward a long click. Returning true in every case
                    // marks the long press as handled even when nothing is forwarded.
                    if (!isProtocolPlugin && mPluginOnClickListener != null) {
                        mPluginOnClickListener.onLongClick(view, position);
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is not reached.
        if (this.mPluginList == null) {
            return 0;
        } else {
            return this.mPluginList.size();
        }
    }

    /**
     * 插件列表适配器持有者
     *
     */
    protected static class PluginViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView iconView;
        private LinearLayout pluginLayout;
        private RelativeLayout redPointLayout;
        private TextView downloadNumView;
        private LinearLayout outFolderLayout;
        private ImageView folderFirstIcon;
        private ImageView folderSecondIcon;
        private ImageView folderThirdIcon;
        private ImageView folderFourthIcon;
        /**
         * Filled in the constructor in first-to-fourth order, so index i here matches index i of
         * mFolderPluginList in onBindViewHolder.
         */
        private ArrayList<ImageView> folderIconViews = new ArrayList<>(4);

        private PluginViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_home_main_plugin_name_adapter);
            iconView = itemView.findViewById(R.id.iv_home_main_plugin_icon_adapter);
            pluginLayout = itemView.findViewById(R.id.ll_home_main_plugin_layout_adapter);
            redPointLayout = itemView.findViewById(R.id.rl_home_main_plugin_red_point);
            downloadNumView = itemView.findViewById(R.id.tv_home_main_plugin_download_num);
            outFolderLayout = itemView.findViewById(R.id.ll_out_plugin_adapter);
            folderFirstIcon = itemView.findViewById(R.id.iv_folder_first_icon_adapter);
            folderSecondIcon = itemView.findViewById(R.id.iv_folder_second_icon_adapter);
            folderThirdIcon = itemView.findViewById(R.id.iv_folder_third_icon_adapter);
            folderFourthIcon = itemView.findViewById(R.id.iv_folder_fourth_icon_adapter);
            folderIconViews.add(folderFirstIcon);
            folderIconViews.add(folderSecondIcon);
            folderIconViews.add(folderThirdIcon);
            folderIconViews.add(folderFourthIcon);
        }
    }
}
