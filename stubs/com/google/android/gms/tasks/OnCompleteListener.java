package com.google.android.gms.tasks;

/**
 * Stand-in for the Google Play services OnCompleteListener (com.google.android.gms.tasks), written from
 * its caller MainActivity: told on the main thread when a Task is complete.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
