/*
 * Builds JSON parsers and generators over streams, readers, writers, strings and arrays,
 * configured by three feature bitmasks, a pretty printer, a codec and a quote character. Each
 * public create method first makes an IOContext for the source, then passes the source or sink
 * through a decorate hook that returns it unchanged, and finally into the matching parser or
 * generator. Byte input goes through ByteSourceBootstrapper with both symbol tables, while
 * character input gets a fresh child of byteSymbols. Buffers come from a BufferRecycler, which is
 * reused per thread through a soft reference when readFeatures has flag 4 set.
 */
package com.ixvonix.lib;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

public class StreamFactory extends FactoryBase
{
    private static final long serialVersionUID = 2;
    /**
     * These masks are computed once in the static block and copied into every new factory as its
     * starting features.
     */
    public static final int defaultFlags, defaultParserFeatures, defaultGeneratorFeatures;
    public static final SerializedString NO_PRETTY_PRINTER;
    /**
     * The symbol tables are transient, so deserialization leaves them unset. readResolve then
     * builds a new factory with freshly seeded tables and the copied settings.
     */
    public final transient SymbolTable byteSymbols;
    public final transient CharSymbolTable charSymbols;
    public int readFeatures, parserFeatures, generatorFeatures;
    public SerializedString prettyPrinter;
    public ObjectCodec codec;
    /**
     * The quote character is handed to every generator. New factories use '"', and the copy
     * constructor takes the source factory's value.
     */
    public final char quoteChar;

    static
    {
        // every factory feature is enabled by default
        final int[] featureValues = KotlinCastUtils.intEnumValues(4);
        // Each feature value sets the bit at its ordinal. For example, ordinals 0 and 2 give the
        // mask 0b101 = 5. A value of 0 triggers throw null, which raises a NullPointerException.
        int defaultFlags2 = 0;
        for (final int feature : featureValues)
        {
            if (feature == 0)
                throw null;
            defaultFlags2 |= 1 << KotlinCastUtils.ordinalOf(feature);
        }
        defaultFlags = defaultFlags2;
        // The parser and generator masks are the OR of every feature whose enabledByDefault flag
        // is true.
        int defaultParserFeatures2 = 0;
        for (final ParserFeature f : ParserFeature.values())
            if (f.enabledByDefault)
                defaultParserFeatures2 |= f.mask;
        defaultParserFeatures = defaultParserFeatures2;
        int defaultGeneratorFeatures2 = 0;
        for (final GeneratorFeature f2 : GeneratorFeature.values())
            if (f2.enabledByDefault)
                defaultGeneratorFeatures2 |= f2.mask;
        defaultGeneratorFeatures = defaultGeneratorFeatures2;
        // NO_PRETTY_PRINTER is a sentinel that the generator factories compare by identity, not by
        // equals.
        NO_PRETTY_PRINTER = DefaultPrettyPrinterHolder.defaultSeparator;
    }

    /**
     * Streams, readers and writers arrive here with false, while strings and arrays arrive with
     * true.
     */
    public IOContext createContext(final Object o, final boolean b)
    {
        return new IOContext(this.getBufferRecycler(), o, b);
    }

    public JsonGenerator createGenerator(final Writer writer, final IOContext ioContext)
    {
        GeneratorBase writerBasedGenerator = new WriterBasedGenerator(ioContext, this.generatorFeatures, writer, this.quoteChar);
        final SerializedString prettyPrinter;
        // The pretty printer is set on the generator only when it is a different object from
        // NO_PRETTY_PRINTER, so the default leaves the generator's own value in place.
        if (NO_PRETTY_PRINTER != (prettyPrinter = this.prettyPrinter))
            writerBasedGenerator.prettyPrinter = prettyPrinter;
        return writerBasedGenerator;
    }

    public JsonParser2 createInputParser(final InputStream in, final IOContext ioContext)
    {
        // The bootstrapper receives both symbol tables and readFeatures, so it can build whichever
        // parser suits the bytes.
        return new ByteSourceBootstrapper(in, ioContext).constructParser(this.parserFeatures, this.charSymbols, this.byteSymbols, this.readFeatures);
    }

    public JsonParser2 createReaderParser(final Reader in, final IOContext ctxt)
    {
        final SymbolTable byteSymbols = this.byteSymbols;
        // The child table copies the parent's seed and its current TableInfo snapshot and uses
        // readFeatures, so each reader parser gets a table of its own.
        final TableInfo tableInfo = (TableInfo) byteSymbols.tableInfo.get();
        final SymbolTable child = new SymbolTable(byteSymbols, this.readFeatures, byteSymbols.seed, tableInfo);
        return new ReaderBasedParser(ctxt, this.parserFeatures, in, child);
    }

    public JsonParser2 createByteArrayParser(final byte[] in, final int off, final int len, final IOContext ioContext)
    {
        return new ByteSourceBootstrapper(in, off, len, ioContext).constructParser(this.parserFeatures, this.charSymbols, this.byteSymbols, this.readFeatures);
    }

