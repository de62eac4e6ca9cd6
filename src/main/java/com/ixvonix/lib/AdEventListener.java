package com.ixvonix.lib;

/**
 * 用于处理广告生命周期的回调接口。
 * 所有回调中都会传入广告实例对象 {@link AdInstance}。
 */
public interface AdEventListener {
    /**
     * 广告加载成功回调。
     *
     * @param instance 加载成功的广告实例。
     */
    void onAdLoaded(AdInstance instance);

    /**
     * 广告加载失败回调。
     *
     * @param instance 加载失败的广告实例。
     */
    void onAdFailedToLoad(AdInstance instance);

    /**
     * 广告打开回调。
     *
     * @param instance 打开的广告实例。
     */
    void onAdOpen(AdInstance instance);

    /**
     * 广告展示上报回调。
     *
     * @param instance 展示上报的广告实例。
     */
    void onImpressionFired(AdInstance instance);

    /**
     * 广告视频播放完成回调。
     *
     * @param instance 播放完成的广告实例。
     */
    void onVideoCompleted(AdInstance instance);

    /**
     * 广告点击回调。
     *
     * @param instance 被点击的广告实例。
     */
    void onAdClicked(AdInstance instance);

    /**
     * 广告关闭回调。
     *
     * @param instance 被关闭的广告实例。
     */
    void onAdClosed(AdInstance instance);

    /**
     * 广告出错回调。
     *
     * @param instance 出错的广告实例。
     */
    void onAdError(AdInstance instance);
}
