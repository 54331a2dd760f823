/*
 * Binds the cards of the protocol plugin dialog from pluginList, giving protocol entries a fixed
 * icon and loading the others through ImageLoader3. The click and long-click handlers do nothing
 * without protocolDialogListener. With it, they fetch the owning ProtocolPluginDialog and look the
 * item up by position in that dialog's pluginList. A click records the card layout and starts the
 * dialog's open animation for the item. A long click on an eligible plugin opens the dialog's
 * delete popup, anchored on the item view found through the dialog's RecyclerView.
 */
package com.huawei.smarthome.hilink.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.ImageLoader3;
import cafebabe.ProtocolPluginDialog;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;

/**
 * 协议插件列表适配器
 */
public class ProtocolPluginRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Source list for the cards. Null counts as empty in getItemCount, and onBindViewHolder then
     * binds nothing.
     */
    public ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginList;
    /**
     * Link to the owning dialog. Both click handlers read it at event time and do nothing while it
     * is null.
     */
    public ProtocolPluginDialog.PluginAdapterListener protocolDialogListener = null;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.home_main_protocol_plugin_adapter, parent, false);
        return new PluginViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates PluginViewHolder.
        PluginViewHolder pluginHolder = (PluginViewHolder) holder;
        if (this.pluginList != null) {
            PluginInfoEntityModel.InnerPluginInfoIoEntityModel data =
                CommonExtendUtil.getListChild(this.pluginList, position);
            // When the list yields no item for this position, nothing is bound for it.
            if (data == null) {
                return;
            }

            // Protocol entries always get the fixed local icon. Other items load their icon from
            // the URL; without one the loader shows its default icon.
            if (data.isProtocolPluginEnter()) {
                // 设置协议插件图标
                ImageLoader.setImageResource(pluginHolder.iconView, R.drawable.ic_zhinengshebei);
            } else {
                ImageLoader3 loader = ImageLoader3.getInstance();
                loader.display(data.getIconUrl(), pluginHolder.iconView,
                    true, loader.defaultResId);
            }

            // A null name is written as an empty string so a recycled holder does not keep the
            // previous card's name.
            if (data.getName() != null) {
                pluginHolder.nameView.setText(data.getName());
            } else {
                pluginHolder.nameView.setText("");
            }

            pluginHolder.pluginLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the whole click is ignored and nothing is logged.
                    if (protocolDialogListener != null) {
                        // 监听器所属的对话框
                        ProtocolPluginDialog dialog = protocolDialogListener.getDialog();
                        if (view == null) {
                            FileLogger.printLog(6, "ProtocolPluginDialog",
                                FileLogger.buildMessage(new Object[]{"onClick() view == null"}));
                            return;
                        }
                        // The clicked item is read from the dialog's own list, not from
                        // pluginList, so it is null-checked and range-checked against that list.
                        if (dialog.pluginList == null) {
                            FileLogger.printLog(6, "ProtocolPluginDialog",
                                FileLogger.buildMessage(new Object[]{"onClick() mProtocolPluginList == null"}));
                            return;
                        }
                        // An out-of-range position returns without logging; only a null model at a
                        // valid index is logged.
                        if (position >= 0 && position < dialog.pluginList.size()) {
                            PluginInfoEntityModel.InnerPluginInfoIoEntityModel model =
                                dialog.pluginList.get(position);
                            if (model != null) {
                                // The clicked card's layout is recorded on the dialog before the
                                // model is handed to playOpenAnimation.
                                ProtocolPluginDialog.setClickedLayout(dialog,
                                    (LinearLayout) view.findViewById(R.id.ll_home_main_plugin_layout_adapter));
                                ProtocolPluginDialog.playOpenAnimation(dialog, model);
                                return;
                            }
                            FileLogger.printLog(6, "ProtocolPluginDialog",
                                FileLogger.buildMessage(new Object[]{"onClick() model == null"}));
                        }
                    }
                }
            });

            pluginHolder.pluginLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (protocolDialogListener != null) {
                        // 监听器所属的对话框
                        ProtocolPluginDialog dialog = protocolDialogListener.getDialog();
                        // The model stays null when the dialog's list is null or the position is
                        // out of range. That also stops the popup below, because it needs a
                        // non-null model.
                        PluginInfoEntityModel.InnerPluginInfoIoEntityModel model = null;
                        if (dialog.pluginList != null && position >= 0
                            && position < dialog.pluginList.size()) {
                            model = dialog.pluginList.get(position);
                            // 协议入口、状态为1或无包名的插件不响应长按
                            if (model == null || model.getPluginState() == 1 || model.isProtocolPluginEnter()
                                || TextUtils.isEmpty(model.getPkgName())) {
                                return true;
                            }
                        }
                        // findViewByPosition returns the currently laid-out view for this
                        // position, or null when there is none; in that case no popup is shown.
                        View itemView = ProtocolPluginDialog.getRecyclerView(dialog).getLayoutManager()
                            .findViewByPosition(position);
                        if (itemView != null && model != null) {
                            ProtocolPluginDialog.showDeletePopup(dialog, itemView, model);
                        }
                    }
                    // The long press is reported as handled in every case, including when no popup
                    // is shown.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        if (this.pluginList == null) {
            return 0;
        } else {
            return this.pluginList.size();
        }
    }

    /**
     * 协议插件列表适配器持有者
     */
    protected static class PluginViewHolder extends RecyclerView.ViewHolder {
        /**
         * 插件名称
         */
        TextView nameView;

        /**
         * 插件图标
         */
        ImageView iconView;

        /**
         * 插件布局
         */
        LinearLayout pluginLayout;

        private PluginViewHolder(View itemView) {
            super(itemView);
            // 插件名称
            nameView = itemView.findViewById(R.id.tv_home_main_plugin_name_adapter);
            // 插件图标
            iconView = itemView.findViewById(R.id.iv_home_main_plugin_icon_adapter);
            pluginLayout = itemView.findViewById(R.id.ll_home_main_plugin_layout_adapter);
        }
    }
}
