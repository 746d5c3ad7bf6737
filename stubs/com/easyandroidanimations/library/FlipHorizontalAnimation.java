package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers:
 * turns the view once around its vertical axis.
 */
public class FlipHorizontalAnimation extends Animation {

    public FlipHorizontalAnimation(View view) {
        super(view);
    }

    @Override
    Animator createAnimator() {
        return ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0f, 360f);
    }
}
