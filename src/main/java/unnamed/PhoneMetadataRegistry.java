/*
 * Single shared registry, INSTANCE, that owns a MetadataReader, a MetadataSupport and a
 * MetadataResource aimed at the PhoneNumberMetadataProto path.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataRegistry {
    /**
     * Built when the class initializes, so its fields exist before the first use.
     */
    public static final PhoneMetadataRegistry INSTANCE = new PhoneMetadataRegistry();
    public final MetadataReader metadataCache = new MetadataReader();
    public final MetadataSupport metadataSupport = new MetadataSupport();
    public final MetadataResource metadataLoader = new MetadataResource(3, "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataRegistry() {
        new MetadataContainer(new SizedCache(12));
        new MetadataContainer(new DefaultCache());
        new ConcurrentHashMap();
        StringBuilder sb = new StringBuilder();
        sb.append("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        sb.append("_");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        sb2.append("_");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
