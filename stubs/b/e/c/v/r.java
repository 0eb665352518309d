// Stand-in for a push message (obfuscated), written from its caller: j() is its notification, a the title and b the body.
package b.e.c.v;

public class r {
    private final Notification notification;

    public r(String title, String body) {
        notification = new Notification(title, body);
    }

    public Notification j() {
        return notification;
    }

    public static class Notification {
        public final String a;
        public final String b;

        Notification(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