    public JsonParser2 createCharArrayParser(final char[] input, final int n, final int n2, final IOContext ctxt, final boolean bufferRecyclable)
    {
        final SymbolTable byteSymbols = this.byteSymbols;
        final TableInfo tableInfo = (TableInfo) byteSymbols.tableInfo.get();
        final SymbolTable child = new SymbolTable(byteSymbols, this.readFeatures, byteSymbols.seed, tableInfo);
        // The end index is n + n2; for example, offset 5 with length 10 ends at 15.
        // createStringParser passes true for its recycler buffer, and createRangeParser passes
        // false for the caller's array.
        return new ReaderBasedParser(ctxt, this.parserFeatures, child, input, n, n + n2, bufferRecyclable);
    }

    public JsonGenerator createOutputGenerator(final OutputStream out, final IOContext ioContext)
    {
        GeneratorBase utf8Generator = new Utf8Generator(ioContext, this.generatorFeatures, out, this.quoteChar);
        final SerializedString prettyPrinter;
        if (NO_PRETTY_PRINTER != (prettyPrinter = this.prettyPrinter))
            utf8Generator.prettyPrinter = prettyPrinter;
        return utf8Generator;
    }

    public Writer createEncodingWriter(final OutputStream outputStream, final Encoding encoding, final IOContext ioContext) throws UnsupportedEncodingException
    {
        // UTF-8 gets the dedicated Utf8Writer. Any other encoding uses OutputStreamWriter with
        // encoding.javaName, which throws UnsupportedEncodingException if the platform lacks that
        // charset.
        if (encoding == Encoding.UTF8)
            return new Utf8Writer(outputStream, ioContext);
        return new OutputStreamWriter(outputStream, encoding.javaName);
    }

    /**
     * The four decorate hooks are final and return their argument unchanged, so subclasses cannot
     * wrap streams, readers or writers through them.
     */
    public final InputStream decorateInputStream(final InputStream inputStream, final IOContext ioContext)
    {
        return inputStream;
    }

    public final OutputStream decorateOutputStream(final OutputStream outputStream, final IOContext ioContext)
    {
        return outputStream;
    }

    public final Reader decorateReader(final Reader reader, final IOContext ioContext)
    {
        return reader;
    }

    public final Writer decorateWriter(final Writer writer, final IOContext ioContext)
    {
        return writer;
    }

    public BufferRecycler getBufferRecycler()
    {
        if (Strings.isFlagSet(4, this.readFeatures))
        {
            final ThreadLocal recyclerRef = RecyclerHolder.recyclerRef;
            final SoftReference softReference = (SoftReference) recyclerRef.get();
            BufferRecycler bufferRecycler;
            // A missing reference and a reference the garbage collector has already cleared both
            // lead to a new recycler.
            if (softReference == null)
            {
                bufferRecycler = null;
            } else
            {
                bufferRecycler = (BufferRecycler)softReference.get();
            }
            BufferRecycler bufferRecycler2;
            if ((bufferRecycler2 = bufferRecycler) == null)
            {
                bufferRecycler2 = new BufferRecycler();
                final RecyclerTracker tracker = RecyclerHolder.tracker;
                SoftReference newReference;
                if (tracker != null)
                {
                    // The new reference is registered with the tracker's queue so the collector
                    // enqueues it once the recycler is reclaimed, which lets the loop below prune
                    // the map.
                    final ReferenceQueue refQueue = (ReferenceQueue) tracker.refQueue;
                    newReference = new SoftReference<>(bufferRecycler2, refQueue);
                    final ConcurrentHashMap trackedRecyclers = (ConcurrentHashMap) tracker.trackedRecyclers;
                    trackedRecyclers.put(newReference, Boolean.TRUE);
                    // drop the entries of recyclers that were already collected
                    while (true)
                    {
                        final SoftReference cleared = (SoftReference) refQueue.poll();
                        if (cleared == null)
                            break;
                        trackedRecyclers.remove(cleared);
                    }
                } else
                {
                    newReference = new SoftReference<>(bufferRecycler2);
                }
                // Storing the reference in the thread-local means later calls on this thread reuse
                // the same recycler until the collector clears it.
                recyclerRef.set(newReference);
            }
            return bufferRecycler2;
        }
        // When flag 4 is clear, every call allocates a new recycler and nothing is reused.
        return new BufferRecycler();
    }

    /**
     * Returning true sends short strings in createStringParser down the char-array path.
     */
    public boolean canUseCharArrays()
    {
        return true;
    }

    public boolean isBinary()
    {
        return false;
    }

    public JsonGenerator createUtf8Generator(final OutputStream outputStream) throws UnsupportedEncodingException
    {
        return this.createEncodedGenerator(outputStream, Encoding.UTF8);
    }

    /**
     * For UTF-8, bytes go straight to Utf8Generator. Other encodings wrap the stream in a Writer
     * first. context.encoding is set before either generator is built.
     */
    public JsonGenerator createEncodedGenerator(final OutputStream out, final Encoding b) throws UnsupportedEncodingException
    {
        final IOContext context = this.createContext(out, false);
        context.encoding = b;
        if (b == Encoding.UTF8)
            return this.createOutputGenerator(this.decorateOutputStream(out, context), context);
        return this.createGenerator(this.decorateWriter(this.createEncodingWriter(out, b, context), context), context);
    }

