/*
 * Walks the user through a WAN link that is unplugged or failed DHCP, showing numbered tips, a
 * router picture, a button that starts a WanStatusPoller, and a link to EditDoublePassNetActivity.
 * initView builds all views and creates the poller with this activity as its BaseView, so the
 * poller has access to the waiting-dialog, error-toast and finish hooks below. When the
 * DHCP_FAILED extra is set, initView swaps in failure wording and makes a key phrase in step two
 * open an explanatory dialog. In every case a phrase in step three links to DiagnoseIspActivity,
 * and the picture is chosen from device info cached in internal storage.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.BaseView;
import cafebabe.FileLogger;
import cafebabe.TaskCallback;
import cafebabe.WanStatusPoller;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * 接通网线activity
 */
public class UnpluggedCableActivity extends HiLinkBaseActivity implements BaseView, View.OnClickListener {
    private static final String TAG = "UnpluggedCableActivity";

    private static final String BUNDLE_KEY_ASSISTANT_WAN = "assistantWan";

    private static final String BUNDLE_KEY_SAVE_BUTTON_STATUS = "enableSaveButton";

    private static final String BUNDLE_KEY_OFFLINE = "offline";

    private static final String BUNDLE_KEY_DHCP_FAILED = "DHCP_FAILED";

    private TextView dhcpTipsStepOne;

    private TextView dhcpTipsStepTwo;

    private TextView dhcpTipsStepThree;

    /**
     * Alias of the activity, so the anonymous listeners and spans can pass it as a Context without
     * writing UnpluggedCableActivity.this.
     */
    private Context context = this;

    private ImageView routerImage;

    /**
     * Set in initView; onStart runs on each button press and onFinish runs once when the screen
     * opens in DHCP-failed mode.
     */
    private TaskCallback presenterComplete;

