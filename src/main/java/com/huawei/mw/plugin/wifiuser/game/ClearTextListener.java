/*
 * Click handler that empties the text field it was built with; the search screen attaches it to
 * the clear icon of its feedback dialog.
 */
package com.huawei.mw.plugin.wifiuser.game;

import android.view.View;
import android.widget.EditText;

class ClearTextListener implements View.OnClickListener {
    final EditText editText;
    final SearchGameActivity activity;

    ClearTextListener(SearchGameActivity searchGameActivity, EditText textEditor) {
        this.activity = searchGameActivity;
        this.editText = textEditor;
    }

    @Override
    public void onClick(View view) {
        editText.setText("");
    }
}
