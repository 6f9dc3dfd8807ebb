// Stand-in for the Mobile Ads SDK's client logger (not served): logError logs under the SDK's tag "Ads".
package logging

import android.util.Log

object AdLog {
    fun logError(message: String) {
        Log.e("Ads", message)
    }
}
