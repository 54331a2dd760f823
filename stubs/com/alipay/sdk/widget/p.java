/*
 * Stand-in for the payment SDK small web page view: a bar with back and refresh buttons, a
 * progress bar and the web view (e). Its users reach its parts through the static members by
 * these names: Ӏ progress bar, І page chrome host, Ɩ page load host, ı action listener,
 * г main handler, ɩ back button, Ι refresh button. With no payment service the hosts keep to
 * plain browsing: no prompt is handled, no address is taken over, and a bad certificate cancels
 * the load.
 */
package com.alipay.sdk.widget;

import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cafebabe.PayWebChromeClient;
import cafebabe.WebViewClientAdapter;
import cafebabe.WidgetClickListener;

public class p extends LinearLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final WebView e;
    private final ProgressBar progress;
    private final ImageView back;
    private final ImageView refresh;
    private final TextView title;
    private final ChromeHost chromeHost = new ChromeHost();
    private final LoadHost loadHost = new LoadHost();
    private u269 actionListener;

    public p(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        title = new TextView(context);
        refresh = new ImageView(context);
        refresh.setImageResource(android.R.drawable.ic_popup_sync);
        bar.addView(back);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(refresh);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        e = new WebView(context);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        e.setWebChromeClient(new PayWebChromeClient(this));
        e.setWebViewClient(new WebViewClientAdapter(this));
        WidgetClickListener clicks = new WidgetClickListener(this);
        back.setOnClickListener(clicks);
        refresh.setOnClickListener(clicks);
    }

    /**
     * Told of taps on the back (ӏ) and refresh (ǃ) buttons.
     */
    public interface u269 {
        void ӏ();

        void ǃ(p widget);
    }

    public void setActionListener(u269 listener) {
        actionListener = listener;
    }

    public static ProgressBar Ӏ(p widget) {
        return widget.progress;
    }

    public static ChromeHost І(p widget) {
        return widget.chromeHost;
    }

    public static LoadHost Ɩ(p widget) {
        return widget.loadHost;
    }

    public static u269 ı(p widget) {
        return widget.actionListener;
    }

    public static Handler г() {
        return MAIN;
    }

    public static View ɩ(p widget) {
        return widget.back;
    }

    public static View Ι(p widget) {
        return widget.refresh;
    }

    /**
     * Handles prompts (ǃ) and titles (ı) of the page.
     */
    public static final class ChromeHost {
        public boolean ǃ(String message, JsPromptResult result) {
            return false;
        }

        public void ı(p widget, String pageTitle) {
            widget.title.setText(pageTitle);
        }
    }

    /**
     * Handles loading: addresses to take over (і), finished pages (ι), failed loads and bad
     * certificates (Ι).
     */
    public static final class LoadHost {
        public boolean і(String url) {
            return false;
        }

        public void ι(p widget) {
            widget.progress.setVisibility(View.INVISIBLE);
        }

        public void Ι(p widget, String failingUrl) {
            widget.progress.setVisibility(View.INVISIBLE);
        }

        public void Ι(SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
}
