// Stand-in for myTracker (com.my.tracker:mytracker-sdk), an analytics service that no registry
// here serves: the user parameters sent with events (kept, not sent).
package com.my.tracker;

public final class MyTrackerParams {
    private String customUserId;

    MyTrackerParams() {
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public void setCustomUserId(String customUserId) {
        this.customUserId = customUserId;
    }
}
