// Placeholder for the Mobile Ads SDK's copy of ExoPlayer's TtmlStyle (not served), with no attributes: chain
// merges another style in. Only AppUtils.mergeStyles, which nothing calls, uses it.
package com.google.android.gms.internal.ads

class TtmlStyle {
    fun chain(style: TtmlStyle?) = this
}
