/*
 * Holds the views of one file-list item as final fields, each assigned once in the constructor:
 * three action icons, the root ConstraintLayout and three text fields. Passing 0 to
 * ViewDataBinding declares no observable local fields, which matches the subclass using the single
 * flag value 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExcelFileItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final ImageView imgDelete;
    public final ImageView imgRename;
    public final ImageView imgShare;
    /**
     * The subclass clears this root view's tag after construction.
     */
    public final ConstraintLayout rootLayout;
    public final TextView textExcelFileName;
    public final TextView textFileDate;
    public final TextView textFileSize;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ExcelFileItemBindingBase(Object component, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, 0);
        this.imgDelete = imageView;
        this.imgRename = imageView2;
        this.imgShare = imageView3;
        this.rootLayout = constraintLayout;
        this.textExcelFileName = textView;
        this.textFileDate = textView2;
        this.textFileSize = textView3;
    }
}
