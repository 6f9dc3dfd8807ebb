// Kotlin's function types under the names AppUtils.kt (checkFunctionArity) uses.
package functions

typealias Func0 = kotlin.jvm.functions.Function0<*>

typealias Func1 = kotlin.jvm.functions.Function1<*, *>

typealias Func2 = kotlin.jvm.functions.Function2<*, *, *>
