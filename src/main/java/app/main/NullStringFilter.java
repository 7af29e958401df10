/*
 * Accepts only strings equal to the text "null". A non-String input throws ClassCastException.
 */
package app.main;

import java.util.function.Predicate;

public final class NullStringFilter implements Predicate<Object> {
    @Override
    public final boolean test(Object obj) {
        return ((String) obj).equals("null");
    }
}
