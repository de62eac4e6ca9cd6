/*
 * Bundles many single-method callback roles into one class so that one instance can serve where
 * any of several SDK interfaces is expected. The kind is fixed at construction and picks the
 * branch in get, apply, accept and handleMethod. The remaining methods ignore kind and always
 * forward to one fixed static helper. A caller must pair each kind with the interface it calls and
 * with the argument type that branch casts to. A mismatch throws ClassCastException.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.verve.atom.sdk.Atom;
import com.verve.atom.sdk.AtomRuntime;
import com.verve.atom.sdk.models.config.signals.utils.SignalManager;
import com.verve.atom.sdk.utils.fi.AtomConsumer;
import com.verve.atom.sdk.zip.AtomFileManager;
import com.verve.atom.sdk.zip.AtomZip;
import com.verve.atom.sdk.zip.DatabaseCSVExporter;

import io.bidmachine.AdCridThreadHandler;
import io.bidmachine.Executable;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.datasource.DataSpec;
import io.bidmachine.media3.datasource.cache.CacheKeyFactory;
import io.bidmachine.media3.exoplayer.image.BitmapFactoryImageDecoder;
import io.bidmachine.media3.exoplayer.source.BundledExtractorsAdapter;
import io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager;
import io.bidmachine.media3.exoplayer.source.preload.PreloadManagerListener;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.lang.reflect.Method;

import dravivan.okhttp3.Authenticator;
import dravivan.okhttp3.Request;
import dravivan.okhttp3.Response;
import dravivan.okhttp3.Route;

import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;

public final class MultiTypeDelegate implements LazyValue, Function, AtomConsumer, AtomZip.ZipProgressListener, DatabaseCSVExporter.ProgressCallback, ProxyUtils.ProxyMethodHandler, Authenticator, ListenerSet.IterationFinishedEvent, Executable, BitmapFactoryImageDecoder.BitmapDecoder, ObjectFunction, CacheKeyFactory, CheckedFunction {
	/**
	 * Final, so an instance keeps one role for its whole life.
	 */
	public final int kind;

	public MultiTypeDelegate(int i) {
		this.kind = i;
	}

	/**
	 * Kinds 0 to 4 each map to their own AdaptiveRenderingParams call. Every other kind, including
	 * negative ones, takes the default.
	 */
	@Override // io.bidmachine.utils.lazy.LazyValue
	public final Object get() {
		switch (this.kind) {
			case 0:
				return AdaptiveRenderingParams.i();
			case 1:
				return AdaptiveRenderingParams.b();
			case 2:
				return AdaptiveRenderingParams.m();
			case 3:
				return AdaptiveRenderingParams.c();
			case 4:
				return AdaptiveRenderingParams.d();
			default:
				return AdaptiveRenderingParams.h();
		}
	}

	/**
	 * Kind 6 casts to the applovin impl type and kind 27 to Extractor. All other kinds, including
	 * the accept and get kinds, fall through to CheckedFunctionUtils.
	 */
	@Override
	public final Object apply(Object obj) {
		switch (this.kind) {
			case 6:
				return AppLovinNativeAdImpl.u((com.applovin.impl.v4) obj);
			case 27:
				return BundledExtractorsAdapter.a((Extractor) obj);
			default:
				return CheckedFunctionUtils.c(obj);
		}
	}

	/**
	 * Kinds 7 to 17 each forward to their own Atom call, with the cast that call needs. For
	 * example, kind 10 casts to String and kind 15 to Integer.
	 */
	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			case 7:
				Atom.i((Boolean) obj);
				return;
			case 8:
				Atom.g((Boolean) obj);
				return;
			case 9:
				Atom.p((Boolean) obj);
				return;
			case 10:
				Atom.m((String) obj);
				return;
			case 11:
				Atom.t((Boolean) obj);
				return;
			case 12:
				Atom.h((String) obj);
				return;
			case 13:
				Atom.j((Boolean) obj);
				return;
			case 14:
				Atom.v((Boolean) obj);
				return;
			case 15:
				Atom.q((Integer) obj);
				return;
			case 16:
				Atom.o((Boolean) obj);
				return;
			case 17:
				Atom.e((SignalManager) obj);
				return;
			// Any kind outside 7 to 17 casts the value to Boolean, so a non-Boolean value here
			// throws.
			default:
				AtomRuntime.c((Boolean) obj);
				return;
		}
	}

	/**
	 * Delegates to the static helper on Authenticator and returns its Request unchanged, whatever
	 * the kind.
	 */
	@Override // dravivan.okhttp3.Authenticator
	public final Request authenticate(Route route, Response response) {
		Request request;
		request = Authenticator.b(route, response);
		return request;
	}

	@Override // io.bidmachine.media3.datasource.cache.CacheKeyFactory
	public final String buildCacheKey(DataSpec dataSpec) {
		String key;
		key = CacheKeyFactory.a(dataSpec);
		return key;
	}

	/**
	 * The int argument is passed before the byte array, the reverse of this method's own order.
	 */
	@Override // io.bidmachine.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
	public final Bitmap decode(byte[] bArr, int i) {
		return BitmapFactoryImageDecoder.Factory.a(i, bArr);
	}

	/**
	 * Casts to AdCridThreadHandler and destroys it, so only handlers of that type may be passed
	 * in.
	 */
	@Override // io.bidmachine.Executable
	public final void execute(Object obj) {
		((AdCridThreadHandler) obj).destroy();
	}

	/**
	 * Kind 20 uses one AtomManager helper and every other kind uses the other.
	 */
	@Override // net.pubnative.lite.sdk.utils.ProxyUtils.ProxyMethodHandler
	public final Object handleMethod(Object obj, Method method, Object[] objArr) {
		Object result;
		switch (this.kind) {
			case 20:
				result = AtomManager.a(obj, method, objArr);
				break;
			default:
				result = AtomManager.b(obj, method, objArr);
				break;
		}
		return result;
	}

	@Override // io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent
	public final void invoke(Object obj, FlagSet flagSet) {
		BasePreloadManager.b((PreloadManagerListener) obj, flagSet);
	}

	/**
	 * Two overloads serve two progress interfaces: one takes a pair of ints and one takes a single
	 * double.
	 */
	@Override
	public final void onProgress(int i, int i2) {
		AtomFileManager.a(i, i2);
	}

	@Override
	public final void onProgress(double d) {
		AtomFileManager.b(d);
	}
}
