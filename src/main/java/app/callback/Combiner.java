package app.callback;

/* Left out of the build: app.session.Session is a library type of unknown origin (nothing uses this interface).
import app.session.Session;
*/
import kotlin.Function;

/**
 * Merges two objects into one result, with the session passed alongside.
 */
public interface Combiner extends Function {
/* Left out of the build (see above).
    Object combine(Session session, Object obj, Object obj2);
*/
}
