// Placeholder for a Mobile Ads SDK internal (not served); only AppUtils.createForClass, which nothing calls, builds it.
package com.google.android.gms.internal.ads

class oh1(val name: String, val kind: Int)
