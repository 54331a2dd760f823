/*
 * Fills a list with one row per DataList entry, up to itemLimit rows once more than three entries
 * exist. Each row shows an icon, a name, a formatted size, a memo tip, and a progress area whose
 * label, spinner and click depend on install status and download flag. getView inflates a row
 * once, caches its views in an AllApplicationViewHolder stored as the view tag, and rebinds them
 * for recycled rows. Progress taps go to listener.onAction with an action code and front taps go
 * to listener.onDetail, so the public listener must be set first. Callers fill mDataList and may
 * change itemLimit directly.
 */
package com.huawei.mw.plugin.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.mw.plugin.app.bean.DataList;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PluginAllApplicationAdapter extends BaseAdapter {
    public ArrayList<DataList> mDataList = new ArrayList<>(10);

    public PluginManagerActivity.PluginActionListener listener;
    /**
     * Row count used once mDataList holds more than three entries.
     */
    public int itemLimit = 3;
    private Context mContext;

    public PluginAllApplicationAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }
        // The threshold is the literal 3, not itemLimit. With 5 entries and itemLimit 3 the count
        // is 3, raising itemLimit to 4 gives 4, and with 2 entries the count is 2.
        if (mDataList.size() > 3) {
            return itemLimit;
        } else {
            return mDataList.size();
        }
    }

    @Override
    public Object getItem(int pos) {
        if (mDataList != null && pos >= 0 && pos < mDataList.size()) {
            return mDataList.get(pos);
        }
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * getView
     *
     * @param position position
     * @param convertView convertView
     * @param parent parent
     * @return View
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AllApplicationViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new AllApplicationViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pulgin_all_plugin_item, null);
            mViewHolder.frontLayout = convertView.findViewById(R.id.plugin_all_front_layout);
            mViewHolder.imageView = convertView.findViewById(R.id.plugin_all_plugin_image);
            mViewHolder.nameText = convertView.findViewById(R.id.plugin_all_name_tv);
            mViewHolder.sizeText = convertView.findViewById(R.id.plugin_all_size_tv);
            mViewHolder.progressLayout = convertView.findViewById(R.id.progress_all_layout);
            mViewHolder.progressBar = convertView.findViewById(R.id.plugin_progress_loading);
            mViewHolder.progressText = convertView.findViewById(R.id.progress_all_text);
            mViewHolder.tipText = convertView.findViewById(R.id.plugin_all_tip_tv);
            mViewHolder.lineView = convertView.findViewById(R.id.plugin_all_line);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (AllApplicationViewHolder) convertView.getTag();
        }
        if (mDataList != null) {
            // Hides the divider under the last visible row. When at least three rows show, that
            // row is at itemLimit - 1 (index 2 by default); otherwise it is the last entry, such
            // as index 1 for two entries.
            if (getCount() >= 3) {
                if (position == itemLimit - 1) {
                    mViewHolder.lineView.setVisibility(View.GONE);
                } else {
                    mViewHolder.lineView.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == mDataList.size() - 1) {
                    mViewHolder.lineView.setVisibility(View.GONE);
                } else {
                    mViewHolder.lineView.setVisibility(View.VISIBLE);
                }
            }
            // Relies on position being below getCount; there is no separate bounds check here.
            final DataList list = mDataList.get(position);
            mViewHolder.nameText.setText(list.getName());
            LoadIconThreads.getInstance(true).startLoadUrl(list.getIcon(), mViewHolder.imageView, true,
                R.drawable.plugin_icon);
            // A size of 0 hides the size line; any other value goes through formatFileSize, so
            // 1536 shows as 1.5KB.
            if (list.getSize() != 0) {
                mViewHolder.sizeText.setVisibility(View.VISIBLE);
                mViewHolder.sizeText.setText(formatFileSize(list.getSize()));
            } else {
                mViewHolder.sizeText.setVisibility(View.GONE);
            }
            // Status 1 gets an enabled label with no spinner, and a tap on the progress area sends
            // action code 3.
            if (list.getInstallStatus() == 1) {
                if (!TextUtils.isEmpty(list.getInstallTime())) {
                    mViewHolder.tipText.setText(mContext.getString(R.string.plugin_list_tip_last_time_upgrade,
                        list.getInstallTime()));
                }
                mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_appmng_openning));
                mViewHolder.progressText.setEnabled(true);
                mViewHolder.progressBar.setVisibility(View.GONE);
                mViewHolder.progressLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAction(list, 3);
                    }
                });
            } else if (list.getInstallStatus() == 2) {
                // Status 2 with getDownLoading() at 0 shows a disabled updating label with the
                // spinner visible, and any earlier click handler is cleared here.
                if (list.getDownLoading() == 0) {
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_pluginmng_install_updating));
                    mViewHolder.progressText.setEnabled(false);
                    mViewHolder.progressBar.setVisibility(View.VISIBLE);
                    mViewHolder.progressLayout.setOnClickListener(null);
                } else {
                    // With a nonzero download flag and a version code other than -1, support is
                    // checked twice over. The cached "device-info" model is tried first, then
                    // CommonUtil2.getDeviceCapability(), and support is false if neither gives a
                    // capability.
                    if (list.getVersionCode() != -1) {
                        GlobalModuleSwitchIoEntityModel capabilityInfo = null;
                        BaseEntityModel baseEntityModel = EntityCache.getModel("device-info");

                        if (baseEntityModel instanceof DeviceInfoEntityModel) {
                            DeviceInfoEntityModel deviceInfoEntityModel = ((DeviceInfoEntityModel) baseEntityModel);
                            if (deviceInfoEntityModel != null) {
                                capabilityInfo = deviceInfoEntityModel.getCapFromDevice();
                            }
                        }
                        if (capabilityInfo == null) {
                            capabilityInfo = CommonUtil2.getDeviceCapability();
                        }
                        boolean res = false;
                        if (capabilityInfo != null) {
                            res = capabilityInfo.isSupportSmallPlugin();
                        }
                        // Small-plugin support swaps the new-version label for the one status 1
                        // uses. Either way, the spinner is hidden, the label is enabled and a tap
                        // sends action code 2.
                        if (res) {
                            mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_appmng_openning));
                            mViewHolder.progressText.setEnabled(true);
                        } else {
                            mViewHolder.progressText.setText(mContext.getString(R.string.plugin_list_tip_new_version,
                                    list.getAppVersionName()));
                        }
                    } else {
                        mViewHolder.progressText.setText(mContext.getString(R.string.plugin_list_tip_new_version,
                                list.getAppVersionName()));
                    }
                    mViewHolder.progressBar.setVisibility(View.GONE);
                    mViewHolder.progressText.setEnabled(true);
                    mViewHolder.progressLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onAction(list, 2);
                        }
                    });
                }
            } else {
                // Any other status shows a disabled label with the spinner while the download flag
                // is 0, and an enabled label without it otherwise. A tap sends action code 0 in
                // both cases.
                if (list.getDownLoading() == 0) {
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_plugin_appmng_installing));
                    mViewHolder.progressText.setEnabled(false);
                    mViewHolder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.progressText.setText(mContext.getString(R.string.IDS_main_home_download));
                    mViewHolder.progressText.setEnabled(true);
                    mViewHolder.progressBar.setVisibility(View.GONE);
                }
                mViewHolder.progressLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAction(list, 0);
                    }
                });
            }

            // Runs after the status branches for every status: a non-empty memo sets the tip text,
            // and an empty one hides the tip.
            if (!"".equals(list.getMemo())) {
                mViewHolder.tipText.setVisibility(View.VISIBLE);
                mViewHolder.tipText.setText(list.getMemo());
            } else {
                mViewHolder.tipText.setVisibility(View.GONE);
            }
            // The front tap looks up mDataList at click time by the captured position and does
            // nothing if the list has shrunk to that index or below.
            final Integer pos = position;
            mViewHolder.frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDataList.size() > pos) {
                        listener.onDetail(mDataList.get(pos));
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Formats a byte count with one decimal place and a B/KB/MB/GB/TB/PB unit.
     */
    private static String formatFileSize(double size) {
        // Divides by 1024 until the value drops below 1024, counting steps to pick the unit, then
        // rounds half up to one decimal. 500 gives 500.0B, 1536 gives 1.5KB and 3145728 gives
        // 3.0MB; a value needing more than five divisions gets no unit.
        String[] units = {"B", "KB", "MB", "GB", "TB", "PB"};
        int unitIndex = 0;
        while (size >= 1024.0) {
            size /= 1024.0;
            unitIndex++;
        }
        BigDecimal decimal = new BigDecimal(size);
        String unit = unitIndex < units.length ? units[unitIndex] : "";
        return decimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + unit;
    }

    /**
     * Holds the row's child views, found once per inflated row, so rebinding a recycled row avoids
     * repeated lookups.
     */
    public static final class AllApplicationViewHolder {
        ImageView imageView;

        TextView nameText;

        RelativeLayout frontLayout;

        TextView sizeText;

        View lineView;

        TextView progressText;

        TextView tipText;

        LinearLayout progressLayout;

        ProgressBar progressBar;
    }
}
