// Placeholder for the Mobile Ads SDK's copy of ExoPlayer's TtmlStyle (not served), with no attributes: b chains
// another style in. Only AppUtils.mergeStyles, which nothing calls, uses it.
package com.google.android.gms.internal.ads

class z5_2 {
    fun b(style: z5_2?) = this
}
