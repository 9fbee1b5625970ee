/*
 * Turns a JSON token into a Long, giving null for empty or whitespace-only text.
 */
package com.ralrador.android.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Deserializes long values from the server
 * 
 * 
 */
public class MobileLongDeserializer extends JsonDeserializer<Long> {

	@Override
	public Long deserialize(JsonParser jp, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {
		
		// Blank text becomes null instead of a NumberFormatException; other non-numeric text, such
		// as "abc", still throws.
		if(null==jp.getText() || jp.getText().trim().length()==0){
			return null;
		}
		

		return Long.parseLong(jp.getText());
	}

}
