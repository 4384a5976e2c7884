/*
 * A process-wide list of activities: register appends, and unregister removes the first equal
 * entry.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    /**
     * An activity registered twice needs two unregisters; an activity that was never registered is
     * ignored.
     */
    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
