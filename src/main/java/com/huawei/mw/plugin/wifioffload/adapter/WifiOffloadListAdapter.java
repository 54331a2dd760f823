/*
 * Turns a list of Wi-Fi scan results into list rows for the ListViewAdapter base class. The public
 * adapter keeps its own copy of the results and mirrors it into an inner UI adapter, which the
 * base class asks for counts, items, ids and views. setData replaces both copies and then signals
 * a refresh. Each row shows an SSID, a signal icon, a status or security label and a divider. An
 * entry with connect status -1 becomes a fixed "other network" row with an arrow icon instead.
 */
package com.huawei.mw.plugin.wifioffload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.WifiUtil2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.wifioffload.R;
import com.huawei.mw.plugin.wifioffload.bean.WifiScanResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WifiOffloadListAdapter extends ListViewAdapter {
    private static final String TAG = WifiOffloadListAdapter.class.getSimpleName();
    private WifiListUiAdapter mWifiListUiAdapter;
    /**
     * Holds the adapter's own copy of the results, so later changes to the caller's list do not
     * show until setData runs again.
     */
    private List<WifiScanResultBean> mWifiScanResultList = new ArrayList<>(16);

    /**
     * Caches a row's child views and is stored as the row view's tag, so a recycled row is rebound
     * without calling findViewById again.
     */
    static final class ListItemViewHolder {
        View bottomLine;
        TextView ssidText;
        TextView authTypeText;
        ImageView signalIcon;

        private ListItemViewHolder() {
        }

        /**
         * The byte argument is ignored and the call just delegates to the private constructor;
         * getView passes 0.
         */
        ListItemViewHolder(byte b) {
            this();
        }
    }

    /**
     * Builds the inner UI adapter from the context and hands that same instance both to the base
     * class and to the field that setData refreshes.
     */
    public WifiOffloadListAdapter(@NonNull Context context) {
        this(new WifiListUiAdapter(context));
    }

    private WifiOffloadListAdapter(WifiListUiAdapter wifiListUiAdapter) {
        super(wifiListUiAdapter);
        this.mWifiListUiAdapter = wifiListUiAdapter;
    }

    /**
     * A null list clears the adapter to zero rows. Both copies are cleared before refilling so old
     * entries never linger. The inner copy is the one getView reads, so it must be refreshed
     * before notifyDataSetChanged or the rows would redraw from old data.
     */
    public final void setData(List<WifiScanResultBean> list) {
        this.mWifiScanResultList.clear();
        if (list != null) {
            this.mWifiScanResultList.addAll(list);
        }
        WifiListUiAdapter uiAdapter = this.mWifiListUiAdapter;
        List<WifiScanResultBean> resultList = this.mWifiScanResultList;
        uiAdapter.mWifiScanResultList.clear();
        if (resultList != null) {
            uiAdapter.mWifiScanResultList.addAll(resultList);
        }
        notifyDataSetChanged();
    }

    static final class WifiListUiAdapter implements ListViewAdapter.UiAdapterInterface {
        private Context mContext;
        List<WifiScanResultBean> mWifiScanResultList = new ArrayList<>(16);

        WifiListUiAdapter(@NonNull Context context) {
            this.mContext = context;
        }

        /**
         * The string argument is not used, and neither is it in the other overrides; the count is
         * simply the size of the inner list.
         */
        @Override
        public final int getCount(String str) {
            List<WifiScanResultBean> list = this.mWifiScanResultList;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public final Object getItem(int i, String str) {
            List<WifiScanResultBean> list = this.mWifiScanResultList;
            if (list == null || i < 0 || i >= list.size()) {
                return null;
            }
            return this.mWifiScanResultList.get(i);
        }

        /**
         * A row's id is just its position.
         */
        @Override
        public final long getItemId(int i, String str) {
            return (long) i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup, String str) {
            View view2;
            ListItemViewHolder listItemViewHolder;
            // With no recycled view, a new row is inflated without a parent, and its holder is
            // filled and attached as the tag.
            if (view == null) {
                listItemViewHolder = new ListItemViewHolder((byte) 0);
                View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.wifi_list_item, (ViewGroup) null);
                listItemViewHolder.signalIcon = (ImageView) inflate.findViewById(R.id.wifi_signal_icon);
                listItemViewHolder.ssidText = (TextView) inflate.findViewById(R.id.wifi_ssid_name);
                listItemViewHolder.authTypeText = (TextView) inflate.findViewById(R.id.wifi_auth_type);
                listItemViewHolder.bottomLine = inflate.findViewById(R.id.item_bottom_line);
                inflate.setTag(listItemViewHolder);
                view2 = inflate;
            } else {
                // A recycled view whose tag is not a holder is returned as it is, without being
                // bound.
                if (view.getTag() instanceof ListItemViewHolder) {
                    listItemViewHolder = (ListItemViewHolder) view.getTag();
                } else {
                    listItemViewHolder = null;
                }
                view2 = view;
            }
            if (listItemViewHolder == null) {
                return view2;
            }
            // Positions past the end of the list also return the view unbound.
            if (i >= getCount((String) null)) {
                return view2;
            }
            WifiScanResultBean wifiScanResultBean = this.mWifiScanResultList.get(i);
            if (wifiScanResultBean == null) {
                return view2;
            }
            // Status -1 marks the "other network" entry
            if (wifiScanResultBean.getWifiConnectStatus() == -1) {
                // This row shrinks the icon to 7.5 by 13.5 dp and hides the label. Because views
                // are recycled, the normal path below must reset both sizes on every bind.
                listItemViewHolder.ssidText.setTextColor(ContextCompat.getColor(this.mContext, R.color.router_text_60alpha_50alpha));
                listItemViewHolder.ssidText.setText(this.mContext.getString(R.string.IDS_plugin_offload_other_network));
                ViewGroup.LayoutParams layoutParams = listItemViewHolder.signalIcon.getLayoutParams();
                layoutParams.width = CommonLibUtils.dip2px(this.mContext, 7.5f);
                listItemViewHolder.signalIcon.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = listItemViewHolder.signalIcon.getLayoutParams();
                layoutParams2.height = CommonLibUtils.dip2px(this.mContext, 13.5f);
                listItemViewHolder.signalIcon.setLayoutParams(layoutParams2);
                listItemViewHolder.signalIcon.setImageResource(R.drawable.ic_enter);
                listItemViewHolder.authTypeText.setVisibility(View.GONE);
                return view2;
            }
            // Normal rows get a square 24 dp icon, with the height copied from the computed width.
            // This undoes the smaller size a recycled "other network" row may still carry.
            ViewGroup.LayoutParams layoutParams3 = listItemViewHolder.signalIcon.getLayoutParams();
            layoutParams3.width = CommonLibUtils.dip2px(this.mContext, 24.0f);
            listItemViewHolder.signalIcon.setLayoutParams(layoutParams3);
            ViewGroup.LayoutParams layoutParams4 = listItemViewHolder.signalIcon.getLayoutParams();
            layoutParams4.height = layoutParams3.width;
            listItemViewHolder.signalIcon.setLayoutParams(layoutParams4);
            // z true means the security label is hidden.
            boolean z = true;
            // Status 900 means connecting, 901 means connected
            if (!((Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB || wifiScanResultBean.getWifiSecMode() == null) ? false : true) || !"NONE".equals(wifiScanResultBean.getWifiSecMode()) || wifiScanResultBean.getWifiConnectStatus() == 900 || wifiScanResultBean.getWifiConnectStatus() == 901) {
                // On an MBB device, an open ("NONE") network whose status is neither 900 nor 901
                // skips to the else branch and hides the label. Every other case reaches this
                // point, and the label is hidden only on a HOME device for an open network that is
                // not connected. Example: MBB, "NONE", status 901 enters here, fails the HOME
                // test, and so the label stays visible.
                if (!((Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME || wifiScanResultBean.getWifiSecMode() == null) ? false : true) || !"NONE".equals(wifiScanResultBean.getWifiSecMode())) {
                    z = false;
                } else if (wifiScanResultBean.isConnect()) {
                    z = false;
                }
                if (z) {
                    listItemViewHolder.authTypeText.setVisibility(View.GONE);
                } else {
                    listItemViewHolder.authTypeText.setVisibility(View.VISIBLE);
                }
            } else {
                listItemViewHolder.authTypeText.setVisibility(View.GONE);
            }
            // The binding below runs only when both the security mode and the SSID are present;
            // otherwise the row keeps whatever text and icon its view already had.
            if (!(wifiScanResultBean.getWifiSecMode() == null || wifiScanResultBean.getWifiSsid() == null)) {
                // Any mode other than "NONE" counts as secured, and this flag and the signal value
                // select the icon resource.
                boolean z2 = !"NONE".equals(wifiScanResultBean.getWifiSecMode());
                listItemViewHolder.signalIcon.setImageResource(WifiUtil2.getWifiSignalIcon(z2, wifiScanResultBean.getWifiSignal()));
                listItemViewHolder.ssidText.setText(wifiScanResultBean.getWifiSsid());
                // These are the default title and label colours. color2 is applied to the label
                // later and may first be replaced by the disabled-profile colour.
                int color = ContextCompat.getColor(this.mContext, R.color.router_text_100alpha_100alpha);
                int color2 = ContextCompat.getColor(this.mContext, R.color.mbb_color_black_50alpha);
                // MBB rows use status codes 900 and 901 to show a blue title with a connecting or
                // connected label. Other device types use only isConnect. The secure-mode label
                // formats with Locale.ROOT, so its output does not depend on the device locale.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    if (wifiScanResultBean.getWifiConnectStatus() == 900) {
                        listItemViewHolder.ssidText.setTextColor(ContextCompat.getColor(this.mContext, R.color.blue_100alpha));
                        listItemViewHolder.authTypeText.setText(this.mContext.getString(R.string.IDS_common_connecting));
                    } else if (wifiScanResultBean.getWifiConnectStatus() == 901) {
                        listItemViewHolder.ssidText.setTextColor(ContextCompat.getColor(this.mContext, R.color.blue_100alpha));
                        listItemViewHolder.authTypeText.setText(this.mContext.getString(R.string.IDS_plugin_offload_connected));
                    } else {
                        listItemViewHolder.ssidText.setTextColor(color);
                        listItemViewHolder.authTypeText.setText(String.format(Locale.ROOT, this.mContext.getString(R.string.IDS_plugin_offload_label_secure_mode), wifiScanResultBean.getWifiSecMode()));
                    }
                } else {
                    Boolean.valueOf(wifiScanResultBean.isConnect());
                    if (wifiScanResultBean.isConnect()) {
                        listItemViewHolder.ssidText.setTextColor(ContextCompat.getColor(this.mContext, R.color.blue_100alpha));
                        listItemViewHolder.authTypeText.setText(this.mContext.getString(R.string.IDS_plugin_offload_connected));
                    } else {
                        listItemViewHolder.ssidText.setTextColor(color);
                        listItemViewHolder.authTypeText.setText(String.format(Locale.ROOT, this.mContext.getString(R.string.IDS_plugin_offload_label_secure_mode), wifiScanResultBean.getWifiSecMode()));
                    }
                }
                // A profile enable value of 0 overrides the title colour set above with the
                // unclickable grey, so this block must stay after the status block. It also
                // removes the row background, which other rows take from setting_bg.
                if (wifiScanResultBean.getProfileEnable() == 0) {
                    color = ContextCompat.getColor(this.mContext, R.color.router_color_unclickable_black_text);
                    color2 = ContextCompat.getColor(this.mContext, R.color.mbb_color_unclickable_gray_text);
                    listItemViewHolder.ssidText.setTextColor(color);
                    view2.setBackgroundDrawable(null);
                } else {
                    view2.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.drawable.setting_bg));
                }
                // The label colour is set only here, after the possible disabled-profile override.
                listItemViewHolder.authTypeText.setTextColor(color2);
                // Only the last row hides its divider; for example, with 5 entries only index 4
                // does.
                if (i == this.mWifiScanResultList.size() - 1) {
                    listItemViewHolder.bottomLine.setVisibility(View.GONE);
                } else {
                    listItemViewHolder.bottomLine.setVisibility(View.VISIBLE);
                }
            }
            return view2;
        }
    }
}
