package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers:
 * shows the view, shrinking it from twice its size while it fades in.
 */
public class PuffInAnimation extends Animation {

    public PuffInAnimation(View view) {
        super(view);
    }

    @Override
    Animator createAnimator() {
        view.setVisibility(View.VISIBLE);
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f, 1f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));
    }
}
