/*
 * An EditText that accepts typing but keeps its text out of clipboard actions. Both constructors
 * call init. init swallows the keyboard's Done action, turns off selectability, sets the
 * no-extract keyboard flag and installs a selection callback that refuses to open the floating
 * action mode. onTextContextMenuItem also refuses the cut, copy, share and select-all ids and
 * passes every other id to the base class.
 */
package com.huawei.hilinkcomp.common.ui.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Customize EditText
 *
 */

public class MbbCustomEditText extends EditText {

    public MbbCustomEditText(Context context) {
        super(context);
        init();
    }

    public MbbCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Consume the "Done" action.
        this.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returning true reports Done as handled, so TextView's own Done handling does not
                // run; every other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    return true;
                }
                return false;
            }
        });

        // Disable text selection.
        this.setTextIsSelectable(false);

        // Stops the keyboard from opening its full-screen extracted editor; setImeOptions replaces
        // any IME options set earlier, for instance from XML.
        this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Close the select / Copy / Paste menu.
        this.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels the action mode, so the selection toolbar never
                // appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            // Block Cut, Copy, Share and Select All operations.
            case android.R.id.cut:
            case android.R.id.copy:
            case android.R.id.shareText:
            case android.R.id.selectAll:
                // Never return true.
                return false;
            default:
                break;
        }
        // Ids not listed above, paste among them, still reach the base class.
        return super.onTextContextMenuItem(id);
    }
}
