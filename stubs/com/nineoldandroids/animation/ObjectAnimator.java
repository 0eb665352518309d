// Stand-in for the NineOldAndroids animator, written from its callers: a platform animator driving a float property of its target from 0 to 1; start(false) plays forward, reverse() turns back, mPlayingBackwards is set while it goes backwards.
package com.nineoldandroids.animation;

import android.animation.ValueAnimator;

public class ObjectAnimator {
    public boolean mPlayingBackwards;
    private final ValueAnimator animator;

    public ObjectAnimator(Object target, String property) {
        animator = android.animation.ObjectAnimator.ofFloat(target, property, 0f, 1f);
    }

    public void start(boolean backwards) {
        if (animator.isRunning()) {
            if (backwards != mPlayingBackwards) {
                animator.reverse();
            }
        } else if (backwards) {
            animator.reverse();
        } else {
            animator.start();
        }
        mPlayingBackwards = backwards;
    }

    public void reverse() {
        start(!mPlayingBackwards);
    }
}
