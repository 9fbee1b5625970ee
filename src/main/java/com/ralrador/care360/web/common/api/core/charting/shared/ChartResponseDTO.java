/*
 * Reports whether a chart can be plotted and carries an error message; plottable starts false, and
 * both fields are package-private.
 */
package com.ralrador.care360.web.common.api.core.charting.shared;

public class ChartResponseDTO {

    boolean plottable;
    
    String errorMessage;

	public boolean isPlottable() {
		return plottable;
	}

	public void setPlottable(boolean plottable) {
		this.plottable = plottable;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
    
}
