/*
 * Turns a series of bitmaps into a 30 fps H.264 MP4. Call getVideoPath for the target, then start,
 * then addFrame once per frame, then finish(true), then release. Each frame is scaled, converted
 * to NV12 bytes, queued with a timestamp taken from the running frameIndex, and followed by a
 * non-blocking drain. That drain copies finished samples into the muxer once the encoder has
 * announced its output format. The codec, the muxer, the track and muxerStarted are shared by
 * every step, and release resets them.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes bitmaps as the frames of an H.264 MP4 video (the finish screen's shared replay): 512
 * pixels wide, as high as the given ratio says, 30 frames a second. Each frame is scaled to the
 * video's size and turned into YUV 4:2:0 (semi-planar) for the encoder; the muxer writes the file.
 */
public final class VideoEncoder {
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int WIDTH = 512;
    private static final int FRAME_RATE = 30;
    private static final long TIMEOUT_US = 10_000L;

    private MediaCodec codec;
    private MediaMuxer muxer;
    /**
     * Stays -1 until the encoder reports its output format and the muxer gives a track for it.
     */
    private int track = -1;
    private boolean muxerStarted;
    private int width;
    private int height;
    private long frameIndex;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    /** Where the shared video is written: video/share.mp4 in the app's cache. */
    public static String getVideoPath(Context context) {
        // The name is fixed, so each export overwrites the file the previous one wrote.
        File dir = new File(context.getCacheDir(), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "share.mp4").getAbsolutePath();
    }

    /** Opens the encoder and the muxer; ratio is height over width. */
    public void start(String path, float ratio) throws IOException {
        width = WIDTH;
        // Rounds down to an even height for 4:2:0 chroma, e.g. ratio 0.6 gives 307.2, then 307,
        // then 306; any ratio small enough to round to 0 still yields 2.
        height = Math.max(2, Math.round(WIDTH * ratio) / 2 * 2);
        MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        // Four bits per pixel per second, e.g. 512×768 gives 1,572,864 bit/s.
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        frameIndex = 0;
    }

    /** Adds one frame: the bitmap scaled to the video's size. */
    public void addFrame(Bitmap bitmap) {
        if (codec == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        byte[] yuv = toYuv420SemiPlanar(scaled);
        if (scaled != bitmap) {
            scaled.recycle();
        }
        // Waits up to one second (1,000,000 µs) for an input buffer; when none frees up, the frame
        // is dropped and frameIndex does not advance.
        int index = codec.dequeueInputBuffer(TIMEOUT_US * 100);
        if (index >= 0) {
            ByteBuffer input = codec.getInputBuffer(index);
            input.clear();
            input.put(yuv);
            // Timestamp in microseconds, multiplied before dividing to keep precision: frame 45
            // gives 45·1,000,000/30 = 1,500,000.
            codec.queueInputBuffer(index, 0, yuv.length, frameIndex * 1_000_000L / FRAME_RATE, 0);
            frameIndex++;
        }
        // Only collects output that is ready now, so a slow encoder does not block adding frames.
        drain(false);
    }

    /** Ends the stream (endOfStream) and writes what the encoder still holds. */
    public void finish(boolean endOfStream) {
        if (codec == null) {
            return;
        }
        if (endOfStream) {
            // The end-of-stream marker is an empty buffer stamped just after the last frame.
            int index = codec.dequeueInputBuffer(TIMEOUT_US * 100);
            if (index >= 0) {
                codec.queueInputBuffer(index, 0, 0, frameIndex * 1_000_000L / FRAME_RATE,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
        }
        drain(endOfStream);
    }

    private void drain(boolean untilEnd) {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            // When draining to the end, an empty wait loops again until the end-of-stream buffer
            // comes out.
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!untilEnd) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The muxer can start only once this format, which carries the codec setup, is
                // known, so samples seen earlier are skipped.
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer output = codec.getOutputBuffer(index);
                // Codec-config buffers are left out because addTrack already received that data in
                // the output format.
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!config && info.size > 0 && muxerStarted) {
                    output.position(info.offset);
                    output.limit(info.offset + info.size);
                    muxer.writeSampleData(track, output, info);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /** Lets the encoder and the muxer go; safe to call more than once. */
    public void release() {
        if (codec != null) {
            try {
                // stop may throw in some codec states; it is caught so that release and clearing
                // the field still happen.
                codec.stop();
            } catch (IllegalStateException ignored) {
            }
            codec.release();
            codec = null;
        }
        if (muxer != null) {
            try {
                if (muxerStarted) {
                    muxer.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            muxer.release();
            muxer = null;
            muxerStarted = false;
        }
    }

    /** ARGB pixels to NV12: the Y plane, then U and V interleaved at half resolution. */
    static byte[] toYuv420SemiPlanar(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        // Full-size Y plane plus a half-size interleaved UV plane, e.g. 512×306 takes 156,672 +
        // 78,336 bytes.
        byte[] yuv = new byte[w * h * 3 / 2];
        int uvIndex = w * h;
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int c = argb[j * w + i];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                // Integer BT.601 studio-range conversion; each result is clamped to 0–255 before
                // being stored as a byte.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[j * w + i] = (byte) Math.max(0, Math.min(255, y));
                // One U/V pair per 2×2 block, taken from its top-left pixel; the bound check keeps
                // both writes inside the array.
                if (j % 2 == 0 && i % 2 == 0 && uvIndex + 1 < yuv.length) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(255, u));
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(255, v));
                }
            }
        }
        return yuv;
    }
}
