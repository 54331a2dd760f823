/*
 * Shows a picker for three outdoor install modes, each reachable by tapping either its image or
 * its text label, and hands the chosen mode to MbbOutdoorInstallModePageActivity as an int extra
 * before closing itself. Image and text listeners for the same mode pass the same number (1, 2 or
 * 3), so the two click paths stay interchangeable. The skip button instead writes step index 2
 * into the shared EntityCache key "outdoor_antenna_guide_current_step", which
 * MbbOutdoorPositionRecommendActivity reads when it resumes. Back, from the toolbar or the
 * hardware key, just closes the screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

public class MbbOutdoorInstallModeSelectActivity extends HiLinkBaseActivity {
    /**
     * Extra key under which the selected mode number travels to the mode page.
     */
    private static final String INSTALL_MODE = "install_mode";

    /**
     * Modes are sent as plain ints 1, 2 and 3; the receiving page must use the same numbering.
     */
    private static final int WALL_HANGING_MODE = 1;

    private static final int PLANE_PLACEMENT_MODE = 2;

    private static final int POLE_MODE = 3;

    private static final int STEP_THREE_INDEX = 2;

    @Override
    public void initComplete() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_outdoor_install_select);
        ImageView wallHanging = findViewById(R.id.img_wall_hanging_mode);
        wallHanging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToInstallModePageActivity(WALL_HANGING_MODE);
            }
        });
        ImageView planePlacement = findViewById(R.id.img_plane_placement_mode);
        planePlacement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToInstallModePageActivity(PLANE_PLACEMENT_MODE);
            }
        });
        ImageView polePlacement = findViewById(R.id.img_pole_mode);
        polePlacement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToInstallModePageActivity(POLE_MODE);
            }
        });

        TextView skip = findViewById(R.id.btn_install_mode_select_skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored as the string "2" because the recommend screen parses this cache value
                // back to an int in onResume, so returning there puts the guide on its third step.
                EntityCache.putString("outdoor_antenna_guide_current_step",
                        String.valueOf(STEP_THREE_INDEX));
                finish();
            }
        });

        // The text labels get the same three mode listeners as the images, so a tap on either
        // opens the same page.
        initClickViewOnClick();
    }

    private void initClickViewOnClick() {
        TextView wallHangingClickView = findViewById(R.id.text_wall_hanging_click_view);
        wallHangingClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToInstallModePageActivity(WALL_HANGING_MODE);
            }
        });
        TextView planPlacementClickView = findViewById(R.id.text_plane_placement_click_view);
        planPlacementClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToInstallModePageActivity(PLANE_PLACEMENT_MODE);
            }
        });
        TextView poleClickView = findViewById(R.id.text_pole_click_view);
        poleClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToInstallModePageActivity(POLE_MODE);
            }
        });
    }

    /**
     * The mode page is started before this screen finishes, so pressing back on the mode page
     * skips this picker.
     */
    private void jumpToInstallModePageActivity(int installMode) {
        Intent intent = new Intent(this, MbbOutdoorInstallModePageActivity.class);
        intent.putExtra(INSTALL_MODE, installMode);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key: the activity finishes and true is returned, so the superclass
        // handler is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
