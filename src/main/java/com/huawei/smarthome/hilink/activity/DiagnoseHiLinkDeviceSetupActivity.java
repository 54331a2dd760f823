/*
 * Shows the final setup screen of the suit-router flow with only the complete button visible.
 * initData reads which router was just finished from the intent, resets the stored location slots
 * after a master router, triggers a location sync when no master location is stored, and loads the
 * router picture from cached values. The buttons finish the screen or open the location tip
 * screen. Back asks for confirmation through the same exit dialog used on the location screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.HiLinkDiagnoseManager;
import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.util.Locale;

public class DiagnoseHiLinkDeviceSetupActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private static final String TAG = DiagnoseHiLinkDeviceSetupActivity.class.getSimpleName();

    /**
     * The number inserted into the auto-connect tip text.
     */
    private static final int TIME_VALUE = 2;

    private CustomTitle title;

    private Button deviceNext;

    private TextView setupTip;

    private TextView titleTip;

    private ImageView routerImage;

    private Button deviceComplete;

    private CustomDialog showDialog;

    private CustomDialog waitDialog;

    /**
     * Confirm button of the exit dialog: it closes this screen.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            finish();
        }
    };

    /**
     * Cancel button of the exit dialog: it keeps the user here.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
    };

    @Override
    public void initView()
    {
        CommonLibUtils.setHiLinkIsAlive("true");
        setIsGuideActivity(true);
        setIsSuitRouter(true);
        setContentView(R.layout.diagnose_hilink_setup_layout);
        title = findViewById(R.id.guide_custom_title);
        deviceNext = findViewById(R.id.next_btn);
        deviceComplete = findViewById(R.id.complete_btn);
        setupTip = findViewById(R.id.wifi_setup_tip);
        titleTip = findViewById(R.id.auto_connect_tips);
        routerImage = findViewById(R.id.image_big_router);
        // Locale.ENGLISH keeps the inserted number in Western digits whatever the device language.
        titleTip.setText(String.format(Locale.ENGLISH,
                getResources().getString(R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips), TIME_VALUE));
    }

    @Override
    public void initComplete()
    {
        initData();
        // INVISIBLE hides the tip but keeps its space, so the layout does not shift.
        if (!CommonUtils.isSupportSlaveRouter())
        {
            titleTip.setVisibility(View.INVISIBLE);
        }
        initOnClickListener();
    }

    private void initOnClickListener()
    {
        deviceNext.setOnClickListener(this);
        deviceComplete.setOnClickListener(this);
    }

    private void initData()
    {
        Intent intent = getIntent();
        String checkType = null;
        String mSetMasterRouter = null;
        // Without an intent, both values stay null, and no branch below uses them.
        if (intent != null)
        {
            checkType = intent.getStringExtra("hiLink_master_or_sub_router_finish");
            mSetMasterRouter = intent.getStringExtra("hiLink_set_master_router");
        }
        title.setTitleText(getString(R.string.IDS_plugin_dignose_hilink_master_router_title));
        setupTip.setText(getString(R.string.IDS_smart_network_optimize_guide_not_access_success));
        // Only the complete button is shown from the start; next is hidden.
        btnSetVisibility();
        // A finished master router starts a new round: its room is stored and both sub-router
        // slots are emptied, so the location screen refills them from slot 1.
        if ("hiLink_master_router_finish".equals(checkType))
        {
            DataBaseApi.setInternalStorage("hiLink_is_suit_router_location_master", mSetMasterRouter);
            DataBaseApi.setInternalStorage("hiLink_is_suit_router_location1", "");
            DataBaseApi.setInternalStorage("hiLink_is_suit_router_location2", "");
        }
        // A location sync is requested only when no master location is stored yet.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("hiLink_is_suit_router_location_master")))
        {
            HiLinkDiagnoseManager.syncDeviceLocation();
        }
        String url = EntityCache.getValue("sub_router_info");
        String productId = EntityCache.getValue("sub_router_info_id");
        // The picture is set only when an image URL was cached; the product id may still be null.
        if (url != null)
        {
            GuideImageSetUtils.setRouterGuideImage(routerImage, productId, url, "ROUTER");
        }
    }

    private void btnSetVisibility()
    {
        deviceNext.setVisibility(View.GONE);
        deviceComplete.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        int id = view.getId();
        if (id == R.id.next_btn)
        {
            // Fills the continue text with the values 1 and 2, then switches back to showing only
            // the complete button.
            setupTip.setText(String.format(Locale.ENGLISH,
                    getString(R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new), 1, 2));
            btnSetVisibility();
        }
        else if (id == R.id.complete_btn)
        {
            // Completing closes this screen without any confirmation.
            finish();
        }
        else if (id == R.id.continue_btn)
        {
            // 跳转继续添加的界面
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), DiagnoseHiLinkDeviceLocTipActivity.class.getName());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy()
    {
        // Drops any dialogs still held and clears the suit-router flag that initView set.
        super.onDestroy();
        if (showDialog != null)
        {
            showDialog.dismiss();
            showDialog = null;
        }
        if (waitDialog != null)
        {
            waitDialog.dismiss();
            waitDialog = null;
        }
        setIsSuitRouter(false);
    }

    @Override
    public void onBackPressed()
    {
        showExitDialog();
    }

    private void showExitDialog()
    {
        createConfirmDialogBase(getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_title),
                getString(R.string.IDS_plugin_dignose_hilink_suit_router_exit_2), negativeButtonClick, positiveButtonClick);
        showConfirmDialogBase();
    }
}
