/*
 * Hands out a new ConfigurationReader on every invoke. The provider needs no registry, so one
 * shared INSTANCE serves all callers.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.core.configuration.ConfigurationReader

internal class ConfigurationReaderProvider :
    KotlinLambda<ConfigurationReader>(0), ResultProvider<ConfigurationReader> {

    override fun invoke(): ConfigurationReader {
        return ConfigurationReader()
    }

    companion object {
        @JvmField
        val INSTANCE = ConfigurationReaderProvider()
    }
}
