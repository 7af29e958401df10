package app.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.RectF;

import org.robolectric.RuntimeEnvironment;

import com.example.musicedgelightproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Border stamps: a vector drawable gives its own outline, a bitmap stamp gives its bounds. */
@RunWith(RobolectricTestRunner.class)
public class BorderShapeLoaderTest {
    @Test
    public void vectorGivesItsPathAndBitmapGivesItsBounds() {
        Context ctx = RuntimeEnvironment.getApplication();
        BorderShape vector = new BorderShapeLoader(ctx, R.drawable.abc_ic_ab_back_material).shape;
        assertNotNull(vector);
        RectF vb = new RectF();
        vector.path.computeBounds(vb, true);
        assertFalse(vector.path.isEmpty());
        // the back arrow is drawn inside its 24x24 viewport, not the whole square
        assertFalse(vb.left == 0 && vb.top == 0 && vb.right == 24 && vb.bottom == 24);

        BorderShape bitmap = new BorderShapeLoader(ctx, R.drawable.ic_effect_heart_red).shape;
        assertNotNull(bitmap);
        RectF bb = new RectF();
        bitmap.path.computeBounds(bb, true);
        assertEquals(0f, bb.left, 0f);
        assertEquals(ctx.getDrawable(R.drawable.ic_effect_heart_red).getIntrinsicWidth(), bb.right, 0.5f);
    }
}
