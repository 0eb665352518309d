// Stand-in for the animator under its obfuscated name, written from its callers: a platform animator driving a float property of its target from 0 to 1; k(false) plays forward, i() turns back, l_2 is set while it goes backwards.
package b.f.a;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class l {
    public boolean l_2;
    private final ValueAnimator animator;

    public l(Object target, String property) {
        animator = ObjectAnimator.ofFloat(target, property, 0f, 1f);
    }

    public void k(boolean backwards) {
        if (animator.isRunning()) {
            if (backwards != l_2) {
                animator.reverse();
            }
        } else if (backwards) {
            animator.reverse();
        } else {
            animator.start();
        }
        l_2 = backwards;
    }

    public void i() {
        k(!l_2);
    }
}
