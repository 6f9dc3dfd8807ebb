// Placeholder for a Mobile Ads SDK queue entry (not served): c weight, a hash, b text. Only AppUtils.offerToQueue,
// which nothing calls, uses it.
package com.google.android.gms.internal.ads

data class rd(val c: Int, val a: Long, val b: String)
