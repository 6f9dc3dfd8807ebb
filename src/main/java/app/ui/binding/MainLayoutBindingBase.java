/*
 * Exposes the main screen's buttons, menu icon and ad containers as final typed fields, set once
 * by the subclass constructor from its bindings array.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBindingBase extends ViewDataBinding {
    /**
     * No observable local fields, so ViewDataBinding tracks none.
     */
    public static final int localFieldCount = 0;

    public final android.widget.LinearLayout adLayout;
    public final android.widget.ImageView btnPdfFiles;
    public final android.widget.ImageView btnStart;
    public final android.widget.FrameLayout flPlaceholder;
    public final android.widget.ImageView imgMenu;
    public final android.widget.LinearLayout nativeExitLayout;

    /**
     * Each argument is stored as given in the field at the matching position. If a slot in the
     * bindings array is null, that field stays null, and the failure only appears when a caller
     * uses it.
     */
    public MainLayoutBindingBase(Object bindingComponent, View root,
            android.widget.LinearLayout adlayout,
            android.widget.ImageView btnpdffiles,
            android.widget.ImageView btnstart,
            android.widget.FrameLayout fladplaceholder,
            android.widget.ImageView imgmenu,
            android.widget.LinearLayout nativeexitlayout) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adlayout;
        this.btnPdfFiles = btnpdffiles;
        this.btnStart = btnstart;
        this.flPlaceholder = fladplaceholder;
        this.imgMenu = imgmenu;
        this.nativeExitLayout = nativeexitlayout;
    }

}
