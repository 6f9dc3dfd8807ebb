// Stand-in for Kotlin's private JDK7PlatformImplementations.ReflectSdkVersion: Android's SDK_INT read by
// reflection, or null off Android.
package platform

object PlatformVersion {
    val SDK_INT: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }?.takeIf { it > 0 }
}
