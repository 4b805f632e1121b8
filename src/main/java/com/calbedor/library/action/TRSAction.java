package com.calbedor.library.action;

/**
 * TRSAction
 */
public interface TRSAction {
    /**
     * 真正执行动作的方法
     */
    void call();
}
