package com.ralrador.care360.web.common.api.core.shared;

/**
 * This class holds the outcome of the ping of a URL after a request is
 * made to it, and says if it was successfully "alive" or not.
 *
 */
public class PingUrlResponseDTO {

	/**
	 * Starts false, so an unset response reads as not alive. setAlive accepts null, and isAlive
	 * then returns null.
	 */
	private Boolean alive = false;

	public Boolean isAlive() {
		return alive;
	}

	public void setAlive(Boolean alive) {
		this.alive = alive;
	}

}
