/*
 * Shows a view inside an arrow-shaped bubble as a popup next to an anchor view. A caller first
 * wraps its view with setBubbleContent, which builds the BubbleRelativeLayout that draws the
 * bubble around it. showBubble then maps the requested side to the opposite arrow direction and
 * passes that, with the arrow offset, to the layout. It reads the anchor's screen position and
 * hands off to showPopupAt, which places the window for that side. Calling showBubble while the
 * bubble is showing dismisses it instead, so the same call toggles it.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

import com.huawei.mw.plugin.wifiuser.layout.BubbleRelativeLayout.BubbleLegOrientation;

/**
 * Bubble popupWindow
 */
public class BubblePopupWindow extends PopupWindow {
    /**
     * Kept so setBubbleContent can build the bubble layout later.
     */
    private Context context;
    /**
     * Null until setBubbleContent runs; showBubble dereferences it, so content must be set before
     * the first show.
     */
    private BubbleRelativeLayout bubbleLayout;

    public BubblePopupWindow(@NonNull Context context) {
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // With clipping off, the window may be placed partly outside the screen bounds, which the
        // coordinates computed in showPopupAt can produce.
        setClippingEnabled(false);
        // A transparent window background leaves only the shape drawn by BubbleRelativeLayout
        // visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 把视图放入气泡布局并设为popupWindow的内容
     *
     * @param child 气泡内显示的视图
     */
    public final void setBubbleContent(View child) {
        // A new layout is built on each call, so arrow settings from an earlier showBubble do not
        // carry over to new content.
        bubbleLayout = new BubbleRelativeLayout(context);
        bubbleLayout.setBackgroundColor(Color.TRANSPARENT);
        bubbleLayout.addView(child);
        setContentView(bubbleLayout);
    }

    /**
     * 显示气泡，已显示时关闭气泡
     *
     * @param view 锚点视图
     * @param orientationGravity 气泡方向
     * @param delY 气泡箭头的偏移量
     * @param xPos 偏移量
     * @param yPos 偏移量
     */
    public final void showBubble(View view, int orientationGravity, float delY, int xPos, int yPos) {
        if (!isShowing()) {
            BubbleLegOrientation legOrientation;
            // The bubble appears on the requested side of the anchor, so its arrow sits on the
            // opposite side pointing back at it; e.g. Gravity.TOP gives a BOTTOM arrow.
            switch (orientationGravity) {
                case Gravity.TOP:
                    legOrientation = BubbleLegOrientation.BOTTOM;
                    break;
                case Gravity.BOTTOM:
                    legOrientation = BubbleLegOrientation.TOP;
                    break;
                case Gravity.RIGHT:
                    legOrientation = BubbleLegOrientation.LEFT;
                    break;
                case Gravity.LEFT:
                    legOrientation = BubbleLegOrientation.RIGHT;
                    break;
                // Any other value, including combined gravities such as TOP|LEFT, gets a LEFT
                // arrow, but showPopupAt has no case for it, so nothing is shown.
                default:
                    legOrientation = BubbleLegOrientation.LEFT;
                    break;
            }

            // Set before the null check, so the layout keeps these parameters even when the anchor
            // is missing and nothing is shown.
            bubbleLayout.setBubbleParams(legOrientation, delY);
            int[] locationXy = new int[2];
            if (view == null) {
                FileLogger.log(4, "show BubblePopupWindow but actviity is not running", FileLogger.joinArgs());
                return;
            } else {
                // Fills locationXy with the anchor's top-left corner in screen pixels.
                view.getLocationOnScreen(locationXy);
            }
            showPopupAt(orientationGravity, view, locationXy, yPos, xPos);
        } else {
            dismiss();
        }
    }

    /**
     * Positions use gravity 0, so x and y are offsets from the screen's top-left corner, matching
     * the screen coordinates in locationXy. Each branch catches the exceptions thrown when the
     * anchor's window is gone or its token is invalid and only logs them, so a failed show leaves
     * the popup hidden rather than crashing.
     */
    private void showPopupAt(int orientationGravity, View view, int[] locationXy, int yPos, int xPos) {
        switch (orientationGravity) {
            case Gravity.TOP:
                try {
                    // x subtracts a quarter of the anchor width (integer division) and yPos, y
                    // subtracts the anchor height and xPos; e.g. anchor at (400, 800), 200 by 100,
                    // xPos 20, yPos 10 gives (340, 680).
                    showAtLocation(view, 0, locationXy[0] - view.getWidth() / 4 - yPos,
                        locationXy[1] - view.getHeight() - xPos);
                } catch (IllegalStateException | WindowManager.BadTokenException ex) {
                    FileLogger.log(6, "BubblePopupWindow",
                        FileLogger.joinArgs("showAtLocation popupWindow BadTokenException Exception"));
                }
                break;
            case Gravity.BOTTOM:
                try {
                    // Drops the bubble below the anchor with the window's default placement;
                    // locationXy and both offsets are not used here.
                    showAsDropDown(view);
                } catch (IllegalStateException | WindowManager.BadTokenException ex) {
                    FileLogger.log(6, "BubblePopupWindow",
                        FileLogger.joinArgs("showAtLocation popupWindow BadTokenException Exception"));
                }
                break;
            case Gravity.RIGHT:
                try {
                    // Left edge at the anchor's right edge, top half an anchor height above the
                    // anchor's top; e.g. anchor at (100, 500), 80 by 40 gives (180, 480).
                    showAtLocation(view, 0, locationXy[0] + view.getWidth(),
                        (int) (locationXy[1] - view.getHeight() * 0.5f));
                } catch (IllegalStateException | WindowManager.BadTokenException ex) {
                    FileLogger.log(6, "BubblePopupWindow",
                        FileLogger.joinArgs("showAtLocation popupWindow BadTokenException Exception"));
                }
                break;
            case Gravity.LEFT:
                try {
                    int width = locationXy[0];
                    // The popup is not laid out yet, so the content is measured with no
                    // constraints to learn its width before showing.
                    getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // Subtracting that width puts the bubble's right edge at the anchor's left
                    // edge; e.g. anchor x 300 and content width 120 give x 180.
                    showAtLocation(view, 0, width - getContentView().getMeasuredWidth(),
                        (int) (locationXy[1] - view.getHeight() * 0.5f));
                } catch (IllegalStateException | WindowManager.BadTokenException ex) {
                    FileLogger.log(6, "BubblePopupWindow",
                        FileLogger.joinArgs("showAtLocation popupWindow BadTokenException Exception"));
                }
                break;
            default:
                break;
        }
    }
}
