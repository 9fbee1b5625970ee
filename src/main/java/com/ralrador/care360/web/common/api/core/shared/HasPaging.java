package com.ralrador.care360.web.common.api.core.shared;

/**
 * <p>
 * DTO's that contain paging information should implement this interface.
 * </p>
 * 
 */
public interface HasPaging {
	
	/**
	 * Page number and size are boxed Integers, so an implementer may return null. The total count
	 * is a Long, so it can exceed the int range.
	 */
	Integer getPageNumber();
	Integer getPageSize();
	Long getTotalItemCount();
}
