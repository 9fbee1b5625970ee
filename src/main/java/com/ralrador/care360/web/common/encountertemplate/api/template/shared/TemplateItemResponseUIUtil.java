/*
 * Resets a whole response tree depth first, giving each item a null comment and an empty response.
 */
package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

public class TemplateItemResponseUIUtil {
	
	public static void clearItems(TemplateItemResponseDTO item){
		item.setComment(null);
		item.setResponse("");
		for(TemplateItemResponseDTO si: item.getSubItemResponseList()){
			clearItems(si);
		}
	}

}
