package xls.fileconvert.xlsxtopdfconverter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.SandboxTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner whose sandboxes leave NativeLib to the JVM's class loader (a JNI library can be
 * loaded by only one class loader), and which gives each test a new device (TestApps.newDevice) and
 * ends it as a process ends: the lifecycle of ProcessLifecycleOwner, a sandbox singleton, starts afresh.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(NativeLib.class.getName())
                .build();
    }

    @Override
    protected SandboxTestRunner.HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass)
            throws InitializationError {
        return new HelperTestRunner(bootstrappedTestClass) {
            @Override
            protected Statement methodBlock(FrameworkMethod method) {
                Statement test = super.methodBlock(method);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        ClassLoader sandbox = bootstrappedTestClass.getClassLoader();
                        Method newDevice = Class.forName(TestApps.class.getName(), true, sandbox).getDeclaredMethod("newDevice");
                        newDevice.setAccessible(true);
                        newDevice.invoke(null);
                        try {
                            test.evaluate();
                        } finally {
                            newProcessLifecycle(sandbox);
                        }
                    }
                };
            }
        };
    }

    private static void newProcessLifecycle(ClassLoader sandbox) throws Exception {
        Class<?> ownerClass = Class.forName("androidx.lifecycle.ProcessLifecycleOwner", true, sandbox);
        Object owner = ownerClass.getMethod("get").invoke(null);
        Class<?> registry = Class.forName("androidx.lifecycle.LifecycleRegistry", true, sandbox);
        Class<?> lifecycleOwner = Class.forName("androidx.lifecycle.LifecycleOwner", true, sandbox);
        set(owner, "mRegistry", registry.getConstructor(lifecycleOwner).newInstance(owner));
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
