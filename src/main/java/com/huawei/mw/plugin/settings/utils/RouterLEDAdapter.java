/*
 * Binds a list of LedDevice entries into rows that each show a name, a toggle switch and a
 * divider, and turns every toggle into a device request sent through the owning
 * RouterLEDControlActivity. The activity's canUpdate flag gates the sends: the listener clears it
 * before building a request, and a LedSwitchCallback receives the activity, the row position and
 * the new switch state. Rows for the main device send its LED info model with a whole-day time
 * window. Other rows send a status request that carries an action code and the device MAC. The
 * caller fills routerList and routerActivity.
 */
package com.huawei.mw.plugin.settings.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.LedDevice;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.eco.EcoStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkLedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.RouterLEDControlActivity;
import com.huawei.mw.plugin.settings.activity.LedSwitchCallback;

import java.util.ArrayList;

public class RouterLEDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Each row reads its name and flags from here, but the click listener looks devices up in
     * activity.ledDevices at the same position, so one position indexes both lists.
     */
    public ArrayList<LedDevice> routerList = new ArrayList<>(10);

    /**
     * It must be set before any switch is toggled, because onChanged uses it without a null check.
     */
    public RouterLEDControlActivity routerActivity;

    /**
     * Caches the name text, the switch and the divider line so that binding does not search the
     * view tree again.
     */
    public class LEDViewHolder extends RecyclerView.ViewHolder
    {
        TextView routerName;

        SlipButtonView slipButton;

        View belowLine;

        public LEDViewHolder(View view)
        {
            super(view);
            routerName = view.findViewById(R.id.router_led_item_name);
            slipButton = view.findViewById(R.id.router_led_item_SlipButtonView);
            belowLine = view.findViewById(R.id.router_led_below_line);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // This cast holds because onCreateViewHolder only ever creates LEDViewHolder instances.
        LEDViewHolder holder = (LEDViewHolder) viewHolder;
        holder.routerName.setText(routerList.get(position).deviceName);
        if (routerList.get(position).hasLedStatus)
        {
            holder.slipButton.setVisibility(View.VISIBLE);
            holder.slipButton.setEnableTouch(true);
            holder.slipButton.setChecked(routerList.get(position).isOpen);
            // Each bind installs a new listener, which replaces whatever listener a recycled
            // holder carried from an earlier row.
            holder.slipButton.setOnChangedListener(new SlipButtonView.OnChangedListener()
            {
                @Override
                public void onChanged(boolean checkState)
                {
                    final RouterLEDControlActivity activity = routerActivity;
                    final boolean isChecked = checkState;
                    final int pos = position;
                    FileLogger.logInfo("RouterLEDControlActivity", "checkState:" + isChecked + "==position==" + pos);
                    activity.showLoadingDialog();

                    // Only one request goes out while the flag is true. Clearing it first makes
                    // later toggles skip sending until something sets it back. Within this method,
                    // only the missing-info branch sets it back.
                    if (activity.canUpdate)
                    {
                        activity.canUpdate = false;
                        // The size check keeps pos inside activity.ledDevices. Only devices
                        // flagged isMain take the LED-info path.
                        if (activity.ledDevices.size() > pos && activity.ledDevices.get(pos).isMain)
                        {
                            LedInfoModel ledInfoModel = activity.ledDevices.get(pos).ledInfo;
                            if (ledInfoModel == null)
                            {
                                // Without LED info nothing is sent, so the toggle is undone and the
                                // next one is allowed.
                                activity.canUpdate = true;
                                activity.dismissLoadingDialog();
                                // Rebinding the row puts the switch back to the stored isOpen
                                // state.
                                notifyItemChanged(pos);
                                return;
                            }
                            // The enable flag is the inverse of the switch state. For example,
                            // checkState true sends ledEnable false.
                            ledInfoModel.setLedEnable(!isChecked);
                            // The start and end times cover the whole day.
                            ledInfoModel.setLedStartTime("00:00");
                            ledInfoModel.setLedEndTime("23:59");
                            Entity entity = activity.entity;
                            final RouterLEDControlActivity activity2 = activity;
                            LedSwitchCallback callback = new LedSwitchCallback(activity2, pos, isChecked);
                            // The builder is stored on the shared entity before sending, so
                            // entity.currentBuilder names the request in flight.
                            entity.currentBuilder = new EcoStatusBuilder(ledInfoModel);
                            Entity.sendRequestDirect(entity.currentBuilder, callback);
                        }
                        else
                        {
                            HiLinkLedStatusRequestEntityModel statusRequest = new HiLinkLedStatusRequestEntityModel();
                            // Here the action follows the switch directly (checked gives 1,
                            // unchecked gives 0), unlike the main-device branch, which inverts it.
                            if (isChecked)
                            {
                                statusRequest.setAction(1);
                            }
                            else
                            {
                                statusRequest.setAction(0);
                            }
                            // When pos is out of range, the MAC stays unset and the request is
                            // still sent.
                            if (activity.ledDevices.size() > pos)
                            {
                                statusRequest.setMac(activity.ledDevices.get(pos).deviceMac);
                            }
                            Entity entity = activity.entity;
                            final RouterLEDControlActivity activity2 = activity;
                            LedSwitchCallback callback = new LedSwitchCallback(activity2, pos, isChecked);
                            entity.currentBuilder = new HiLinkLedStatusBuilder(statusRequest);
                            Entity.sendRequestDirect(entity.currentBuilder, callback);
                        }
                    }
                }
            });
        }
        else
        {
            // Rows without LED status keep the switch but ignore touches on it.
            holder.slipButton.setEnableTouch(false);
        }

        // The divider is hidden only under the last row. For example, with 3 rows, position 2
        // hides it and positions 0 and 1 show it.
        if (routerList.size() == position + 1)
        {
            holder.belowLine.setVisibility(View.GONE);
        }
        else
        {
            holder.belowLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount()
    {
        return routerList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The view is inflated with attachToRoot false because RecyclerView attaches the returned
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.router_led_adapter, parent, false);
        LEDViewHolder ledViewHolder = new LEDViewHolder(view);
        return ledViewHolder;
    }
}
