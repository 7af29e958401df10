/*
 * Handles clicks for an owner. Every kind falls into the single default branch, which treats the
 * owner as an EditWallpaperActivity and starts SetPreviewWallpaperActivity from it.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.example.musicedgelightproject.activities.edge.EditWallpaperActivity;
import com.example.musicedgelightproject.activities.edge.SetPreviewWallpaperActivity;

/** Click dispatcher: kind 3 is EditWallpaperActivity's preview button (opens the full preview). */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // The cast throws ClassCastException for any owner that is not an
                // EditWallpaperActivity, whatever the kind.
                EditWallpaperActivity activity = (EditWallpaperActivity) this.owner;
                activity.startActivity(new Intent(activity, SetPreviewWallpaperActivity.class));
        }
    }
}
