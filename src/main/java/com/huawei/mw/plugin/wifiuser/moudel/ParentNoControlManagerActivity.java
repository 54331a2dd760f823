/*
 * Shows the hosts held in hostList as a tappable list and, when one is tapped, builds a default
 * time rule for that host's MAC and opens NewTimeModeActivity to edit it. initView makes this
 * activity the adapter's data source, so the adapter's count, items and rows come from getCount,
 * getItem and getView, which all read hostList. initComplete requests the host list, and a
 * ParentNoControlHostInfoCallback built with this activity handles the reply. After hostList
 * changes, updateViewVisibility switches between the list and the empty-state layout. A RESULT_OK
 * from the rule editor closes this screen.
 */
package com.huawei.mw.plugin.wifiuser.moudel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.CommonUtils4;
import cafebabe.EntityHolder;
import cafebabe.FileLogger;
import cafebabe.ImageLoader3;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.NewTimeModeActivity;

import java.util.ArrayList;
import java.util.List;

public class ParentNoControlManagerActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface,
    AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
    /**
     * Request code passed when the rule editor is started; onActivityResult checks only the result
     * code, not this value.
     */
    private static final int REQUEST_FOR_NEW_MODE = 10011;

    private static final String TAG = "ParentControlManagerActivityFromTools";
    /**
     * Time mode written into each rule that onItemClick builds.
     */
    private final int mode = 1;
    private CustomTitle parentControlTitle;
    private ListView modelList;
    private RelativeLayout noHostLayout;

    private ListViewAdapter adapter;

    /**
     * While true, onBackClick resets the title and list instead of leaving the screen.
     */
    private boolean inEditMode = false;

    /**
     * MAC of the last tapped host. A tapped host with no MAC creates no rule.
     */
    private String macAddress = "";

    private Context mContext = null;

    /**
     * 过滤掉路由器后的设备列表
     */
    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList = new ArrayList<>();

    /**
     * 不过滤路由器
     */
    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> allHosts = new ArrayList<>();

    private ImageLoader3 helper = ImageLoader3.getInstance();

    /**
     * Item clicks go to onItemClick; long clicks are not registered on the list here.
     */
    @Override
    public void initView()
    {
        FileLogger.log(4, TAG, FileLogger.formatMessage(new Object[]{" =====click ConnectedUserInformationActivity show"}));
        setContentView(R.layout.parent_no_control_manager);
        setNavigationBarBlack();
        mContext = this;
        parentControlTitle = (CustomTitle) findViewById(R.id.parent_control_title);
        parentControlTitle.setBackgroundResource(R.color.transparent);
        modelList = (ListView) findViewById(R.id.parent_no_control_model_list);
        noHostLayout = (RelativeLayout) findViewById(R.id.rl_show_no_host_no);

        adapter = new ListViewAdapter(this);
        modelList.setAdapter(adapter);
        modelList.setOnItemClickListener(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Chooses between the empty-state layout and the list from the current hostList, then makes
     * the adapter re-read its count.
     */
    final void updateViewVisibility()
    {
        if (hostList.isEmpty())
        {
            Display display = this.getWindow().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            ViewGroup.LayoutParams layoutParams = noHostLayout.getLayoutParams();
            // The margin is set only when the layout params are LinearLayout params; otherwise
            // only the visibility switch below happens.
            if (layoutParams instanceof LinearLayout.LayoutParams)
            {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                // The top margin is a third of the display height less dip2px(80); a
                // 1920-pixel-high display gives 640 before that subtraction.
                linearLayoutParams.topMargin = height / 3 - CommonLibUtils.dip2px(mContext, 80);
                noHostLayout.setLayoutParams(linearLayoutParams);
            }
            noHostLayout.setVisibility(View.VISIBLE);
            modelList.setVisibility(View.GONE);
            parentControlTitle.getTitleTextView().setGravity(Gravity.LEFT);
            parentControlTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
            parentControlTitle.setTitleLabel(mContext.getResources().getString(R.string.parent_no_control_manager_text));
        }
        else
        {
            noHostLayout.setVisibility(View.GONE);
            modelList.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the list always reflects the current hostList size.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.log(4, TAG, FileLogger.formatMessage(new Object[]{"--onActivityResult resultCode", Integer.valueOf(resultCode)}));
        // Only RESULT_OK closes this screen; a cancelled or other result leaves the list showing.
        if (Activity.RESULT_OK == resultCode)
        {
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View paramView)
    {
        // In edit mode the title is reset to the plain label and the view is rebuilt, and the
        // screen stays open.
        if (inEditMode)
        {
            parentControlTitle.getTitleTextView().setGravity(Gravity.LEFT);
            parentControlTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
            parentControlTitle.setTitleLabel(mContext.getResources().getString(R.string.parent_no_control_manager_text));
            inEditMode = false;
            if (adapter != null)
            {
                updateViewVisibility();
                // Setting the adapter again makes the list rebuild its rows from scratch.
                modelList.setAdapter(adapter);
                return;
            }
        }
        else
        {
            onBackPressed();
        }
    }

    @Override
    public int getCount(String interfaceType)
    {
        // Returning 0 for a null list lets the adapter show no rows instead of failing.
        if (hostList == null)
        {
            return 0;
        }
        return hostList.size();
    }

    @Override
    public Object getItem(int position, String interfaceType)
    {
        // Out-of-range positions return null rather than throwing.
        if ((hostList != null) && (position >= 0) && (position < hostList.size()))
        {
            return hostList.get(position);
        }
        else
        {
            return null;
        }
    }

    @Override
    public long getItemId(int position, String interfaceType)
    {
        if (hostList == null)
        {
            return 0;
        }
        // The row id is just the position, so ids change when the list is reordered.
        return position;
    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    static final class ViewHolder
    {
        TextView hostNameView;
        ImageView pictureView;
        View line;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, String interfaceType)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            // Inflated with no parent, so the root layout params from the item XML are not applied
            // against the list.
            convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.parent_no_control_host_item, null);
            holder = new ViewHolder();
            holder.hostNameView = (TextView) convertView.findViewById(R.id.parent_no_control_host_name);
            holder.pictureView = (ImageView) convertView.findViewById(R.id.parent_no_control_user_picture);
            holder.line = convertView.findViewById(R.id.no_parent_bottom_line);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position >= 0 && position < hostList.size())
        {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo = hostList.get(position);
            // The icon model is derived from the host info and may point to a cloud URL with a
            // local drawable alongside it.
            DeviceBrandsImageModel model = GreenChannelImageUtils.getHostInfoDrawable(mContext, hostInfo);
            GreenChannelImageUtils.setDeviceImage(model.getIconCloudUrl(), model.getIconDrawable(), holder.pictureView);
        }

        if (position >= 0 && position < hostList.size())
        {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo = hostList.get(position);
            // Label choice: an empty host name shows the MAC, even if an actual name exists;
            // otherwise a non-empty actual name wins over the host name. For example, host name
            // "phone" with actual name "Mia's phone" shows the latter.
            if (TextUtils.isEmpty(hostInfo.getHostName()))
            {
                holder.hostNameView.setText(hostInfo.getMacAddress());
            }
            else if (!TextUtils.isEmpty(hostInfo.getActualName()))
            {
                holder.hostNameView.setText(hostInfo.getActualName());
            }
            else
            {
                holder.hostNameView.setText(hostInfo.getHostName());
            }
        }
        // Only the last row hides its divider, and only when there are at least two rows: with 3
        // hosts row 2 hides it, while a single host keeps its line.
        if (position > 0 && position == hostList.size() - 1)
        {
            holder.line.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Taps outside hostList or on a null entry are ignored.
        if (position >= 0 && position < hostList.size() && hostList.get(position) != null)
        {
            if (hostList.size() > 0)
            {
                // Every new rule starts with an 08:00 to 23:00 window.
                final String startTime = "08:00";
                final String endTime = "23:00";
                MacFilterEntityModel.InnerMacFilterEntityModel newRule =
                    new MacFilterEntityModel().getDefaultModel(startTime, endTime);
                // If the tapped host has no MAC, no rule is created.
                macAddress = hostList.get(position).getMacAddress();
                if (TextUtils.isEmpty(macAddress))
                {
                    return;
                }
                newRule.getDevices().add(macAddress);
                // Each tap gets a fresh UUID as the rule name, so repeated taps produce distinct
                // rules.
                newRule.setRuleName(CommonUtils4.generateUuid());
                newRule.setTimeMode(mode);

                if (newRule != null)
                {
                    // The rule reaches the editor through a static setter rather than the Intent;
                    // the bundle carries only the host id, a time-mode count of 0 and isModify set
                    // to false.
                    NewTimeModeActivity.setHomeTimeRule(newRule);
                    Intent intent = new Intent(this, NewTimeModeActivity.class);
                    Bundle bundle = new Bundle();
                    if (position >= 0 && position < hostList.size() && hostList.get(position) != null)
                    {
                        bundle.putString("id", hostList.get(position).getId());
                    }
                    bundle.putInt("timeModeSize", 0);
                    bundle.putBoolean("isModify", false);
                    intent.putExtras(bundle);
                    // The editor's result comes back to onActivityResult, which closes this screen
                    // on RESULT_OK.
                    startActivityForResult(intent, REQUEST_FOR_NEW_MODE);
                }
            }
        }
    }

    @Override
    public void initComplete()
    {
        // The host list is fetched once init completes. ParentNoControlHostInfoCallback handles
        // the reply and posts the UI update.
        EntityHolder.getInstance().mEntity.getWlanHostInfo(new ParentNoControlHostInfoCallback(this));
    }

    /**
     * Returning true marks a long press as consumed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        return true;
    }
}
