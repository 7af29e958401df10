package app.ads2;

/**
 * Kind 0 ignores events. Any other kind treats the target as a d4.l_2.
 */
public final class AdEventHandler implements c4.b_2 {
    public final int kind;
    public final Object target;

    public AdEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(c4.f_2 event) {
        switch (this.kind) {
            case 0:
                break;
            default:
                d4.l_2 loader = (d4.l_2) this.target;
                int[] table = d4.l_2.p;
                // d is set while holding the loader's lock, but g runs after the lock is released.
                synchronized (loader) {
                    loader.d = true;
                }
                ((d4.l_2) this.target).g(event);
                break;
        }
    }
}
