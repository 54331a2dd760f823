/*
 * ListView adapter that shows each AbfaInfoItem as a row with its MAC, a reformatted time and a
 * block button. Rows reuse their views through a WifiItemViewHolder kept in the view tag. Items
 * whose block value is 0 get an enabled button. When the adapter's context is a
 * SecurityDetailActivity, clicking it passes the MAC and the button to that activity and asks it
 * to show its confirmation dialog. Any other block value gives a disabled, greyed button. Callers
 * fill the public wifiList.
 */
package com.huawei.mw.plugin.settings.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.hilink.entity.entity.model.AbfaInfoEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.SecurityDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SecurityWifiAdapter extends BaseAdapter
{
    /**
     * These are the red, green and blue channels (255, 38, 30) for the enabled button's text
     * colour.
     */
    private static final int RGB_FF = 255;

    private static final int RGB_26 = 38;

    private static final int RGB_1E = 30;

    /**
     * Callers may replace this list or set it to null. getCount and getView both treat null as
     * empty.
     */
    public List<AbfaInfoEntityModel.AbfaInfoItem> wifiList = new ArrayList<AbfaInfoEntityModel.AbfaInfoItem> (10);

    Context context;

    public SecurityWifiAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return wifiList == null?0:wifiList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // This returns the position itself rather than the list item.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        WifiItemViewHolder wifiItemViewHolder;
        if (convertView == null)
        {
            wifiItemViewHolder = new WifiItemViewHolder();
            // The view is inflated without a parent, so layout attributes on the layout's root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.security_detail_wifi, null);
            wifiItemViewHolder.macText = (TextView) convertView.findViewById(R.id.mac);
            wifiItemViewHolder.dateText = (TextView) convertView.findViewById(R.id.date);
            wifiItemViewHolder.offButton = (Button) convertView.findViewById(R.id.security_off_bt);
            convertView.setTag(wifiItemViewHolder);
        }
        else
        {
            wifiItemViewHolder = (WifiItemViewHolder) convertView.getTag();
        }

        // When the list is empty or the position is out of range, the view is returned as it is,
        // so a recycled view keeps its earlier texts.
        if (wifiList == null || wifiList.isEmpty() || position < 0 || position >= wifiList.size())
        {
            return convertView;
        }

        wifiItemViewHolder.macText
            .setText(context.getString(R.string.IDS_plugin_wifiuser_mac_address) + context.getString(R.string.IDS_common_colon)
                + wifiList.get(position).getMac());
        String date = "";
        // The time must split on colons into at least four parts, and it is rebuilt as "a/b c:d".
        // For example, "05:12:08:30" becomes "05/12 08:30". Extra parts are dropped, and fewer
        // than four leave only the label showing.
        String[] d = wifiList.get(position).getTime().split(":");
        if (d.length > 3)
        {
            date += d[0] + "/";
            date += d[1] + " ";
            date += d[2] + ":";
            date += d[3];
        }
        wifiItemViewHolder.dateText.setText(context.getString(R.string.IDS_plugin_safe_wifi_password_intercept_time) + date);

        // Items that are already blocked keep this default label.
        String showStr = context.getString(R.string.IDS_plugin_safe_wifi_password_already_block);
        if (wifiList.get(position).getBlock() == 0)
        {
            wifiItemViewHolder.offButton.setEnabled(true);

            showStr = context.getString(R.string.IDS_plugin_wifiuser_block);
            wifiItemViewHolder.offButton.setTextColor(Color.rgb(RGB_FF, RGB_26, RGB_1E));
            // The bounds are checked again at click time because the list can change after the row
            // was bound.
            wifiItemViewHolder.offButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (position >= 0 && position < wifiList.size())
                    {
                        // With any other context type, the click does nothing.
                        if ((context instanceof SecurityDetailActivity))
                        {
                            SecurityDetailActivity activity = (SecurityDetailActivity) context;
                            activity.macAddress = wifiList.get(position).getMac();
                            activity.isBlockingUser = true;
                            // The activity receives the button itself, together with the MAC and
                            // the blocking flag, before it shows its dialog.
                            activity.actionButton = wifiItemViewHolder.offButton;
                            activity.showBlockConfirmDialog();
                        }
                    }
                }
            });
        }
        else
        {
            wifiItemViewHolder.offButton.setEnabled(false);
            wifiItemViewHolder.offButton.setTextColor(ContextCompat.getColor(context, R.color.black_40alpha));
        }
        wifiItemViewHolder.offButton.setText(showStr);
        return convertView;
    }

    /**
     * 列表Item视图组件
     *
     */
    public static final class WifiItemViewHolder
    {
        TextView macText;

        TextView dateText;

        Button offButton;

    }
}
