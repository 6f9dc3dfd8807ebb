/*
 * Holds a PDF list item's views as final fields set once from the subclass constructor: four
 * icons, the selection frame and three text views. Passing 0 to ViewDataBinding declares no
 * observable local fields, matching the subclass's single-value dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PdfFileItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final ImageView imgMore;
    /**
     * imgSelected and imgUnselected come from separate view IDs; the code here only exposes them
     * and does not switch which one is visible.
     */
    public final ImageView imgSelected;
    public final ImageView imgUnselected;
    public final ImageView imgView;
    public final FrameLayout selectionContainer;
    public final TextView textFileDate;
    public final TextView textFileSize;
    public final TextView textPdfFileName;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PdfFileItemBindingBase(Object component, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, 0);
        this.imgMore = imageView;
        this.imgSelected = imageView2;
        this.imgUnselected = imageView3;
        this.imgView = imageView4;
        this.selectionContainer = frameLayout;
        this.textFileDate = textView;
        this.textFileSize = textView2;
        this.textPdfFileName = textView3;
    }
}
