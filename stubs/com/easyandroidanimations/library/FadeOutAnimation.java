package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers:
 * fades the view out and leaves it invisible (at full opacity again).
 */
public class FadeOutAnimation extends Animation {

    public FadeOutAnimation(View view) {
        super(view);
    }

    @Override
    Animator createAnimator() {
        Animator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.INVISIBLE);
                view.setAlpha(1f);
            }
        });
        return animator;
    }
}
