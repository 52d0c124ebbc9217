/*
 * A compound row that inflates shop_subway_layout into itself and forwards a name to its text view
 * and one or several colors to its ManyCircleView. Every constructor runs initializeViews, so the
 * child references are set before any setter is called.
 */
package ru.talvorix.fixprice.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.talvorix.fixprice.R;

public class SubwayView extends LinearLayout {
    private TextView subwayName;
    private ManyCircleView subwayCircle;

    public SubwayView(Context context) {
        super(context);
        initializeViews(context);
    }

    public SubwayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public SubwayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        // Passing this as root attaches the layout's children to this view, which is why the
        // findViewById calls on this view find them.
        inflate(getContext(), R.layout.shop_subway_layout, this);
        subwayCircle = findViewById(R.id.subway_circle);
        subwayName = findViewById(R.id.subway_name);
    }

    public void setSubwayName(String name) {
        subwayName.setText(name);
    }

    public void setColor(int color) {
        subwayCircle.setColor(color);
    }

    public void setColors(List<Integer> colors) {
        subwayCircle.setColors(colors);
    }
}
