/*
 * Builds SDK components on demand: the Int given at construction picks one branch of invoke, and
 * that branch constructs and returns a single object. The objects range from ad layout settings to
 * bid-token services, analytics, connectivity, lifecycle services and an error reporter. Most
 * branches take their dependencies from service-locator holders, through lazy value properties or
 * accessor calls, at the moment invoke runs. Some branches nest further instances of this class
 * with other selectors, so running one thunk can hand another thunk to the object it builds. The
 * return type is Any?, so callers must cast the result to the type they expect.
 */
package com.moloco.sdk.acm.http

import android.os.Build
import android.util.Base64
import androidx.lifecycle.ProcessLifecycleOwner
import com.ixvonix.lib.BidTokenDependencies
import com.ixvonix.lib.ByteConversions
import com.ixvonix.lib.DefaultDispatcher2
import com.ixvonix.lib.EmptyArray
import com.ixvonix.lib.EmptyResult
import com.ixvonix.lib.FlowUtils
import com.ixvonix.lib.LazyFactory
import com.ixvonix.lib.ListUtils
import com.ixvonix.lib.Logger2
import com.ixvonix.lib.MainDispatcher
import com.ixvonix.lib.Observable
import com.ixvonix.lib.StringFormat
import com.ixvonix.lib.Thunk
import com.moloco.sdk.internal.D
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.m
import com.moloco.sdk.internal.ortb.model.l
import com.moloco.sdk.internal.ortb.model.o
import com.moloco.sdk.internal.ortb.model.p
import com.moloco.sdk.internal.ortb.model.q
import com.moloco.sdk.internal.ortb.model.t
import com.moloco.sdk.internal.ortb.model.v
import com.moloco.sdk.internal.r
import com.moloco.sdk.internal.s
import com.moloco.sdk.internal.services.bidtoken.A
import com.moloco.sdk.internal.services.bidtoken.providers.u
import com.moloco.sdk.internal.services.k
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl
import com.moloco.sdk.service_locator.i
import com.moloco.sdk.service_locator.j
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w
import java.util.Locale
import javax.crypto.spec.IvParameterSpec

/**
 * Creates SDK components on demand; [b] selects which one [invoke] builds.
 */
