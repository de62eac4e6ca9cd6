/*
 * Gives the registry the shared web view event sender by returning
 * SharedInstances.webViewEventSender instead of constructing a new IEventSender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

internal object ServiceProviderInitializeClosure1x193 : () -> IEventSender {
    override operator fun invoke(): IEventSender {
        return SharedInstances.webViewEventSender
    }
}
