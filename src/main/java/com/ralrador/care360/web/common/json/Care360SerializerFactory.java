/*
 * Registers custom serializers for Exception, Long and Date. Generic mappings also match their
 * subclasses, and the exception and date serializers receive the mapper.
 */
package com.ralrador.care360.web.common.json;

import java.util.Date;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ser.CustomSerializerFactory;

public class Care360SerializerFactory extends CustomSerializerFactory {
	public Care360SerializerFactory(ObjectMapper mapper) {
		addGenericMapping(Exception.class, new ExceptionSerializer(mapper));
		addGenericMapping(Long.class, new LongSerializer());
		addGenericMapping(Date.class, new DateSerializer(mapper));
	}
}
