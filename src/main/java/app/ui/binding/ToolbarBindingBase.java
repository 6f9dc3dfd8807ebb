/*
 * Holds the toolbar's widgets as final fields set once by the subclass constructor: nine icons,
 * two FrameLayout containers and the title text. Passing 0 to ViewDataBinding declares no
 * observable local fields. Screen bindings that include the toolbar hold an instance of this type
 * and forward their binding calls to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final ImageView imgBack;
    public final ImageView imgDelete;
    public final ImageView imgHorizontal;
    public final ImageView imgPageRemove;
    /**
     * Filled from the imgSearch view ID.
     */
    public final ImageView searchButton;
    /**
     * Filled from imgSelectAll.
     */
    public final ImageView selectButton;
    public final ImageView imgSelectedAll;
    /**
     * Filled from imgUnselectedAll, while imgSelectedAll keeps its ID's name.
     */
    public final ImageView selectAllButton;
    public final ImageView imgVertical;
    public final FrameLayout pdfSwipe;
    public final FrameLayout selectionContainer;
    public final TextView textTitle;

    public ToolbarBindingBase(Object component, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView) {
        super(component, view, 0);
        this.imgBack = imageView;
        this.imgDelete = imageView2;
        this.imgHorizontal = imageView3;
        this.imgPageRemove = imageView4;
        this.searchButton = imageView5;
        this.selectButton = imageView6;
        this.imgSelectedAll = imageView7;
        this.selectAllButton = imageView8;
        this.imgVertical = imageView9;
        this.pdfSwipe = frameLayout;
        this.selectionContainer = frameLayout2;
        this.textTitle = textView;
    }
}
