/*
 * Declares no methods, so implementing it only marks a type as a clinical entry model.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

public interface IClinicalEntryModel {
}
