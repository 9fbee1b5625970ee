/*
 * Marks a signatura as belonging to a supply; adds nothing to SignaturaDTO.
 */
package com.ralrador.care360.web.common.rx.api.supply.shared;

import com.ralrador.care360.web.common.rx.api.shared.SignaturaDTO;

import java.io.Serializable;

public class SupplySignaturaDTO extends SignaturaDTO implements Serializable{	
	
}
