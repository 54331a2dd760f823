package cafebabe;

import static org.junit.Assert.assertNotNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drawing a drawable built from a sized view paints the radial shadow as well as the snapshot.
 */
@RunWith(RobolectricTestRunner.class)
public class ShadowDrawableTest {
    @Test
    public void drawPaintsShadowGradient() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 300, 100);
        ShadowDrawable drawable = new ShadowDrawable(view);
        Shader[] drawn = new Shader[1];
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn[0] = paint.getShader();
            }
        };
        drawable.draw(canvas);
        assertNotNull(drawn[0]);
    }
}
