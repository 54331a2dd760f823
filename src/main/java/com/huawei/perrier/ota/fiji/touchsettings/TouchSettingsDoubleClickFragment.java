/*
 * Shows the double-click settings as two three-way radio groups, one per side, kept in step with
 * the values read and written through ProtocolAPI. onCreateView looks up the six buttons, starts a
 * read with DoubleClickGetCallback and attaches one click listener per button. Each listener calls
 * updateState first and then sends a set command; if that command fails, its handler reads both
 * sides back. The side and action fields are the codes shared by the listeners, the callbacks and
 * updateState.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger5;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.support.widget.RadioButtonTextView;

public class TouchSettingsDoubleClickFragment extends TouchSettingsFragment {
    private static final String TAG = "TouchSettingsFragmentDoubleClick";

    private ImageView rippleView;

    RadioButtonTextView leftVoiceButton;
    RadioButtonTextView leftPlayPauseButton;
    RadioButtonTextView leftNoButton;

    RadioButtonTextView rightVoiceButton;
    RadioButtonTextView rightPlayPauseButton;
    RadioButtonTextView rightNoButton;

    // sides and actions of the double click command
    int leftSide = 0x01;
    int rightSide = 0x02;
    int voiceAction = 0x00;
    int playPauseAction = 0x01;
    /**
     * 0xff also stands in for any negative value returned by getDoubleClickAction, so that side
     * shows the no-action button.
     */
    int noAction = 0xff;

    /**
     * Returns null without inflating or reading anything when there is no container. The button
     * lookups must come before the read, because the read's callback calls updateState, which uses
     * every button field.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Logger5.info(TAG, "onCreateView()");

        if (container == null) {
            return null;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        View root = inflater.inflate(R.layout.fragment_touchsettings_double_click, container, false);

        rippleView = root.findViewById(R.id.ripple_view);
        leftVoiceButton = root.findViewById(R.id.left_double_click_voice);
        leftPlayPauseButton = root.findViewById(R.id.left_double_click_play_pause);
        leftNoButton = root.findViewById(R.id.left_double_click_no);
        rightVoiceButton = root.findViewById(R.id.right_double_click_voice);
        rightPlayPauseButton = root.findViewById(R.id.right_double_click_play_pause);
        rightNoButton = root.findViewById(R.id.right_double_click_no);

        Logger5.info(TAG, "getDoubleClickAction");
        ProtocolAPI.getInstance().getDoubleClickAction(new DoubleClickGetCallback(this));
        // Listeners are attached after the read starts. Each one holds this fragment and reads its
        // fields at click time.
        leftVoiceButton.setOnClickListener(new LeftVoiceClickListener(this));
        leftPlayPauseButton.setOnClickListener(new LeftPlayPauseClickListener(this));
        leftNoButton.setOnClickListener(new LeftNoClickListener(this));

        rightVoiceButton.setOnClickListener(new RightVoiceClickListener(this));
        rightPlayPauseButton.setOnClickListener(new RightPlayPauseClickListener(this));
        rightNoButton.setOnClickListener(new RightNoClickListener(this));
        return root;
    }

    /**
     * type picks the side and value picks the action; for example, updateState(0x02, 0x01) checks
     * right play/pause and unchecks right voice and right no-action. An unknown type or value
     * changes nothing. When the target button is already checked, the other two are left as they
     * are.
     */
    public final void updateState(int type, int value) {
        Logger5.info(TAG, "updateState side ==" + type + ",state ==" + value);
        if (type == leftSide) {
            if (value == voiceAction) {
                if (!leftVoiceButton.getChecked()) {
                    leftVoiceButton.setChecked(true);
                    leftPlayPauseButton.setChecked(false);
                    leftNoButton.setChecked(false);
                }
            } else if (value == playPauseAction) {
                if (!leftPlayPauseButton.getChecked()) {
                    leftVoiceButton.setChecked(false);
                    leftPlayPauseButton.setChecked(true);
                    leftNoButton.setChecked(false);
                }
            } else if (value == noAction) {
                if (!leftNoButton.getChecked()) {
                    leftPlayPauseButton.setChecked(false);
                    leftVoiceButton.setChecked(false);
                    leftNoButton.setChecked(true);
                }
            }
        } else if (type == rightSide) {
            if (value == voiceAction) {
                if (!rightVoiceButton.getChecked()) {
                    rightVoiceButton.setChecked(true);
                    rightPlayPauseButton.setChecked(false);
                    rightNoButton.setChecked(false);
                }
            } else if (value == playPauseAction) {
                if (!rightPlayPauseButton.getChecked()) {
                    rightVoiceButton.setChecked(false);
                    rightPlayPauseButton.setChecked(true);
                    rightNoButton.setChecked(false);
                }
            } else if (value == noAction) {
                if (!rightNoButton.getChecked()) {
                    rightVoiceButton.setChecked(false);
                    rightPlayPauseButton.setChecked(false);
                    rightNoButton.setChecked(true);
                }
            }
        }
    }

    /**
     * Only logs before passing the call to the superclass.
     */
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
