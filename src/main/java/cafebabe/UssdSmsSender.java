/*
 * Sends an SMS or a USSD request through the current HiLink entity and reports to the caller's
 * Handler with codes: 3 when a send begins, 4 when it ends or is closed, 5 with the USSD reply
 * text and 2 when the 120-second timer fires. For USSD, once the device accepts the send,
 * timeoutHandler polls for the result every timeoutSeconds with message 6. Polling goes on until a
 * reply arrives, an error ends it or the timer sets mIsTimeOut. Message 7 cancels the timer and
 * sends 4.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSendSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdGetEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdSendEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public final class UssdSmsSender
{
    /**
     * One-shot timer set by startTimeout that fires 120 seconds after a USSD send; message 7
     * cancels it and clears the field.
     */
    Timer timeoutTimer;

    HiLinkRequestApi mEntity;

    Handler mHandler;

    Context mContext = null;

    /**
     * Set to true on the timer's own thread when 120 seconds pass; the poll loop reads it before
     * scheduling another poll.
     */
    boolean mIsTimeOut = false;

    private String phoneNumber = "";

    /**
     * Poll interval in seconds and the timeout sent with the USSD request; values of zero or below
     * become 0, which makes each poll follow the last with no delay.
     */
    int timeoutSeconds = 0;

    // 6: poll the USSD result, 7: stop the timer and close the dialog
    Handler timeoutHandler = new Handler()
    {
        @Override
        public final void handleMessage(Message message)
        {
            if (message == null)
            {
                Logger3.writeLog(5, "UssdLogic", Logger3.joinArgs(new Object[] { "message is null" }));
                return;
            }
            Integer.valueOf(message.what);
            final int what = message.what;
            // Codes other than 6 and 7 are ignored.
            if (what != 6)
            {
                if (what == 7)
                {
                    UssdSmsSender sender = UssdSmsSender.this;
                    if (sender.timeoutTimer != null)
                    {
                        sender.timeoutTimer.cancel();
                        sender.timeoutTimer = null;
                    }
                    UssdSmsSender.this.mHandler.sendEmptyMessage(4);
                }
                return;
            }
            final UssdSmsSender tag = UssdSmsSender.this;
            tag.mEntity.getUssdResult(new ResponseCallback4()
            {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel)
                {
                    // On success the dialog is closed with message 7 first, then the reply text is
                    // sent to the caller with code 5.
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0)
                    {
                        tag.timeoutHandler.sendEmptyMessage(7);
                        UssdGetEntityModel ussdGetEntityModel;

                        // A success response of another type is replaced by an empty model, so the
                        // caller receives an empty string.
                        if (baseEntityModel instanceof UssdGetEntityModel)
                        {
                            ussdGetEntityModel = (UssdGetEntityModel) baseEntityModel;
                        }
                        else
                        {
                            ussdGetEntityModel = new UssdGetEntityModel();
                        }
                        String str;
                        if (!TextUtils.isEmpty(ussdGetEntityModel.getContent()))
                        {
                            final String content = ussdGetEntityModel.getContent();
                            final StringBuffer sb = new StringBuffer(1000);

                            // Splits on the platform line separator and adds one after each piece;
                            // with "\n" as separator, "a\nb" becomes "a\nb\n", and "a\n\n" becomes
                            // "a\n" because split drops trailing empty pieces.
                            String[] split = content.split(System.getProperty("line.separator"));

                            for (String s : split)
                            {
                                sb.append(s);
                                sb.append(System.getProperty("line.separator"));
                            }

                            str = sb.toString();
                        }
                        else
                        {
                            str = "";
                        }

                        Message message = Message.obtain();
                        message.what = 5;
                        message.obj = str;
                        tag.mHandler.sendMessage(message);
                        return;
                    }
                    // 111019: result not ready yet, poll again unless the overall timeout has passed
                    if (baseEntityModel != null && baseEntityModel.errorCode == 111019)
                    {
                        // Once the timer has fired, polling stops here with no further message;
                        // the caller has already received code 2 from the timer.
                        if (!UssdSmsSender.this.mIsTimeOut)
                        {
                            UssdSmsSender.this.timeoutHandler.sendEmptyMessageDelayed(6, UssdSmsSender.this.timeoutSeconds * 1000);
                            return;
                        }
                    }
                    else
                    {
                        // 111020 closes with a connection-timeout toast; any other code, or a null
                        // response, closes with a generic failure toast.
                        if (baseEntityModel != null && baseEntityModel.errorCode == 111020)
                        {
                            UssdSmsSender.this.timeoutHandler.sendEmptyMessage(7);
                            ToastUtil.showShortToast(UssdSmsSender.this.mContext,
                                    UssdSmsSender.this.mContext.getResources().getString(R.string.IDS_plugin_remote_Conn_TimeOut));
                            return;
                        }
                        UssdSmsSender.this.timeoutHandler.sendEmptyMessage(7);
                        ToastUtil.showShortToast(UssdSmsSender.this.mContext,
                                UssdSmsSender.this.mContext.getResources().getString(R.string.IDS_common_failed));
                    }
                }
            });
        }
    };

    public UssdSmsSender(Context context, Handler handler)
    {
        mContext = context;
        mEntity = Entity.getCurrentImpl();
        mHandler = handler;
    }

    /**
     * A type of "sms" in any letter case sends an SMS to phoneNumber; any other type, including
     * empty or null, sends USSD, and an empty type also clears the stored phone number. Code 3 is
     * always sent before either path.
     */
    public final void sendMessage(String s, String phoneNumber, int timeoutSeconds, String content)
    {
        mHandler.sendEmptyMessage(3);
        String str;
        if (TextUtils.isEmpty(s))
        {
            this.phoneNumber = "";
            str = "";
        }
        else
        {
            str = s.toLowerCase(Locale.ENGLISH);
            this.phoneNumber = phoneNumber;
        }
        if (timeoutSeconds > 0)
        {
            this.timeoutSeconds = timeoutSeconds;
        }
        else
        {
            this.timeoutSeconds = 0;
        }
        if("sms".equals(str)) {
            sendSms(content);
        }else{
            sendUssd(content);
        }
    }

    private void sendSms(final String content) {
        // The SMS goes to a single recipient, the stored phone number.
        List<String> list = new ArrayList(50);
        list.add(phoneNumber);
        Date date = new Date(System.currentTimeMillis());
        // The send date is the device's local time in the yyyy-MM-dd HH:mm:ss pattern with English
        // digits.
        String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
        SmsSendSmsEntityModel sendSMS = new SmsSendSmsEntityModel();
        sendSMS.setDate(dateString);
        sendSMS.setIndex(-1);
        sendSMS.setPhones(list);
        sendSMS.setSca("");
        sendSMS.setContent(content);
        // Length is the Java char count of content, so content must not be null.
        sendSMS.setLength(content.length());
        sendSMS.setReserved(0);
        sendSMS.setSendType(1);
        mEntity.deleteSmsSend(sendSMS, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel entityModel) {
                // Code 4 is sent whatever the outcome, before the success or failure toast.
                mHandler.sendEmptyMessage(4);
                if (entityModel!= null &&entityModel.errorCode == 0) {
                    ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.IDS_plugin_setting_ussd_info_dialog_to_sms));
                } else {
                    ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    private void sendUssd(final String content) {
        // The timer starts before the request, so the 120-second window covers the send and every
        // later poll.
        startTimeout();
        UssdSendEntityModel model = new UssdSendEntityModel();
        model.setContent(content);
        model.setCodeType("CodeType");
        model.setTimeout(timeoutSeconds);
        mEntity.updateUssdSend(model, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // An accepted send schedules the first poll after timeoutSeconds; 111022 shows the
                // USSD-not-supported toast, and any other result shows a failure toast. Both
                // failure paths close with message 7.
                if (baseEntityModel!= null &&baseEntityModel.errorCode == 0) {
                    timeoutHandler.sendEmptyMessageDelayed(6, timeoutSeconds * 1000);
                } else if (baseEntityModel != null &&baseEntityModel.errorCode == 111022) {
                    timeoutHandler.sendEmptyMessage(7);
                    ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.IDS_plugin_settings_ussd_not_support_ussd));
                } else {
                    timeoutHandler.sendEmptyMessage(7);
                    ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.IDS_common_failed));
                }
            }
        });
    }


    /**
     * Cancels any earlier timer, so only one runs, and clears the timeout flag before the new
     * 120-second window.
     */
    private void startTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        mIsTimeOut = false;
        final Timer timer = new Timer();
        timeoutTimer = timer;
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // Cancelling the Timer ends its background thread after this single run, then the
                // flag is set and the caller gets code 2.
                timer.cancel();
                mIsTimeOut = true;
                mHandler.sendEmptyMessage(2);
            }
        }, 120000);
    }

}
