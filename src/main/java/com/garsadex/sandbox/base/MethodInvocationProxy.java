package com.garsadex.sandbox.base;

import android.os.IBinder;
import android.os.IInterface;

import com.garsadex.sandbox.base.interfaces.IInject;
import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.base.mirror.ServiceManager;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a system interface object (a binder service, a window session ...) in a dynamic proxy that
 * implements all of its interfaces. Each call goes to the enabled MethodProxy registered for that
 * method (or for "hook_all"), else straight to the wrapped object. Subclasses put the proxy in
 * place in inject().
 */
public abstract class MethodInvocationProxy implements IInject {

    private static final String TAG = "MethodInvocationProxy";

    private final Object mBaseInterface;
    private final Object mProxyInterface;
    private final List<MethodProxy> mMethodProxies = Collections.synchronizedList(new ArrayList<MethodProxy>());
    private IBinder mProxyBinder;

    protected MethodInvocationProxy(Object baseInterface) {
        mBaseInterface = baseInterface;
        mProxyInterface = baseInterface == null ? null : Proxy.newProxyInstance(
                baseInterface.getClass().getClassLoader(), allInterfaces(baseInterface.getClass()), new Handler());
    }

    public Object getBaseInterface() {
        return mBaseInterface;
    }

    public Object getProxyInterface() {
        return mProxyInterface;
    }

    public void addMethodProxy(MethodProxy methodProxy) {
        if (methodProxy != null) {
            mMethodProxies.add(methodProxy);
        }
    }

    /**
     * The binder that ServiceManager hands out for this proxy once replaceService has run; null
     * before that.
     */
    public IBinder getIBinder() {
        return mProxyBinder;
    }

    /**
     * Puts the proxy in ServiceManager's cache under the service name: lookups then get a binder
     * whose queryLocalInterface returns the proxy.
     */
    protected void replaceService(String name) {
        IBinder base = ServiceManager.getService.call(name);
        if (base == null || !(mProxyInterface instanceof IInterface)) {
            SFLogN.warn(TAG, "replaceService " + name + ": no service or no interface to put in its place");
            return;
        }
        mProxyBinder = (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(),
                new Class<?>[]{IBinder.class}, new BinderHandler(base, (IInterface) mProxyInterface));
        Map<String, IBinder> cache = ServiceManager.sCache.get();
        if (cache != null) {
            cache.put(name, mProxyBinder);
        }
    }

    private MethodProxy findProxy(String methodName) {
        synchronized (mMethodProxies) {
            for (MethodProxy proxy : mMethodProxies) {
                if (proxy.matches(methodName) && proxy.isEnable()) {
                    return proxy;
                }
            }
        }
        return null;
    }

    private static Class<?>[] allInterfaces(Class<?> clazz) {
        Set<Class<?>> interfaces = new HashSet<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Collections.addAll(interfaces, c.getInterfaces());
        }
        return interfaces.toArray(new Class<?>[0]);
    }

    private final class Handler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            MethodProxy methodProxy = findProxy(method.getName());
            try {
                if (methodProxy == null) {
                    return method.invoke(mBaseInterface, args);
                }
                Object result = methodProxy.call(mBaseInterface, method, args == null ? new Object[0] : args);
                return methodProxy.afterCall(mBaseInterface, method, args, result);
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
    }

    /** A binder that answers queryLocalInterface with the proxy and forwards everything else. */
    private static final class BinderHandler implements InvocationHandler {
        private final IBinder mBase;
        private final IInterface mLocal;

        BinderHandler(IBinder base, IInterface local) {
            mBase = base;
            mLocal = local;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("queryLocalInterface".equals(method.getName())) {
                return mLocal;
            }
            try {
                return method.invoke(mBase, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
    }
}
