/*
 * Gson type adapter for Locale. read turns an underscore-joined string into at most language,
 * country and variant and picks the Locale constructor that matches the parts found; write emits
 * locale.toString(), or a JSON null for a null locale.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends TypeAdapterBase {
	
	@Override
    public final Object read(JsonReader reader) throws IOException {
    	// A JSON null is consumed and mapped to a null Locale, so a null written by write reads
    	// back as null.
    	if (reader.peek() == JsonToken.NULL) {
			reader.nextNull();
			return null;
		}
		
		String localeString = reader.nextString();
		String language = null;
		String country = null;
		String variant = null;
		// StringTokenizer skips empty tokens, so en__X yields country X with no variant; any
		// tokens after the third are ignored.
		StringTokenizer tokenizer = new StringTokenizer(localeString, "_");
		if (tokenizer.hasMoreElements()) {
		    language = tokenizer.nextToken();
		}
		if (tokenizer.hasMoreElements()) {
		    country = tokenizer.nextToken();
		}
		if (tokenizer.hasMoreElements()) {
		    variant = tokenizer.nextToken();
		}
		Locale locale;
		// Example: en gives new Locale(en), en_US adds the country, and en_US_POSIX passes all
		// three parts.
		if ((country == null) && (variant == null)) {
		    locale = new Locale(language);
		} else if (variant == null) {
		    locale = new Locale(language, country);
		} else {
		    locale = new Locale(language, country, variant);
		}
		return locale;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
    	Locale locale = (Locale)object;
    	writer.value(locale == null ? null : locale.toString());
    }
}
