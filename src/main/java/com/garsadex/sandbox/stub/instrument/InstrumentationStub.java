/*
 * Builds one Instrumentation replacement from SandboxManager's base, copying every non-static
 * field that Instrumentation declares so the state the base holds carries over. inject installs it
 * as the main ActivityThread's mInstrumentation, and isInjectSuccess and restoreHooker check or
 * redo that by identity. newActivity and callActivityOnCreate look up their own Instrumentation
 * Method and pass it to dispatch. dispatch runs the first enabled registered MethodProxy for that
 * name followed by its afterCall, or invokes the base directly when none applies. Proxies are
 * registered and read under the lock on the proxy list.
 */
package com.garsadex.sandbox.stub.instrument;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.interfaces.IInject;
import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.base.mirror.ActivityThread;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the place of the main thread's Instrumentation. It starts as a copy of the original and
 * routes newActivity and callActivityOnCreate through the registered method proxies; everything
 * else behaves as the original.
 */
public class InstrumentationStub extends Instrumentation implements IInject {

    private static final String TAG = "InstrumentationStub";
    private static InstrumentationStub sInstance;

    private final Instrumentation mBase;
    private final List<MethodProxy> mMethodProxies = new ArrayList<>();

    public static synchronized InstrumentationStub initHooker() {
        if (sInstance == null) {
            sInstance = new InstrumentationStub(SandboxManager.getBaseInstrumentation());
        }
        return sInstance;
    }

    private InstrumentationStub(Instrumentation base) {
        mBase = base;
        if (base != null) {
            // Only fields declared on Instrumentation itself are copied; a field that cannot be
            // copied is logged and keeps its default, so construction does not fail.
            for (Field field : Instrumentation.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(this, field.get(base));
                } catch (Throwable e) {
                    SFLogN.warn(TAG, "copy field " + field.getName() + " failed", e);
                }
            }
        }
    }

    public void addMethodProxy(MethodProxy methodProxy) {
        synchronized (mMethodProxies) {
            mMethodProxies.add(methodProxy);
        }
    }

    @Override
    public void inject() throws Throwable {
        ActivityThread.mInstrumentation.set(SandboxManager.mainThread(), this);
    }

    @Override
    public boolean isInjectSuccess() {
        return ActivityThread.mInstrumentation.get(SandboxManager.mainThread()) == this;
    }

    /** Puts the stub back after someone else replaced it; true when it is in place again. */
    public boolean restoreHooker() {
        try {
            inject();
        } catch (Throwable e) {
            SFLogN.error(TAG, "restoreHooker failed", e);
        }
        return isInjectSuccess();
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Exceptions the signature allows and runtime exceptions pass through unchanged; any other
        // Throwable from a proxy is wrapped in a RuntimeException.
        try {
            Method method = Instrumentation.class.getMethod("newActivity", ClassLoader.class, String.class, Intent.class);
            return (Activity) dispatch(method, cl, className, intent);
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException | RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        try {
            Method method = Instrumentation.class.getMethod("callActivityOnCreate", Activity.class, Bundle.class);
            dispatch(method, activity, icicle);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private Object dispatch(Method method, Object... args) throws Throwable {
        // With no base, calls go to a new default Instrumentation, which has none of the copied
        // state.
        Instrumentation target = mBase != null ? mBase : new Instrumentation();
        MethodProxy proxy = null;
        synchronized (mMethodProxies) {
            // Registration order decides: the first proxy that both matches the name and is
            // enabled wins, so with two enabled newActivity proxies only the earlier one runs.
            for (MethodProxy candidate : mMethodProxies) {
                if (candidate.matches(method.getName()) && candidate.isEnable()) {
                    proxy = candidate;
                    break;
                }
            }
        }
        if (proxy == null) {
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the base's own exception.
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
        // The proxy's call result goes through afterCall, and what afterCall returns is what the
        // caller receives.
        Object result = proxy.call(target, method, args);
        return proxy.afterCall(target, method, args, result);
    }
}
