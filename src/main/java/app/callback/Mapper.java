/*
 * One untyped method maps a value to a result, as a Kotlin Function.
 */
package app.callback;

import kotlin.Function;

public interface Mapper extends Function {
    Object map(Object obj);
}
