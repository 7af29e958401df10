package app.shapes;

import android.graphics.Path;

/** The outline of a border stamp drawable, as one Path (stamped along the border with PathDashPathEffect). */
public final class BorderShape {
    public final Path path;

    public BorderShape(Path path) {
        this.path = path;
    }
}
