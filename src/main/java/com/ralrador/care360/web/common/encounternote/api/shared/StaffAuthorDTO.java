/*
 * Declares an empty serializable type with no members of its own.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;

public class StaffAuthorDTO implements Serializable {
}
