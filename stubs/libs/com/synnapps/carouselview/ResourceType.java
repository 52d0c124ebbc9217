// Stand-in for CarouselView (com.synnapps:carouselview, a forked API), which no registry here
// serves: what a carousel page shows.
package com.synnapps.carouselview;

public enum ResourceType {
    /** A plain image. */
    IMAGE,
    /** An image that can be pinch-zoomed. */
    IMAGE_ZOOM,
    /** A YouTube video. */
    VIDEO
}
