/*
 * Click listener whose onClick does nothing.
 */
package app.ads;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
