/*
 * Holds the PDF screen's views and the nested toolbar binding as final fields set once by the
 * subclass constructor. The 1 passed to ViewDataBinding reserves one observable local field slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rajat.pdfviewer.PdfRendererView;

import androidx.databinding.ViewDataBinding;

public abstract class PdfViewBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final RelativeLayout adLayout;
    public final FrameLayout adViewContainer;
    /**
     * The PdfRendererView from the com.rajat.pdfviewer library, filled from view ID pdfView.
     */
    public final PdfRendererView pdfView;
    public final TextView textPageNumber;
    public final ToolbarBindingBase toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PdfViewBindingBase(Object component, View view, RelativeLayout relativeLayout, FrameLayout frameLayout, PdfRendererView pdfRendererView, TextView textView, ToolbarBindingBase toolbarBindingBase) {
        super(component, view, 1);
        this.adLayout = relativeLayout;
        this.adViewContainer = frameLayout;
        this.pdfView = pdfRendererView;
        this.textPageNumber = textView;
        this.toolbar = toolbarBindingBase;
    }
}
