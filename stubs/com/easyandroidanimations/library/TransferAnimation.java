package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers
 * (LevelActivity, FinishLevel_DF): moves the view onto the destination view and leaves it there.
 */
public class TransferAnimation extends Animation {

    private View destinationView;

    public TransferAnimation(View view) {
        super(view);
    }

    public TransferAnimation setDestinationView(View destinationView) {
        this.destinationView = destinationView;
        return this;
    }

    @Override
    Animator createAnimator() {
        int[] from = new int[2];
        int[] to = new int[2];
        view.getLocationOnScreen(from);
        destinationView.getLocationOnScreen(to);
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, view.getTranslationX() + to[0] - from[0]),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, view.getTranslationY() + to[1] - from[1]));
    }
}
