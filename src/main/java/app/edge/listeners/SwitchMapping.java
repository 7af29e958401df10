package app.edge.listeners;

import app.main.NotchType;
import app.main.GradientType;

/** Ordinal lookup tables used by switches over the gradient and notch types. */
public abstract class SwitchMapping {
    /**
     * Maps a GradientType ordinal to a case label: ordinal 0→1 and ordinal 2→2. Every other
     * ordinal stays 0 and takes the default branch.
     */
    public static final int[] WhenMappings;
    /** Maps a NotchType ordinal to a case label: ordinals 1–4 map to 1–4; ordinal 0 stays 0. */
    public static final int[] NotchMappings;

    static {
        int[] iArr = new int[GradientType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {}
        WhenMappings = iArr;
        int[] styleArr = new int[NotchType.values().length];
        try {
            styleArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleArr[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleArr[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleArr[4] = 4;
        } catch (NoSuchFieldError e) {}
        NotchMappings = styleArr;
    }
}
