/*
 * Keeps one static list of the activities the process has created and not yet destroyed. The list
 * is fed by lifecycle callbacks registered in onCreate, so any SDK code can finish them all
 * through finishAllActivity. Activities created before that registration are not seen.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The game's Application: keeps its live activities so that the SDK layer can close them all. */
public class FNApplication extends Application {

    private static final List<Activity> sActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Finishes every live activity. */
    public static void finishAllActivity() {
        // Iterates over a copy, so a destroy callback removing an activity mid-loop cannot break
        // the iteration; an activity already finishing is skipped.
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Drops all references at once; later onActivityDestroyed calls then find nothing to
        // remove.
        sActivities.clear();
    }
}
