/*
 * Builds a JSON mapper whose serialization and deserialization settings start from one static
 * default. Both settings then share the same mix-in, subtype, root-name and override objects.
 * After both exist, the constructor aligns their alphabetical-sort feature bit with what the
 * factory in configHolder reports. It replaces a settings object only when its bits actually
 * change.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonMapper
        extends JsonCodec
        implements Serializable
{
    private static final long serialVersionUID = 2L;

    public static final FormatSettings DEFAULT_CONFIG;

    static {
        PrinterConfig printerConfig = new PrinterConfig();
        printerConfig.indent = new IndentStyle(48);
        // Built once when the class loads, so Locale.getDefault() is read only at that moment, and
        // later changes to the default locale do not reach DEFAULT_CONFIG.
        DEFAULT_CONFIG = new FormatSettings(null,
                printerConfig,
                TypeRegistry.DEFAULT,
                StandardDateFormat.INSTANCE,
                Locale.getDefault(),
                EncodingVariants.DEFAULT
        );
    }

    /**
     * Factory that tells whether properties must be written in a fixed order.
     */
    public final MappingFactory configHolder;

    public SerializerSettings serializationConfig;
    public DeserializerSettings deserializationConfig;

    public JsonMapper() {
        new ConcurrentHashMap<>(64, 0.6F, 2);
        this.configHolder = new MappingFactory(this);
        MixInRegistry mixIns = new MixInRegistry();
        RootNames rootNames = new RootNames();
        SubtypeRegistry subtypeResolver = new SubtypeRegistry();
        MemberInspector inspector = new MemberInspector();

        FormatSettings cfg = DEFAULT_CONFIG;
        // A new FormatSettings is made only when the default's introspector differs from this
        // mapper's fresh MemberInspector, and it keeps every other default value.
        if (cfg.introspector != inspector) {
            cfg = new FormatSettings(inspector, cfg.printerConfig, cfg.typeRegistry, cfg.dateFormat, cfg.locale,
                    cfg.encoding);
        }
        ConfigOverrideTable overrides = new ConfigOverrideTable();

        serializationConfig = new SerializerSettings(cfg, mixIns,
                subtypeResolver, rootNames,
                overrides);

        deserializationConfig = new DeserializerSettings(cfg, mixIns,
                subtypeResolver, rootNames,
                overrides);

        // But make sure mapper's settings are reflected in ours
        boolean sortProps = this.configHolder.requiresPropertyOrdering();
        int sortMask = MapperOption.SORT_PROPERTIES_ALPHABETICALLY.mask;
        // Only the serialization bit is checked. With sortProps true and the bit clear, both
        // settings get mask OR features. With sortProps false and the bit set, both get NOT mask
        // AND features.
        if (((this.serializationConfig.features & sortMask) != 0) ^ sortProps) {
            int serFeatures = sortProps
                    ? sortMask | this.serializationConfig.features
                    : ~sortMask & this.serializationConfig.features;
            if (serFeatures != this.serializationConfig.features) {
                // withFeatures is declared to return a base settings type, hence the cast back to
                // the concrete class.
                this.serializationConfig = (SerializerSettings) this.serializationConfig.withFeatures(serFeatures);
            }
            int deserFeatures = sortProps
                    ? sortMask | this.deserializationConfig.features
                    : ~sortMask & this.deserializationConfig.features;
            if (deserFeatures != this.deserializationConfig.features) {
                this.deserializationConfig = (DeserializerSettings) this.deserializationConfig.withFeatures(deserFeatures);
            }
        }

        new SerializerLookup();
        BeanReaderFactory readerFactory = BeanReaderFactory.INSTANCE;
        new ReaderCache();
        // readerFactory comes from a static INSTANCE, and a null value stops construction with a
        // NullPointerException.
        if (readerFactory == null) {
            throw new NullPointerException("Cannot pass null DeserializerFactory");
        }
        new HashMap<>(8);
        int cacheSize = Math.min(64, 500);
        new ConcurrentHashMap<>(cacheSize, 0.8F, 4);
        int writerFeatures = BeanWriterFactory.DEFAULT_FEATURES;
    }
}
