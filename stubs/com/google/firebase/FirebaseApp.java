package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase Cloud Messaging (a push service), written from its caller MainActivity. No push
 * service can be had here, so this plain stand-in
 * has nothing to set up.
 */
public class FirebaseApp {

    public static void initializeApp(Context context) {
    }
}
