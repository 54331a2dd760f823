package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit box that reports each press of the delete key, also when the box is empty and the
 * keyboard sends the key through the input connection rather than as a key event.
 */
public class DeleteEditText extends AppCompatEditText {
    private OnDeleteClickListener deleteKeyEventListener;

    public DeleteEditText(Context context) {
        super(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDeleteKeyEventListener(OnDeleteClickListener listener) {
        deleteKeyEventListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (isDeleteDown(event)) {
                    notifyDelete();
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0) {
                    notifyDelete();
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteKeyEventListener != null) {
            notifyDelete();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static boolean isDeleteDown(KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    private void notifyDelete() {
        if (deleteKeyEventListener != null) {
            deleteKeyEventListener.onDeleteClick();
        }
    }

    /**
     * Told that the delete key was pressed in the box.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
