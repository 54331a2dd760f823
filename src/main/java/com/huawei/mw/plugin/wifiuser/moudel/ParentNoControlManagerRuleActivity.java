/*
 * Lets the user choose which network devices a time-control rule applies to. initView reads three
 * values from the launching intent: whether a rule is being modified, that rule's bound devices
 * and the selection limit. initComplete then requests the host list through EntityHolder, and its
 * callback builds the candidate list and refreshes the screen on the UI thread. The activity is
 * its own adapter source, so every row read goes through hostList, and checkbox changes add or
 * remove hosts in checkedHosts up to maxCount. The next-step button hands checkedHosts on, as
 * result code 10 when modifying or by starting the rule screen when adding.
 */
package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityHolder;
import cafebabe.FileLogger;
import cafebabe.ImageLoader3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.NewTimeModeRuleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁止上网的设备选择界面
 *
 */
public class ParentNoControlManagerRuleActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface {
    /**
     * TAG
     */
    private static final String TAG = "ParentControlManagerActivityFromTools";

    private final int listType = 1;

    /**
     * Candidates shown in the list: non-router hosts plus any bound devices not found among them.
     * getCount, getItem and getView all index into this list.
     */
    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList =
            new ArrayList<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel>(10);

    /**
     * Raw host list from the server. It is replaced only when a response succeeds with a non-null,
     * non-empty list.
     */
    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> allWlanHosts =
            new ArrayList<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel>(10);

    /**
     * 已勾选的设备列表
     */
    ArrayList<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> checkedHosts =
            new ArrayList<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel>(10);

    /**
     * Rule being edited, read from the "rulesDeviceList" extra. It stays null when the extra is
     * absent or of another type, and then no host starts checked.
     */
    TimeControlEntityModel.InnerTimeControlEntityModel timeControlModel;

    /**
     * Working flag for buildHostList. It is reset for each bound device and set once that device's
     * MAC is found among the candidates.
     */
    boolean deviceMatched = true;

    private CustomTitle title;

    /**
     * Set from the "isModify" extra. It decides whether the next-step button returns a result or
     * starts the rule screen.
     */
    private boolean modifyMode = false;

    private ListView modelListView;

    private RelativeLayout noHostLayout;

    private ImageLoader3 configHelper = ImageLoader3.getInstance();

    private ListViewAdapter adapter;

    /**
     * 下一步按钮
     */
    private Button nextStepButton;

    /**
     * When true, a back click restores the title and list instead of leaving the page.
     */
    private boolean inSubPage = false;

    private String macAddress = "";

    private Context mContext = null;

    /**
     * 最大可选择的用户上限
     */
    private int maxCount;

