/*
 * Keeps the nested toolbar binding and the WebView as final fields. The 1 passed to
 * ViewDataBinding reserves one observable local field slot.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyViewBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final ToolbarBindingBase toolbar;
    public final WebView webPrivacy;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PrivacyViewBindingBase(Object component, View view, ToolbarBindingBase toolbarBindingBase, WebView webView) {
        super(component, view, 1);
        this.toolbar = toolbarBindingBase;
        this.webPrivacy = webView;
    }
}
