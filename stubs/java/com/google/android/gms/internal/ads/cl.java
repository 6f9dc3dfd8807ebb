// Stand-in for the Google Mobile Ads SDK (not served here): the native ad's engine
// (IUnifiedNativeAd); h gives its media content, which the stand-in ad has none of.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class cl {
    public Object h() throws RemoteException {
        return null;
    }
}
