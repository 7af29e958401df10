/*
 * Input filter that rejects a whole insertion when a checked char has the Character.SURROGATE
 * type; both modes run the same check.
 */
package app.callbacks;

import android.text.InputFilter;
import android.text.Spanned;

// Input filter: rejects input that contains surrogate characters
public final class SurrogateCharFilter implements InputFilter {

    public final int mode;

    public SurrogateCharFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 1:
                // Mode 1: DetailEmojisActivity
                for (int i = start; i < end - 1; i++) {
                    // Returning "" discards the inserted text and null keeps it as typed; pasting
                    // one emoji, two chars with a high surrogate at start, checks index start and
                    // is rejected.
                    if (Character.getType(source.charAt(i)) == 19) {
                        return "";
                    }
                }

                break;
            default:
                // Mode 0: AddEdgeLightning
                for (int i = start; i < end - 1; i++) {
                    if (Character.getType(source.charAt(i)) == 19) {
                        return "";
                    }
                } 
                break;
        }

        return null;
    }
}
