// Placeholder for a Mobile Ads SDK future callback (not served); only AppUtils.addMessageCallback, which nothing
// calls, builds it.
package com.google.android.gms.internal.ads

class pu(val message: String, val kind: Int)
