// Placeholder for a Mobile Ads SDK setting (not served); l reads its value. Only AppUtils.addIfNotEmpty and
// AppUtils.reportException, which nothing calls, use it.
package com.google.android.gms.internal.ads

interface ci {
    fun l(): Any?
}
