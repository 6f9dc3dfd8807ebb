package signals;

import listener.AdShowListener;

/**
 * The app-open ad's "on show ad complete" listener; kind names the caller (8 is MyApplication). It
 * has nothing to do when the ad completes.
 */
public final class CompletionSignal implements AdShowListener {
    public final int kind;

    public CompletionSignal(int kind) {
        this.kind = kind;
    }
}
