/*
 * When the animation ends, removes the stored view from its owner, loads the stored url through
 * field e of the object j.ι returns for that owner, then calls j.ı on the owner.
 */
package cafebabe;

import android.view.animation.Animation;

import com.alipay.sdk.widget.j;
import com.alipay.sdk.widget.p;

public final class DismissAnimationListener extends j.u131 {
    final j owner;
    /**
     * webView控件View
     */
    final p view;
    final String url;

    public DismissAnimationListener(j widgetContainer, p webViewHost, String str) {
        widgetContainer.super((byte) 0);
        this.owner = widgetContainer;
        this.view = webViewHost;
        this.url = str;
    }

    /**
     * 动画结束回调
     *
     * @param animation 动画事件
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.removeView(this.view);
        p tinyWebView = j.ι(this.owner);
        tinyWebView.e.loadUrl(this.url);
        j.ı(this.owner);
    }
}
