package app.shapes;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a border stamp drawable into a BorderShape: the pathData of every <path> of a vector
 * drawable joined into one Path; a drawable that is not a vector (a bitmap) gives its bounds.
 */
public final class BorderShapeLoader {
    public BorderShape shape;

    public BorderShapeLoader(Context context, int drawableId) {
        Path path = new Path();
        try {
            XmlResourceParser parser = context.getResources().getXml(drawableId);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "path".equals(parser.getName())) {
                    String data = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData");
                    if (data != null) {
                        path.addPath(PathParser.createPathFromPathData(data));
                    }
                }
            }
            parser.close();
        } catch (Exception notVector) {
            path.reset();
        }
        if (path.isEmpty()) {
            android.graphics.drawable.Drawable d = context.getDrawable(drawableId);
            if (d == null) {
                return;
            }
            int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
            path.addRect(new RectF(0, 0, w, h), Path.Direction.CW);
        }
        this.shape = new BorderShape(path);
    }
}
