// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.MediaContent,
// a native ad's video or main image. The stand-in ad has none.
package com.google.android.gms.ads;

public interface MediaContent {
}
