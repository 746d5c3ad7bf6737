package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers
 * (LevelActivity): unrolls the view vertically, like a blind, from no height to its full height.
 */
public class BlindAnimation extends Animation {

    public BlindAnimation(View view) {
        super(view);
    }

    @Override
    Animator createAnimator() {
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f);
    }

    /** Returns a BlindAnimation, as LevelActivity keeps the result in a BlindAnimation variable. */
    @Override
    public BlindAnimation setListener(AnimationListener listener) {
        super.setListener(listener);
        return this;
    }
}
