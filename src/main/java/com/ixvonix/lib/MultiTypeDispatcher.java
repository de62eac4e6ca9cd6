/*
 * Packs many unrelated single-method callbacks into one class: an instance is built with an int
 * kind and passed wherever one of the implemented interfaces is wanted, and methods holding
 * several bodies switch on that kind. Instances keep no state of their own beyond kind; c drives
 * static state of the crash classes, installing crash handling, starting a crash-handler loop and
 * thread sampler, or uploading stored error reports. Casts in each body assume the caller passes
 * the matching type, so a wrong type throws ClassCastException.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.HeartRating;
import androidx.media3.common.Metadata;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorsFactory;

import com.facebook.FacebookSdk;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.dravivan.sdk.ad.utils.GpUtil;
import com.dravivan.sdk.ad.utils.webview.GPWebViewClient;
import com.dravivan.sdk.utils.request.network.logging.HttpLoggingInterceptor;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * apply, c, test, evaluate and the two fromBundle methods choose a body by kind; the rest act the
 * same for every instance, and a kind not named in a switch takes that method's default branch.
 */
public final class MultiTypeDispatcher implements Processor,
        ExtractorsFactory, FunctionWithThrowable, BundleCreator,
        Function, GPWebViewClient.FinishListener,
        HttpLoggingInterceptor.Logger, java.util.function.Predicate, Id3Decoder.FramePredicate,
        INativeTokenGeneratorListener, com.facebook.internal.o, Consumer {
    // Selects which of the bundled callback bodies this instance runs.
    public final int kind;

    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
    }

    /** As an extractors factory it makes no extractor (media3's ExtractorsFactory.EMPTY). */
    @Override
    public androidx.media3.extractor.Extractor[] createExtractors() {
        return new androidx.media3.extractor.Extractor[0];
    }

    @Override
    public void accept(Object value) {
        // Every kind runs the default branch: the passed ExecutorService is shut down, so it takes
        // no new tasks while already submitted ones still run.
        switch (kind) {
            default:
                ((ExecutorService) value).shutdown();
        }
    }

    @Override
    public Object apply(Object value) {
        // Kinds 3 and 4 take an Activity and a Bundle; 6 and 8 both turn a Label into its Bundle,
        // the reverse of kind 4; any other kind goes to FunctionUtils.c.
        switch (kind) {
            case 3:
                return io.appmetrica.analytics.impl.Fm.b((Activity) value);
            case 4:
                return Label.fromBundle((Bundle) value);
            case 6:
                return ((Label) value).toBundle();
            case 8:
                return ((Label) value).toBundle();
            default:
                return FunctionUtils.c(value);
        }
    }

    /**
     * Acts only when enabled is true; for false every kind returns without doing anything. Kind 22
     * sets up crash shield handling, kind 23 uploads stored error reports, and every other kind
     * starts the crash-handler loop.
     */
    @Override
    public void c(boolean enabled) {
        final int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 22:
                if (enabled) {
                    // The lock keeps two concurrent enables from both installing a handler; the
                    // handler field is the once-only marker, so a second enable just logs a
                    // warning.
                    synchronized (CrashShieldHandler.lock) {
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            CrashShieldHandler.sendReports();
                        }
                        CrashShieldHandler crashShieldHandler = CrashShieldHandler.handler;
                        if (crashShieldHandler != null) {
                            Log.w("com.ixvonix.lib.gs", "Already enabled!");
                        } else {
                            // The current default handler is handed to the new one's constructor
                            // before the new one replaces it process-wide.
                            Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashShieldHandler newHandler = new CrashShieldHandler(currentHandler);
                            CrashShieldHandler.handler = newHandler;
                            Thread.setDefaultUncaughtExceptionHandler(newHandler);
                        }
                    }
                    com.facebook.internal.s featureManager = com.facebook.internal.s.a;
                    // Everything below up to the ThreadCheck call runs only when the CrashShield
                    // feature check passes, including setting both enabled flags.
                    if (com.facebook.internal.s.b(com.facebook.internal.q.CrashShield)) {
                        CrashShieldState.enabled = true;
                        if (FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.O.z()) {
                            File[] reportFiles;
                            File reportDir = CrashFiles.reportDir();
                            // A missing directory and a null listFiles result (not a directory or
                            // an I/O error) both become an empty array, so the loop then sends
                            // nothing.
                            if (reportDir == null) {
                                reportFiles = new File[0];
                            } else {
                                reportFiles = reportDir.listFiles(new ReportFilter(7));
                                if (reportFiles == null) {
                                    reportFiles = new File[0];
                                }
                            }
                            ArrayList arrayList = new ArrayList<>();
                            int length = reportFiles.length;
                            int index = 0;
                            while (index < length) {
                                File reportFile = reportFiles[index];
                                index++;
                                CrashReport helper = AdHelper.parseCrashLogFile(reportFile);
                                // Invalid reports are skipped, as are any whose payload fails to
                                // build with a JSONException.
                                if (helper.isValid()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", helper.toString());
                                        String requestTag = com.facebook.F.j;
                                        // The path is the application id plus /instruments, so an
                                        // id of 123 gives 123/instruments; Arrays.copyOf just
                                        // wraps the id as the format's one-element argument array.
                                        arrayList.add(com.facebook.b.C(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1)), payload, new com.facebook.e(helper, 3)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // No batch is built or sent when no report survived, including when
                            // the directory held none.
                            if (!arrayList.isEmpty()) {
                                com.facebook.H batch = new com.facebook.H(arrayList);
                                String batchTag = com.facebook.F.j;
                                com.facebook.internal.O.K(batch);
                                com.facebook.G task = new com.facebook.G(batch);
                                // The batch runs on FacebookSdk's executor rather than the calling
                                // thread.
                                task.executeOnExecutor(FacebookSdk.getExecutor(), new Void[0]);
                            }
                        }
                        LoggingGuard.enabled = true;
                    }
                    com.facebook.internal.s threadCheckManager = com.facebook.internal.s.a;
                    com.facebook.internal.s.b(com.facebook.internal.q.ThreadCheck);
                    return;
                }
                return;
            case 23:
                // Nothing happens unless enabled and automatic app-event logging are both on, and
                // nothing is uploaded when com.facebook.internal.O.z() returns true.
                if (enabled && FacebookSdk.getAutoLogAppEventsEnabled()) {
                    if (com.facebook.internal.O.z()) {
                        return;
                    }
                    File reportDir = CrashFiles.reportDir();
                    File[] listFiles2 = reportDir == null ? new File[0] : reportDir.listFiles(new ReportFilter(4));
                    Intrinsics.checkNotNullExpressionValue(listFiles2, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    ArrayList arrayList2 = new ArrayList();
                    int length2 = listFiles2.length;
                    while (i < length2) {
                        File file = listFiles2[i];
                        i++;
                        Intrinsics.checkNotNullParameter(file, "file");
                        ErrorReport errorReport = new ErrorReport();
                        String fileName = file.getName();
                        Intrinsics.checkNotNullExpressionValue(fileName, "file.name");
                        errorReport.fileName = fileName;
                        // readReport's result fills timestamp (0 when the key is absent) and error
                        // message (null when absent); an unreadable file leaves both null.
                        JSONObject readReport = CrashFiles.readReport(fileName);
                        if (readReport != null) {
                            errorReport.timestamp = Long.valueOf(readReport.optLong("timestamp", 0L));
                            errorReport.errorMessage = readReport.optString("error_message", null);
                        }
                        String message = errorReport.errorMessage;
                        // Only reports with both a message and a timestamp are kept, so a file
                        // that parses but has no error_message is dropped.
                        if (message != null && errorReport.timestamp != null) {
                            arrayList2.add(errorReport);
                        }
                    }
                    CollectionUtils.sortWith(arrayList2, new ItemComparator(24));
                    JSONArray jSONArray = new JSONArray();
                    // At most the first 1000 reports after sorting go into the array; with 1500
                    // kept, entries 1000 to 1499 are left out.
                    for (int reportIndex = 0; reportIndex < arrayList2.size() && reportIndex < 1000; reportIndex++) {
                        jSONArray.put(arrayList2.get(reportIndex));
                    }
                    CrashFiles.upload("error_reports", jSONArray, new com.facebook.e(arrayList2, 2));
                    return;
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean atomicBoolean = CrashHandlerLoop.started;
                    // Holding the class lock and using getAndSet makes the start happen once per
                    // process; a later call returns at the flag check.
                    synchronized (CrashHandlerLoop.class) {
                        if (!LoggingGuard.isDisabled(CrashHandlerLoop.class)) {
                            try {
                                // The flag is set before the auto-logging check, so a call made
                                // while auto-logging is off still uses up the one start.
                                if (CrashHandlerLoop.started.getAndSet(true)) {
                                    return;
                                }
                                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    CrashHandlerLoop.enable();
                                }
                                if (!LoggingGuard.isDisabled(ThreadSampler.class)) {
                                    try {
                                        // The sampler task runs at once and then 500 ms after each
                                        // run ends; a failure to schedule is reported for
                                        // ThreadSampler without undoing the loop start above.
                                        ThreadSampler.scheduler.scheduleWithFixedDelay(ThreadSampler.task, 0L, 500, TimeUnit.MILLISECONDS);
                                    } catch (Throwable th) {
                                        LoggingGuard.handleError(ThreadSampler.class, th);
                                    }
                                }
                            } catch (Throwable th2) {
                                // Any other throwable in the start is reported for
                                // CrashHandlerLoop instead of reaching the caller.
                                LoggingGuard.handleError(CrashHandlerLoop.class, th2);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public boolean test(Object value) {
        // Kind 25 and the default both accept a non-empty string, 26 and 27 accept anything, and
        // 21 accepts a non-negative Long.
        switch (this.kind) {
            case 21:
                // 0 passes and -1 fails.
                return ((Long) value).longValue() >= 0;
            case 25:
                return !((String) value).isEmpty();
            case 26:
                return true;
            case 27:
                // The cast still runs, so a non-String value throws ClassCastException even though
                // the result is always true.
                String it = (String) value;
                return true;
            default:
                return ((String) value).length() > 0;
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Kind 17 and the default reject every frame; kind 18 defers to media3's
        // NO_FRAMES_PREDICATE, which also returns false for every frame.
        switch (this.kind) {
            case 17:
                return false;
            case 18:
                return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
            default:
                return false;
        }
    }

    /**
     * finish, process, log and onReady each pass their argument straight to a static helper and
     * ignore kind.
     */
    @Override
    public void finish(boolean flag) {
        GpUtil.b(flag);
    }

    /**
     * Not an interface override, so it runs only when called directly; kind 7 builds a Format and
     * every other kind a HeartRating.
     */
    public Object fromBundle_2(Bundle bundle) {
        int i = 0;
        switch (this.kind) {
            // Kind 7 rebuilds a media3 Format: media3's own Format.fromBundle, whose keys and
            // defaults (the default format's fields) are the library's.
            case 7:
                return androidx.media3.common.Format.fromBundle(bundle);
            default:
                // media3's own HeartRating.fromBundle: an unrated flag gives an unrated instance.
                return HeartRating.fromBundle(bundle);
        }
    }

    @Override
    public Object process(ComponentContainer container) {
        return FirebaseSessionsRegistrar.b(container);
    }

    @Override
    public void log(String message) {
        HttpLoggingInterceptor.Logger.a(message);
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    /**
     * Kind 5 builds a Format2 field by field; every other kind checks the bundle and then builds a
     * HeartRating.
     */
    @Override
    public Object fromBundle(Bundle bundle) {
        int i4 = 0;
        switch (kind) {
            case 5:
                FormatBuilder format2Builder = new FormatBuilder();
                if (bundle != null) {
                    ClassLoader classLoader = AdRewardDisplay.class.getClassLoader();
                    int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                    // The class loader is set before any getParcelable so the Metadata and
                    // DrmInitData values can be unparcelled.
                    bundle.setClassLoader(classLoader);
                }
                // Keys are the field index written in base 36: index 0 is "0", 10 is "a", 11 is
                // "b", up to 29 as "t".
                String string = bundle.getString(Integer.toString(0, 36));
                Format2 defaults = Format2.EMPTY;
                // A missing string, int, long or float field falls back to the value in
                // Format2.EMPTY.
                if (string == null) {
                    string = defaults.id;
                }
                format2Builder.id = string;
                String string2 = bundle.getString(Integer.toString(1, 36));
                if (string2 == null) {
                    string2 = defaults.label;
                }
                format2Builder.label = string2;
                String string3 = bundle.getString(Integer.toString(2, 36));
                if (string3 == null) {
                    string3 = defaults.language;
                }
                format2Builder.language = string3;
                format2Builder.selectionFlags = bundle.getInt(Integer.toString(3, 36), defaults.selectionFlags);
                format2Builder.roleFlags = bundle.getInt(Integer.toString(4, 36), defaults.roleFlags);
                format2Builder.averageBitrate = bundle.getInt(Integer.toString(5, 36), defaults.averageBitrate);
                format2Builder.peakBitrate = bundle.getInt(Integer.toString(6, 36), defaults.peakBitrate);
                String string4 = bundle.getString(Integer.toString(7, 36));
                if (string4 == null) {
                    string4 = defaults.codecs;
                }
                format2Builder.codecs = string4;
                Metadata metadata = (Metadata) bundle.getParcelable(Integer.toString(8, 36));
                if (metadata == null) {
                    metadata = defaults.metadata;
                }
                format2Builder.metadata = metadata;
                String string5 = bundle.getString(Integer.toString(9, 36));
                if (string5 == null) {
                    string5 = defaults.containerMimeType;
                }
                format2Builder.containerMimeType = string5;
                String string6 = bundle.getString(Integer.toString(10, 36));
                if (string6 == null) {
                    string6 = defaults.sampleMimeType;
                }
                format2Builder.sampleMimeType = string6;
                format2Builder.maxInputSize = bundle.getInt(Integer.toString(11, 36), defaults.maxInputSize);
                ArrayList arrayList2 = new ArrayList();
                while (true) {
                    // Initialization data is stored as byte arrays under c_0, c_1 and so on;
                    // reading stops at the first missing index, so keys c_0 and c_2 without c_1
                    // give a one-entry list.
                    String stringKey2 = Integer.toString(12, 36) + "_" + Integer.toString(i4, 36);
                    byte[] bArr2 = bundle.getByteArray(stringKey2);
                    if (bArr2 == null) {
                        format2Builder.initData = arrayList2;
                        // drmInitData and projectionData take no default and stay null when their
                        // keys are absent.
                        format2Builder.drmInitData = (DrmInitData) bundle.getParcelable(Integer.toString(13, 36));
                        format2Builder.subsampleOffsetUs = bundle.getLong(Integer.toString(14, 36), defaults.subsampleOffsetUs);
                        format2Builder.width = bundle.getInt(Integer.toString(15, 36), defaults.width);
                        format2Builder.height = bundle.getInt(Integer.toString(16, 36), defaults.height);
                        format2Builder.frameRate = bundle.getFloat(Integer.toString(17, 36), defaults.frameRate);
                        format2Builder.rotationDegrees = bundle.getInt(Integer.toString(18, 36), defaults.rotationDegrees);
                        format2Builder.pixelWidthHeightRatio = bundle.getFloat(Integer.toString(19, 36), defaults.pixelWidthHeightRatio);
                        format2Builder.projectionData = bundle.getByteArray(Integer.toString(20, 36));
                        format2Builder.stereoMode = bundle.getInt(Integer.toString(21, 36), defaults.stereoMode);
                        Bundle bundle2 = bundle.getBundle(Integer.toString(22, 36));
                        // Color info is set only when its nested bundle exists; inside it a
                        // missing space, range or transfer becomes -1, so a bundle holding only
                        // "0" = 1 gives space 1 with range and transfer -1.
                        if (bundle2 != null) {
                            format2Builder.colorInfo = new ColorInfo.Builder().setColorSpace(bundle2.getInt(Integer.toString(0, 36), -1)).setColorRange(bundle2.getInt(Integer.toString(1, 36), -1)).setColorTransfer(bundle2.getInt(Integer.toString(2, 36), -1)).setHdrStaticInfo(bundle2.getByteArray(Integer.toString(3, 36))).build();
                        }
                        format2Builder.channelCount = bundle.getInt(Integer.toString(23, 36), defaults.channelCount);
                        format2Builder.sampleRate = bundle.getInt(Integer.toString(24, 36), defaults.sampleRate);
                        format2Builder.pcmEncoding = bundle.getInt(Integer.toString(25, 36), defaults.pcmEncoding);
                        format2Builder.encoderDelay = bundle.getInt(Integer.toString(26, 36), defaults.encoderDelay);
                        format2Builder.encoderPadding = bundle.getInt(Integer.toString(27, 36), defaults.encoderPadding);
                        format2Builder.accessibilityChannel = bundle.getInt(Integer.toString(28, 36), defaults.accessibilityChannel);
                        format2Builder.cryptoType = bundle.getInt(Integer.toString(29, 36), defaults.cryptoType);
                        return new Format2(format2Builder);
                    }
                    arrayList2.add(bArr2);
                    i4++;
                }
            default:
                // The bundle must hold int 0 under key "0"; any other value, or a missing key read
                // as -1, throws IllegalArgumentException before HeartRating.fromBundle runs.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                return HeartRating.fromBundle(bundle);
        }
    }
}
