// Stand-in for the YouTube Android Player API's YouTubePlayerView (YouTubeAndroidPlayerApi.jar),
// which no registry serves and which needs the YouTube app on a device: a plain, empty view, so
// that the layout that holds one inflates and binds.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {

    /**
     * Any Context works here; the library's view needs a YouTubeBaseActivity.
     */
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
