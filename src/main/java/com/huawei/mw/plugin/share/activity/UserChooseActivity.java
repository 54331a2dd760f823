/*
 * Lets the user pick one entry from a list of user-info maps passed in the intent extras under
 * "user_info". Each non-empty map gets a radio button labelled with its "deviceMode" value. Each
 * radio button's id is its list index, so the checked-change listener maps the id straight back to
 * the list and enables OK once a choice exists. OK, cancel, back and outside touches all end in
 * onBackPressed, which returns the chosen map, or null, under "choose_user". The result code is
 * the "id" extra. Cancel clears the choice first, so it returns null.
 */
package com.huawei.mw.plugin.share.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.share.R;

import java.util.HashMap;
import java.util.List;

public class UserChooseActivity  extends HiLinkBaseActivity
{
    private static final String TAG = "UserChooseActivity";


    private Button cancelButton;

    /**
     * Set only from the radio listener and cleared only by cancel. It is sent back as the result
     * extra.
     */
    private HashMap<String, String> chosenUser;

    private RadioButton mCheckRadioButton;

    /**
     * Used as the result code. It is -1 when the intent has no extras, 0 when the extras lack "id"
     * (Bundle.getInt default), and 0 as well when there is no intent.
     */
    private int mFlag;

    private Button okButton;

    private List<HashMap<String, String>> userInfos;

    private RadioGroup userRadioGroup;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_choose_layout);
        Intent intent = getIntent();
        // All view setup and listeners depend on a non-null intent. Without one, the layout is
        // shown with no wiring.
        if (intent != null)
        {
            mFlag = -1;
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                mFlag = bundle.getInt("id");
                try {
                    // Because of erasure, only the List cast is checked here. Element types are
                    // cast where userInfos.get reads them.
                    userInfos = (List<HashMap<String, String>>)bundle.get("user_info");
                } catch (ClassCastException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"mUseInfos ClassCastException"}));
                }
            }
            okButton = (Button)findViewById(R.id.share_ok);
            // OK starts dimmed and disabled until a valid choice is made.
            okButton.setAlpha(0.5f);
            okButton.setEnabled(false);
            cancelButton = (Button)findViewById(R.id.cancle);
            userRadioGroup = (RadioGroup)findViewById(R.id.share_user_radio);
            int deviceNum = 0;
            if (userInfos != null) {
                deviceNum = userInfos.size();
            }
            for (int i = 0; i < deviceNum; i++)
            {
                mCheckRadioButton = (RadioButton)LayoutInflater.from(this)
                        .inflate(R.layout.user_choose_item, null).findViewById(R.id.userChooseItem);
                HashMap<String, String> user = userInfos.get(i);
                // Skipped entries leave gaps in the ids but keep them equal to list indexes. For
                // example, with three maps and index 1 empty, the buttons get ids 0 and 2.
                if (user == null || user.isEmpty())
                {
                    continue;
                }
                String userMode = user.get("deviceMode");
                if (TextUtils.isEmpty(userMode))
                {
                    mCheckRadioButton.setText("");
                }
                else
                {
                    mCheckRadioButton.setText(userMode);
                }
                // The list index doubles as the view id; the listener's lookup relies on this.
                mCheckRadioButton.setId(i);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                userRadioGroup.addView(mCheckRadioButton, params);
                // Cleared after adding, so the field holds no reference to the last inflated
                // button.
                mCheckRadioButton = null;
            }
            userRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId)
                {
                    // If checkedId is -1, as after a cleared group, or is out of range, chosenUser
                    // keeps its previous value. The OK state then follows the last valid choice.
                    boolean isUserInfosValid = userInfos != null && checkedId < userInfos.size();
                    if (isUserInfosValid && checkedId >= 0)
                    {
                        chosenUser = userInfos.get(checkedId);
                    }
                    if (chosenUser != null)
                    {
                        okButton.setAlpha(1f);
                        okButton.setEnabled(true);
                    }
                    else
                    {
                        okButton.setAlpha(0.5f);
                        okButton.setEnabled(false);
                    }
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Cleared so the result sent by onBackPressed carries null for a cancel.
                    chosenUser = null;
                    onBackPressed();
                }
            });
            okButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // OK returns only a non-empty map. Empty maps never get a button, so any
                    // checked entry passes.
                    if (chosenUser != null && chosenUser.size() > 0)
                    {
                        onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent();
        intent.putExtra("choose_user", chosenUser);
        // The caller receives the "id" extra as the result code rather than a standard result
        // constant.
        setResult(mFlag, intent);
        finish();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Every touch is consumed, including a null event.
        if (event == null)
        {
            return true;
        }
        else
        {
            // An outside touch, when the window reports one, closes the screen the same way as
            // back.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
            {
                onBackPressed();
            }
            return true;
        }
    }

    @Override
    public void initView()
    {
        // Only logs; all views are set up in onCreate.
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"this is initView"}));

    }

    @Override
    public void initComplete()
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"this is initComplete"}));
    }
}
