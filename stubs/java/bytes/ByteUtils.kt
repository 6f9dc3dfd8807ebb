// Stand-in for OkHttp's internal Char.parseHexDigit (okhttp3.internal), which AppUtils.kt (decodeIpv6) calls.
package bytes

object ByteUtils {
    fun parseHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
