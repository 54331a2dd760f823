/*
 * Shows a dual-network settings page with a wired WAN entry, a wireless entry and the name of the
 * APN currently in use. initView opens LanSettingActivity with a flag extra for the WAN entry and
 * starts MbbWireLessSettingActivity for a result for the wireless entry. initComplete and
 * onActivityResult both call getCurrentApnName, which asks for the dial-up profile list and passes
 * it to handleProfileList to show the name of the current profile. Returning from the wireless
 * screen therefore re-reads the APN name.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layout.MenuLinearLayout;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.LanSettingActivity;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * 双网叠加设置落地页
 *
 */
public class MbbDoubleNetSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbDoubleNetSettingActivity";

    /**
     * Request code for the wireless settings screen; onActivityResult never compares against it,
     * so any returning result triggers a refresh.
     */
    private static final int REQUEST_ID = 1001;

    private MenuLinearLayout mWanNetSettingLayout;
    private MenuLinearLayout mWirelessSettingLayout;
    private TextView mApnNameTextView;

    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    @Override
    public void initView() {
        setContentView(R.layout.mbb_double_net_setting);
        mWanNetSettingLayout = findViewById(R.id.id_double_net_wan_setting_layout);
        mWirelessSettingLayout = findViewById(R.id.id_double_net_wireless_setting_layout);
        mApnNameTextView = findViewById(R.id.id_double_net_apn_name_layout);
        mWanNetSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MbbDoubleNetSettingActivity.this, LanSettingActivity.class);
                // 传递Intent，表明从双网进行跳转
                intent.putExtra("action_double_net_jump", true);
                startActivity(intent);
            }
        });
        mWirelessSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MbbDoubleNetSettingActivity.this, MbbWireLessSettingActivity.class);
                // Started for a result only so that onActivityResult fires on return and
                // re-requests the APN name.
                startActivityForResult(intent, REQUEST_ID);
            }
        });
    }

    @Override
    public void initComplete() {
        getCurrentApnName();
    }

    private void getCurrentApnName() {
        mEntity.requestDialupProfile(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Only a successful response of the dial-up profile type is used; a null model, a
                // nonzero errorCode or another model type leaves the shown name as it was.
                if (model != null && model.errorCode == 0 && model instanceof DialupProfileResponseEntityModel) {
                    DialupProfileResponseEntityModel entityModel = (DialupProfileResponseEntityModel) model;
                    List<DialupProfileResponseEntityModel> dialupProfileList = entityModel.getProfileList();
                    handleProfileList(entityModel, dialupProfileList);
                }
            }
        });
    }

    private void handleProfileList(DialupProfileResponseEntityModel entityModel,
        List<DialupProfileResponseEntityModel> dialupProfileList) {
        if (dialupProfileList == null) {
            return;
        }
        // Every profile whose index equals getCurrentProfile() writes its name, so if several
        // match the last one in the list is shown; if none match the text is not changed.
        for (DialupProfileResponseEntityModel dialupProfile : dialupProfileList) {
            if (dialupProfile != null && dialupProfile.getIndex() == entityModel.getCurrentProfile()) {
                mApnNameTextView.setText(dialupProfile.getName());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.printLog(4, TAG, FileLogger.joinMessage(new Object[]{"on Activity Result"}));
        // Runs whatever the request and result codes are, so cancelling the wireless screen also
        // sends a new profile request.
        getCurrentApnName();
    }
}
