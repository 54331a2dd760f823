/*
 * Click handler for the delete entry of a game's bubble popup. It builds a confirmation prompt
 * naming the game, asks the fragment to show a confirm dialog with it, and then closes the popup.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.layout.BubblePopupWindow;

import java.util.Locale;

final class DeleteGameClickListener implements View.OnClickListener {

    final BubblePopupWindow leftTopWindow;

    final ComputerAccelerateFragment fragment;

    final GameInfo gameInfo;

    DeleteGameClickListener(ComputerAccelerateFragment computerAccelerateFragment, GameInfo gameInfo, BubblePopupWindow bubblePopupWindow) {
        this.fragment = computerAccelerateFragment;
        this.gameInfo = gameInfo;
        this.leftTopWindow = bubblePopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The string resource serves as a format pattern with the game name as its single
        // argument, formatted under Locale.ROOT so the device locale does not change the output.
        String format = String.format(Locale.ROOT, this.fragment.getResString(R.string.game_delete_the_game), this.gameInfo.getGameName());
        ComputerAccelerateFragment computerAccelerateFragment = this.fragment;
        computerAccelerateFragment.showConfirmDialog(format, computerAccelerateFragment.getResString(R.string.button_ok), -2, true);
        this.leftTopWindow.dismiss();
    }
}
