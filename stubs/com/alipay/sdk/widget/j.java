/*
 * Stand-in for the payment SDK page container: holds the shown page view of its activity and
 * its net reporter. Its users reach the activity as activity or a, and call the static members
 * by these names: ɩ reporter, ι current page, ı end of a page change; u131 is the base of its
 * page animation listeners.
 */
package com.alipay.sdk.widget;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import cafebabe.NetReporter;

public class j extends FrameLayout {
    public final Activity activity;
    public final Activity a;
    private final NetReporter reporter;
    private p current;
    private boolean changing;

    public j(Activity activity, NetReporter reporter) {
        super(activity);
        this.activity = activity;
        this.a = activity;
        this.reporter = reporter;
        current = new p(activity);
        addView(current);
    }

    /**
     * Base of the listeners of a page change animation.
     */
    public abstract class u131 implements Animation.AnimationListener {
        protected u131(byte unused) {
            changing = true;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    public static NetReporter ɩ(j container) {
        return container.reporter;
    }

    public static p ι(j container) {
        return container.current;
    }

    public static void ı(j container) {
        container.changing = false;
    }
}
