/*
 * Shows a static game introduction page: initView loads the layout and hides the title's menu
 * button, initComplete does nothing, and the page reports "ZH" as its supported region.
 */
package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.mw.plugin.settings.R;

public class TgpGameIntroduceActivity extends HiLinkBaseActivity {
    private static final String TAG = "TgpGameIntroduceActivity";

    private CustomTitle title = null;

    @Override
    public void initView() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("initView -- TgpGameIntroduceActivity"));

        setContentView(R.layout.tgp_game_introduce_layout);

        title = (CustomTitle) findViewById(R.id.custom_title_tgp_game);

        // The page has no menu, so the title shows only its remaining controls.
        title.setMenuBtnVisible(false);
    }

    @Override
    public void initComplete() {
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
