// Placeholder for an R8-merged Mobile Ads SDK lambda holder (not served); only AppUtils' unused ads* fields build it.
package com.google.android.gms.internal.ads

class ns0(val kind: Int)
