/*
 * Shows each network port's name and speed by polling a port-detail request every 5 seconds and
 * rebuilding a list of rows from each response. initView must bind rateRootLayout before
 * initComplete posts the first run of refreshTask. After that, refreshTask reschedules itself
 * through handler, and onDestroy removes it from that handler. The requesting flag is shared
 * between the polling task and the response callback so that only one request is outstanding at a
 * time.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.NetPortBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetPortDetailModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Collections;
import java.util.Comparator;

/**
 * 网口速率页面，轮询并展示各网口速率
 *
 */
public class NetPortRatioActivity extends HiLinkBaseActivity {
    // 返回item root 布局
    LinearLayout rateRootLayout;

    // 实体类
    private Entity entity = Entity.getInstance();

    // 防止请求堆叠
    boolean requesting = false;

    // 轮询handler
    private Handler handler = new Handler();

    // 连续轮询更新速率
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // While a request is in flight, this tick sends nothing, but the task is still
            // rescheduled below, so polling resumes once the callback clears the flag.
            if (!requesting) {
                requesting = true;
                // A fresh builder is stored on the shared entity for every poll.
                entity.netPortBuilder = new NetPortBuilder();
                Entity.sendRequest(entity.netPortBuilder, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        // The flag is cleared as soon as any response arrives, before its content
                        // is checked, so a bad or empty reply does not block later polls.
                        requesting = false;
                        NetPortDetailModel netPortDetailModel;
                        // Any reply that is not a NetPortDetailModel is treated as null, which
                        // later clears the displayed rows.
                        if (model != null && model instanceof NetPortDetailModel) {
                            netPortDetailModel = (NetPortDetailModel) model;
                        } else {
                            netPortDetailModel = null;
                        }
                        //按端口名排序后，将最后一个端口移到列表首位
                        if (netPortDetailModel != null && netPortDetailModel.ethintfList != null
                                && !netPortDetailModel.ethintfList.isEmpty()) {
                            // Names are compared as plain strings, so "LAN10" sorts before "LAN2".
                            Collections.sort(netPortDetailModel.ethintfList,
                                    new Comparator<NetPortDetailModel.NetPortItem>() {
                                        @Override
                                        public int compare(NetPortDetailModel.NetPortItem o1, NetPortDetailModel.NetPortItem o2) {
                                            return o1.portName.compareTo(o2.portName);
                                        }
                                    });
                            // For example, ["WAN", "LAN2", "LAN1"] sorts to ["LAN1", "LAN2",
                            // "WAN"]. The first name contains "LAN", so "WAN" moves to the front,
                            // giving ["WAN", "LAN1", "LAN2"]. A single-entry ["WAN"] list is left
                            // unchanged.
                            if (netPortDetailModel.ethintfList.get(0).portName.contains("LAN")
                                    || (netPortDetailModel.ethintfList.get(0).portName.contains("WAN")
                                    && netPortDetailModel.ethintfList.size() > 1)) {
                                NetPortDetailModel.NetPortItem temp = netPortDetailModel.ethintfList.get(netPortDetailModel.ethintfList.size() - 1);
                                netPortDetailModel.ethintfList.remove(temp);
                                netPortDetailModel.ethintfList.add(0, temp);
                            }
                        }
                        // A final copy is needed so the UI runnable below can capture it.
                        final NetPortDetailModel finalNetPortDetailModel = netPortDetailModel;
                        // The views are touched only inside runOnUiThread, so they are changed on
                        // the UI thread whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Old rows are removed on every response so they do not pile up
                                // across polls. If the reply is null or empty, the layout stays
                                // blank.
                                if (rateRootLayout.getChildCount() > 0) {
                                    rateRootLayout.removeAllViews();
                                }
                                if (finalNetPortDetailModel != null && finalNetPortDetailModel.ethintfList != null
                                        && !finalNetPortDetailModel.ethintfList.isEmpty()) {
                                    for (NetPortDetailModel.NetPortItem data : finalNetPortDetailModel.ethintfList) {
                                        // Each port gets its own inflated row, which is added to
                                        // rateRootLayout in list order.
                                        LinearLayout rateItemLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.net_port_item, null);
                                        TextView portNameTv = (TextView) rateItemLayout.findViewById(R.id.port_name_tv);
                                        TextView portValueTv = (TextView) rateItemLayout.findViewById(R.id.port_value_tv);
                                        portNameTv.setText(data.getPortName());
                                        portValueTv.setText(data.getSpeed());
                                        rateRootLayout.addView(rateItemLayout);
                                    }
                                }
                            }
                        });
                    }
                });
            }
            //5秒轮询速率
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * This interface must be implemented to set the activity layout and configure UI components.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_net_port_ratio);
        rateRootLayout = (LinearLayout) findViewById(R.id.net_rate_root_layout);
    }

    /**
     * This interface must be implemented to set the necessary initialization data
     * for the activity after the UI components are successfully initialized.
     */
    @Override
    public void initComplete() {
        // This posts only the first run; every later run is posted by refreshTask itself through
        // handler.
        mHandler.post(refreshTask);
    }

    /**
     * On destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the pending callback stops the 5-second loop once the activity is
            // destroyed.
            handler.removeCallbacks(refreshTask);
        }
    }
}
