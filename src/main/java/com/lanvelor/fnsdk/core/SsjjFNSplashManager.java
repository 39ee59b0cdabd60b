package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class SsjjFNSplashManager {

    static final long SPLASH_MILLIS = 1500;

    /** Lays a full-screen placeholder in one solid colour over the activity and takes it away after a short time. */
    public static void showSplash(Activity activity) {
        final View splash = new View(activity);
        splash.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
        activity.addContentView(splash, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splash.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) splash.getParent();
                if (parent != null) {
                    parent.removeView(splash);
                }
            }
        }, SPLASH_MILLIS);
    }
}
