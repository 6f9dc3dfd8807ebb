/*
 * Shows the privacy policy page bundled in the app's assets in a WebView. The toolbar's back icon
 * hands off to the same back dispatcher the system back button uses, so both reach
 * BackPressedCallback.
 */
package xls.fileconvert.xlsxtopdfconverter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.ViewDataBinding;

import alvotec.callbacks.BackPressedCallback;

import app.ui.binding.PrivacyViewBindingBase;

public class PolicyActivity extends AppCompatActivity {
    public final PolicyActivity activity = PolicyActivity.this;
    public PrivacyViewBindingBase binding;
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, true, 4);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.activity_policy, null, null);
        setContentView(binding.mRoot);
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        binding.toolbar.imgBack.setVisibility(View.VISIBLE);
        binding.toolbar.textTitle.setText("Privacy Policy");
        binding.toolbar.imgBack.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        binding.webPrivacy.getSettings().setJavaScriptEnabled(true);
        binding.webPrivacy.loadUrl("file:///android_asset/privacypolicy.html");
        // With a null theme, the color resource is read without theme attributes.
        binding.webPrivacy.setBackgroundColor(getResources().getColor(R.color.white, null));
    }
}
