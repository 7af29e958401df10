package app.callback;

import app.session.Session;
import v4.Transformable;

/**
 * Merges two objects into one result, with the session passed alongside.
 */
public interface Combiner extends Transformable {
    Object combine(Session session, Object obj, Object obj2);
}
