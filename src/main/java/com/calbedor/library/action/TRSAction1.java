package com.calbedor.library.action;

/**
 * TRSAction1
 */
public interface TRSAction1<T> {
    /**
     * 真正执行动作的方法
     * @param t 泛类型的Param
     */
    void call(T t);
}
