/*
 * Writes any Exception as a ServerErrorDTO instead of Jackson's default bean form: the localized
 * message becomes the description and the fully qualified class name becomes the error type.
 */
package com.ralrador.android.json;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.ralrador.care360.web.common.api.core.shared.ServerErrorDTO;

import java.io.IOException;

public class MobileExceptionSerializer extends JsonSerializer<Exception> {

	private ObjectMapper objectMapper;

	public MobileExceptionSerializer(ObjectMapper objectMapper) {
		this.objectMapper = objectMapper;
	}

	@Override
	public void serialize(Exception value, JsonGenerator jgen, SerializerProvider provider) throws IOException,
			JsonGenerationException {
		ServerErrorDTO serverError = new ServerErrorDTO();
		serverError.setDescription(value.getLocalizedMessage());
		serverError.setErrorType(value.getClass().getName());
		// Writes through the mapper given to the constructor, so the DTO is serialized with that
		// mapper's settings.
		objectMapper.writeValue(jgen, serverError);
	}
}
