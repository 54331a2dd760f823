/*
 * Feeds a RecyclerView with Wi-Fi access points split into two groups, the first list passed in
 * and then the second. updateAccessPoints flattens both lists into the shared items list of
 * WifiItem rows. Each row carries a view type, a last-in-group flag and its access point.
 * getItemViewType reads the type back from that list, onCreateViewHolder inflates a header or
 * list-item layout for it, and onBindViewHolder fills the row. The constructor computes horizontal
 * paddings once from display density, and each bind applies them with the status text, enabled
 * state, divider and click handling.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The type Wifi connect adapter
 */
public class WifiConnectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = WifiConnectAdapter.class.getSimpleName();

    /**
     * Base left inset in dp; the constructor subtracts a resource margin converted to dp from it,
     * and bindHeader also passes it as the header's default left padding.
     */
    private static final int DEFAULT_HORIZONTAL_PADDING = 16;

    /**
     * Base right inset in dp, reduced the same way in the constructor and passed unchanged as the
     * default right padding for both headers and items.
     */
    private static final int RIGHT_INFO_PADDING = 48;

    /**
     * Default left padding passed for item rows only; it has the same value as
     * DEFAULT_HORIZONTAL_PADDING.
     */
    private static final int LEFT_PADDING = 16;

    /**
     * Row type for entries of the first list given to updateAccessPoints; getItemViewType also
     * falls back to it for an out-of-range position.
     */
    private static final int TYPE_ITEM = 0;

    /**
     * Row type for entries of the second list; these rows are drawn disabled when showHeaders is
     * false.
     */
    private static final int TYPE_ITEM_AVAILABLE = 1;

    //2.4G Network
    private static final int TYPE_HEADER_2G = 2;

    //5G Network
    private static final int TYPE_HEADER_5G = 3;

    /**
     * SSIDs whose rows are drawn disabled; only a non-null set passed to updateAccessPoints
     * replaces it, otherwise the previous set stays.
     */
    private Set<String> disabledSsids = new HashSet<>();

    private Context mContext;

    /**
     * Fixed at construction; decides whether header rows are inserted and whether second-list rows
     * are disabled.
     */
    private boolean showHeaders;

    private LayoutInflater mLayoutInflater;

    /**
     * items
     */
    public List<WifiItem> items = new ArrayList<>();

    /**
     * The four paddings are in dp, stay 0 when the context is null or density is not positive, and
     * are applied on every bind.
     */
    private int itemPaddingLeft;

    private int headerPaddingLeft;

    private int itemPaddingRight;

    private int headerPaddingRight;

    /**
     * OnItemClickListener
     */
    public OnItemClickListener listener;

    /**
     * WifiConnectAdapter
     *
     * @param context      context
     * @param connectedAps connectedAps
     * @param savedAps     savedAps
     * @param disabledSsds disabledSsids
     */
    public WifiConnectAdapter(Context context, List<AccessPoint> connectedAps, List<AccessPoint> savedAps,
        Set<String> disabledSsds, boolean showHeaders) {
        mContext = context;
        this.showHeaders = showHeaders;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Rows are built before the context check, so the list exists even when no paddings can be
        // computed.
        updateAccessPoints(connectedAps, savedAps, disabledSsds);
        if (mContext == null) {
            Logger.printLog(true, TAG, "no valid context");
            return;
        }
        DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(mContext);
        // Stays 0 when no metrics are returned, which routes to the debug log and leaves all
        // paddings at 0.
        float denity = 0f;
        if (displayMetrics != null) {
            denity = displayMetrics.density;
        }
        if (denity > 0) {
            // Example: a margin dimension of 24 px on a density-2 screen is 12 dp, so
            // itemPaddingLeft becomes 16 - 12 = 4 and itemPaddingRight 48 - 12 = 36; the int cast
            // drops any fractional dp.
            itemPaddingLeft = DEFAULT_HORIZONTAL_PADDING - (int) (
                mContext.getResources().getDimension(R.dimen.hwlistpattern_item_left_element_margin_l) / denity);
            headerPaddingLeft = DEFAULT_HORIZONTAL_PADDING - (int) (
                mContext.getResources().getDimension(R.dimen.hwsubheader_padding_horizontal) / denity);
            itemPaddingRight = RIGHT_INFO_PADDING - (int) (
                mContext.getResources().getDimension(R.dimen.hwlistpattern_item_left_element_margin_l) / denity);
            headerPaddingRight = RIGHT_INFO_PADDING - (int) (
                mContext.getResources().getDimension(R.dimen.hwsubheader_padding_horizontal) / denity);
        } else {
            Logger.debug(true, TAG, "no valid density");
        }
    }

    /**
     * updateAccessPoints
     *
     * @param connectedAps connectedAps
     * @param savedAps     savedAps
     * @param disabledSsds disabledSsids
     */
    public final void updateAccessPoints(List<AccessPoint> connectedAps, List<AccessPoint> savedAps,
        Set<String> disabledSsds) {
        // Clears in place so the same list instance is reused; the method only rebuilds rows and
        // sends no change notification itself.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        if (disabledSsds != null) {
            disabledSsids = disabledSsds;
        }
        // First-list rows get TYPE_ITEM under a TYPE_HEADER_2G header and second-list rows
        // TYPE_ITEM_AVAILABLE under a TYPE_HEADER_5G header, in this call order.
        addAccessPoints(connectedAps, TYPE_HEADER_2G, TYPE_ITEM);
        addAccessPoints(savedAps, TYPE_HEADER_5G, TYPE_ITEM_AVAILABLE);
    }

    private void addAccessPoints(List<AccessPoint> aps, int headerType, int itemType) {
        // A null or empty list adds nothing, not even its header row.
        boolean isDisplayAps = aps != null && !aps.isEmpty();
        if (!isDisplayAps) {
            return;
        }
        if (!showHeaders) {
            // Header rows carry no access point, so bind code that needs one has to check for
            // null.
            items.add(new WifiItem(headerType, false, null));
        }
        int size = aps.size();
        for (int i = 0; i < size; i++) {
            // Only the final entry of a group is flagged lastInGroup; for three access points the
            // flags are false, false, true, which later hides the divider under the third row.
            if (i == (size - 1)) {
                items.add(new WifiItem(itemType, true, aps.get(i)));
            } else {
                items.add(new WifiItem(itemType, false, aps.get(i)));
            }
        }
    }


    /**
     * Dispatches on the stored row type: header rows get a title string, and access-point rows get
     * padding, name, status text, enabled state, divider and click handling.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER_2G:
                if (viewholder instanceof HeaderViewHolder) {
                    bindHeader((HeaderViewHolder) viewholder, R.string.add_device_2g_title);
                }
                break;
            case TYPE_ITEM:
            case TYPE_ITEM_AVAILABLE:
                // The row is looked up again by position, not taken from the holder; with no
                // access point found the bind returns early and leaves the view as it was.
                boolean indexIsAllow = position < getItemCount() && position >= 0;
                WifiItem item = indexIsAllow ? items.get(position) : null;
                AccessPoint accessPoint = item != null ? item.accessPoint : null;
                if (accessPoint == null) {
                    return;
                }
                if (!(viewholder instanceof WifiViewHolder)) {
                    return;
                }
                WifiViewHolder wifiViewHolder = (WifiViewHolder) viewholder;
                ScreenLayoutUtils.setViewPaddingByScreen(wifiViewHolder.itemView, RIGHT_INFO_PADDING,
                    itemPaddingRight, LEFT_PADDING, itemPaddingLeft);
                wifiViewHolder.mWifiName.setText(accessPoint.mSsid);
                LayoutDirectionHelper.getInstance().fixRtlLayout(wifiViewHolder.mWifiName);
                LayoutDirectionHelper.getInstance().fixRtlLayout(wifiViewHolder.statusText);
                // Status codes 1 to 3 count as connecting and 4 as connected; any other status
                // falls through to the security-type text below.
                boolean isConnecting = accessPoint.status == 2
                    || accessPoint.status == 1
                    || accessPoint.status == 3;
                boolean isConnected = accessPoint.status == 4;
                // Enabled state is reset on every bind because holders are recycled; without the
                // else branch a row could keep the disabled look of an earlier item.
                if (type == TYPE_ITEM_AVAILABLE && !showHeaders) {
                    wifiViewHolder.mWifiName.setEnabled(false);
                    wifiViewHolder.statusText.setEnabled(false);
                    wifiViewHolder.rightIcon.setEnabled(false);
                } else {
                    wifiViewHolder.mWifiName.setEnabled(true);
                    wifiViewHolder.statusText.setEnabled(true);
                    wifiViewHolder.rightIcon.setEnabled(true);
                }

                // Writes a status line for codes 1 to 4; for status 4 the connected branch below
                // writes the same text again.
                switch (accessPoint.status) {
                    case 1:
                        wifiViewHolder.statusText.setText(mContext.getString(R.string.add_device_associating));
                        break;
                    case 2:
                        wifiViewHolder.statusText.setText(mContext.getString(R.string.add_device_associated));
                        break;
                    case 3:
                        wifiViewHolder.statusText.setText(mContext.getString(R.string.add_device_obtainip));
                        break;
                    case 4:
                        wifiViewHolder.statusText.setText(mContext.getString(R.string.add_device_connected));
                        break;
                    default:
                        break;
                }
                // Security text is shown only when the status is outside 1 to 4, so it never
                // overwrites a line written by the switch above.
                if (isConnected) {
                    wifiViewHolder.statusText.setText(mContext.getString(R.string.add_device_connected));
                } else if (!isConnecting) {
                    // security types: 0 open, 1 WEP, 2 WPA, 3 EAP
                    switch (accessPoint.securityType) {
                        case 0:
                            wifiViewHolder.statusText.setText(mContext.getString(R.string.add_device_open));
                            break;
                        case 1:
                            // A non-null wifiConfiguration selects the saved-network wording, and
                            // WPA and EAP below are chosen the same way.
                            boolean saved =
                                accessPoint.securityType == 0
                                    || accessPoint.wifiConfiguration != null;
                            if (saved) {
                                wifiViewHolder.statusText.setText(
                                    mContext.getString(R.string.add_device_saved_wep_security));
                            } else {
                                wifiViewHolder.statusText.setText(
                                    mContext.getString(R.string.add_device_wep_security));
                            }
                            break;
                        case 2:
                            boolean savedHasSecurityType =
                                accessPoint.securityType == 0
                                    || accessPoint.wifiConfiguration != null;
                            if (savedHasSecurityType) {
                                wifiViewHolder.statusText.setText(
                                    mContext.getString(R.string.add_device_saved_wpa_security));
                            } else {
                                wifiViewHolder.statusText.setText(
                                    mContext.getString(R.string.add_device_wpa_security));
                            }
                            break;
                        case 3:
                            boolean savedHasSecurity =
                                accessPoint.securityType == 0
                                    || accessPoint.wifiConfiguration != null;
                            if (savedHasSecurity) {
                                wifiViewHolder.statusText.setText(
                                    mContext.getString(R.string.add_device_saved_eap_security));
                            } else {
                                wifiViewHolder.statusText.setText(
                                    mContext.getString(R.string.add_device_eap_security));
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Only rows inside a group show a divider; the last row of each group hides it.
                boolean itemIsAllow = position < getItemCount() && position >= 0;
                item = itemIsAllow ? items.get(position) : null;
                boolean isDisplayLine = item != null && item.lastInGroup;
                if (isDisplayLine) {
                    wifiViewHolder.mDivideLine.setVisibility(View.GONE);
                } else {
                    wifiViewHolder.mDivideLine.setVisibility(View.VISIBLE);
                }
                // Runs after the enabled-state reset, so an SSID in the disabled set stays greyed
                // out in either group.
                if (disabledSsids.contains(accessPoint.mSsid)) {
                    wifiViewHolder.mWifiName.setEnabled(false);
                    wifiViewHolder.statusText.setEnabled(false);
                    wifiViewHolder.rightIcon.setEnabled(false);
                }
                // The click handler reports the position captured at bind time, header rows
                // included in that count; long clicks are consumed with no action.
                if (listener != null) {
                    wifiViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onItemClick(position);
                        }
                    });
                    wifiViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            case TYPE_HEADER_5G:
                if (viewholder instanceof HeaderViewHolder) {
                    bindHeader((HeaderViewHolder) viewholder, R.string.add_device_5g_title);
                }
                break;
            default:
                break;
        }
    }

    private void bindHeader(HeaderViewHolder holder, int resId) {
        // Header rows go through the same padding call as items, but with the header values and
        // DEFAULT_HORIZONTAL_PADDING as the left default.
        ScreenLayoutUtils.setViewPaddingByScreen(holder.itemView, RIGHT_INFO_PADDING, headerPaddingRight,
            DEFAULT_HORIZONTAL_PADDING, headerPaddingLeft);
        holder.titleLeft.setText(mContext.getString(resId));
    }

    @Override
    public int getItemCount() {
        // Counts header rows as well as access-point rows.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Both header types share one layout and both item types share another; any other type
        // returns a null holder.
        switch (viewType) {
            case TYPE_HEADER_2G:
            case TYPE_HEADER_5G:
                view = mLayoutInflater.inflate(R.layout.hwsubheader_title_action, viewGroup, false);
                holder = new HeaderViewHolder(view);
                break;
            case TYPE_ITEM:
            case TYPE_ITEM_AVAILABLE:
                view = mLayoutInflater.inflate(R.layout.add_device_choose_other_wifi_list_item, viewGroup, false);
                view.setBackgroundResource(R.drawable.add_device_wlan_item_bg);
                holder = new WifiViewHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        // A position outside the list falls back to TYPE_ITEM instead of throwing.
        boolean indexIsAllowed = position < getItemCount() && position >= 0;
        WifiItem item = indexIsAllowed ? items.get(position) : null;
        if (item != null) {
            return item.viewType;
        }
        return TYPE_ITEM;
    }

    /**
     * Implemented by the host to react to taps; the position it receives counts header rows too.
     */
    public interface OnItemClickListener {
        /**
         * onItemClick
         *
         * @param position position
         */
        void onItemClick(int position);
    }

    /**
     * Holds the title view of a header row, whose text is set in bindHeader.
     */
    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * titleLeft
         */
        TextView titleLeft;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            titleLeft = itemView.findViewById(R.id.hwsubheader_title_left);
        }
    }



    /**
     * One row of the flattened list; header rows have a null accessPoint and lastInGroup set to
     * false.
     */
    public static final class WifiItem {
        /**
         * viewType
         */
        int viewType;

        /**
         * lastInGroup
         */
        boolean lastInGroup;

        /**
         * accessPoint
         */
        public AccessPoint accessPoint;

        private WifiItem(int type, boolean lastInGroup, AccessPoint accessPoint) {
            viewType = type;
            this.lastInGroup = lastInGroup;
            this.accessPoint = accessPoint;
        }
    }

    /**
     * Caches the views of an access-point row; the right icon image is set once here and binding
     * only changes its enabled state.
     */
    final class WifiViewHolder extends RecyclerView.ViewHolder {
        /**
         * wifi name
         */
        TextView mWifiName;

        /**
         * statusText
         */
        TextView statusText;

        /**
         * mDivideLine
         */
        View mDivideLine;

        /**
         * rightIcon
         */
        ImageView rightIcon;

        private WifiViewHolder(View itemView) {
            super(itemView);
            mWifiName = itemView.findViewById(R.id.hwlistpattern_text1);
            statusText = itemView.findViewById(R.id.hwlistpattern_text2);
            mDivideLine = itemView.findViewById(R.id.line_divide_list_top);
            rightIcon = itemView.findViewById(R.id.hwlistpattern_icon_right);
            rightIcon.setImageResource(R.drawable.ic_wifi);
        }
    }
}
