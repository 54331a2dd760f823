/*
 * Runs two self-repeating timers on a main-thread MainHandler: message 1 moves to the next string
 * in texts and shows it, and message 2 asks the banner pager to auto-scroll. Each handled message
 * posts itself again after mDelay, so a single post keeps its loop going until it is removed.
 * start sets the interval and starts only the banner loop.
 */
package cafebabe;

import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.view.BannerViewPager;

/**
 * 定时文案轮播器
 */
public final class BannerTextRotator {
    /**
     * 所有需要轮播的文案
     */
    String[] texts;

    /**
     * 轮播文案时间间隔，单位：毫秒
     */
    long mDelay;

    /**
     * 轮播图
     */
    BannerViewPager bannerPager;

    /**
     * 当前显示文案的位置
     */
    int mIndex;

    /**
     * 文案与轮播图的定时handler
     */
    public final MainHandler handler;

    /**
     * 显示文案的控件
     */
    TextView mTextView;

    /**
     * 构造方法
     */
    public BannerTextRotator(@NonNull BannerViewPager bannerViewPager) {
        texts = new String[10];
        handler = new MainHandler(new MainHandler.MessageCallback() {
            @Override
            public final void handleMessage(Message message) {
                if (message == null) {
                    return;
                }
                switch (message.what) {
                    case 1:
                        // 循环显示文案
                        mIndex++;
                        int position = -1;
                        if (texts != null && texts.length > 0) {
                            // Modulo wraps the ever-growing index: with 10 texts, mIndex 11 gives
                            // position 1.
                            position = mIndex % texts.length;
                        }
                        // Position stays -1 when texts is null or empty, and then the text loop
                        // stops because nothing is posted again.
                        if (position != -1) {
                            mTextView.setText(texts[position]);
                            handler.sendEmptyMessageDelayed(1, mDelay);
                        }
                        break;
                    case 2:
                        // 轮播图自动翻页
                        bannerPager.autoScroll();
                        handler.sendEmptyMessageDelayed(2, mDelay);
                        break;
                    default:
                        break;
                }
            }
        });
        bannerPager = bannerViewPager;
    }

    /**
     * 启动定时器
     */
    public final void start() {
        final long delay = 3000L;
        mDelay = delay;
        // Clearing any pending message 2 first keeps a repeated start from running two overlapping
        // scroll loops.
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
        // The first page turn waits 5000 ms, and later ones follow the 3000 ms mDelay set above.
        handler.sendEmptyMessageDelayed(2, 5000L);
    }
}
