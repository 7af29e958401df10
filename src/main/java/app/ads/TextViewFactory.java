/*
 * Builds each TextView that a TextSwitcher displays: white, centred text sized from the _15ssp
 * dimension.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.musicedgelightproject.R;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public TextViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        TextView textView = new TextView(context);
        textView.setTextColor(-1);
        textView.setGravity(17);
        // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) context.getResources().getDimensionPixelSize(R.dimen._15ssp));
        return textView;
    }
}
