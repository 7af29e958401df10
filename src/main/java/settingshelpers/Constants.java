package settingshelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Constants of the settings screen: START_SERVICE_CHECK is the callback it gives AppUtils when it
 * starts the services after the overlay permission came back (nothing more to do then).
 */
public final class Constants {
    public static final Function0<Unit> START_SERVICE_CHECK = () -> Unit.INSTANCE;

    private Constants() {
    }
}
