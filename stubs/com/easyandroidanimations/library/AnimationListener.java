package com.easyandroidanimations.library;

/**
 * Stand-in for the EasyAndroidAnimations library (com.easyandroidanimations.library), written from its callers:
 * told when an Animation has ended.
 */
public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
