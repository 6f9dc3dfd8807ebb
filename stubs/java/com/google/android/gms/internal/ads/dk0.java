// Stand-in for the Mobile Ads SDK's copy of ExoPlayer's ParsableByteArray (not served): the part that
// AppUtils.readPcr uses. a is the data, b the read position, c the limit.
package com.google.android.gms.internal.ads;

public final class dk0 {
    public final byte[] a;
    public int b;
    public int c;

    public dk0(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    public void i(int position) {
        this.b = position;
    }

    public int u() {
        return a[b++] & 0xff;
    }

    public int p() {
        return (u() << 24) | (u() << 16) | (u() << 8) | u();
    }

    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}
