/*
 * Gives the permission dialog's cancel and settings buttons, message text and gradient title as
 * final fields, assigned once from the subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import xls.fileconvert.xlsxtopdfconverter.customview.GradientTextView;

public abstract class PermissionDialogBindingBase extends ViewDataBinding {
    /**
     * Zero means the ViewDataBinding superclass observes no local fields.
     */
    public static final int localFieldCount = 0;

    public final android.widget.ImageView btnCancel;
    public final android.widget.ImageView btnOpenSettings;
    public final android.widget.TextView textMessage;
    public final GradientTextView textTitle;

    /**
     * Parameter order is cancel button, settings button, message, title; subclasses must keep this
     * order.
     */
    public PermissionDialogBindingBase(Object bindingComponent, View root,
            android.widget.ImageView btncancel,
            android.widget.ImageView btnopensettings,
            android.widget.TextView textmessage,
            GradientTextView texttitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btncancel;
        this.btnOpenSettings = btnopensettings;
        this.textMessage = textmessage;
        this.textTitle = texttitle;
    }

}
