/*
 * Shows the short-press action as one four-way radio group, kept in step with the values read and
 * written through ProtocolAPI. onCreateView looks up the buttons, enables or dims two of them
 * based on the EMUI version, starts a read through GetShortPressCallback and attaches one click
 * listener per button. Each listener calls selectAction before sending a set command; if that
 * command fails, its handler reads the action back. The action fields are the codes shared by the
 * listeners, the callbacks and selectAction.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EmuiUtil;
import cafebabe.Logger5;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.support.widget.RadioButtonTextView;

public class TouchSettingsShortPressFragment extends TouchSettingsFragment {
    private static final String TAG = "TouchSettingsFragmentShortPress";

    private ImageView rippleView;

    RadioButtonTextView faceTranslateButton;
    RadioButtonTextView voiceMemoButton;
    RadioButtonTextView fijiPairButton;
    RadioButtonTextView noActionButton;

    // action type and action values of the short press command
    int actionType = 0x01;
    int faceTranslateAction = 0x00;
    int voiceMemoAction = 0x01;
    int fijiPairAction = 0x02;
    /**
     * 0xff also replaces any negative value returned by getShortPressAction.
     */
    int noAction = 0xff;
    /**
     * Stays 0 until onCreateView reads it, and is only compared against 11.
     */
    private int emuiVersion = 0;

     @Override
     @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        Logger5.info(TAG, "onCreateView()");

        // With no container, nothing is inflated, the buttons stay null and no read is started.
        if (container == null) {
            return null;
        }
        View root = inflater.inflate(R.layout.fragment_touchsettings_short_press, container, false);

         emuiVersion = EmuiUtil.getEmuiVersion();
         Logger5.info(TAG, "onCreateView emuiVersion:" + emuiVersion);
        rippleView = root.findViewById(R.id.ripple_view);
        faceTranslateButton = root.findViewById(R.id.long_hold_face_translate);
        voiceMemoButton = root.findViewById(R.id.long_hold_voice_memo);
        fijiPairButton = root.findViewById(R.id.long_hold_fiji_pair);
        noActionButton = root.findViewById(R.id.long_hold_no);

        // face translate and voice memo need EMUI 11 or later
        if (emuiVersion < 11) {
            // Alpha 0.3 dims the two options and setEnabled(false) stops taps from reaching their
            // listeners. selectAction can still check either option if the read reports it.
            faceTranslateButton.setAlpha(0.3f);
            faceTranslateButton.setEnabled(false);
            voiceMemoButton.setAlpha(0.3f);
            voiceMemoButton.setEnabled(false);
        } else {
            faceTranslateButton.setAlpha(1.0f);
            faceTranslateButton.setEnabled(true);
            voiceMemoButton.setAlpha(1.0f);
            voiceMemoButton.setEnabled(true);
        }
        Logger5.info(TAG, "getShortPressAction");
        // The read starts only after the buttons are looked up, because GetShortPressCallback
        // calls selectAction, which sets all four buttons.
        ProtocolAPI.getInstance().getShortPressAction(new GetShortPressCallback(this));

        faceTranslateButton.setOnClickListener(new LongHoldFaceTranslateClickListener(this));
        voiceMemoButton.setOnClickListener(new VoiceMemoClickListener(this));
        fijiPairButton.setOnClickListener(new FijiPairClickListener(this));
        noActionButton.setOnClickListener(new NoActionClickListener(this));
        return root;
    }

    /**
     * Checks exactly one button for a known code and unchecks the other three; for example,
     * selectAction(0x02) checks the pair button. An unknown code leaves all four unchanged. Unlike
     * updateState on the double-click screen, it rewrites every button even when the target is
     * already checked.
     */
    public final void selectAction(int action) {
        if (action == faceTranslateAction) {
            faceTranslateButton.setChecked(true);
            voiceMemoButton.setChecked(false);
            fijiPairButton.setChecked(false);
            noActionButton.setChecked(false);
        } else if (action == voiceMemoAction) {
            faceTranslateButton.setChecked(false);
            voiceMemoButton.setChecked(true);
            fijiPairButton.setChecked(false);
            noActionButton.setChecked(false);
        } else if (action == fijiPairAction) {
            faceTranslateButton.setChecked(false);
            voiceMemoButton.setChecked(false);
            fijiPairButton.setChecked(true);
            noActionButton.setChecked(false);
        } else if (action == noAction) {
                faceTranslateButton.setChecked(false);
                voiceMemoButton.setChecked(false);
                fijiPairButton.setChecked(false);
                noActionButton.setChecked(true);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Logger5.info(TAG, "onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Logger5.info(TAG, "onResume()");
        super.onResume();
    }
}
