// Stand-in for CarouselView (com.synnapps:carouselview, a forked API), which no registry here
// serves: the host fills each page and hears about page changes.
package com.synnapps.carouselview;

import android.widget.ImageView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public interface ImageListener {
    ResourceType getResourceType(int position);

    void setImageForPosition(int position, ImageView imageView);

    void setVideoForPosition(int position, YouTubePlayerView videoView);

    void onPageSelected(int previousPosition, int newPosition);
}
