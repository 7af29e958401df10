package app.ads2;

/**
 * Kind 0 ignores events. Any other kind treats the target as a d4.l_2 (Firebase Remote Config
 * real-time internals, left out of the build).
 */
public final class AdEventHandler {
    public final int kind;
    public final Object target;

    public AdEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void a(Object event) {
        switch (this.kind) {
            case 0:
                break;
            default:
/* Left out of the build: Firebase Remote Config real-time listener internals (c4/d4, not public API; nothing uses this class).
                d4.l_2 loader = (d4.l_2) this.target;
                int[] table = d4.l_2.p;
                // d is set while holding the loader's lock, but g runs after the lock is released.
                synchronized (loader) {
                    loader.d = true;
                }
                ((d4.l_2) this.target).g(event);
*/
                break;
        }
    }
}
