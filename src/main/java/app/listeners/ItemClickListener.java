package app.listeners;

import android.view.View;
import java.util.List;

/** Row callback of the wallpaper/background lists: the chosen row, its id and the adapter's list. */
public interface ItemClickListener {
    void onBackgroundSelected(View view, int position, int id, List list);
}
