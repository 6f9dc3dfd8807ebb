/*
 * Ad listener that reacts to a failed ad load by formatting the error's domain, numeric code and
 * message into one string. The mode chosen at construction picks a switch branch, and both
 * branches format the same way.
 */
package alvotec.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdErrorLogger extends AdListener {
    /**
     * Mode 0 and any other value take the same formatting path in onAdFailedToLoad.
     */
    public final int mode;

    public AdErrorLogger(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            default:
                String.format(
                        "domain: %s, code: %d, message: %s",
                        error.getDomain(),
                        error.getCode(),
                        error.getMessage());
                break;

            case 0:
                String.format(
                        "domain: %s, code: %d, message: %s",
                        error.getDomain(),
                        error.getCode(),
                        error.getMessage());

                break;
        }
    }
}
