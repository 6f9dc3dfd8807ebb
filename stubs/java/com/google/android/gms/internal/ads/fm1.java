// Stand-in for an R8-outlined Mobile Ads SDK string-building helper (not served): q starts a builder with a
// string, k appends an int to a prefix.
package com.google.android.gms.internal.ads;

public final class fm1 {
    public static StringBuilder q(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder k(String prefix, int value) {
        return new StringBuilder(prefix).append(value);
    }
}
