// Stand-in for myTracker (com.my.tracker:mytracker-sdk), an analytics service that no registry
// here serves: a plain stand-in that lets the code run. Settings are kept; events go nowhere.
package com.my.tracker;

import android.app.Application;

import java.util.Map;

public final class MyTracker {
    private static final MyTrackerParams trackerParams = new MyTrackerParams();
    private static final MyTrackerConfig trackerConfig = new MyTrackerConfig();

    private MyTracker() {
    }

    public static MyTrackerParams getTrackerParams() {
        return trackerParams;
    }

    public static MyTrackerConfig getTrackerConfig() {
        return trackerConfig;
    }

    /**
     * Empty: key and application are ignored, while the SDK starts its tracker here.
     */
    public static void initTracker(String sdkKey, Application application) {
    }

    public static void trackEvent(String name) {
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
    }
}
