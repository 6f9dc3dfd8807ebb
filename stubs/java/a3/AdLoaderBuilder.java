// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.AdLoader.Builder.
package a3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import nativeads.NativeAdListener;

public final class AdLoaderBuilder {
    // The SDK's remote loader builder, which takes the native ad options; here the builder itself.
    public final AdLoaderBuilder loaderBuilder = this;
    public NativeAdListener nativeAdListener;
    public b_2 adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
    }

    public void forNativeAd(NativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void withAdListener(b_2 listener) {
        adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public AdLoader build() {
        return new AdLoader(nativeAdListener, adListener);
    }
}
