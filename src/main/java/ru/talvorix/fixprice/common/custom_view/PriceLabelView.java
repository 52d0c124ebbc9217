/*
 * Draws a filled circle with a centered price and a smaller currency line below it, sized from XML
 * attributes. init reads the attributes once and builds three Paint objects. onMeasure then may
 * shrink the price text or grow the diameter to fit it, and onDraw places both lines relative to
 * the canvas center. The chainable setters change text and colors in place, and update then runs
 * measurement and drawing again.
 */
package ru.talvorix.fixprice.common.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.TypefaceHelper;

public class PriceLabelView extends View {

    // Size of price text
    private float priceSize;
    // Size of currency text
    private float currencySize;
    private float margin;

    // Circle color
    private int color;
    // Color of text
    private int textColor;

    // Diameter of circle
    private float diameter;
    // Paint for price text
    private Paint pricePaint;
    // Paint for currency text
    private Paint currencyPaint;
    // Paint for circle
    private Paint circlePaint;

    // Text to show
    private String priceText;
    private String currencyText;
    private String priceFont;
    private String currencyFont;

    /**
     * When true, the price size and margin follow the diameter and the text shrinks to fit; when
     * false, the diameter may grow to fit the text instead.
     */
    private boolean isAutoSize;

    public PriceLabelView(Context context) {
        this(context, null);
    }

    public PriceLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.PriceLabelView, defStyleAttr, 0);

        // Retrieve color values
        color = typedArray.getColor(1, 0xFF0000);

        // Retrieve size values
        isAutoSize = typedArray.getBoolean(0, false);
        diameter = typedArray.getDimension(4, 40.0f);

        // In auto size, a diameter of 34 gives 34 / 1.7 = 20; otherwise the value comes from the
        // attribute, with 24 as the default.
        priceSize = isAutoSize ? this.diameter / 1.7f : typedArray.getDimension(7, 24.0f);
        // Keeps a fixed 24:62 ratio, so a price size of 24 gives about 9.29. It is computed once
        // and does not follow later price shrinking.
        currencySize = priceSize * 24 / 62;

        // Retrieve text values
        priceText = typedArray.getString(8);
        currencyText = typedArray.getString(3);
        textColor = typedArray.getColor(9, 0xFFFFFF);
        priceFont = typedArray.getString(6);
        currencyFont = typedArray.getString(2);

        // In auto size, the margin tracks the diameter, so a 36 px circle gets 5 px; otherwise the
        // default is 10.
        margin =  isAutoSize ? 5 * this.diameter/36 : typedArray.getDimension(5, 10.0f);

        // Assign default values to strings, when the XML attributes are empty
        if (priceText == null) {
            priceText = "";
        }
        if (currencyText == null) {
            currencyText = "";
        }

        // The paints are built only after all size and color fields are read, because each init
        // method copies those fields.
        initPricePaint();
        initCurrencyPaint();
        initCirclePaint();

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int textX = canvas.getWidth() / 2;
        // ascent is negative, so subtracting half of descent plus ascent centers the glyphs on the
        // middle. The height / 15 term then lifts the price, for example by 5 px on an 80 px
        // canvas with integer division.
        int textY = (int) ((canvas.getHeight() / 2) - ((pricePaint.descent() + pricePaint.ascent()) / 2) - (canvas.getHeight() / 15));

        // The currency baseline sits a quarter of the height below the price baseline, which is 20
        // px on an 80 px canvas.
        int textYCurrency = (textY + (canvas.getHeight() / 4));

        // Draw circle
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, getCircleSize() / 2, circlePaint);

        // Draw price text
        canvas.drawText(priceText, textX, textY, pricePaint);
        // Draw currency text
        canvas.drawText(currencyText, textX, textYCurrency, currencyPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if(isAutoSize){
            // Restoring the base sizes first stops repeated measure passes from shrinking the text
            // again and again.
            pricePaint.setTextSize(priceSize);
            currencyPaint.setTextSize(currencySize);
            // For example, a diameter of 36, a margin of 5 and a text width of 40 give 36 / 50 =
            // 0.72, so the price is scaled to 72 %. A ratio of 1 or more leaves the size
            // unchanged.
            float diffPrice = (diameter/(getTextWidth() + 2 * margin));
            if( diffPrice < 1){
                pricePaint.setTextSize(priceSize * diffPrice);
            }
        }else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // The diameter is overwritten and kept for later passes, so a 60 px text with a margin
            // of 10 gives 80.
            diameter = getTextWidth() + 2 * margin;
        }
        // Both sides use the truncated diameter, whatever the measure spec values are.
        setMeasuredDimension(getCircleSize(), getCircleSize());
    }

    private void initPricePaint() {
        pricePaint = new Paint();
        // Smooth
        pricePaint.setStyle(Paint.Style.FILL);
        pricePaint.setAntiAlias(true);
        // Horizontally center
        pricePaint.setTextAlign(Paint.Align.CENTER);
        // Text size
        pricePaint.setTextSize(priceSize);
        // Text color
        pricePaint.setColor(textColor);
        // Set typeface
        Typeface priceTypeface = TypefaceHelper.instance.getRotondaBoldFont();
        pricePaint.setTypeface(priceTypeface);
    }


    private void initCurrencyPaint() {
        currencyPaint = new Paint();

        // Smooth
        currencyPaint.setStyle(Paint.Style.FILL);
        currencyPaint.setAntiAlias(true);
        // Horizontally center
        currencyPaint.setTextAlign(Paint.Align.CENTER);
        // Text size
        currencyPaint.setTextSize(currencySize);
        // Text color
        currencyPaint.setColor(textColor);
        // Set typeface
        Typeface currencyTypeface = TypefaceHelper.instance.getFuturicaFont();
        currencyPaint.setTypeface(currencyTypeface);
    }


    private void initCirclePaint() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(color);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    private int getCircleSize() {
        return (int) this.diameter;
    }

    private int getTextWidth() {
        return (int) pricePaint.measureText(priceText);
    }

    public PriceLabelView setPrice(String priceText ) {
        this.priceText = priceText;
        return this;
    }

    public PriceLabelView setCurrency(String currencyText) {
        if (currencyText == null) {
            // A null currency is shown as the literal text NULL.
            this.currencyText = "NULL";
        } else {
            this.currencyText = currencyText;
        }

        return this;
    }

    public PriceLabelView setColor(int color) {
        this.color = color;
        // The setters change the paints in place but neither measure nor redraw, so callers follow
        // them with update.
        circlePaint.setColor(color);
        return this;
    }

    public PriceLabelView setTextColor(int textColor) {
        this.textColor = textColor;
        pricePaint.setColor(textColor);
        currencyPaint.setColor(textColor);
        return this;
    }

    public void update() {
        // requestLayout reruns onMeasure so the size can follow new text, and invalidate schedules
        // onDraw.
        requestLayout();
        invalidate();
    }

    public PriceLabelView setVisibile(int visibile){
        super.setVisibility(visibile);
        return this;
    }
}
