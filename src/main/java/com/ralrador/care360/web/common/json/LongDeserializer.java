/*
 * Reads a Long from JSON text, mapping empty or blank text to null instead of failing.
 */
package com.ralrador.care360.web.common.json;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;

public class LongDeserializer extends JsonDeserializer<Long> 
{
	/* (non-Javadoc)
	 * @see org.codehaus.jackson.map.JsonDeserializer#deserialize(org.codehaus.jackson.JsonParser, org.codehaus.jackson.map.DeserializationContext)
	 */
	@Override
	public Long deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException 
	{
		// Trimming applies only to the blank test: "42" gives 42 and "  " gives null, but " 42" or
		// "4.2" throws NumberFormatException.
		return (jp.getText() == null ||  jp.getText().trim().length() == 0) ? null : Long.parseLong(jp.getText());
	}
}