    @Override
    public void initView() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"initView"}));
        CommonLibUtils.setHiLinkIsAlive("true");
        // Must exist before the button listener and the DHCP-failed branch below, because both
        // call it.
        presenterComplete = new WanStatusPoller(this);
        setContentView(R.layout.unplugged_cable_activity);
        dhcpTipsStepOne = (TextView) findViewById(R.id.tip_tv1);
        dhcpTipsStepTwo = (TextView) findViewById(R.id.tip_tv2);
        dhcpTipsStepThree = (TextView) findViewById(R.id.tip_tv3);
        routerImage = (ImageView) findViewById(R.id.illustration_iv);
        TextView tvLink = findViewById(R.id.auto_get_ip);
        // Opens EditDoublePassNetActivity with all three boolean extras true, then finishes this
        // screen so Back does not return here.
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callPppoeIntent = new Intent();
                callPppoeIntent.setClassName(context, EditDoublePassNetActivity.class.getName());
                callPppoeIntent.putExtra(BUNDLE_KEY_ASSISTANT_WAN, true);
                callPppoeIntent.putExtra(BUNDLE_KEY_SAVE_BUTTON_STATUS, true);
                callPppoeIntent.putExtra(BUNDLE_KEY_OFFLINE, true);
                startActivity(callPppoeIntent);
                finish();
            }
        });
        Button button = (Button) findViewById(R.id.save_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenterComplete.onStart();
            }
        });
        TextView mainTip = (TextView) findViewById(R.id.main_tip_tv);
        Intent intent = getIntent();
        // With no intent there are no extras to read, so only step three and the picture are set
        // up, and steps one and two keep their layout text.
        if (intent == null) {
            initClickableText();
            initImage();
            return;
        }
        // Defaults to false, so a missing extra gives the normal unplugged-cable screen.
        boolean isDhcpFailed = intent.getBooleanExtra(BUNDLE_KEY_DHCP_FAILED, false);
        // Failure mode stops the poller and formats the step numbers 1 and 2 into their templates
        // with Locale.ENGLISH so the digits stay ASCII. It also turns the button into a retry and
        // hides the manual-setup link.
        if (isDhcpFailed) {
            presenterComplete.onFinish();
            dhcpTipsStepOne.setText(
                    String.format(Locale.ENGLISH, getString(R.string.edit_assistant_dhcp_input_error1_new), 1));
            dhcpTipsStepTwo.setText(
                    String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_internet_two_prompt_ray), 2));
            mainTip.setText(getString(R.string.unplugged_connect_network_failed));
            button.setText(getString(R.string.edit_assistant_retry));
            tvLink.setVisibility(View.GONE);
            // Replaces the step-two text just set with a version whose key phrase is clickable.
            initClickableTextTip();
        }
        // Runs on both the normal and the failure path.
        initClickableText();
        initImage();
    }

    /**
     * 初始化tip文本框
     */
    public void initClickableText() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"initClickableText"}));
        String section = getString(R.string.edit_assistant_dhcp_input_new_error3);
        String star = getString(R.string.IDS_plugin_isp);
        // Formats step number 3 and the ISP label into the template, then links only the first
        // occurrence of the label. For example, a 4-character label found at index 10 gets a span
        // over [10, 14).
        String dstTip = String.format(Locale.ROOT, section, 3, star);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dstTip);
        // If a translation leaves the label out, the tip is shown as plain text and has no link.
        if (!dstTip.contains(star)) {
            dhcpTipsStepThree.setText(spannableStringBuilder);
            dhcpTipsStepThree.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        int starIndex = dstTip.indexOf(star);
        int endIndex = starIndex + star.length();
        // Tapping the label opens DiagnoseIspActivity. updateDrawState only sets blue and skips
        // the ClickableSpan default, so the link is not underlined.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent ispIntent = new Intent();
                ispIntent.setClassName(context, DiagnoseIspActivity.class.getName());
                startActivity(ispIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.BLUE);
            }
        }, starIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dhcpTipsStepThree.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpan.
        dhcpTipsStepThree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same pattern as initClickableText, but for step two: step number 2 and the key phrase are
     * formatted in, and the phrase gets the dialog span from setErrorTipSpan.
     */
    private void initClickableTextTip() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"initClickableTextTip"}));
        String dynamicStringTemplate = getString(R.string.edit_assistant_dhcp_input_new_error2);
        String star = getString(R.string.edit_assistant_dhcp_input_new_error2_key);
        String textDis = String.format(Locale.ROOT, dynamicStringTemplate, 2, star);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textDis);
        if (!textDis.contains(star)) {
            dhcpTipsStepTwo.setText(spannableStringBuilder);
            dhcpTipsStepTwo.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        int start = textDis.indexOf(star);
        int end = start + star.length();
        setErrorTipSpan(spannableStringBuilder, start, end);
        dhcpTipsStepTwo.setText(spannableStringBuilder);
        dhcpTipsStepTwo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Marks [indexStart, indexEnd) as a blue, non-underlined link. A tap builds the base confirm
     * dialog with the fault title and detail text and then shows it.
     */
    private void setErrorTipSpan(SpannableStringBuilder spannableStringBuilder, int indexStart, int indexEnd) {
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                createConfirmDialogBase(getString(R.string.edit_assistant_light_cat_fault_tip),
                        getString(R.string.edit_assistant_light_cat_fault_tip_detail), null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Guards the dismiss call in case the listener is given no dialog.
                                if (dialog == null) {
                                    return;
                                }
                                dialog.dismiss();
                            }
                        });
                // The dialog field comes from the base class and is checked before use. Setting it
                // cancelable lets a tap outside close it as well as the button.
                if (mConfirmDialogBase != null) {
                    mConfirmDialogBase.setCanceledOnTouchOutside(true);
                }
                showConfirmDialogBase();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.BLUE);
            }
        }, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * With no cached device info or no customer info, this returns early and the layout's default
     * illustration stays. Otherwise the product id and device name choose the guide image.
     */
    private void initImage() {
        DeviceInfoEntityModel deviceInfoEntityModel = getDeviceInfo();
        if (deviceInfoEntityModel == null || deviceInfoEntityModel.getCustInfo() == null) {
            return;
        }
        String deviceName = deviceInfoEntityModel.getCustInfo().getCustDeviceName();
        GuideImageSetUtils.setRouterGuideImage(routerImage,
                deviceInfoEntityModel.getSmartDevProdId(), deviceName, "OLDROUTER_LEARING");
    }

    /**
     * A null or empty cache entry returns null without parsing, which initImage treats as "no
     * device info".
     */
    private DeviceInfoEntityModel getDeviceInfo() {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }
        return makeResponseEntity(deviceInfo);
    }

    private DeviceInfoEntityModel makeResponseEntity(String result) {
        // 获取到数据，解析数据
        DeviceInfoBuilder responseBuilder = new DeviceInfoBuilder();
        BaseEntityModel baseEntityModel = responseBuilder.makeResponseEntity(result);
        // The builder may return another BaseEntityModel subtype or null; instanceof is false for
        // both, so either gives null.
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) baseEntityModel;
        }
        return null;
    }

    /**
     * All setup is done in initView, so nothing remains for this step.
     */
    @Override
    public void initComplete() {
    }

    @Override
    public void showWaitingDialogBase() {
        // Uses the base overload so the waiting dialog shows the "checking" text.
        showWaitingDialogBase(getString(R.string.edit_double_checking));
    }

    @Override
    public void dismissWaitingDialogBase() {
        super.dismissWaitingDialogBase();
    }

    @Override
    public void showErrorToast() {
        // Short toast reporting that the cable check failed.
        ToastUtil.showShortToast(context, getString(R.string.unplugged_cable_checked_error));
    }

    @Override
    public void finishActivity() {
        // Lets the poller close this screen through the BaseView interface.
        finish();
    }

    @Override
    public void onClick(View v) {
    }
}
