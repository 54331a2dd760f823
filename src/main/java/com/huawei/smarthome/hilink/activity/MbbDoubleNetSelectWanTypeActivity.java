/*
 * Shows how the dual-network connection picks its route, using a DoubleNetFeatureSwitchModel. The
 * model comes from the cache when one is present; otherwise it is requested from the device and
 * cached under the same key. Once the model is available, the title and MbbDoubleSelectWanView are
 * filled from it. The view is given a handler and can close the activity by sending message 1001.
 */
package com.huawei.smarthome.hilink.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MbbDoubleSelectWanView;

/**
 * 双网选路方式展示
 */
public class MbbDoubleNetSelectWanTypeActivity extends HiLinkBaseActivity {
    /**
     * Smart-mode value that selects the dual-pass title instead of the route-selection title.
     */
    private static final int ENABLE = 1;
    private static final String TAG = "MbbDoubleNetSelectWanTypeActivity";
    private MbbDoubleSelectWanView mMbbDoubleSelectWanView;
    private CustomTitle mTitle;
    private HiLinkRequestApi mEntity;
    /**
     * Receives messages from MbbDoubleSelectWanView. Message 1001 closes the activity. Other
     * codes, null messages, and messages that arrive while the activity is finishing are ignored.
     */
    private Handler mSelectWanTypeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("message is null"));
                return;
            }

            if (isFinishing()) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("activity is finishing."));
                return;
            }
            switch (msg.what) {
                case 1001:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_double_net_select_wan_type);
        mMbbDoubleSelectWanView = findViewById(R.id.double_net_select_wan_type);
        mTitle = findViewById(R.id.parent_control_title);
    }

    @Override
    public void initComplete() {
        // The request API is first set here, so initDate must run after this assignment because
        // getDoubleNetFeature uses it.
        mEntity = Entity.getCurrentImpl();
        // The handler is passed before any data, so the view can already ask to close while the
        // model is still loading.
        mMbbDoubleSelectWanView.setHandler(mSelectWanTypeHandler);
        initDate();
    }

    private void initDate() {
        // A cached model of the right type is used directly and skips the network request;
        // anything else triggers a fresh request.
        BaseEntityModel baseEntityModel = EntityCache.getCachedEntity("double_net_enable");
        if (baseEntityModel instanceof DoubleNetFeatureSwitchModel) {
            DoubleNetFeatureSwitchModel model = (DoubleNetFeatureSwitchModel) baseEntityModel;
            initTitle(model);
            mMbbDoubleSelectWanView.setDoubleNetFeature(model);
        } else {
            getDoubleNetFeature();
        }
    }

    private void getDoubleNetFeature() {
        mEntity.getDoubleNetFeatureSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A null response or an error code is logged and leaves the title and view
                // untouched.
                if (baseEntityModel == null) {
                    FileLogger.writeLog(5,
                            TAG,
                            FileLogger.joinArgs("getDoubleNetFeatureSwitch error"));
                    return;
                }

                if (baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(5,
                            TAG,
                            FileLogger.joinArgs("getDoubleNetFeatureSwitch error"));
                    return;
                }

                if (baseEntityModel instanceof DoubleNetFeatureSwitchModel) {
                    // Only a successful model of the right type is cached, so later visits to this
                    // screen can skip the request.
                    EntityCache.putCachedEntity("double_net_enable", baseEntityModel);

                    DoubleNetFeatureSwitchModel model = (DoubleNetFeatureSwitchModel) baseEntityModel;
                    initTitle(model);
                    mMbbDoubleSelectWanView.setDoubleNetFeature(model);
                } else {
                    FileLogger.writeLog(6,
                            TAG,
                            FileLogger.joinArgs("getDoubleNetFeatureSwitch return model type error"));
                }
            }
        });
    }

    private void initTitle(DoubleNetFeatureSwitchModel model) {
        // A null model hides the title bar. Otherwise the label depends on whether smart mode is
        // enabled, and the title is shown.
        if (model == null) {
            mTitle.setVisibility(View.GONE);
            return;
        }

        if (model.getSmartModeEnable() == ENABLE) {
            mTitle.setTitleLabel(R.string.IDS_plugin_double_dual_pass);
        } else {
            mTitle.setTitleLabel(R.string.hilink_IDS_mbb_double_route_selection_method);
        }
        mTitle.setVisibility(View.VISIBLE);
    }
}
