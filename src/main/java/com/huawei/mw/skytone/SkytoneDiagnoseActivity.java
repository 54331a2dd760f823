/*
 * Runs a one-tap diagnosis for the global roaming data service and shows its outcome. After setup,
 * initComplete shows a loading ring and asks mEntity for diagnosis info. diagnoseCallback then
 * either reports that the feature is disabled (checking the vsim switch), starts a diagnosis,
 * polls every three seconds while one runs, or shows the final result. The checking flag is shared
 * by all these callbacks and the retry button, so the next info response can tell a diagnosis that
 * has not started from one that has just ended. showResult turns a local fail code into icon and
 * text, and onDestroy stops any pending poll.
 */
package com.huawei.mw.skytone;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.circleview.CircleProgressView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneDiagnoseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneOperateSwitchVsimEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.skytone.R;

/**
 * 全球，在线一键诊断页面
 */
public class SkytoneDiagnoseActivity extends SkytoneShortCutActivity implements View.OnClickListener {
    private CircleProgressView progressView;

    /**
     * Holds the result icon, title and info, shown only by showResult.
     */
    private View valueLayout;

    private ImageView valueIcon;

    private TextView valueTitle;

    private TextView valueInfo;

    private Button retryButton;

    private TextView initDataView;

    /**
     * Holds the progress ring and phase text; showLoading shows it and showResult hides it.
     */
    private View loadingLayout;

    private View reDiagnoseLayout;

    /**
     * Shows the current diagnosis phase text and is cleared each time showLoading runs.
     */
    TextView checkingStatus;

    /**
     * True once this page has started a diagnosis or sees one running; a response reporting "not
     * running" while this is true is read as a finished run.
     */
    boolean checking;

    /**
     * Binds every view reference; these fields must be set before initComplete runs, because
     * showLoading and the callbacks use them without null checks.
     */
    @Override
    public void initView() {
        mPageTag = "SkytoneDiagnoseActivity";
        setContentView(R.layout.skytone_diagnose_layout);
        loadingLayout = findViewById(R.id.skytone_diagnose_loading_layout);
        progressView = (CircleProgressView) findViewById(R.id.skytone_diagnose_checking_progress);
        checkingStatus = (TextView) findViewById(R.id.skytone_diagnose_checking_status);
        valueLayout = findViewById(R.id.skytone_diagnose_value_layout);
        valueIcon = (ImageView) findViewById(R.id.skytone_diagnose_value_icon);
        valueTitle = (TextView) findViewById(R.id.skytone_diagnose_value_title);
        valueInfo = (TextView) findViewById(R.id.skytone_diagnose_value_info);
        reDiagnoseLayout = findViewById(R.id.skytone_re_diagnose_and_init);
        retryButton = (Button) findViewById(R.id.skytone_re_diagnose_line_btn_retry);
        initDataView = (TextView) findViewById(R.id.kytone_init_tv);
    }

    /**
     * Resets checking so the first response that says "not running" starts a new diagnosis rather
     * than being read as a result.
     */
    @Override
    public void initComplete() {
        mEntity = Entity.getCurrentImpl();
        checking = false;
        // Null entries are skipped, so a layout without one of these views still gets listeners on
        // the other.
        View [] views = {retryButton, initDataView};
        for (View view : views) {
            if(view != null) {
                view.setOnClickListener(this);
            }
        }
        // The loading state is shown before the request, so the result views stay hidden until the
        // callback calls showResult.
        showLoading();
        mEntity.getDiagnoseInfo(diagnoseCallback);
    }

