/*
 * Suspending wrapper that unwraps three ValueRef holders as cache key, source data and request
 * options and forwards them to ImageProcessor.process.
 */
package com.ixvonix.lib

suspend fun runProcessor(
    processor: ImageProcessor,
    key: ValueRef,
    data: ValueRef,
    options: OptionProvider,
    target: Any?,
    size: ValueRef,
    scale: ScaleMode
): Any? {
    return ImageProcessor.process(
        processor,
        key.value as CacheKey,
        data.value as SourceData,
        options,
        target,
        size.value as ImageRequestOptions,
        scale
    )
}
