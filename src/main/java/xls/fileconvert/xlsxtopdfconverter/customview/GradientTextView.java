/*
 * A text view that paints its text with a horizontal linear gradient set as the shader on its
 * paint whenever layout changes its bounds.
 */
package xls.fileconvert.xlsxtopdfconverter.customview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import xls.fileconvert.xlsxtopdfconverter.R;

/**
 * A title whose text is painted with a left-to-right gradient of the theme's primary colours.
 */
public class GradientTextView extends AppCompatTextView {

    /**
     * Only the two-argument constructor used when inflating from a layout is provided.
     */
    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient spans from 0 to the current width, so it is rebuilt only when the bounds
        // change; CLAMP keeps the edge colours past each end.
        if (changed) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0,
                    getContext().getColor(R.color.primary), getContext().getColor(R.color.accent),
                    Shader.TileMode.CLAMP));
        }
    }
}
