package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-13: the tool search shows results while typing, keeps a searched word in its history, and
 * shows that history again when the box is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionSearchActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void searchThenClearShowsHistory() {
        FunctionSearchActivity activity = Robolectric.buildActivity(FunctionSearchActivity.class, new Intent())
            .setup().get();
        EditText box = activity.findViewById(R.id.search_text);
        TextView title = activity.findViewById(R.id.search_common_title);
        box.setText("Wi");
        assertEquals(activity.getString(R.string.home_function_search_result), title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.search_history_layout).getVisibility());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        activity.findViewById(R.id.search_delete).performClick();
        assertEquals(activity.getString(R.string.home_function_search_common_title), title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_history_layout).getVisibility());
    }
}
