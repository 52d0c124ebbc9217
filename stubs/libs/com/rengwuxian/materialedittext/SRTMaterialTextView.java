// Stand-in for SRTMaterialTextView, a field class that a fork of materialedittext adds and that no
// registry here serves: the served MaterialEditText (text, error, listeners) under that name.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

public class SRTMaterialTextView extends MaterialEditText {

    public SRTMaterialTextView(Context context) {
        super(context);
    }

    public SRTMaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SRTMaterialTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }
}
