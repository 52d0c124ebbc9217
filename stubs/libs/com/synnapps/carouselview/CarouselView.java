// Stand-in for CarouselView (com.synnapps:carouselview, a forked API), which no registry here
// serves: a working replacement. A ViewPager of pageCount pages; each page is an image view (a
// pinch-zoomable one for IMAGE_ZOOM) or a YouTube player view, filled by the ImageListener;
// taps go to the ImageClickListener; playCarousel slides to the next page every few seconds
// until pauseCarousel.
package com.synnapps.carouselview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class CarouselView extends FrameLayout {

    private static final long SLIDE_INTERVAL_MS = 4000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageListener imageListener;
    private ImageClickListener imageClickListener;
    private int pageCount;
    private int selected;
    private boolean playing;
    private ZoomImageView zoomedView;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            if (!playing || pageCount < 2) return;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pageCount, true);
            handler.postDelayed(this, SLIDE_INTERVAL_MS);
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int previous = selected;
                selected = position;
                if (imageListener != null) imageListener.onPageSelected(previous, position);
            }
        });
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Sets the number of pages and shows them from the first. */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        selected = 0;
        refresh();
        pager.setCurrentItem(0, false);
    }

    /** Asks the listener for every page again. */
    public void refresh() {
        pager.setAdapter(new Pages());
    }

    public void playCarousel() {
        pauseCarousel();
        playing = true;
        handler.postDelayed(slide, SLIDE_INTERVAL_MS);
    }

    public void pauseCarousel() {
        playing = false;
        handler.removeCallbacks(slide);
    }

    /** Takes the zoomed page back to its normal size. */
    public void stopZoom() {
        if (zoomedView != null) zoomedView.resetZoom();
        zoomedView = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseCarousel();
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ResourceType type = imageListener == null ? ResourceType.IMAGE : imageListener.getResourceType(position);
            View page;
            if (type == ResourceType.VIDEO) {
                YouTubePlayerView video = new YouTubePlayerView(getContext());
                if (imageListener != null) imageListener.setVideoForPosition(position, video);
                page = video;
            } else {
                ImageView image = type == ResourceType.IMAGE_ZOOM ? new ZoomImageView(getContext()) : new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (imageListener != null) imageListener.setImageForPosition(position, image);
                page = image;
            }
            page.setOnClickListener(v -> {
                if (imageClickListener != null) imageClickListener.onClick(position);
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /** An image view scaled by a two-finger pinch, between 1x and 4x. */
    private class ZoomImageView extends ImageView {
        private final ScaleGestureDetector detector;

        ZoomImageView(Context context) {
            super(context);
            detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    float scale = Math.max(1f, Math.min(4f, getScaleX() * d.getScaleFactor()));
                    setScaleX(scale);
                    setScaleY(scale);
                    zoomedView = ZoomImageView.this;
                    return true;
                }
            });
        }

        void resetZoom() {
            setScaleX(1f);
            setScaleY(1f);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            detector.onTouchEvent(event);
            return detector.isInProgress() || super.onTouchEvent(event);
        }
    }
}
