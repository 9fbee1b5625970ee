/*
 * An ObjectMapper whose constructors each end by calling configure, so every instance, whatever
 * factory or providers it was built with, gets the same settings. Dates are not written as numeric
 * timestamps, unknown properties and unquoted control characters are tolerated on reading, and
 * null fields are left out on writing. Custom Long and Date handlers are registered together
 * through one module.
 */
package com.ralrador.android.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.fasterxml.jackson.databind.ser.SerializerFactory;

import java.util.Date;

public class MobileObjectMapper extends ObjectMapper {

	public MobileObjectMapper() {
		super();
		configure();
	}

	protected MobileObjectMapper(ObjectMapper src) {
		super(src);
		configure();
	}

	public MobileObjectMapper(JsonFactory jf) {
		super(jf);
		configure();
	}

	public MobileObjectMapper(JsonFactory jf,
			DefaultSerializerProvider sp, DefaultDeserializationContext dc) {
		super(jf, sp, dc);
		configure();
	}

	/**
	 * Configures the JsonMapper
	 */
	protected void configure() {
		this.configure((SerializationFeature.WRITE_DATES_AS_TIMESTAMPS), false );
		// Properties in incoming JSON that the target class lacks are skipped rather than failing
		// the whole read.
		this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		this.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
		// Fields holding null are omitted from written JSON altogether.
		this.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		
		SimpleModule simpleModule = new SimpleModule();
		// Long is replaced in both directions, so blank strings read as null through
		// MobileLongDeserializer.
		simpleModule.addDeserializer(Long.class, new MobileLongDeserializer());
		simpleModule.addSerializer(Long.class, new MobileLongSerializer());
		// The date serializer is handed this mapper rather than a fresh one.
		simpleModule.addSerializer(Date.class, new MobileDateSerializer(this));
		
		this.registerModule(simpleModule);
	}
	
	@Override
	public SerializerFactory getSerializerFactory() {
		// Returns the inherited factory field as it is.
		return _serializerFactory;
	}
}