    public JsonGenerator createWriterGenerator(final Writer writer)
    {
        final IOContext context = this.createContext(writer, false);
        return this.createGenerator(this.decorateWriter(writer, context), context);
    }

    public JsonParser2 createStreamParser(final InputStream inputStream)
    {
        final IOContext context = this.createContext(inputStream, false);
        return this.createInputParser(this.decorateInputStream(inputStream, context), context);
    }

    public Object readResolve()
    {
        // Serialization reads back a copy made with the copy constructor, so the resolved factory
        // gets new symbol tables and the current codec.
        return new StreamFactory(this, this.codec);
    }

    public JsonParser2 createTextParser(final Reader reader)
    {
        final IOContext context = this.createContext(reader, false);
        return this.createReaderParser(this.decorateReader(reader, context), context);
    }

    public JsonParser2 createStringParser(final String s)
    {
        final int length;
        // Strings of up to 32768 characters are copied into a recycler char buffer and parsed as
        // an array, while longer ones go through a StringReader; a 40000-character string, for
        // example, takes the reader path.
        if ((length = s.length()) <= 32768 && this.canUseCharArrays())
        {
            final IOContext context = this.createContext(s, true);
            // The context is new, so the check only throws if this context already holds a token
            // buffer.
            if (context.tokenBuffer != null)
                throw new IllegalStateException("Trying to call same allocXxx() method second time");
            final char[] buffer = context.bufferRecycler.allocCharBuffer(0, length);
            context.tokenBuffer = buffer;
            s.getChars(0, length, buffer, 0);
            // The end is length, so the parser reads only the copied characters even if the buffer
            // is longer.
            return this.createCharArrayParser(buffer, 0, length, context, true);
        }
        return this.createTextParser(new StringReader(s));
    }

    public JsonParser2 createBytesParser(final byte[] array)
    {
        return this.createByteArrayParser(array, 0, array.length, this.createContext(array, true));
    }

    public JsonParser2 createCharsParser(final char[] array)
    {
        return this.createRangeParser(array, 0, array.length);
    }

    public JsonParser2 createRangeParser(final char[] array, final int n, final int n2)
    {
        return this.createCharArrayParser(array, n, n2, this.createContext(array, true), false);
    }

    /**
     * The factory is changed in place and this same instance is returned, not a copy.
     */
    public StreamFactory withCodec(final ObjectCodec codec)
    {
        this.codec = codec;
        return this;
    }

    public StreamFactory(final StreamFactory streamFactory, final ObjectCodec codec)
    {
        // The clock is folded into an odd int seed with (int)(t + (t >>> 32)) | 1. For example, t
        // = 2^32 + 1 gives 2^32 + 2, which casts to 2, and 2 | 1 = 3.
        final long currentTimeMillis = System.currentTimeMillis();
        this.byteSymbols = new SymbolTable((int) (currentTimeMillis + (currentTimeMillis >>> 32)) | 0x1);
        final long currentTimeMillis2 = System.currentTimeMillis();
        this.charSymbols = new CharSymbolTable((int) (currentTimeMillis2 + (currentTimeMillis2 >>> 32)) | 0x1);
        // Every field is first set to its default and then overwritten with the source factory's
        // settings; the symbol tables are never copied.
        this.readFeatures = StreamFactory.defaultFlags;
        this.parserFeatures = StreamFactory.defaultParserFeatures;
        this.generatorFeatures = StreamFactory.defaultGeneratorFeatures;
        this.prettyPrinter = StreamFactory.NO_PRETTY_PRINTER;
        this.codec = codec;
        this.readFeatures = streamFactory.readFeatures;
        this.parserFeatures = streamFactory.parserFeatures;
        this.generatorFeatures = streamFactory.generatorFeatures;
        this.prettyPrinter = streamFactory.prettyPrinter;
        this.quoteChar = streamFactory.quoteChar;
    }

    public StreamFactory(final Codec codec)
    {
        final long currentTimeMillis = System.currentTimeMillis();
        this.byteSymbols = new SymbolTable((int) (currentTimeMillis + (currentTimeMillis >>> 32)) | 0x1);
        final long currentTimeMillis2 = System.currentTimeMillis();
        this.charSymbols = new CharSymbolTable((int) (currentTimeMillis2 + (currentTimeMillis2 >>> 32)) | 0x1);
        this.readFeatures = StreamFactory.defaultFlags;
        this.parserFeatures = StreamFactory.defaultParserFeatures;
        this.generatorFeatures = StreamFactory.defaultGeneratorFeatures;
        this.prettyPrinter = StreamFactory.NO_PRETTY_PRINTER;
        this.codec = codec;
        // Factories built here quote with '"' and start from the static default masks with no
        // pretty printer.
        this.quoteChar = '\"';
    }

    public StreamFactory()
    {
        // The no-argument factory has a null codec.
        this(null);
    }
}
