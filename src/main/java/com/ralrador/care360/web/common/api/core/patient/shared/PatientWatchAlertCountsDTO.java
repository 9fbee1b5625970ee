/*
 * Holds summary counts behind patient watch alerts, an update time, a failure type and two display
 * flags. Each accessor stores or returns its field unchecked, so callers keep values consistent,
 * such as the severe count staying within the total.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;

public class PatientWatchAlertCountsDTO implements Serializable{
	
	private int recommendationCount;
	private int severeSafetyAlertCount;
	private int totalSafetyAlertCount;
	private String timeUpdated;
	/**
	 * Held as a String, not the CDSProcessFailureType enum that PatientWatchAlertsDTO uses, so any
	 * conversion between them happens outside this class.
	 */
	private String processFailureType;
	/**
	 * Both flags default to false, so each kind of alert stays hidden until a caller sets it true.
	 */
	private boolean showRecommendations;
	private boolean showSafetyAlerts;
	
	
	public int getRecommendationCount() {
		return recommendationCount;
	}
	public void setRecommendationCount(int recommendationCount) {
		this.recommendationCount = recommendationCount;
	}
	public int getSevereSafetyAlertCount() {
		return severeSafetyAlertCount;
	}
	public void setSevereSafetyAlertCount(int severeSafetyAlertCount) {
		this.severeSafetyAlertCount = severeSafetyAlertCount;
	}
	public int getTotalSafetyAlertCount() {
		return totalSafetyAlertCount;
	}
	public void setTotalSafetyAlertCount(int totalSafetyAlertCount) {
		this.totalSafetyAlertCount = totalSafetyAlertCount;
	}
	public String getTimeUpdated() {
		return timeUpdated;
	}
	public void setTimeUpdated(String timeToUpdate) {
		this.timeUpdated = timeToUpdate;
	}
	public String getProcessFailureType() {
		return processFailureType;
	}
	public void setProcessFailureType(String processFailureType) {
		this.processFailureType = processFailureType;
	}
	public boolean isShowRecommendations() {
		return showRecommendations;
	}
	public void setShowRecommendations(boolean showRecommendations) {
		this.showRecommendations = showRecommendations;
	}
	public boolean isShowSafetyAlerts() {
		return showSafetyAlerts;
	}
	public void setShowSafetyAlerts(boolean showSafetyAlerts) {
		this.showSafetyAlerts = showSafetyAlerts;
	}

}
