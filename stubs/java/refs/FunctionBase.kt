// Kotlin's FunctionBase (the arity of a lambda) under the name AppUtils.kt (checkFunctionArity) uses.
package refs

typealias FunctionBase = kotlin.jvm.internal.FunctionBase<*>
