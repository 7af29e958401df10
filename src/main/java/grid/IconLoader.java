package grid;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Grid setup of the border-style list (DetailEmojisActivity). */
public final class IconLoader {
    private IconLoader() {
    }

    /** A grid of n columns on the list. */
    public static void setGridLayout(int n, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), n));
    }
}
