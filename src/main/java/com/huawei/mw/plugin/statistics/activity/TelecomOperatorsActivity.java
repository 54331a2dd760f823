/*
 * Lets the user pick a province, carrier and service plan, keeps that choice in preferences, and
 * on a button press asks the traffic engine for the data used, then waits for a result broadcast.
 * Each picker opens ProvinceActivity, and the returned name and id come back through
 * onActivityResult into the shared CarrierInfo selection. The button handler registers
 * resultReceiver, hands the selection to NetFlowManagerImpl and mSenderReceiver, and schedules a
 * read after 10 s and a timeout after 40 s. SMS-send requests that reach the receiver are passed
 * to mSenderReceiver. A usable query result stores the revise time, updates the traffic balance
 * and cancels the timeout, while message 0 on reviseHandler ends the attempt as failed.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.CarrierInfo;
import cafebabe.FileLogger;
import cafebabe.NetFlowListener;
import cafebabe.NetFlowManagerImpl;
import cafebabe.ReceiverUtils;
import cafebabe.ResponseCallback4;
import cafebabe.SmsSenderReceiver;
import cafebabe.RouterDataCleaner;

import com.daldato.optimizer.engine.netflow.model.NetFlowQueryInfo;
import com.daldato.optimizer.engine.netflow.model.PhoneNumberAttributionInfo;
import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;
import com.huawei.mw.plugin.statistics.utils.StatisticsSharedPreferences;

import java.lang.ref.WeakReference;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Every button press first clears any pending timeout before it starts a new revise attempt, so
 * reviseHandler's message 0 always belongs to the latest attempt.
 */
public class TelecomOperatorsActivity extends HiLinkBaseActivity {
    /**
     * Created in onCreate with reviseHandler. Its mHandler runs readRunnable and
     * sendCheckRunnable, and its phone field is set from each SMS-send request.
     */
    SmsSenderReceiver mSenderReceiver;

    /**
     * Message what 0 on this handler means the attempt failed or timed out. The button sends it
     * with a delay, a failed SMS send sends it at once, and a usable result removes it.
     */
    WeakActivityHandler reviseHandler = new WeakActivityHandler(this);

    private static final String TAG = "TelecomOperatorsActivity";

    private LinearLayout provinceLayout;

    private LinearLayout telecomLayout;

    private LinearLayout serviceLayout;

    private TextView provinceTextView;

    private TextView telecomTextView;

    private TextView serviceTextView;

    private TextView provinceChoiceView;

    private TextView telecomChoiceView;

    private TextView serviceChoiceView;

    private Button statisticButton;

    private Bundle mBundle;

    /**
     * Holds the current province, operator and service ids and names. initView fills it from
     * preferences, the pickers update it, and the button saves it back and sends its ids to the
     * query.
     */
    private CarrierInfo selection;

    /**
     * Holds the last name returned by a picker. If a result arrives without extras, the previous
     * value is reused for the branch being handled.
     */
    private String mName;

