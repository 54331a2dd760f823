/*
 * Shows a locally generated six-digit code, a countdown of its remaining lifetime, and a resend
 * link. The constructor creates the timer, inflates the layout, binds the views, hands the resend
 * link a VerifyCodeRequestClickListener built with this view, generates and displays the code, and
 * only then starts the countdown. Each tick rewrites the remaining minutes and seconds; when it
 * finishes the text switches to an error colour and message and onCodeExpired is raised.
 * getCallback exposes the private callback from outside the instance.
 */
package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.VerifyCodeRequestClickListener;

import com.huawei.iotplatform.appcommon.securitycontrol.R;

import java.security.SecureRandom;
import java.util.Locale;

public class VerifyCodeRequestView extends LinearLayout {
    /**
     * 标题
     */
    private TextView subTitleView;

    /**
     * 验证码显示
     */
    public TextView codeView;

    /**
     * 剩余失效时间显示
     */
    public TextView leftTimeView;

    /**
     * 未收到验证码
     */
    private TextView resendView;

    /**
     * 验证码
     */
    public String verifyCode;

    /**
     * 计时器
     */
    public ResendCountdown timer;

    private RequestCallback callback;

    public Context context;

    public VerifyCodeRequestView(Context context) {
        super(context);

        // Started only at the end of the constructor, after leftTimeView is bound, because onTick
        // and onFinish write to it.
        this.timer = new ResendCountdown();

        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.verify_code_request_view,
                this);

        subTitleView = (TextView) findViewById(R.id.tv_sub_title);

        codeView = (TextView) findViewById(R.id.tv_verify_code);

        leftTimeView = (TextView) findViewById(R.id.tv_left_time);

        resendView = (TextView)findViewById(R.id.tv_no_receive_verify_code);
        resendView.setOnClickListener(new VerifyCodeRequestClickListener(this));

        verifyCode = getVerifyCode();
        codeView.setText(verifyCode);

        timer.start();
    }

    /**
     * Returns null until setCallback is called.
     */
    public static RequestCallback getCallback(VerifyCodeRequestView view) {
        return view.callback;
    }

    public String getVerificationCode(){
        return verifyCode;
    }

    /**
     * @param subTitle sub title
     */
    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }

    /**
     * Set callback
     * @param callback Callback listener
     */
    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    /**
     * Request code callback
     */
    public interface RequestCallback{
        /**
         * Request again
         */
        void onResendRequested();

        /**
         * Code expired
         */
        void onCodeExpired();
    }

    public String getVerifyCode() {

        SecureRandom random = new SecureRandom();

        // nextFloat gives f in [0, 1), so 1 + 9f lies from 1 to under 10 and the product starts at
        // 100000; for f = 0.5 the result is 550000.
        return String.valueOf((int)((1+9*random.nextFloat())*100000));
    }

    /**
     * 倒计时控件
     */
    public final class ResendCountdown extends CountDownTimer {
        ResendCountdown() {
            // Runs for 900000 ms, fifteen minutes, with a tick every 1000 ms.
            super(15 * 60 * 1000, 1000);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // For 754000 ms left this gives 754 seconds, which splits into 12 minutes and 34
            // seconds.
            int leftDate = ((int) millisUntilFinished / 1000);

            int leftMinute = leftDate / 60;
            int leftSecond = leftDate % 60;

            if(context!=null && context.getResources() != null) {
                // The plural form of each phrase is chosen by its own count, so 1 and 12 can take
                // different wording.
                String minuteNumberString = context.getResources().
                        getQuantityString(R.plurals.minute_numbers, leftMinute, leftMinute);
                String secondNumberString = context.getResources().
                        getQuantityString(R.plurals.second_numbers, leftSecond, leftSecond);
                String leftTime =
                        String.format(Locale.ENGLISH, context.getString(R.string.security_guard_left_time_formart),
                                minuteNumberString, secondNumberString);
                leftTimeView.setText(leftTime);
            }
        }

        @Override
        public final void onFinish() {
            leftTimeView.setTextColor(ContextCompat.getColor(context, R.color.hwedittext_color_error));
            leftTimeView.setText(context.getString(R.string.security_guard_verification_code_expire));
            // The callback is optional; without one, expiry only changes the displayed text.
            if(callback != null){
                callback.onCodeExpired();
            }
        }
    }
}
