// Stand-in for the Google Mobile Ads SDK (not served here): a native ad image
// (NativeAd.Image); b is its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class zp {
    public final Drawable b;

    public zp(Drawable drawable) {
        b = drawable;
    }
}
