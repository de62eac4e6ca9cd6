// Stands in for the extractors factory of the media3 copy bundled in BidMachine (the SDK can't be
// had): the supplier of an optional extension extractor's constructor, and, under their minified
// names, c, the FLAC extension's (null while its native library is not available) and b, the MIDI
// extension's; each throws ClassNotFoundException when the extension is not on the class path.
package io.bidmachine.media3.extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DefaultExtractorsFactory {
    private DefaultExtractorsFactory() {
    }

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }

    public static Constructor c() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (!Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return null;
        }
        return Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").getConstructor(int.class);
    }

    public static Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor").getConstructor();
    }
}
