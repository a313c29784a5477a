/*
 * Lifecycle callbacks that keep two process-wide statics: the last resumed activity and a count of
 * activities started but not yet stopped. Calls arrive only once it is registered on the
 * Application, and readers use the statics directly.
 */
package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * 记录当前前台的页面和已启动的页面数.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static Activity currentActivity;
    public static int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d("ActivityTracker", "created " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Paired with the decrement on stop, so zero means no activity sits between start and
        // stop; A started, B started, A stopped leaves one.
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed page is the one last resumed, so destroying a background
        // page keeps the foreground reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
