/*
 * Forwards Handler messages to a ViewPager: a message whose what is 0 moves the pager to the page
 * index in arg1, other codes are ignored, and a null pager or message is only logged.
 */
package cafebabe;

import android.os.Message;

import androidx.viewpager.widget.ViewPager;

public final class PagerMessageHandler extends WeakRefHandler<ViewPager> {
    public PagerMessageHandler(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    public final void handleMessage(ViewPager viewPager, Message message) {
        if (viewPager == null || message == null) {
            Logger3.writeLog(6, "MyScrollView", Logger3.joinArgs(new Object[]{"handleMessage() return with object is null or msg is null"}));
        } else if (message.what == 0) {
            viewPager.setCurrentItem(message.arg1);
        }
    }
}
