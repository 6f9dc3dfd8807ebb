// Stand-in for okio's Buffer as AppUtils.kt (toCanonicalHost) uses it; writeHex is writeHexadecimalUnsignedLong.
package streams

import okio.Buffer

class DataBuffer {
    private val buffer = Buffer()

    fun writeByte(b: Int) = apply { buffer.writeByte(b) }

    fun writeHex(v: Long) = apply { buffer.writeHexadecimalUnsignedLong(v) }

    fun readUtf8() = buffer.readUtf8()
}