    // 发送的短信会从此接收广播通知
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        // One receiver serves both actions. It is registered for the SMS request in initView and
        // again for both actions on each button press, and it is unregistered on success, on
        // failure and in onDestroy.
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A null intent or action is only logged and otherwise ignored.
            if (intent == null || intent.getAction() == null) {
                FileLogger.println(6, TAG,
                    FileLogger.buildMessage(new Object[]{"mTRafficReviseBR----received null intent"}));
                return;
            }
            // Ends delivery of an ordered broadcast here, so lower-priority receivers do not get
            // it.
            abortBroadcast();
            intent.getAction();
            // An SMS-send request carries the destination number and the text. If either is
            // missing, nothing is sent and only a log line is written.
            if ("com.huawei.mw.revise.sms.send".equals(intent.getAction())) {
                phoneNumber = intent.getStringExtra("phone_number");
                String body = intent.getStringExtra("sms_content");

                // The number is stored on the sender before the null check, so a request whose
                // body is missing still updates it.
                mSenderReceiver.phone = phoneNumber;
                if (phoneNumber != null && body != null) {
                    mSenderReceiver.sendSms(phoneNumber, body, new ResponseCallback4() {
                        @Override
                        public final void onResponse(BaseEntityModel model) {
                            // A null model or a nonzero errorCode counts as a send failure. It
                            // fails the whole attempt at once and replaces any delayed timeout
                            // still pending.
                            if (model == null || model.errorCode != 0) {
                                FileLogger.println(6, TAG,
                                    FileLogger.buildMessage(new Object[]{"sms send failed!----"}));
                                reviseHandler.removeMessages(0);
                                reviseHandler.sendEmptyMessage(0);
                            } else {
                                // After a successful send, the sender's check runs 3000 ms later
                                // on its own handler.
                                mSenderReceiver.mHandler.postDelayed(mSenderReceiver.sendCheckRunnable, 3000L);
                            }
                        }
                    });
                } else {
                    FileLogger.println(6, TAG,
                        FileLogger.buildMessage(new Object[]{"mTRafficReviseBR----phone or body is null"}));
                }
                return;
            } else if ("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT".equals(intent.getAction())) {
                // A missing or wrongly typed extra leaves this freshly built info in place, so the
                // used test below still runs on a non-null object.
                NetFlowQueryInfo netFlowInfo = new NetFlowQueryInfo();
                if (intent.getSerializableExtra("extra.netflow_query_result") instanceof NetFlowQueryInfo) {
                    netFlowInfo = (NetFlowQueryInfo) intent.getSerializableExtra("extra.netflow_query_result");
                }
                if (netFlowInfo != null) {
                    // A used value of -1 is ignored. The dialog stays up, and the attempt keeps
                    // waiting for another result or for the 40 s timeout.
                    if (netFlowInfo.getUsed() != -1) {
                        // The pending read and the timeout are cancelled before anything is
                        // recorded, so the failure toast cannot follow the success toast.
                        mSenderReceiver.mHandler.removeCallbacks(mSenderReceiver.readRunnable);
                        TelecomOperatorsActivity.this.dismissWaitingDialogBase();
                        reviseHandler.removeMessages(0);
                        // The revise time is stored twice: as a yyyy-MM-dd HH:mm:ss string with
                        // the English locale, and as epoch milliseconds. Each reads the clock
                        // separately.
                        SharedPreferencesUtil.setStringSharedPre(TelecomOperatorsActivity.this,
                            "last_revise_time", new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                .format(new Date(System.currentTimeMillis())));
                        SharedPreferencesUtil.setLongSharedPre(TelecomOperatorsActivity.this,
                            "last_traffic_revise_time_longtype", System.currentTimeMillis());
                        RouterDataCleaner.reviseTrafficBalance(TelecomOperatorsActivity.this, netFlowInfo,
                            "traffic_balance");
                        ToastUtil.showShortToast(TelecomOperatorsActivity.this,
                            getString(R.string.IDS_plugin_statistics_revise_success));
                        // After success neither action is received any more until the button
                        // registers the receiver again.
                        ReceiverUtils.unregisterSafely(resultReceiver,
                            TelecomOperatorsActivity.this);
                    }
                }
            } else {
                // Any other action is only logged at level 5.
                FileLogger.println(5, TAG,
                    FileLogger.buildMessage(new Object[]{"intent.getAction() enter else"}));
            }
        }
    };

    StatisticsSharedPreferences statisticsPrefs;

    private NetFlowListener attributionQuery;

    private String phoneNumber;

    /**
     * Starts one revise attempt. The receiver is registered before the query is started, so a fast
     * result broadcast is not missed, and the timeout is posted last.
     */
    final class StatisticButtonListener implements View.OnClickListener {
        @Override
        public final void onClick(View paramView) {
            // Clears a timeout left over from an earlier press, so an old attempt cannot fail this
            // one.
            reviseHandler.removeMessages(0);
            IntentFilter filter = new IntentFilter("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT");
            filter.addAction("com.huawei.mw.revise.sms.send");
            // The SMS-only registration from initView, or one from an earlier press, is dropped
            // first. The receiver then ends up registered once, with both actions.
            ReceiverUtils.unregisterSafely(TelecomOperatorsActivity.this.resultReceiver,
                TelecomOperatorsActivity.this);
            // Only senders holding the insideAppBroadcast permission can reach the receiver. The
            // null scheduler runs onReceive on the main thread.
            registerReceiver(TelecomOperatorsActivity.this.resultReceiver, filter,
                CommonLibConstants.insideAppBroadcast, null);
            // The selection is written under the same keys that initView reads back. commit writes
            // them synchronously before the query starts.
            statisticsPrefs.mEditor.putInt("provinceId", TelecomOperatorsActivity.this.selection.provinceId);
            statisticsPrefs.mEditor.putInt("telecomOperatorsId", TelecomOperatorsActivity.this.selection.operatorId);
            statisticsPrefs.mEditor.putInt("serviceId", TelecomOperatorsActivity.this.selection.serviceId);
            statisticsPrefs.mEditor.putString("provinceName", TelecomOperatorsActivity.this.selection.mProvinceName);
            statisticsPrefs.mEditor.putString("telecomOperatorsName",
                TelecomOperatorsActivity.this.selection.operatorName);
            statisticsPrefs.mEditor.putString("serviceName", TelecomOperatorsActivity.this.selection.mServiceName);
            statisticsPrefs.mEditor.commit();
            attributionQuery = NetFlowManagerImpl.getInstance(TelecomOperatorsActivity.this);
            PhoneNumberAttributionInfo attributionInfo = new PhoneNumberAttributionInfo();
            // CHECKSTYLE:OFF
            attributionInfo.setProvinceIndex(TelecomOperatorsActivity.this.selection.provinceId);
            attributionInfo.setProviderIndex(TelecomOperatorsActivity.this.selection.operatorId);
            attributionInfo.setBandIndex(TelecomOperatorsActivity.this.selection.serviceId);
            // The selected province, operator and service ids become the province, provider and
            // band indices of the attribution info.
            attributionQuery.onAttributionResult(attributionInfo);
            // CHECKSTYLE:ON
            mSenderReceiver.queryReviseTime(attributionQuery);
            // Example: for a press at time 0, readRunnable runs at 10 000 ms, and message 0 fails
            // the attempt at 40 000 ms unless a result with used other than -1 removed it first.
            mSenderReceiver.mHandler.postDelayed(mSenderReceiver.readRunnable, 10 * 1000);
            showWaitingDialogBase(getString(R.string.IDS_plugin_statistics_hard_revising));
            reviseHandler.sendEmptyMessageDelayed(0, 40 * 1000);
        }
    }

    @Override
    public void initView() {
        // A new CarrierInfo supplies the defaults. Each saved key below falls back to the value
        // already in it, so a first launch shows CarrierInfo's own ids and names.
        selection = new CarrierInfo();
        statisticsPrefs = new StatisticsSharedPreferences(this);
        // 初始化数据
        statisticsPrefs.preferences.getString("name", "null");
        selection.provinceId = statisticsPrefs.preferences.getInt("provinceId", selection.provinceId);
        selection.operatorId = statisticsPrefs.preferences.getInt("telecomOperatorsId", selection.operatorId);
        selection.serviceId = statisticsPrefs.preferences.getInt("serviceId", selection.serviceId);
        selection.mProvinceName = statisticsPrefs.preferences.getString("provinceName", selection.mProvinceName);
        selection.operatorName = statisticsPrefs.preferences.getString("telecomOperatorsName", selection.operatorName);
        selection.mServiceName = statisticsPrefs.preferences.getString("serviceName", selection.mServiceName);
        // The layout is inflated only after the selection is restored, so the three value views
        // can show the saved names right away.
        setContentView(R.layout.telecom_operators);
        provinceTextView = (TextView) findViewById(R.id.data_package_textview);
        telecomTextView = (TextView) findViewById(R.id.data_package_textview2);
        serviceTextView = (TextView) findViewById(R.id.data_package_textview3);
        provinceChoiceView = (TextView) findViewById(R.id.chose_province);
        telecomChoiceView = (TextView) findViewById(R.id.chose_telecom);
        serviceChoiceView = (TextView) findViewById(R.id.chose_service);
        provinceLayout = (LinearLayout) findViewById(R.id.province_linearlayout);
        provinceLayout.setOnClickListener(provinceClickListener);
        telecomLayout = (LinearLayout) findViewById(R.id.telecom_linearlayout);
        telecomLayout.setOnClickListener(telecomClickListener);
        serviceLayout = (LinearLayout) findViewById(R.id.service_linearlayout);
        serviceLayout.setOnClickListener(serviceClickListener);
        statisticButton = (Button) findViewById(R.id.statistic_btn);
        statisticButton.setOnClickListener(new StatisticButtonListener());
        provinceTextView.setText(selection.mProvinceName);
        telecomTextView.setText(selection.operatorName);
        serviceTextView.setText(selection.mServiceName);
        // Before the first press only SMS-send requests are received. The query-result action is
        // added when the button is pressed.
        IntentFilter callFilter = new IntentFilter("com.huawei.mw.revise.sms.send");
        registerReceiver(this.resultReceiver, callFilter, CommonLibConstants.insideAppBroadcast, null);
    }

    @Override
    public void initComplete() {
    }

    // 打开省份选择页面
    private View.OnClickListener provinceClickListener = new View.OnClickListener() {
        // Opens ProvinceActivity with id 0 and request code 0. It passes the current province id
        // as original and the label text as the title.
        @Override
        public final void onClick(View arg0) {

            Intent localIntent = new Intent();
            localIntent.setClass(TelecomOperatorsActivity.this, ProvinceActivity.class);
            localIntent.putExtra("title", TelecomOperatorsActivity.this.provinceChoiceView.getText());
            localIntent.putExtra("id", 0);
            localIntent.putExtra("original", TelecomOperatorsActivity.this.selection.provinceId);
            TelecomOperatorsActivity.this.startActivityForResult(localIntent, 0);
        }
    };

    // 打开运营商选择页面
    private View.OnClickListener telecomClickListener = new View.OnClickListener() {
        // Same picker with id 1 and request code 1, seeded with the current operator id.
        @Override
        public final void onClick(View arg0) {
            Intent localIntent = new Intent();
            localIntent.setClass(TelecomOperatorsActivity.this, ProvinceActivity.class);
            localIntent.putExtra("title", TelecomOperatorsActivity.this.telecomChoiceView.getText());
            localIntent.putExtra("id", 1);
            localIntent.putExtra("original", TelecomOperatorsActivity.this.selection.operatorId);
            TelecomOperatorsActivity.this.startActivityForResult(localIntent, 1);
        }
    };

    // 打开服务种类选择页面
    private View.OnClickListener serviceClickListener = new View.OnClickListener() {
        // Same picker with id 2 and request code 2. It also passes the operator id, so the service
        // list can depend on the chosen operator.
        @Override
        public final void onClick(View arg0) {
            Intent localIntent = new Intent();
            localIntent.setClass(TelecomOperatorsActivity.this, ProvinceActivity.class);
            localIntent.putExtra("title", TelecomOperatorsActivity.this.serviceChoiceView.getText());
            localIntent.putExtra("telecomOperatorsId", TelecomOperatorsActivity.this.selection.operatorId);
            localIntent.putExtra("id", 2);
            localIntent.putExtra("original", TelecomOperatorsActivity.this.selection.serviceId);
            TelecomOperatorsActivity.this.startActivityForResult(localIntent, 2);
        }
    };

    /**
     * Reaches the activity through a weak reference and drops messages when that activity is gone
     * or finishing.
     */
    final class WeakActivityHandler extends Handler {
        WeakReference<TelecomOperatorsActivity> mActivity;

        WeakActivityHandler(TelecomOperatorsActivity ac) {
            mActivity = new WeakReference<TelecomOperatorsActivity>(ac);
        }

        @Override
        public final void handleMessage(Message msg) {
            // A null message is logged and dropped before the activity is looked up.
            if (msg == null) {
                FileLogger.println(6, TAG, FileLogger.buildMessage(new Object[]{"msg == null"}));
                return;
            } else {
                super.handleMessage(msg);
            }
            TelecomOperatorsActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                FileLogger.println(6, TAG, FileLogger.buildMessage(new Object[]{"activity is finishing"}));
                return;
            }
            switch (msg.what) {
                // Failure or timeout: the handler unregisters the receiver, dismisses the waiting
                // dialog, shows the failure toast and cancels a pending read. Any other what value
                // is ignored.
                case 0:
                    ReceiverUtils.unregisterSafely(TelecomOperatorsActivity.this.resultReceiver,
                        TelecomOperatorsActivity.this);
                    TelecomOperatorsActivity.this.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activity,
                        activity.getString(R.string.IDS_plugin_statistics_revise_failed));
                    if (activity.mSenderReceiver != null) {
                        activity.mSenderReceiver.mHandler.removeCallbacks(activity.mSenderReceiver.readRunnable);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // The sender is built after super.onCreate and receives reviseHandler, so it shares the
        // handler that carries message 0.
        mSenderReceiver = new SmsSenderReceiver(this, reviseHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any registration still held, for example when the activity closes while an attempt
        // is still waiting.
        ReceiverUtils.unregisterSafely(resultReceiver, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data returns early and skips the call to super.
        if (data == null) {
            return;
        }
        // The branch follows resultCode, not requestCode. 0, the value of RESULT_CANCELED, carries
        // a province, 1 an operator and 2 a service, and each reads Name and Id from the extras.
        switch (resultCode) {
            case Activity.RESULT_CANCELED: {
                mBundle = data.getExtras();
                if (mBundle != null) {
                    mName = mBundle.getString("Name");
                    selection.provinceId = mBundle.getInt("Id");
                }
                // With no extras the id is left unchanged, and the name from the previous picker
                // result is shown and stored.
                selection.mProvinceName = mName;
                provinceTextView.setText(mName);
            }
                break;
            case 1: {

                // 切换运营商后带来的影响；因为服务种类和运营商是相关的;所以，切换时也要根据不同的运营商去匹配因该显示什么样的服务;
                // 否则，就会出现切换运营商中，出现较乱的描述;
                mBundle = data.getExtras();
                if (mBundle != null) {
                    mName = mBundle.getString("Name");
                    selection.operatorId = mBundle.getInt("Id");
                }
                selection.operatorName = mName;
                // 移动;
                if (selection.operatorId == 0) {
                    String[] mString = getResources().getStringArray(R.array.statistics_chinamobile);
                    serviceTextView.setText(mString[0]);
                }
                // 联通;
                else if (selection.operatorId == 1) {
                    String[] mString = getResources().getStringArray(R.array.statistics_chinaunion);
                    serviceTextView.setText(mString[0]);
                }
                // 电信;
                else {
                    String[] mString = getResources().getStringArray(R.array.statistics_chinatelecom);
                    serviceTextView.setText(mString[0]);
                }
                // The service resets to index 0 with the text of that first entry, so it stays
                // consistent with the new operator.
                selection.serviceId = 0;
                selection.mServiceName = serviceTextView.getText().toString();
                telecomTextView.setText(mName);
            }
                break;
            case 2: {

                // 切换服务种类后带来的影响;
                mBundle = data.getExtras();
                // Only the service id and name change here. The operator and province keep their
                // values.
                if (mBundle != null) {
                    mName = mBundle.getString("Name");
                    selection.serviceId = mBundle.getInt("Id");
                }
                selection.mServiceName = mName;
                serviceTextView.setText(mName);
            }
                break;
            default:
                break;
        }

        // super is called after the selection is updated, for every result that carried data.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
