/*
 * Writes any Exception as a ServerErrorDTO holding its localized message and fully qualified class
 * name, so clients get a fixed error shape and no stack trace.
 */
package com.ralrador.care360.web.common.json;

import com.ralrador.care360.web.common.api.core.shared.ServerErrorDTO;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.ser.BeanSerializerFactory;
import org.codehaus.jackson.map.type.TypeFactory;

public class ExceptionSerializer extends JsonSerializer<Exception> {
	private ObjectMapper objectMapper;

	public ExceptionSerializer(ObjectMapper mapper) {
		objectMapper = mapper;
	}

	@Override
	public void serialize(Exception value, JsonGenerator jgen,
			SerializerProvider provider) throws IOException,
			JsonGenerationException {
		ServerErrorDTO serverError = new ServerErrorDTO();
		serverError.setDescription(value.getLocalizedMessage());
		serverError.setErrorType(value.getClass().getName());

		// Builds a plain bean serializer for ServerErrorDTO on every call, using the mapper's
		// serialization config so settings such as null omission apply to the written error.
		JsonSerializer<Object> serializer = BeanSerializerFactory.instance.createSerializer(TypeFactory.type(ServerErrorDTO.class), objectMapper.getSerializationConfig());
		serializer.serialize(serverError, jgen, provider);
	}
}
