/*
 * Callbacks for a click on an item view, given an int, and for a received message string with its
 * bean.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

public interface MessageListener {
    void onItemViewClick(int i, View view);

    void onMessageReceived(String str, MessageCenterListInfoBean responseBean);
}
