// Stand-in for Kotlin's private JDK7PlatformImplementations.ReflectThrowable: Throwable.addSuppressed found
// by reflection, or null where the platform lacks it.
package reflection

import java.lang.reflect.Method

object SuppressedMethod {
    val ADD_SUPPRESSED: Method? = Throwable::class.java.methods.find {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
