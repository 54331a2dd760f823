package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.huawei.mw.plugin.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An item without an icon URL shows the placeholder instead of crashing the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoader3Test {
    @Test
    public void nullUrlShowsPlaceholder() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader3.getInstance().display(null, view, false, R.drawable.plugin_icon);
        assertEquals(R.drawable.plugin_icon, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
