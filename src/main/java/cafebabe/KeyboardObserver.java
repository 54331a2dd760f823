/*
 * Detects the soft keyboard opening and closing by watching the height of an activity's visible
 * window frame. observeKeyboard adds a global layout listener to the decor view. On each layout
 * pass the listener compares the visible height with the last height kept in a static field. It
 * calls keyBoardShow when the height shrank by more than 200 pixels and keyBoardHide for any other
 * change.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardObserver {
    /**
     * Last measured visible height, shared by every listener since it is static; 0 means not yet
     * measured.
     */
    static int keyboardHeight;

    public static void observeKeyboard(Activity activity, KeyboardCallback keyboardCallback) {
        View view;
        if (activity.getWindow() != null) {
            view = activity.getWindow().getDecorView();
        } else {
            view = null;
        }
        if (view != null) {
            // Nothing is registered when the activity has no window.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(view, keyboardCallback, (byte) 0));
        }
    }

    public interface KeyboardCallback {
        void keyBoardHide();

        void keyBoardShow();
    }

    static final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private KeyboardCallback callback;
        private View decorView;

        /**
         * The byte argument is ignored; this just forwards to the private constructor.
         */
        KeyboardLayoutListener(View view, KeyboardCallback keyboardCallback, byte b) {
            this(view, keyboardCallback);
        }

        private KeyboardLayoutListener(View view, KeyboardCallback keyboardCallback) {
            this.decorView = view;
            this.callback = keyboardCallback;
        }

        @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
        public final void onGlobalLayout() {
            Rect rect = new Rect();
            this.decorView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            Integer valueOf = Integer.valueOf(height);
            // The first layout pass only records a baseline and calls neither callback.
            if (KeyboardObserver.keyboardHeight == 0) {
                Integer valueOf2 = Integer.valueOf(KeyboardObserver.keyboardHeight);
                KeyboardObserver.keyboardHeight = height;
            } else if (KeyboardObserver.keyboardHeight != height) {
                // A shrink of more than 200 counts as shown and any other change as hidden; e.g.
                // 1800 to 1000 calls keyBoardShow, while 1000 to 1800 or 1800 to 1700 calls
                // keyBoardHide.
                if (KeyboardObserver.keyboardHeight - height > 200) {
                    this.callback.keyBoardShow();
                    KeyboardObserver.keyboardHeight = height;
                    return;
                }
                this.callback.keyBoardHide();
                KeyboardObserver.keyboardHeight = height;
            }
        }
    }
}
