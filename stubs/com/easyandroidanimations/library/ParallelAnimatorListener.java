package com.easyandroidanimations.library;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers:
 * told when all animations of a ParallelAnimator have ended.
 */
public interface ParallelAnimatorListener {
    void onAnimationEnd(ParallelAnimator parallelAnimator);
}
