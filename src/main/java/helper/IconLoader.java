package helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Grid setup of a palette list (NotifyMusicEditActivity): n columns. */
public final class IconLoader {
    private IconLoader() {
    }

    public static void configure(int n, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), n));
    }
}
