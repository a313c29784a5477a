/*
 * Lazily created singleton list of registered activities; register adds an activity once and
 * unregister removes it.
 */
package v3;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件注册者: the wardrobe pages register themselves in onCreate and leave in onDestroy.
 */
public class ActivityEventRegistry {
    public static ActivityEventRegistry instance;
    public List<Activity> activities = new ArrayList<>();

    public static ActivityEventRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityEventRegistry();
        }
        return instance;
    }

    public void register(Activity activity) {
        // The contains check keeps each activity listed at most once, so a single unregister
        // removes it fully.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
