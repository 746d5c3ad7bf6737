package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers
 * (MainActivity, LevelActivity, activity_match.Main). Runs the added animations together in one
 * AnimatorSet; a duration set here applies to all of them, otherwise each keeps its own.
 */
public class ParallelAnimator {

    private final List<Animation> animations = new ArrayList<>();
    private long duration = -1;
    private ParallelAnimatorListener listener;

    public ParallelAnimator add(Animation animation) {
        animations.add(animation);
        return this;
    }

    public ParallelAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ParallelAnimator setListener(ParallelAnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void animate() {
        List<Animator> animators = new ArrayList<>();
        for (Animation animation : animations) {
            animators.add(animation.build());
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        if (duration >= 0) {
            animatorSet.setDuration(duration);
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    listener.onAnimationEnd(ParallelAnimator.this);
                }
            }
        });
        animatorSet.start();
    }
}
