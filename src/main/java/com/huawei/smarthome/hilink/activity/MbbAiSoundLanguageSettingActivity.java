/*
 * Lets the user pick the speech language of a connected device from the languages it reports, and
 * saves the choice back to the device. The current and supported languages come from a cached
 * model when one exists, otherwise from a request whose answer is then cached. parseModelToList
 * turns the comma-separated codes into display names in a list the adapter shares. Tapping a
 * different row builds a set model and asks for confirmation. Confirming shows a waiting dialog,
 * starts a 25-second timer that closes the screen, and sends the update; the caller gets result
 * code 10, plus the new display name on success.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cafebabe.AppLaunchHelper;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.EntityService;

import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiCurrentLanguageModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.MbbAiSoundLanguageListAdapter;

import java.util.ArrayList;

public class MbbAiSoundLanguageSettingActivity extends HiLinkBaseActivity
{
    private static final String TAG = "MbbAiSoundLanguageSettingActivity";

    //set result
    private static final int RESULT_CODE = 10;
    private CustomTitle mAiSoundLanguageTitle;
    private ListView mListView;
    private MbbAiSoundLanguageListAdapter mAdapter;
    /**
     * Shared with the adapter by reference in initComplete, so names appended here by
     * parseModelToList appear after notifyDataSetChanged.
     */
    private ArrayList<String> mLanguagesList = new ArrayList<String>(16);
    private EntityService mEntity = Entity.getCurrentImpl();
    private Handler mAiHandler = new Handler();
    /**
     * Delay in milliseconds (25 s) before mAiRunnable closes the screen after the user confirms a
     * change.
     */
    private static final long POST_DELAY_TIME = 25000L;

    /**
     * Language codes from support_languages, indexed the same as the list rows and trimmed on use;
     * stays null when the device reports no supported languages, which makes every row click do
     * nothing.
     */
    private String[] mLanguageArray;
    private MbbAiCurrentLanguageModel mLanguageModelGet;
    /**
     * Built on each click of a changed row and sent by setCurrentLanguage; it carries only the
     * chosen code.
     */
    private MbbAiCurrentLanguageModel mLanguageModelSet;

    @Override
    public void initView() {
        this.setContentView(R.layout.mbb_layout_ai_sound_language_setting);
        mAiSoundLanguageTitle = findViewById(R.id.activity_ai_languages_title);
        mListView = findViewById(R.id.all_languages_list_view);
        mAiSoundLanguageTitle.getTitleTextView().setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    @Override
    public void initComplete() {
        mAdapter = new MbbAiSoundLanguageListAdapter(getCurrentContext());
        if (mLanguagesList != null)
        {
            mAdapter.mList = mLanguagesList;
        }
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //set
                boolean ifChanged = isChangedLanguage(position);
                if (ifChanged) {
                    mLanguageModelSet = new MbbAiCurrentLanguageModel();
                    if ( mLanguageArray != null && position >= 0 && position < mLanguageArray.length)
                    {
                        // Example: with codes {"en", " de"} and current "en", tapping row 1 stores
                        // "de" and opens the confirmation, while tapping row 0 does nothing.
                        mLanguageModelSet.current_language = mLanguageArray[position].trim();
                        showConfirmDialog();
                    }
                }
            }
        });

        // Must run after the adapter exists, because parseModelToList writes selectedPosition and
        // calls notifyDataSetChanged on it.
        getAllLanguages();
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        // While disconnected the rows can't be tapped, the waiting dialog is dismissed and a
        // pending timeout is cancelled so it won't close the screen later.
        mListView.setEnabled(false);
        dismissWaitingDialogBase();
        mAiHandler.removeCallbacks(mAiRunnable);
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        mListView.setEnabled(true);
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        // Only status 0 re-enables selection; every other status disables it.
        if (loginStatus == 0) {
            mListView.setEnabled(true);
        } else {
            mListView.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout so finish isn't called on an already destroyed activity.
        mAiHandler.removeCallbacks(mAiRunnable);
    }

    /**
     * Runs after POST_DELAY_TIME unless cancelled; it is what closes the screen after a successful
     * update, because the success path only sets the result and leaves the activity open.
     */
    private Runnable mAiRunnable = new Runnable() {
        public void run() {
            dismissWaitingDialogBase();
            finish();
        }
    };

    /**
     * Check whether the language has been changed.
     * @param position language position
     * @return Whether it changed
     */
    private boolean isChangedLanguage(int position) {
        // True only for a valid position whose code differs from the current one. The comparison
        // is trimmed, like parseModelToList, so surrounding spaces do not prevent a match.
        boolean ifChanged = mLanguageArray != null && position >= 0 && mLanguageArray.length > position;
        // When the current code is unknown (no model, or a null code), any in-range row counts as
        // a change.
        if (ifChanged && mLanguageModelGet != null && mLanguageModelGet.current_language != null
                && mLanguageModelGet.current_language.trim().equals(mLanguageArray[position].trim())) {
            ifChanged = false;
        }
        return ifChanged;
    }

    private void showConfirmDialog() {
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        confirmDialogInfo.setContent(getString(R.string.IDS_mbb_plugin_AICube_language_setting_tip));
        confirmDialogInfo.setNegativeButtonMsg(this.getResources().getString(R.string.IDS_common_cancel));
        confirmDialogInfo.setPositiveButtonMsg(this.getResources().getString(R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure));
        confirmDialogInfo.setNegativeClick(mNegativeButtonListener);
        confirmDialogInfo.setPositiveClick(mPositiveButtonListener);
        createConfirmDialogBase(confirmDialogInfo);
        // The dialog is made non-cancelable only when it exists, isn't showing yet and the
        // activity is alive; back presses and outside taps then can't close it, so the user must
        // pick a button.
        if (!isFinishing() && null != mConfirmDialogBase) {
            if (!mConfirmDialogBase.isShowing()) {
                mConfirmDialogBase.setCancelable(false);
            }
        }
        showConfirmDialogBase();
    }

    private DialogInterface.OnClickListener mPositiveButtonListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }

            // The dialog and timer are started before the request because the failure path in
            // setCurrentLanguage removes this timer and dismisses this dialog.
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_restart));
            mAiHandler.postDelayed(mAiRunnable, POST_DELAY_TIME);
            setCurrentLanguage();
        }
    };

    private DialogInterface.OnClickListener mNegativeButtonListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    // get all languages and current language
    private void getAllLanguages() {
        // A cached model skips the request; the cache entry is written by getAiCurrentLanguage and
        // updated after a successful set.
        if (DeviceCacheUtils.getModelData("ai_current_language") instanceof MbbAiCurrentLanguageModel) {
            mLanguageModelGet = (MbbAiCurrentLanguageModel) DeviceCacheUtils.getModelData("ai_current_language");
            parseModelToList();
        } else {
            getAiCurrentLanguage();
        }
    }

    // Fills the list with the display names of the supported languages and marks the current one as selected.
    private void parseModelToList() {
        String current = mLanguageModelGet.current_language;
        String languages_all = mLanguageModelGet.support_languages;
        // With no supported languages, mLanguageArray stays null and the list stays empty.
        if (TextUtils.isEmpty(languages_all)) {
            return;
        }
        // Example: "en,de" with current " de " gives rows for en and de and selectedPosition 1,
        // because both sides are trimmed before comparing.
        mLanguageArray = languages_all.split(",");
        for (int i = 0; i < mLanguageArray.length; i++) {
            if (mLanguageArray[i] != null) {
                mLanguagesList.add(AppLaunchHelper.getLanguageName(getCurrentContext(), mLanguageArray[i].trim()));
                if (current != null && current.trim().equals(mLanguageArray[i].trim())) {
                    mAdapter.selectedPosition = i;
                }
            }
        }

        // Redraws the rows from the shared list and the new selected position.
        mAdapter.notifyDataSetChanged();
    }

    private void getAiCurrentLanguage() {
        mEntity.getAiCurrentLanguage(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Failed or wrongly typed responses are ignored, which leaves the list empty and
                // row clicks inert.
                if (baseEntityModel instanceof MbbAiCurrentLanguageModel && baseEntityModel.errorCode == 0) {
                    mLanguageModelGet = (MbbAiCurrentLanguageModel) baseEntityModel;
                    DeviceCacheUtils.setModelData("ai_current_language", mLanguageModelGet);
                    parseModelToList();
                }
            }
        });
    }

    private void setCurrentLanguage() {
        mEntity.updateAiCurrentLanguage(mLanguageModelSet, new ResponseCallback3() {
            @Override

            public void onResponse(BaseEntityModel baseEntityModel) {
                Intent intent = new Intent();
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // mLanguageModelGet is non-null here, because a set model is only built after
                    // parseModelToList filled mLanguageArray from it; updating it keeps the cache
                    // and later isChangedLanguage checks in step.
                    mLanguageModelGet.current_language = mLanguageModelSet.current_language;
                    DeviceCacheUtils.setModelData("ai_current_language", mLanguageModelGet);
                    intent.putExtra("currentLanguage", AppLaunchHelper.getLanguageName(getCurrentContext(),mLanguageModelSet.current_language));
                    // On success the activity stays open until mAiRunnable closes it.
                    setResult(RESULT_CODE, intent);

                } else {
                    // On failure the timer is cancelled and the screen closes at once, returning
                    // code 10 with no extra, so the caller can tell failure by the missing
                    // currentLanguage.
                    mAiHandler.removeCallbacks(mAiRunnable);
                    dismissWaitingDialogBase();
                    setResult(RESULT_CODE, intent);
                    finish();
                }
            }
        });
    }
}