    /**
     * 初始化页面
     */
    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                " =====click ConnectedUserInformationActivity show"));

        setContentView(R.layout.parent_no_control_manager_rule);

        setNavigationBarBlack();

        // Kept so that resource and toast lookups inside listeners and callbacks have a context.
        mContext = this;

        title = (CustomTitle) findViewById(R.id.parent_control_title);
        title.setBackgroundResource(R.color.transparent);

        modelListView = (ListView) findViewById(R.id.parent_no_control_model_list);

        noHostLayout = (RelativeLayout) findViewById(R.id.rl_show_no_host_no);
        nextStepButton = (Button) findViewById(R.id.next_step_button);

        // The adapter takes this activity as its UiAdapterInterface, so its rows come from
        // getCount, getItem and getView below.
        adapter = new ListViewAdapter(this);
        modelListView.setAdapter(adapter);
        nextStepButton.setOnClickListener(nextStepClickListener);

        // 获取新建规则界面传递过来的参数
        Intent fromIntent = getIntent();

        // If there is no intent, maxCount stays 0, so checkedHosts.size() >= 0 holds on every tick
        // and each one is refused with the over-limit toast.
        if (null != fromIntent) {
            // 判断是否是修改模式，true-修改模式，false-添加模式
            modifyMode = fromIntent.getBooleanExtra("isModify", false);
            // 当年是修改模式时，从新建规则页面获取要修改的规则中绑定的所有设备
            try {
                // A Serializable of another type makes the cast throw. The exception is caught and
                // logged, which leaves timeControlModel null.
                timeControlModel = (TimeControlEntityModel.InnerTimeControlEntityModel) fromIntent
                        .getSerializableExtra("rulesDeviceList");
            } catch (ClassCastException e) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("ClassCastException e", e.toString()));
            }

            // 从新建规则页面获取可以规则最高可以添加的个数
            maxCount = fromIntent.getIntExtra("maxCount", 128);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initComplete() {
        // The response arrives in a callback. The list is built there, but refreshLayout touches
        // views, so it is posted to the UI thread.
        EntityHolder.getInstance().mEntity.getWlanHostInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {

                // Failed responses and non-host models still build and show the list, so the
                // rule's bound devices appear without host data. A successful host response whose
                // list is null or empty skips both building and refresh.
                if (baseEntityModel.errorCode == 0) {
                    if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
                        if (null != ((WlanHostInfoIoEntityModel) baseEntityModel).getWlanHostList()
                                && !((WlanHostInfoIoEntityModel) baseEntityModel).getWlanHostList().isEmpty()) {
                            allWlanHosts = ((WlanHostInfoIoEntityModel) baseEntityModel).getWlanHostList();
                            allWlanHosts.toString();
                            hostList = buildHostList();
                            // 在UI线程刷新页面布局
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshLayout();
                                }
                            });
                        }
                    } else {
                        hostList = buildHostList();
                        // 在UI线程刷新页面布局
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout();
                            }
                        });
                    }
                } else {
                    hostList = buildHostList();
                    // 在UI线程刷新页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout();
                        }
                    });
                }
            }
        });
    }

    /**
     * Routers are filtered out first, then each bound MAC of the rule is marked as checked. For
     * example, with rule devices AA and BB and only AA among the hosts, AA is checked and a
     * placeholder for BB is added to both lists. Device names are read at the same index as the
     * MACs, so the two rule lists are expected to line up.
     */
    private List buildHostList() {
        allWlanHosts.toString();
        if (allWlanHosts.size() > 0) {
            // 将从server拿到的主设备列表过滤掉路由器作为候选试图的输入进行设置。
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hosts : allWlanHosts) {
                // Any host whose vendor class id contains "router" is dropped from the candidates.
                // The match is a case-sensitive substring test.
                if (!hosts.getVendorClassId().contains("router")) {
                    hostList.add(hosts);
                }
            }
        }
        // 修改模式并且需绑定的设备列表不为空时（新建模式绑定的设备为空），对当前已经绑定的设置进行匹配并更新。
        if (null != timeControlModel) {
            List<String> devices = timeControlModel.getDevices();
            // 比较绑定设备列表中是否存在非主设备，从而汇总完整的绑定设备列表并进行勾选记录。
            if (devices.size() > 0) {
                // 从绑定设备列表中拿到mac
                for (int i = 0; i < devices.size(); i++) {
                    // 遍历绑定设备列表mac与设备列表mac进行配对。
                    deviceMatched = false;
                    for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hosts : hostList) {
                        // The MAC comparison ignores case. A MAC that matches several candidates
                        // checks each of them.
                        if (hosts.getMacAddress().equalsIgnoreCase(devices.get(i))) {
                            deviceMatched = true;
                            checkedHosts.add(hosts);
                        }
                    }

                    // 对于不存在于设备列表的设备将填充信息添加至候选列表和已勾选列表中。
                    if (!deviceMatched) {
                        // The placeholder carries only the rule's name and MAC. It is added as the
                        // same object to both lists, so contains() finds it later.
                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel setHosts =
                                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                        setHosts.setHostName(timeControlModel.getDeviceNames().get(i));
                        setHosts.setMacAddress(devices.get(i));
                        hostList.add(setHosts);
                        checkedHosts.add(setHosts);
                    }
                }
            }
        }
        hostList.toString();
        return hostList;
    }

    /**
     * 未获取到黑名单设备页提示界面
     */
    final void refreshLayout() {
        // 调整“当前没有选择设备”字段的位置
        if (hostList.isEmpty()) {
            // For the empty state, the no-host block is placed a third of the screen height down,
            // less 80dp. For example, a 1920px-tall screen at density 3 gives 640 - 240 = 400px of
            // top margin.
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            Point outSize = new Point();
            // 获取屏幕的宽度和高度
            display.getSize(outSize);
            int layOutHeight = outSize.y;
            ViewGroup.LayoutParams params = noHostLayout.getLayoutParams();

            // The margin is applied only when the parent uses LinearLayout params. Otherwise the
            // block keeps its layout position.
            if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
                lp.topMargin = layOutHeight / 3 - CommonLibUtils.dip2px(mContext, 80.0f);
                noHostLayout.setLayoutParams(lp);
            }

            noHostLayout.setVisibility(View.VISIBLE);
            // 列表不显示
            modelListView.setVisibility(View.GONE);
            title.getTitleTextView().setGravity(Gravity.LEFT);
            title.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
            title.setTitleLabel(mContext.getResources().getString(R.string.parent_no_control_manager_text));
        } else {
            noHostLayout.setVisibility(View.GONE);
            modelListView.setVisibility(View.VISIBLE);
        }
        // Both branches notify, so the list rereads hostList after every rebuild.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("--onActivityResult resultCode", resultCode));
        // Any other result code keeps this page open.
        if (10 == resultCode) {
            // 从新建时间模式界面修改一次规则之后，返回该界面。
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        // Restores the same title as the empty state, then reattaches the adapter so the list is
        // drawn again.
        if (inSubPage) {
            title.getTitleTextView().setGravity(Gravity.LEFT);
            title.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
            title.setTitleLabel(mContext.getResources().getString(R.string.parent_no_control_manager_text));

            inSubPage = false;
            if (adapter != null) {
                refreshLayout();
                modelListView.setAdapter(adapter);
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public int getCount(String listType) {
        // A null list counts as empty rather than failing.
        return hostList == null ? 0 : hostList.size();
    }

    @Override
    public Object getItem(int position, String listType) {
        if (hostList == null || position < 0 || position >= hostList.size()) {
            return null;
        }
        return hostList.get(position);
    }

    @Override
    public long getItemId(int position, String listType) {
        // The row id is simply the position.
        return hostList == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent, String listType) {
        View contentView = convertView;
        ViewHolder holder;
        // Recycled rows reuse the holder stored in the view tag, which saves repeated findViewById
        // calls.
        if (contentView == null) {
            contentView = LayoutInflater.from(getApplicationContext()).
                    inflate(R.layout.parent_no_control_host_rule_item, null);
            holder = new ViewHolder();
            holder.hostNameView = (TextView) contentView.findViewById(R.id.parent_no_control_host_name);
            holder.userPictureView = (ImageView) contentView.findViewById(R.id.parent_no_control_user_picture);
            holder.hostCheckBox =
                    (CheckBox) contentView.findViewById(R.id.parent_no_control_checkbox);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        // Out-of-range positions return the view unchanged, with no binding.
        if (position < 0 || position >= hostList.size()) {
            return contentView;
        }

        // The listener is replaced before setChecked below, because a recycled view's old listener
        // would otherwise update the host of its previous row. If setChecked changes the box, the
        // new listener fires with a state that already matches checkedHosts, so nothing is added
        // or removed.
        holder.hostCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckedHost(position, isChecked);
            }
        });

        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel host =
                hostList.get(position);

        // 已经存在于选中列表中的设备置勾
        if (null != checkedHosts) {
            // Membership relies on the model's equals(). Rule matches and placeholders are the
            // same objects as the list entries.
            if (checkedHosts.contains(host)) {
                holder.hostCheckBox.setChecked(true);
            } else {
                holder.hostCheckBox.setChecked(false);
            }
        } else {
            holder.hostCheckBox.setChecked(false);
        }

        // 设置设备图标
        if (position >= 0 && position < hostList.size()) {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel listHost =
                    hostList.get(position);

            // The helper picks a cloud icon URL and a fallback drawable from the host info, and
            // both are passed on to the image setter.
            DeviceBrandsImageModel deviceWrap = GreenChannelImageUtils.getHostInfoDrawable(
                    mContext, listHost);

            GreenChannelImageUtils.setDeviceImage(deviceWrap.getIconCloudUrl(),
                    deviceWrap.getIconDrawable(), holder.userPictureView);
        }
        // 设置设备名称
        if (position >= 0 && position < hostList.size()) {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel setHost =
                    hostList.get(position);
            // The name falls back in order: actual name, then host name, then MAC address.
            if (!TextUtils.isEmpty(setHost.getActualName())) {
                holder.hostNameView.setText(setHost.getActualName());
            } else if (!TextUtils.isEmpty(setHost.getHostName())) {
                holder.hostNameView.setText(setHost.getHostName());
            } else {
                holder.hostNameView.setText(setHost.getMacAddress());
            }
        }

        return contentView;
    }

    /**
     * 静态类，设置界面的元素
     *
     */
    static final class ViewHolder {
        TextView hostNameView;

        ImageView userPictureView;

        CheckBox hostCheckBox;
    }

    /**
     * 下一步按钮点击事件
     */
    View.OnClickListener nextStepClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // At least one device must be checked. The list travels under "checkedModelList". In
            // modify mode it goes back to the caller with result code 10, and the page finishes in
            // both cases.
            if (checkedHosts.size() > 0) {
                Intent toIntent = new Intent(ParentNoControlManagerRuleActivity.this, NewTimeModeRuleActivity.class);
                toIntent.putExtra("checkedModelList", checkedHosts);
                if (modifyMode) {
                    ParentNoControlManagerRuleActivity.this.setResult(10, toIntent);
                } else {
                    ParentNoControlManagerRuleActivity.this.startActivity(toIntent);
                }
                ParentNoControlManagerRuleActivity.this.finish();
            } else {
                ToastUtil.showShortToast(mContext,
                        getString(R.string.IDS_plugin_parent_control_no_choose_device));
            }
        }
    };

    /**
     * 更新设备选择列表
     *
     * @param position  位置
     * @param isChecked 是否选中
     */
    private void updateCheckedHost(int position, boolean isChecked) {
        // Ignores positions outside the current list.
        if (position < 0 || position >= hostList.size()) {
            return;
        }

        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel mUpdateHost =
                hostList.get(position);

        // Only new ticks are limited. For example, with maxCount 2 and two hosts already checked,
        // a third tick shows the toast and leaves checkedHosts unchanged.
        if (!checkedHosts.contains(mUpdateHost) && isChecked) {
            if (checkedHosts.size() >= maxCount) {
                ToastUtil.showShortToast(mContext,
                        getString(R.string.IDS_plugin_parent_control_over_max_count_new));
            } else {
                checkedHosts.add(mUpdateHost);
            }
        } else if (checkedHosts.contains(mUpdateHost) && !isChecked) {
            checkedHosts.remove(mUpdateHost);
        }
        // The refresh redraws every box from checkedHosts. A refused tick is therefore shown
        // unchecked again.
        adapter.notifyDataSetChanged();
    }
}