    /**
     * Re-queries diagnosis info; posted with a three-second delay by the callback while the device
     * reports a running diagnosis.
     */
    Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            mEntity.getDiagnoseInfo(diagnoseCallback);
        }
    };

    /**
     * Drives the whole flow, and it is reused for the first query, for polling and for the query
     * after startDiagnose.
     */
    private final ResponseCallback4 diagnoseCallback = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // A wrong model type or a nonzero error code goes to the else branch, which shows fail
            // code -1.
            if (baseEntityModel instanceof SkytoneDiagnoseEntityModel && baseEntityModel.errorCode == 0) {
                SkytoneDiagnoseEntityModel diagnoseModel = (SkytoneDiagnoseEntityModel) baseEntityModel;
                Integer  diagnosisEnable = diagnoseModel.getDiagnosisEnable();
                Integer  diagnosisCurrentInfo = diagnoseModel.getDiagnosisCurrentInfo();
                Integer  diagnosisResult = diagnoseModel.getDiagnosisResult();
                Integer  diagnosisFailInfo = diagnoseModel.getDiagnosisFailInfo();
                // When diagnosis is not enabled, the vsim switch state picks the message: status 1
                // maps to -2, any other status to -3, and a failed query to -1.
                if (diagnoseModel.getDiagnosisEnable() != 1) {
                    mEntity.getSkyToneOperateSwitchVsim(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            // No diagnosis is running on this path, so the flag is cleared before
                            // any result is shown.
                            checking = false;
                            if (baseEntityModel instanceof SkytoneOperateSwitchVsimEntityModel
                                    && baseEntityModel.errorCode == 0) {
                                SkytoneOperateSwitchVsimEntityModel switchVsimEntityModel =
                                        (SkytoneOperateSwitchVsimEntityModel) baseEntityModel;
                                if (switchVsimEntityModel.getVsimStatus() == 1) {
                                    showResult(false, -2);
                                } else {
                                    showResult(false, -3);
                                }
                                return;
                            }
                            showResult(false, -1);
                        }
                    });
                    return;
                }
                // Status other than 1 means no diagnosis is running; whether it was started here
                // decides between starting one and reading its result.
                if (diagnoseModel.getDiagnosisStatus() != 1) {
                    // First "not running" response: start a diagnosis once and then query again,
                    // instead of showing a stale result.
                    if (!checking) {
                        checking = true;
                        mEntity.startDiagnose(new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                // A null or failed start response ends the flow with fail code -1
                                // and clears the flag so the retry can start again.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                    checking = false;
                                    showResult(false, -1);
                                    return;
                                }
                                checking = true;
                                // The query runs right after a successful start; if the device
                                // already reports status 1, polling begins.
                                mEntity.getDiagnoseInfo(diagnoseCallback);
                            }
                        });
                        return;
                    }
                    // Reached only when checking is already true, so this response is read as the
                    // end of the run that was started earlier.
                    checking = false;
                    SkytoneDiagnoseEntityModel diagnoseModel1 = (SkytoneDiagnoseEntityModel) baseEntityModel;
                    // Result 1 means success; any other result passes the device fail info
                    // straight to showResult, where 1 and 2 have their own texts.
                    if (diagnoseModel1.getDiagnosisResult() == 1) {
                        checking = false;
                        showResult(true, 0);
                    } else {
                        showResult(false, diagnoseModel1.getDiagnosisFailInfo());
                    }
                } else {
                    // Keeps the flag set during polling so that a later "not running" response is
                    // handled as completion.
                    checking = true;
                    SkytoneDiagnoseEntityModel diagnoseModel2 = (SkytoneDiagnoseEntityModel) baseEntityModel;
                    int diagnosePhase = diagnoseModel2.getDiagnosisCurrentInfo();
                    // Phases 1 to 3 have their own labels; any other value, such as 0 or 4, shows
                    // the business-check label.
                    switch (diagnosePhase) {
                        case 1:
                            checkPhase(getString(R.string.IDS_plugin_skytone_diagnosis_mastercard_checking));
                            break;
                        case 2:
                            checkPhase(getString(R.string.IDS_plugin_skytone_diagnosis_subcard_checking));
                            break;
                        case 3:
                            checkPhase(getString(R.string.IDS_plugin_skytone_diagnosis_network_checking));
                            break;
                        default:
                            checkPhase(getString(R.string.IDS_plugin_skytone_diagnosis_business_checking));
                            break;
                    }
                    // Schedules the next query in 3000 ms; the loop stops once a response no
                    // longer reports status 1.
                    mHandler.postDelayed(pollTask, 3 * 1000);
                }
            } else {
                // Any failed or unexpected info response shows fail code -1 and clears the flag.
                checking = false;
                showResult(false, -1);
            }
        }
    };

    private void checkPhase(String s) {
        checkingStatus.setText(s);
    }

    /**
     * Handles the retry button and the init-data link, both registered in initComplete.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Retry clears checking so the next "not running" response starts a new diagnosis rather
        // than repeating the old result.
        if (R.id.skytone_re_diagnose_line_btn_retry == id) {
            checking = false;
            showLoading();
            mEntity.getDiagnoseInfo(diagnoseCallback);
        } else if (R.id.kytone_init_tv == id) {
            getResources().getString(R.string.IDS_plugin_skytone_initialize_mobile_data);
            LayoutInflater inflater = getLayoutInflater();
            // Builds a bottom sheet that asks for confirmation; only the continue button acts, by
            // sending empty message 11 to messageHandler.
            View dataView = inflater.inflate(R.layout.red_dailog, null);
            // 对话框主题的创建
            mDialog = new Dialog(SkytoneDiagnoseActivity.this, R.style.AlertDialogTheme);
            // 给dialog设置界面，即设置要显示的界面
            mDialog.setContentView(dataView);
            // 给dialog设置区域外不可取消显示
            mDialog.setCanceledOnTouchOutside(false);
            // 获取标题
            TextView title = dataView.findViewById(R.id.alertTitle);
            // 获取提示信息
            TextView message = dataView.findViewById(R.id.message);
            // 获取取消所需的按钮
            TextView btn_cancle = dataView.findViewById(R.id.button_cancle);
            // 设置标题内容
            title.setText(getString(R.string.IDS_plugin_update_prompt_title));
            // 设置提示信息
            message.setText(getString(R.string.IDS_plugin_skytone_tip_title));
            // 设置取消按钮显示文本
            btn_cancle.setText(getString(R.string.IDS_common_cancel));
            // The continue button is styled blue to set it apart from cancel.
            TextView btn_ok = dataView.findViewById(R.id.button_ok);
            btn_ok.setText(getString(R.string.IDS_common_continue));
            btn_ok.setTextColor(ContextCompat.getColor(SkytoneDiagnoseActivity.this,R.color.blue_100alpha));
            // 设置确认按钮点击事件
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message is sent before the dialog is dismissed; both run on the click.
                    messageHandler.sendEmptyMessage(11);
                    mDialog.dismiss();
                }
            });
            // 设置取消按钮点击事件
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show(); // 显示dialog
            // These sizing steps run after show(); the dialog window width is set to the display
            // width, for example 1080 px on a 1080-wide screen, and the window is pinned to the
            // bottom.
            Display d = getWindowManager().getDefaultDisplay();
            //获取属性
            WindowManager.LayoutParams a = mDialog.getWindow().getAttributes();
            Point size = new Point();
            d.getSize(size);
            //取屏幕宽度
            a.width = size.x;
            //应用对话框宽度
            mDialog.getWindow().setAttributes(a);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Resets the page to its in-progress look: ring animating, phase text empty, result and retry
     * areas hidden.
     */
    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressView.setTextColor(ContextCompat.getColor(this,R.color.black_50alpha));
        progressView.setIsAnimationStop(false);
        progressView.setShowMessage(getString(R.string.IDS_mbb_plugin_onekey_diagnose_tips));
        checkingStatus.setText("");
        valueLayout.setVisibility(View.GONE);
        reDiagnoseLayout.setVisibility(View.GONE);
    }

    /**
     * Fail codes -1 to -3 are set by this page; other values come from the device fail info, and
     * success ignores failReason.
     */
    void showResult(boolean success, int failReason) {
        loadingLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.VISIBLE);
        reDiagnoseLayout.setVisibility(View.VISIBLE);
        // The init link is shown by default; only code -1 hides it again.
        initDataView.setVisibility(View.VISIBLE);
        if (success) {
            valueIcon.setImageResource(R.drawable.ic_guide_finish);
            valueTitle.setText(getString(R.string.IDS_plugin_onekey_diagnose_finish));
            valueInfo.setText(getString(R.string.IDS_plugin_skytone_diagnosis_success_tip));
        } else {
            valueIcon.setImageResource(R.drawable.ic_guide_offline);
            valueTitle.setText(getString(R.string.IDS_plugin_onekey_diagnose_finish));
            switch (failReason) {
                // Code -3: the message ends with a tappable link that opens the advanced settings
                // page.
                case -3:
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    spannableString.append(getString(R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open));
                    String goForward = getString(R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward);
                    spannableString.append(goForward);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // The target is named by class string, so the activity is found at run
                            // time within this app package.
                            intent.setClassName(SkytoneDiagnoseActivity.this, "com.huawei.mw.plugin.settings.activity.AdvanceSettingForMbb");
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The link keeps a product color with no underline instead of the
                            // default link style.
                            if (ds != null) {
                                ds.setColor(ContextCompat.getColor(getCurrentContext(),R.color.product_num_dialog_checked_color));
                                ds.setUnderlineText(false);
                            }
                        }
                    };
                    // The span runs from the first occurrence of the link text to the end; with a
                    // 10-char prefix and a 4-char link it covers indexes 10 to 14.
                    spannableString.setSpan(clickableSpan, spannableString.toString().indexOf(goForward), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Without LinkMovementMethod the TextView would not pass touches to the
                    // ClickableSpan.
                    valueInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    valueInfo.setText(spannableString);
                    break;
                case -2:
                    valueInfo.setText(getString(R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip));
                    break;
                // Code -1 means the query or start failed, so the title asks the user to diagnose
                // again and the info text is cleared.
                case -1:
                    valueTitle.setText(getString(R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip));
                    valueInfo.setText("");
                    // INVISIBLE rather than GONE keeps the link's space, so the layout does not
                    // shift.
                    initDataView.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    valueInfo.setText(getString(R.string.IDS_plugin_skytone_diagnosis_no_package_tip));
                    break;
                // Device fail info 2 shows the network error text; every other unmatched code
                // shows the initial global data text.
                default:
                    if (failReason == 2) {
                        valueInfo.setText(getString(R.string.h5_network_error));
                    } else {
                        valueInfo.setText(getString(R.string.IDS_plugin_skytone_diagnosis_initial_global_data));
                    }
                    break;
            }
        }
    }

    /**
     * Removing pollTask stops a pending delayed query from running after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(pollTask);
        super.onDestroy();
    }
}
