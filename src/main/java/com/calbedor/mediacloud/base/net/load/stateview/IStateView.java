package com.calbedor.mediacloud.base.net.load.stateview;

/**
 * @Description: 用来展示对于数据转态的不同界面
 */

public interface IStateView<T> {
    /**
     * Sentinel for unknown progress. LoadingData defaults to the same -1, so a loading state
     * without setProgress reports NO_PROGRESS.
     */
    float NO_PROGRESS = -1;

    /**
     * 数据加载失败时展示的界面，你可以提示用户，并且给出相关的操作接口，比如重试之类的
     *
     * @param msg
     * @param retryListener 重试回调
     */
    void onError(String msg, RetryListener retryListener);

    /**
     * 数据加载成功时展示的界面，当然要把这个数据传给用户的页面
     *
     * @param opName 操作名称，详见 {@link #onLoading(String, float)}
     * @param data
     */
    void onSuccess(String opName, T data);

    /**
     * 数据正在加载的时候，会可能给一个Loading提示
     *
     * @param opName   用户定义的操作名称，有的时候可能需要区分在做什么操作
     * @param progress 进度，一般第一次调用{@link #NO_PROGRESS}
     */
    void onLoading(String opName, float progress);

    /**
     * 数据加载成功后，没有任何的数据，比如给出一个空布局，告诉用户没有数据可以展示
     */
    void onEmpty();

    /**
     * 当前无网络时，说明网络看了差，需要让用户去打开网络，或者去设置
     */
    void onNetError(RetryListener retryListener);

    /**
     * 如果需要的话，当这个view不再被使用的时候，会调用这个方法你可以释放相关的资源
     */
    void onRelease();

}
