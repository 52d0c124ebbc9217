// Stand-in for myTracker (com.my.tracker:mytracker-sdk), an analytics service that no registry
// here serves: the tracker's settings (kept, not used).
package com.my.tracker;

public final class MyTrackerConfig {
    private int region;

    MyTrackerConfig() {
    }

    public MyTrackerConfig setRegion(int region) {
        this.region = region;
        return this;
    }

    public int getRegion() {
        return region;
    }
}
