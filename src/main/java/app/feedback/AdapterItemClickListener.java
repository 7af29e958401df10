/*
 * Click handler for one row's remove button: it hands the row's position, captured when the row
 * was bound, to the adapter's listener function.
 */
package app.feedback;

import android.view.View;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final ImageUriAdapter adapter;
    public final int position;

    public AdapterItemClickListener(ImageUriAdapter imageUriAdapter, int i) {
        this.adapter = imageUriAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageUriAdapter imageUriAdapter = this.adapter;
        // The position is boxed to Integer because the listener is a Kotlin one-argument function
        // that takes an object.
        imageUriAdapter.listener.invoke(Integer.valueOf(this.position));
    }
}
