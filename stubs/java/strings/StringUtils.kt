// Stand-in for Kotlin's StringsKt facade (not reachable by that name from Kotlin): the kotlin.text functions
// AppUtils.kt calls, with their behaviour.
package strings

object StringUtils {
    fun contains(text: CharSequence, other: CharSequence) = text.contains(other)

    fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)

    fun regionStartsWith(text: String, startIndex: Int, prefix: String, ignoreCase: Boolean) =
        text.startsWith(prefix, startIndex, ignoreCase)

    // indexOf$default: bits 2 and 4 of mask take the defaults for startIndex (0) and ignoreCase (false).
    fun indexOfChar(text: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, mask: Int) =
        text.indexOf(char, if ((mask and 2) != 0) 0 else startIndex, if ((mask and 4) != 0) false else ignoreCase)
}
