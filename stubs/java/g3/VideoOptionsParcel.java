// Stand-in for the Google Mobile Ads SDK (not served here): the parcel form of VideoOptions sent
// to the SDK's loader; the stand-in ignores it.
package g3;

import a3.VideoOptions;

public final class VideoOptionsParcel {
    public VideoOptionsParcel(VideoOptions options) {
    }
}
