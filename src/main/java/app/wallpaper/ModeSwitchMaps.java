/*
 * Lookup tables that map each enum constant's ordinal to a 1-based case number, sized by the
 * enum's constant count.
 */
package app.wallpaper;

import app.main.NotchType;
import app.main.GradientType;

/**
 * Ordinal lookup tables used by switches over the mode enums.
 */
public abstract class ModeSwitchMaps {
    public static final int[] $SwitchMap$GradientType;
    public static final int[] $SwitchMap$NotchType;

    static {
        int[] toggleOrdinals = new int[GradientType.values().length];
        try {
            // The entry at ordinal k holds k + 1. Any ordinal left unset stays 0, which matches no
            // case.
            toggleOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toggleOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$GradientType = toggleOrdinals;
        int[] displayOrdinals = new int[NotchType.values().length];
        try {
            displayOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, NotchType ordinal 2 maps to case 3.
            displayOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$NotchType = displayOrdinals;
    }
}
