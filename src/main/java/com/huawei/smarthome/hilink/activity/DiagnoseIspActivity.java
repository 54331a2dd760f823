/*
 * Shows a fixed list of nine ISP names with their phone numbers. initData pairs two string arrays
 * by index into IspModel entries. The activity itself acts as the UiAdapterInterface behind
 * IspAdapter, so ListViewAdapter gets its count, items and row views from the methods here. Screen
 * capture is hidden while the screen is resumed.
 */
package com.huawei.smarthome.hilink.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.mw.plugin.wifiuser.model.IspModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseIspActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface {
    /**
     * Number of entries; the loop in initData reads indexes 0 to 8 from both string arrays, so
     * each must hold at least this many.
     */
    private static final int ISP_LIST_SIZE = 9;

    private List<IspModel> ispList = new ArrayList<>(ISP_LIST_SIZE);

    @Override
    public void onResume() {
        super.onResume();
        // Capture is hidden while the screen is in front; onPause turns it back on before calling
        // super.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        setContentView(R.layout.diagnose_isp_activity);
        initTitle();
        // The list is filled before the adapter is attached, so the first layout pass already sees
        // all nine rows.
        initData();
        ListView listView = findViewById(R.id.isp_list_view);
        listView.setAdapter(new IspAdapter(this));
    }

    private void initData() {
        String[] ispDes = {getString(R.string.IDS_plugin_isp_china_telecommunications),
            getString(R.string.IDS_plugin_isp_china_unicom), getString(R.string.IDS_plugin_isp_china_mobile),
            getString(R.string.IDS_plugin_isp_china_cra), getString(R.string.IDS_plugin_isp_china_gehua),
            getString(R.string.IDS_plugin_isp_china_broad_band), getString(R.string.IDS_plugin_isp_china_great_wall),
            getString(R.string.IDS_plugin_isp_china_east_line), getString(R.string.IDS_plugin_isp_china_huashu)};
        String[] ispPhone = {getString(R.string.IDS_plugin_isp_china_telecommunications_phone),
            getString(R.string.IDS_plugin_isp_china_unicom_phone), getString(R.string.IDS_plugin_isp_china_mobile_phone),
            getString(R.string.IDS_plugin_isp_china_cra_phone), getString(R.string.IDS_plugin_isp_china_gehua_phone),
            getString(R.string.IDS_plugin_isp_china_broad_band_phone),
            getString(R.string.IDS_plugin_isp_china_great_wall_phone),
            getString(R.string.IDS_plugin_isp_china_east_line_phone),
            getString(R.string.IDS_plugin_isp_china_huashu_phone)};
        // Entry i takes ispDes[i] and ispPhone[i]; for example, entry 0 pairs the first name with
        // the first phone number.
        for (int i = 0; i < ISP_LIST_SIZE; i++) {
            IspModel ispModel = new IspModel();
            ispModel.setIspDes(ispDes[i]);
            ispModel.setIspPhone(ispPhone[i]);
            ispList.add(ispModel);
        }
    }

    private void initTitle() {
        CustomTitle titleView = findViewById(R.id.isp_list_view_title);
        titleView.setBackgroundResource(R.color.transparent);
        titleView.setBackBtnVisible(true);
        titleView.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
        titleView.setTitleLabel(getString(R.string.IDS_plugin_isp_list));
    }

    @Override
    public void initComplete() {

    }

    @Override
    public int getCount(String tag) {
        return ispList == null ? 0 : ispList.size();
    }

    @Override
    public Object getItem(int pos, String tag) {
        if (ispList == null || pos < 0 || pos >= ispList.size()) {
            return null;
        }
        return ispList.get(pos);
    }

    @Override
    public long getItemId(int position, String tag) {
        // The id is simply the position, since the list is fixed and never reordered.
        return ispList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup, String tag) {
        ViewHolder holder;
        // A new row inflates the layout and caches its child views in a ViewHolder tag, and a
        // recycled row reuses them. A recycled view whose tag is not a ViewHolder is returned as
        // it is, with no new data bound.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(this).inflate(R.layout.diagnose_isp_list_item, viewGroup, false);
            holder.ispDesText = view.findViewById(R.id.isp_des);
            holder.ispPhoneText = view.findViewById(R.id.isp_phone);
            holder.ispSeparate = view.findViewById(R.id.isp_sparate);
            view.setTag(holder);
        } else {
            if (!(view.getTag() instanceof ViewHolder)) {
                return view;
            }
            holder = (ViewHolder) view.getTag();
        }
        setIspDes(holder, position);
        setIspPhone(holder, position);
        setIspSeparateView(holder, position);
        return view;
    }

    private void setIspSeparateView(ViewHolder holder, int position) {
        // The divider is hidden only on the last row, which is position 8 with nine entries.
        if (position == ispList.size() - 1) {
            holder.ispSeparate.setVisibility(View.GONE);
        } else {
            holder.ispSeparate.setVisibility(View.VISIBLE);
        }
    }

    private void setIspPhone(ViewHolder holder, int position) {
        // An out-of-range position or a null entry returns early, leaving whatever text a recycled
        // row already showed.
        if (ispList == null || position < 0 || position >= ispList.size()) {
            return;
        }
        IspModel ispModel = ispList.get(position);
        if (ispModel == null) {
            return;
        }
        holder.ispPhoneText.setText(ispList.get(position).getIspPhone());
    }

    private void setIspDes(ViewHolder holder, int position) {
        if (ispList == null || position < 0 || position >= ispList.size()) {
            return;
        }
        IspModel ispModel = ispList.get(position);
        if (ispModel == null) {
            return;
        }
        holder.ispDesText.setText(ispList.get(position).getIspDes());
    }

    /**
     * Child views of one row, cached in the row's tag so getView avoids repeated findViewById
     * calls.
     */
    static class ViewHolder {
        private TextView ispDesText;
        private TextView ispPhoneText;
        private View ispSeparate;

        private ViewHolder() {}
    }

    /**
     * Holds no logic of its own; the activity passed in supplies all data and views.
     */
    static class IspAdapter extends ListViewAdapter {
        IspAdapter(UiAdapterInterface uiAdapterInterface) {
            super(uiAdapterInterface);
        }
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back from the title or the system button goes through the default handling, which closes
        // the list.
        super.onBackPressed();
    }
}
