/*
 * Fills a plugin list with one row per DataList entry. Each row's tip line and action button are
 * chosen from the entry's install status, its download flag and whether the device reports
 * small-plugin support. getView inflates a row once, caches its child views in a
 * ManagerPluginViewHolder stored as the view tag, and rebinds those views whenever the row is
 * recycled. Callers fill the public mDataList and listener fields directly. Every click goes to
 * listener.onAction with a DataList and an integer action code, so listener has to be assigned
 * before rows can be tapped.
 */
package com.huawei.mw.plugin.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.mw.plugin.app.bean.DataList;

import java.util.ArrayList;

public class ManagerPluginAdapter extends BaseAdapter {
    private Context mContext;

    protected LayoutInflater mInflater;

    /**
     * Public and mutable, so callers can fill or replace it; getCount and getItem treat a null
     * list as empty.
     */
    public ArrayList<DataList> mDataList = new ArrayList<>();

    public PluginManagerActivity.PluginActionListener listener;

    public ManagerPluginAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public Object getItem(int pos) {
        if (mDataList != null && pos >= 0 && pos < mDataList.size()) {
            return mDataList.get(pos);
        }
        return null;
    }

    /**
     * Ids are plain positions, so an entry's id changes whenever entries before it are added or
     * removed.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Get View
     *
     * @param position position
     * @param convertView convertView
     * @param parent parent
     * @return View
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ManagerPluginViewHolder mViewHolder = null;
        // A null convertView means no recycled row is available; otherwise the holder saved by
        // setTag is reused and findViewById is not repeated.
        if (convertView == null) {
            mViewHolder = new ManagerPluginViewHolder();
            convertView = mInflater.inflate(R.layout.pulgin_manager_item, null);
            mViewHolder.frontLayout = convertView.findViewById(R.id.front);
            mViewHolder.imageView = convertView.findViewById(R.id.plugin_image);
            mViewHolder.nameText = convertView.findViewById(R.id.plugin_name_tv);
            mViewHolder.tipText = convertView.findViewById(R.id.plugin_tip_tv);
            mViewHolder.progressText = convertView.findViewById(R.id.progress_text);
            mViewHolder.sizeText = convertView.findViewById(R.id.plugin_size_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ManagerPluginViewHolder) convertView.getTag();
        }
        // A position past the end of the list returns the row without rebinding it.
        if (mDataList != null && position < mDataList.size()) {
            final DataList list = mDataList.get(position);
            if (list == null) {
                return convertView;
            }
            // Hands the icon URL to LoadIconThreads for the row image, with plugin_icon as the
            // default drawable.
            LoadIconThreads.getInstance(true).startLoadUrl(list.getIcon(), mViewHolder.imageView, true,
                R.drawable.plugin_icon);
            mViewHolder.nameText.setText(list.getName());
            // This adapter never shows the size line, so it is hidden on every bind, recycled rows
            // included.
            mViewHolder.sizeText.setVisibility(View.GONE);
            // Each status branch sets tipText visibility explicitly because a recycled row may
            // still show another entry's tip. Status 1 shows the install time only when it is
            // non-empty.
            if (list.getInstallStatus() == 1) {
                if (!TextUtils.isEmpty(list.getInstallTime())) {
                    mViewHolder.tipText.setVisibility(View.VISIBLE);
                    mViewHolder.tipText.setText(mContext.getString(R.string.plugin_list_tip_last_time_upgrade,
                        list.getInstallTime()));
                } else {
                    mViewHolder.tipText.setVisibility(View.GONE);
                }
            } else if (list.getInstallStatus() == 2) {
                // For status 2, a version code of -1 hides the tip; any other value shows the
                // new-version text built from getAppVersionName.
                if (list.getVersionCode() != -1) {
                    mViewHolder.tipText.setVisibility(View.VISIBLE);
                    mViewHolder.tipText.setText(mContext.getString(R.string.plugin_list_tip_new_version,
                        list.getAppVersionName()));
                } else {
                    mViewHolder.tipText.setVisibility(View.GONE);
                }
            } else {
                // Any other status falls back to the memo: a non-empty memo is shown and an empty
                // one hides the tip.
                if (!"".equals(list.getMemo())) {
                    mViewHolder.tipText.setVisibility(View.VISIBLE);
                    mViewHolder.tipText.setText(list.getMemo());
                } else {
                    mViewHolder.tipText.setVisibility(View.GONE);
                }
            }
            // The front click looks up mDataList by position at click time and rechecks the bounds
            // in case the list shrank after binding. It then sends action code 3.
            final Integer pos = position;
            mViewHolder.frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos >= 0 && pos < mDataList.size()) {
                        listener.onAction(mDataList.get(pos), 3);
                    }
                }
            });
            // The button follows the same status split, setting its colour, label and enabled
            // state. Its click sends code 1, 2 or 0 with the DataList captured at bind time.
            if (list.getInstallStatus() == 1) {
                mViewHolder.progressText.setTextColor(ContextCompat.getColor(mContext, R.color.full_screen_button_warning));
                // A download flag of 0 gives a disabled label; any other value gives an enabled
                // one.
                if (list.getDownLoading() == 0) {
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_pluginmng_install_uninstall));
                    mViewHolder.progressText.setEnabled(false);
                } else {
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_appmng_uninstall));
                    mViewHolder.progressText.setEnabled(true);
                }
                mViewHolder.progressText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAction(list, 1);
                    }
                });
            } else if (list.getInstallStatus() == 2) {
                // Status 2 starts with color_3_1a, which is overridden when the device reports
                // small-plugin support. With that support, the label and disabled state are the
                // same whatever the download flag.
                mViewHolder.progressText.setTextColor(ContextCompat.getColor(mContext, R.color.color_3_1a));
                if (list.getDownLoading() == 0) {
                    if (isSmallPluginSupported()) {
                        mViewHolder.progressText.setTextColor(ContextCompat.getColor(mContext,
                                R.color.full_screen_button_warning));
                        mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_appmng_uninstall));
                        mViewHolder.progressText.setEnabled(false);
                    } else {
                        mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_pluginmng_install_updating));
                        mViewHolder.progressText.setEnabled(false);
                    }
                } else if (isSmallPluginSupported()) {
                    mViewHolder.progressText.setTextColor(ContextCompat.getColor(mContext,
                            R.color.full_screen_button_warning));
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_appmng_uninstall));
                    mViewHolder.progressText.setEnabled(false);
                } else {
                    // Without small-plugin support and with a nonzero download flag, the button is
                    // enabled and its label is formatted with an empty argument.
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_qos_game_package_time, ""));
                    mViewHolder.progressText.setEnabled(true);
                }
                mViewHolder.progressText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAction(list, 2);
                    }
                });
            } else {
                mViewHolder.progressText.setTextColor(ContextCompat.getColor(mContext, R.color.main_tab_text_color));
                if (list.getDownLoading() == 0) {
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_appmng_installing));
                    mViewHolder.progressText.setEnabled(false);
                } else {
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_appmng_install));
                    mViewHolder.progressText.setEnabled(true);
                }
                mViewHolder.progressText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAction(list, 0);
                    }
                });
            }
        }

        return convertView;
    }

    /**
     * Prefers the capability object from the cached "device-info" model. It falls back to
     * CommonUtil2.getDeviceCapability() when that model is absent, is of another type, or yields
     * no capability. If neither source gives one, it returns false.
     */
    private static boolean isSmallPluginSupported() {
        GlobalModuleSwitchIoEntityModel capabilityInfo = null;

        if (EntityCache.getModel("device-info") instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) EntityCache.getModel("device-info");
            if (deviceInfoEntityModel != null) {
                capabilityInfo = deviceInfoEntityModel.getCapFromDevice();
            }
        }
        if (capabilityInfo == null) {
            capabilityInfo = CommonUtil2.getDeviceCapability();
        }
        if (capabilityInfo != null) {
            return capabilityInfo.isSupportSmallPlugin();
        } else {
            return false;
        }
    }

    /**
     * Holds the child views found once per inflated row, so getView can rebind a recycled row
     * without searching the layout again.
     */
    public static final class ManagerPluginViewHolder {
        ImageView imageView;

        TextView nameText;

        TextView tipText;

        RelativeLayout frontLayout;

        TextView sizeText;

        TextView progressText;

    }
}
