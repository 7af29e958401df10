package app.settings.tasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback given to AppUtils.startServices/stopServices by SettingClickListener: once the services
 * are handled, cases 0 and 1 enable the switch again and the other cases make it clickable again.
 */
public final class InterstitialManager implements Function0<Unit> {
    public final View view;
    public final int kind;

    public InterstitialManager(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
            case 1:
                view.setEnabled(true);
                break;
            default:
                view.setClickable(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
