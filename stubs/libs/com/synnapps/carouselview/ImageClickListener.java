// Stand-in for CarouselView (com.synnapps:carouselview, a forked API), which no registry here
// serves: a tap on a page.
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
