package com.garsadex.sandbox.base.interfaces;

/**
 * A hook that puts itself in place of a system object.
 */
public interface IInject {

    void inject() throws Throwable;

    boolean isInjectSuccess();
}
