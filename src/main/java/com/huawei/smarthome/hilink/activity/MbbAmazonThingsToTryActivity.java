/*
 * Final screen of the voice-service setup, offering a link to the companion app and a button back
 * to the main screen. The link text is a localized tip with the app name inserted, and only that
 * name is made clickable. A tap on it launches the app if the package check reports it installed,
 * or opens its store page otherwise. The main button records the bind as done in the device cache
 * before returning to the main screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import cafebabe.AppLaunchHelper;
import cafebabe.DeviceCacheUtils;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;

public class MbbAmazonThingsToTryActivity extends HiLinkBaseActivity
{
    private static final String TAG = "MbbAmazonThingsToTryActivity";
    /**
     * Value isAppInstalled returns when the package is present; any other value leads to the store
     * page.
     */
    private static final int INSTALLED_ALEXA_STATUS = 1;
    private static final int STRING_INDEX_OF_ERROR = -1;

    private CustomTitle mAiSoundToTryTitle;
    private Button mGotoAlexaButton;
    private Button mGotoMainPageButton;
    private Context mContext = this;

    @Override
    public void initView() {
        this.setContentView(R.layout.mbb_layout_amazon_things_to_try);
        mGotoAlexaButton = findViewById(R.id.btn_go_to_alexa);
        mAiSoundToTryTitle = findViewById(R.id.activity_ai_try_amazon_title);
        mAiSoundToTryTitle.getTitleTextView().setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    @Override
    public void initComplete() {
        mGotoMainPageButton = findViewById(R.id.btn_go_to_main_page);
        mGotoMainPageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            DeviceCacheUtils.setStringData("mbb_is_aicube_bind_success", "true");
            Intent mainIntent = new Intent(mContext, HiLinkMainActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses a main screen already in the task and closes the
            // screens above it, so this screen closes without finish when a main screen sits below
            // it.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            }
        });
        initGotoAlexaButtonText();
    }

    /**
     * init goto alexa button text
     */
    private void initGotoAlexaButtonText() {

        String alexaString = getString(R.string.IDS_mbb_plugin_AICube_alexa_appname);
        String tipGetAlexaString = getString(R.string.IDS_mbb_plugin_AICube_alexa_tip, alexaString);
        // Example: if the tip is "Open X now" and the name is "X", index is 5 and the span covers
        // [5, 6); if the name isn't found, index is -1 and no span is set.
        int index = tipGetAlexaString.indexOf(alexaString);

        SpannableString ss = new SpannableString(tipGetAlexaString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                int status = AppLaunchHelper.isAppInstalled("com.amazon.dee.app", mContext);
                if (status != INSTALLED_ALEXA_STATUS) {
                    AppLaunchHelper.openGooglePlay(mContext, "com.amazon.dee.app");
                } else {
                    AppLaunchHelper.startAlexaApp(mContext);
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                if (paint != null) {
                    // set click link text color
                    paint.setColor(ContextCompat.getColor(mContext, R.color.mbb_color_button_textcolor_blue_emui10));
                    // remove the underline of the click link text
                    paint.setUnderlineText(false);
                }
            }
        };
        if (index != STRING_INDEX_OF_ERROR) {
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the name join the link, but
            // not text inserted at its end.
            ss.setSpan(clickableSpan, index, index + alexaString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // append adds the tip after any text the button already has from the layout.
        mGotoAlexaButton.append(ss);
        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight hides the press colour.
        mGotoAlexaButton.setMovementMethod(LinkMovementMethod.getInstance());
        mGotoAlexaButton.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));

    }

    /**
     * getSupportRegion
     *
     * @return "OVERSEA|FOREIGNCLOUD"
     */
    @Override
    public String getSupportRegion() {
        // A fixed value that overrides the base class; the pipe joins the two region names.
        return "OVERSEA|FOREIGNCLOUD";
    }

}
