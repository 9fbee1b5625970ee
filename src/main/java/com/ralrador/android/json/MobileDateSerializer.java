package com.ralrador.android.json;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

/**
 * Writes a date as text in the given mapper's date format. The mapper keeps Jackson's default
 * format (ISO-8601 in UTC, e.g. "2012-03-28T14:05:00.000+00:00"), which is also what Jackson's
 * default Date deserializer reads, since no Date deserializer is registered.
 */
public class MobileDateSerializer extends JsonSerializer<Date> {

	private ObjectMapper objectMapper;

	public MobileDateSerializer(ObjectMapper objectMapper) {
		this.objectMapper = objectMapper;
	}

	@Override
	public void serialize(Date value, JsonGenerator jgen, SerializerProvider provider) throws IOException,
			JsonGenerationException {
		// A DateFormat is not thread-safe, so each call formats with its own copy.
		DateFormat dateFormat = (DateFormat) objectMapper.getDateFormat().clone();
		jgen.writeString(dateFormat.format(value));
	}
}
