/*
 * Holds the confirmation dialog's no and yes buttons, message and gradient title as final fields,
 * and offers a static inflate for the dialog_confirm layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import xls.fileconvert.xlsxtopdfconverter.customview.GradientTextView;
import xls.fileconvert.xlsxtopdfconverter.R;

public abstract class YesNoDialogBindingBase extends ViewDataBinding {
    public static final int localFieldCount = 0;

    public final android.widget.ImageView btnNo;
    public final android.widget.ImageView btnYes;
    public final android.widget.TextView textMessage;
    public final GradientTextView textTitle;

    /**
     * Parameter order is no button, yes button, message, title; the fields are final and set only
     * here.
     */
    public YesNoDialogBindingBase(Object bindingComponent, View root,
            android.widget.ImageView btnno,
            android.widget.ImageView btnyes,
            android.widget.TextView textmessage,
            GradientTextView texttitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnNo = btnno;
        this.btnYes = btnyes;
        this.textMessage = textmessage;
        this.textTitle = texttitle;
    }

    /**
     * Inflates R.layout.dialog_confirm through ViewDataBinding.inflateInternal, passing null for
     * the trailing parent and component arguments. The result is typed as this base, giving
     * callers the four fields declared above.
     */
    public static YesNoDialogBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, null, null);
    }
}
