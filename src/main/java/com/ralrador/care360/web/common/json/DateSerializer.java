package com.ralrador.care360.web.common.json;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * Writes a Date the way the mapper's serialization config asks: epoch milliseconds when
 * WRITE_DATES_AS_TIMESTAMPS is on, otherwise text in the config's date format (ISO-8601 in GMT by
 * default). Jackson's own Date deserializer reads both forms back.
 */
public class DateSerializer extends JsonSerializer<Date> {
	private ObjectMapper objectMapper;

	public DateSerializer(ObjectMapper mapper) {
		objectMapper = mapper;
	}

	@Override
	public void serialize(Date value, JsonGenerator jgen, SerializerProvider provider) throws IOException,
			JsonProcessingException {
		SerializationConfig config = objectMapper.getSerializationConfig();
		if (config.isEnabled(SerializationConfig.Feature.WRITE_DATES_AS_TIMESTAMPS)) {
			jgen.writeNumber(value.getTime());
		} else {
			// DateFormat is not thread-safe, so each call formats with its own copy.
			DateFormat dateFormat = (DateFormat) config.getDateFormat().clone();
			jgen.writeString(dateFormat.format(value));
		}
	}
}
