package com.huawei.smarthome.message.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Job C-11: a message in the detail list whose body is empty is bound as a card without title,
 * description, picture or action.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterDetailAdapterTest {
    @Test
    public void messageWithEmptyBodyBindsAsPlainCard() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageCenterDetailInfoBean bean = new MessageCenterDetailInfoBean();
        bean.setBody("");
        MessageCenterDetailAdapter adapter =
            new MessageCenterDetailAdapter(activity, Collections.singletonList(bean));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);

        assertEquals(View.GONE, holder.itemView.findViewById(R.id.msg_card_bottom).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.msg_icon).getVisibility());
    }
}
