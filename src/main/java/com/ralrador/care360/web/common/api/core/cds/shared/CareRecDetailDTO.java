/*
 * A type with no fields or methods; its instances carry no data.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

public class CareRecDetailDTO {
}
