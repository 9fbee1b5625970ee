/*
 * Carries the current provider, the providers that can be chosen, and whether the provider may be
 * changed.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class AvailableProviderInformationDTO  implements Serializable{

	private ProviderDTO currentProvider;
	private ArrayList<ProviderDTO> availableProviders;
	/**
	 * Boxed, so it has an unset state of null besides true and false.
	 */
	private Boolean canModifyProvider;
	
	/**
	 * Starts the list empty, so getAvailableProviders returns a list rather than null unless null
	 * is passed to the setter.
	 */
	public AvailableProviderInformationDTO(){
		availableProviders = new ArrayList<ProviderDTO>();	
	}

	public ProviderDTO getCurrentProvider() {
		return currentProvider;
	}

	public void setCurrentProvider(ProviderDTO currentProvider) {
		this.currentProvider = currentProvider;
	}

	public ArrayList<ProviderDTO> getAvailableProviders() {
		return availableProviders;
	}

	public void setAvailableProviders(ArrayList<ProviderDTO> availableProviders) {
		this.availableProviders = availableProviders;
	}

	public Boolean getCanModifyProvider() {
		return canModifyProvider;
	}

	public void setCanModifyProvider(Boolean canModifyProvider) {
		this.canModifyProvider = canModifyProvider;
	}
	
}