class b(@JvmField val b: Int) : Thunk {
    /**
     * Apart from the selector, invoke keeps no state of its own. Any selector outside 0 through
     * 28, negatives included, reaches the else branch and builds the error-reporting component.
     */
    override fun invoke(): Any? = when (b) {
        0 -> h(c.a, c.b)
        1 -> LazyFactory.create(d(0))
        2 -> {
            val color = com.moloco.sdk.internal.l.c
            val countdown = t(5, 10, 30, l.End, v.Top, color)
            // The same countdown instance fills both the first and second argument of p, so those
            // two positions share one object rather than two equal copies.
            p(
                countdown,
                countdown,
                q(0, l.Center, v.Bottom, color),
                o(false, 10, l.Start, v.Top, color),
                null,
                true,
                com.moloco.sdk.internal.ortb.model.a(false),
                null,
                null,
                null
            )
        }
        3 -> {
            // The persistent transport is fetched again on every call to this branch; cases 21 and
            // 26 take it from the same accessor.
            val persistentTransport = j.b()
            m(persistentTransport)
        }
        4 -> {
            val stringFormatFlow = s.a
            // The constructor gets the flow's value as it stands now, not the flow itself, so
            // later changes to s.a do not reach the object built here.
            val stringFormat: StringFormat = stringFormatFlow.value
            com.moloco.sdk.internal.ortb.b(stringFormat)
        }
        5 -> l.b()
        6 -> v.b()
        // Cases 7 and 8 differ only in whether the last two arguments are null or further b(9)
        // thunks, and each b(9) is a separate instance.
        7 -> w(b(9), null, null)
        8 -> w(b(9), b(9), b(9))
        9 -> {
            // Read only for its initialization side effect.
            r.a
            EmptyResult.instance
        }
        10 -> Observable.create(d(5))
        11 -> {
            // This log tag differs from the one in case 12, which tells the server-side path apart
            // in logs.
            MolocoLogger.info("ServerBidTokenService", "Creating BidTokenService instance")

            val appInfo = com.moloco.sdk.service_locator.f.a().a()
            val serviceConfig = com.moloco.sdk.service_locator.f.b().a()
            // The HTTP client is wrapped in a lazy factory, but the app info and service config it
            // receives are read here, before the wrapper is made.
            val client = LazyFactory.create(com.moloco.sdk.internal.http.a(appInfo, serviceConfig, 0))
            val bidTokenFormatter = com.moloco.sdk.internal.services.bidtoken.l()
            val locale = Locale.getDefault().language
            val osVersion = Build.VERSION.RELEASE
            // These platform fields fall back to an empty string so that h never receives null for
            // make, model or hardware.
            val deviceMake = Build.MANUFACTURER ?: ""
            val deviceModel = Build.MODEL ?: ""
            val deviceBoard = Build.HARDWARE ?: ""
            // Locale and device strings are captured once per call, so the object keeps the values
            // seen at construction time.
            val deviceCaher = com.moloco.sdk.internal.services.bidtoken.h(locale, osVersion, deviceMake, deviceModel, deviceBoard)
            val service = com.facebook.internal.v(
                client,
                bidTokenFormatter,
                deviceCaher,
                7
            )

            // A new job is made on every call, so scopes built by separate invocations never share
            // one.
            val job = FlowUtils.newJob()
            // Read only for its initialization side effect.
            DefaultDispatcher2.instance
            val serviceScope = EmptyArray.create(Logger2.combine(job, MainDispatcher.context))

            val tokenFetcherFirst = com.facebook.b(21)
            val tokenFetcherSecond = k()
            val tokenFetcher = com.facebook.login.j()
            // All three fetcher fields are assigned before the fetcher is passed to A, so A
            // receives it fully populated.
            tokenFetcher.b_3 = tokenFetcherFirst
            tokenFetcher.c_3 = tokenFetcherSecond
            tokenFetcher.d = com.moloco.sdk.internal.services.bidtoken.m("", "", com.moloco.sdk.internal.services.bidtoken.f.a)

            A(
                service,
                serviceScope,
                tokenFetcher
            )
        }
        12 -> {
            MolocoLogger.info("BidTokenService", "Creating BidTokenService instance")
            val serverService = com.moloco.sdk.internal.services.bidtoken.a.a.value
            val appInfo = i.b()
            val deviceInfoService = com.moloco.sdk.service_locator.f.b()
            val lazyDeviceService = com.moloco.sdk.service_locator.f.d
            // lazyDeviceService.value is read here and again for deviceInfoSignal, and both reads
            // use the same property.
            val appInstallDetector = com.moloco.sdk.internal.services.bidtoken.r(deviceInfoService, lazyDeviceService.value)
            val ilrdService = com.moloco.sdk.internal.ilrd.v(2)

            val initSignal = com.moloco.sdk.internal.services.bidtoken.providers.v()
            // The init flag is copied once, at construction; nothing in this branch updates it if
            // initialization finishes later.
            initSignal.a = Moloco.isInitialized()
            val privacySettings = InternalMolocoPrivacySettingsImpl(com.facebook.appevents.j.a(null))
            val privacySignal = u(com.moloco.sdk.internal.services.bidtoken.t(privacySettings))
            val activityManagerSignal = com.moloco.sdk.internal.services.bidtoken.providers.r(i.e.value)
            val contextSignal = com.moloco.sdk.internal.services.bidtoken.providers.e(com.facebook.appevents.j.a(null))
            val appSignal = com.moloco.sdk.internal.services.bidtoken.providers.t(j.b.value)
            val deviceSignal = com.moloco.sdk.internal.services.bidtoken.providers.i(com.moloco.sdk.service_locator.f.f.value)
            val connectionSignal = com.moloco.sdk.internal.services.bidtoken.providers.c(i.c.value)
            val deviceInfoSignal = com.moloco.sdk.internal.services.bidtoken.providers.n(
                com.moloco.sdk.service_locator.f.b(),
                lazyDeviceService.value
            )
            val screenSignal = com.moloco.sdk.internal.services.bidtoken.providers.g(com.moloco.sdk.service_locator.f.c.value)
            val audioSignal = com.moloco.sdk.internal.services.bidtoken.providers.b(com.moloco.sdk.service_locator.f.g.value)

            // Eleven providers go in, in a fixed order. The last one receives the thunk b(13)
            // itself rather than its result, so the value that case 13 reads is fetched only if
            // and when p invokes that thunk.
            val signalProviders: List<com.moloco.sdk.internal.services.bidtoken.providers.j> = ListUtils.listOf(
                initSignal,
                privacySignal,
                activityManagerSignal,
                contextSignal,
                appSignal,
                deviceSignal,
                connectionSignal,
                deviceInfoSignal,
                screenSignal,
                audioSignal,
                com.moloco.sdk.internal.services.bidtoken.providers.p(b(13))
            )
            // These dependencies bundle app info, the install detector, the ILRD service and one
            // aggregate built over the whole provider list.
            val service = BidTokenDependencies(
                appInfo,
                appInstallDetector,
                ilrdService,
                com.moloco.sdk.internal.services.bidtoken.providers.l(
                    signalProviders
                )
            )

            // The result pairs the server bid-token service taken from its lazy holder with the
            // dependencies just assembled.
            com.moloco.sdk.internal.services.bidtoken.o(
                serverService,
                service
            )
        }
        13 -> {
            // The holder's value is read on each invocation, and only its b field is returned.
            val serviceB = com.moloco.sdk.service_locator.c.e.value
            serviceB.b
        }
        14 -> {
            val base64DecodeString = Base64.decode(byteArrayOf(), Base64.DEFAULT)
            ByteConversions.fromBytes(base64DecodeString)
        }
        15 -> {
            val base64DecodeString = ByteConversions.fromBytes(byteArrayOf())
            base64DecodeString
        }
        16 -> ByteConversions.fromBytes(byteArrayOf())
        17 -> {
            val base64DecodeString = Base64.decode(byteArrayOf(), Base64.DEFAULT)
            ByteConversions.fromBytes(base64DecodeString)
        }
        18 -> {
            val base64DecodeString = Base64.decode("", Base64.DEFAULT)
            IvParameterSpec(base64DecodeString)
        }
        19 -> MolocoUnityPlugin.a()
        20 -> MolocoUnityPlugin.c()
        21 -> {
            val persistentTransport = j.b()
            D(persistentTransport)
        }
        22 -> Moloco.b()
        23 -> Moloco.c()
        24 -> Moloco.a()
        25 -> com.moloco.sdk.internal.services.l(com.facebook.appevents.j.a(null))
        26 -> com.moloco.sdk.internal.services.analytics.c(
            j.b(),
            com.moloco.sdk.service_locator.l.a(),
            com.moloco.sdk.service_locator.l.c.value
        )
        27 -> {
            // The connectivity service comes from a lazy holder, while the app info is fetched
            // through i.b() during this same call.
            val connectivityService = com.moloco.sdk.service_locator.c.a.value
            com.moloco.sdk.internal.services.m(connectivityService, i.b())
        }
        // The lifecycle passed in belongs to ProcessLifecycleOwner, which follows the whole app
        // process rather than any single activity.
        28 -> com.moloco.sdk.internal.services.u(ProcessLifecycleOwner.j.g, com.moloco.sdk.service_locator.c.b.value)
        else -> {
            // The fallback branch assembles the error reporter from the locator's config, the app
            // info and the persistent transport holder.
            val config = com.moloco.sdk.service_locator.d.a.value
            val appInfo = i.b()
            val transport = com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.d.a.value
            com.moloco.sdk.internal.error.b(config, com.facebook.internal.v(appInfo, transport))
        }
    }
}
