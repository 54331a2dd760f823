/*
 * Lets the user pick one WLAN band, 2.4G or 5G, in a guide screen, keeping the two check boxes
 * mutually exclusive. Tapping either a band's row or its check box runs the same handler, which
 * checks that band and unchecks the other. Callers read the result straight from the two public
 * check box fields. Until the first tap, the boxes keep whatever state the inflated layout gives
 * them.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

import com.huawei.smarthome.hilink.R;

public class MbbGuideWlanModeSettingView extends LinearLayout implements View.OnClickListener {
    /**
     * Public so callers can read which band is checked; both check boxes start in the state set by
     * the layout.
     */
    public CheckBox wlan2gCheck;
    public CheckBox wlan5gCheck;
    private View wlan2gLayout;
    private View wlan5gLayout;

    public MbbGuideWlanModeSettingView(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    public MbbGuideWlanModeSettingView(@NonNull Context context, AttributeSet attrs)
            throws NullPointerException {
        this(context, attrs, 0);
    }

    public MbbGuideWlanModeSettingView(@NonNull Context context, AttributeSet attrs, int defStyleAttr)
            throws NullPointerException {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.mbb_guide_wlan_mode_layout, this);
        wlan2gLayout = view.findViewById(R.id.mbb_2g_wlan_mode_layout);
        wlan5gLayout = view.findViewById(R.id.mbb_5g_wlan_mode_layout);
        wlan2gCheck = view.findViewById(R.id.wlan_2g_mode_check);
        wlan5gCheck = view.findViewById(R.id.wlan_5g_mode_check);

        // The rows and the check boxes both listen, so a tap anywhere on a band lands in onClick.
        wlan2gLayout.setOnClickListener(this);
        wlan5gLayout.setOnClickListener(this);
        wlan2gCheck.setOnClickListener(this);
        wlan5gCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int viewId = view.getId();
        // A CheckBox toggles itself before its click listener runs, so tapping an already checked
        // 2.4G box unchecks it and this line checks it again; after any band tap exactly one box
        // is checked.
        if (viewId == R.id.mbb_2g_wlan_mode_layout || viewId == R.id.wlan_2g_mode_check) {
            wlan2gCheck.setChecked(true);
            wlan5gCheck.setChecked(false);
        } else if (viewId == R.id.mbb_5g_wlan_mode_layout || viewId == R.id.wlan_5g_mode_check) {
            wlan2gCheck.setChecked(false);
            wlan5gCheck.setChecked(true);
        } else {
            FileLogger.writeLog(5, "MbbGuideWlanModeSettingView",
                    FileLogger.joinArgs("click viewId is error"));
        }
    }
}
