// Placeholder for kotlinx.coroutines' internal Symbol; only AppUtils' unused CONDITION_FALSE field builds it.
package symbols

class Symbol(val kind: Int, val symbol: String)
