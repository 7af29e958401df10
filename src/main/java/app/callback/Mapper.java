package app.callback;

import v4.Transformable;

/**
 * Single-method callback that turns one input object into a result.
 */
public interface Mapper extends Transformable {
    Object map(Object obj);
}
