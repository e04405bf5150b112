package com.unity3d.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Each Robolectric test plays a fresh process, but the sandbox keeps the process-wide androidx
 * singletons from one test to the next. Before the test's Application is created, this gives it
 * a fresh androidx.startup AppInitializer and a fresh ProcessLifecycleOwner, as a new process has.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            ClassLoader sandbox = Thread.currentThread().getContextClassLoader();
            set(null, sandbox.loadClass("androidx.startup.AppInitializer"), "sInstance", null);
            Class<?> ownerClass = sandbox.loadClass("androidx.lifecycle.ProcessLifecycleOwner");
            Object owner = ownerClass.getMethod("get").invoke(null);
            Object registry = sandbox.loadClass("androidx.lifecycle.LifecycleRegistry")
                    .getConstructor(sandbox.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner);
            set(owner, ownerClass, "registry", registry);
            set(owner, ownerClass, "startedCounter", 0);
            set(owner, ownerClass, "resumedCounter", 0);
            set(owner, ownerClass, "pauseSent", true);
            set(owner, ownerClass, "stopSent", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object target, Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
