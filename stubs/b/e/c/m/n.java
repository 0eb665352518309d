// Stand-in for the database task that adds a value-listener registration (obfuscated), written from its caller contentlist.
package b.e.c.m;

import b.e.c.m.x.s0;

public class n implements Runnable {
    private final f reference;
    private final s0 registration;

    public n(f reference, s0 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.listen(registration);
    }
}
