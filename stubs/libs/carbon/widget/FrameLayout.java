// Stand-in for Carbon's FrameLayout (tk.zielony:carbon), which no registry here serves: a plain
// FrameLayout; Carbon's extra drawing (corners, shadows) is not rebuilt.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FrameLayout extends android.widget.FrameLayout {

    public FrameLayout(Context context) {
        super(context);
    }

    public FrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
