package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers
 * (MainActivity, LevelActivity, FinishLevel_DF, WatchVid_DF, activity_match.Main). One view
 * animation run by Android's animators; animate() starts it and the listener hears its end.
 */
public abstract class Animation {

    final View view;
    private long duration = 500;
    private TimeInterpolator interpolator;
    private AnimationListener listener;

    public Animation(View view) {
        this.view = view;
    }

    /** The animator that moves the view; it may prepare the view (e.g. make it visible). */
    abstract Animator createAnimator();

    public Animation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Animation setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public Animation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    /** The animator with this animation's duration and interpolator (also used by ParallelAnimator). */
    Animator build() {
        Animator animator = createAnimator();
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }

    public void animate() {
        Animator animator = build();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    listener.onAnimationEnd(Animation.this);
                }
            }
        });
        animator.start();
    }
}
