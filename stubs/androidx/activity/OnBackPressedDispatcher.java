// Stand-in for the activity's back dispatcher, written from its caller blogbits: onBackPressed() runs the fallback it was made with.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        // Ignores any registered callbacks, unlike the library, which offers the back press to
        // enabled callbacks first.
        fallback.run();
    }
}
