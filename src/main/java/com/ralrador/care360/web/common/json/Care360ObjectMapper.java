/*
 * Jackson 1.x mapper that applies one shared JSON setup. Each of the four constructors builds the
 * base mapper and then calls configure. That step turns off timestamp dates and failure on unknown
 * properties, omits null properties, installs LongDeserializer for Long, and hands this mapper to
 * Care360SerializerFactory.
 */
package com.ralrador.care360.web.common.json;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.DeserializerProvider;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.SerializerFactory;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.deser.CustomDeserializerFactory;
import org.codehaus.jackson.map.deser.StdDeserializerProvider;

public class Care360ObjectMapper extends ObjectMapper {
	
	public Care360ObjectMapper() {
		super();
		configure();
	}

	public Care360ObjectMapper(JsonFactory jf, SerializerProvider sp, DeserializerProvider dp, SerializationConfig sconfig, DeserializationConfig dconfig) {
		super(jf, sp, dp, sconfig, dconfig);
		configure();
	}

	public Care360ObjectMapper(JsonFactory jf, SerializerProvider sp, DeserializerProvider dp) {
		super(jf, sp, dp);
		configure();
	}

	public Care360ObjectMapper(JsonFactory jf) {
		super(jf);
		configure();
	}
	
	/**
	 * Runs from the constructors, so an override in a subclass executes before that subclass's own
	 * field initializers have run.
	 */
	protected void configure() {
		//customize jackson serialization config
		configure(SerializationConfig.Feature.WRITE_DATES_AS_TIMESTAMPS, false);
		
		//customize jackson deserialization config 
		configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		// Changes the serialization config the mapper already holds, so every later write skips
		// null-valued properties.
		getSerializationConfig().setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL); 
		
		CustomDeserializerFactory df = new CustomDeserializerFactory();
		df.addSpecificMapping(Long.class, new LongDeserializer());			
		setDeserializerProvider(new StdDeserializerProvider(df));
		
		// Passing this mapper lets the exception and date serializers read its config when they
		// run.
		setSerializerFactory(new Care360SerializerFactory(this));
	}
	
	/**
	 * Exposes the inherited protected factory field.
	 */
	public SerializerFactory getSerializerFactory() {
		return _serializerFactory;
	}

}
