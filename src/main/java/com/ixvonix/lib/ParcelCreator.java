/*
 * Acts as a single Parcelable.Creator for many unrelated parcelable types, covering media session,
 * media metadata, date-picker, messaging and ads classes, with the type fixed by the kind passed
 * to the constructor. createFromParcel and newArray switch on the same kind, so a creator built
 * with a given kind rebuilds that type and allocates arrays of it. Kinds 0 through 22 are listed,
 * and any other value, negatives included, falls to WrappedParcelable. Most kinds hand the parcel
 * to the type's own constructor; the rest read their fields here, so their read order must match
 * the order the objects were written in.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.IResultReceiver$Stub;
import android.support.v4.os.ResultReceiver;

import androidx.core.util.Pair;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.share.internal.ShareFeedContent;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.firebase.Timestamp;
import com.google.firebase.messaging.RemoteMessage;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and used by both switches, so a case renumbered in one switch must be
     * renumbered in the other too.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Parcel reads are positional: the five ints fill the fields in the order b, d, e,
                // f, c, and any reordering would assign the values to the wrong fields.
                parcelableVolumeInfo.b = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.f = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                return parcelableVolumeInfo;
            case 1:
                return new PictureFrame(parcel);
            case 2:
                return new PlaybackStateCompat(parcel);
            case 3:
                return new PrivFrame(parcel);
            case 4:
                return new PrivateCommand(parcel);
            case 5:
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                // Only the start and end of the selection are read from the parcel.
                Long rangeStart = (Long) parcel.readValue(Long.class.getClassLoader());
                // readValue returns whatever boxed value was written, so either end may be null,
                // and the Pair passes that through to setSelection unchanged.
                Long rangeEnd = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.setSelection(new Pair<>(rangeStart, rangeEnd));
                return rangeDateSelector;
            case 6:
                // An int and then a float are read in the order the constructor takes them.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 7:
                // validateObjectHeader yields the parcel position where this object ends, and the
                // loop reads field headers until it reaches that position.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Only field 2 is kept, as the message bundle, and any other field is skipped
                    // by its length. If field 2 appears twice the later one wins; if it never
                    // appears, RemoteMessage gets a null bundle.
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                // Verifies that the reads stopped exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new RemoteMessage(bundle);
            case 8:
                return new Requirements(parcel.readInt());
            case 9:
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder readStrongBinder = parcel.readStrongBinder();
                int i = IResultReceiver$Stub.b;
                ResultReceiverInterface receiverInterface = null;
                // A null binder leaves the receiver's interface null.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    // A binder living in this process that already implements
                    // ResultReceiverInterface is used directly; otherwise it is wrapped in a
                    // ResultReceiverProxy that holds the remote binder.
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof ResultReceiverInterface)) {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        receiverInterface = proxy;
                        proxy.remote = readStrongBinder;
                    } else {
                        receiverInterface = (ResultReceiverInterface) queryLocalInterface;
                    }
                }
                resultReceiver.b = receiverInterface;
                return resultReceiver;
            case 10:
                // The null check throws before anything is read from the parcel.
                KotlinSupport.checkNotNullParameter(parcel, "parcel");
                return new ShareFeedContent(parcel);
            case 11:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // A single boxed Long is read, and a written null yields a null selection.
                singleDateSelector.setSelection((Long) parcel.readValue(Long.class.getClassLoader()));
                return singleDateSelector;
            case 12:
                return new SmtaMetadataEntry(parcel);
            case 13:
                return new SpliceInsertCommand(parcel);
            case 14:
                // SpliceNullCommand carries no data, so nothing is read from the parcel.
                return new SpliceNullCommand();
            case 15:
                return new SpliceScheduleCommand(parcel);
            case 16:
                return new StreamKey(parcel);
            case 17:
                return new TextInformationFrame(parcel);
            case 18:
                // Two longs are read in the order the constructor takes them.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 19:
                KotlinSupport.checkNotNullParameter(parcel, "source");
                // A long is read and then an int; a null parcel throws at the check above first.
                return new Timestamp(parcel.readLong(), parcel.readInt());
            case 20:
                return new UrlLinkFrame(parcel);
            case 21:
                return new VorbisComment(parcel);
            case 22:
                // Kind 21 is the imported VorbisComment, while kind 22 is the class of the same
                // name from the FLAC metadata package, written out in full to avoid the clash.
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment(parcel);
            default:
                // Any kind not listed above, including negative values, builds a
                // WrappedParcelable.
                return new WrappedParcelable(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelableVolumeInfo[i];
            case 1:
                return new PictureFrame[i];
            case 2:
                return new PlaybackStateCompat[i];
            case 3:
                return new PrivFrame[i];
            case 4:
                return new PrivateCommand[i];
            case 5:
                return new RangeDateSelector[i];
            case 6:
                return new RatingCompat[i];
            case 7:
                return new RemoteMessage[i];
            case 8:
                return new Requirements[i];
            case 9:
                return new ResultReceiver[i];
            case 10:
                return new ShareFeedContent[i];
            case 11:
                return new SingleDateSelector[i];
            case 12:
                return new SmtaMetadataEntry[i];
            case 13:
                return new SpliceInsertCommand[i];
            case 14:
                return new SpliceNullCommand[i];
            case 15:
                return new SpliceScheduleCommand[i];
            case 16:
                return new StreamKey[i];
            case 17:
                return new TextInformationFrame[i];
            case 18:
                return new TimeSignalCommand[i];
            case 19:
                return new Timestamp[i];
            case 20:
                return new UrlLinkFrame[i];
            case 21:
                return new VorbisComment[i];
            case 22:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment[i];
            default:
                // Matches the createFromParcel default, so unlisted kinds give WrappedParcelable
                // arrays.
                return new WrappedParcelable[i];
        }
    }
}
