package com.ralrador.android.labs.flowsheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the chart page's drawChart needs, written to JSON as
 * {graphData:[...], unitCode, hasZeroOrNegativeValue}. Points are added to getGraphData() in time
 * order, oldest first.
 */
public class GraphObject {

	private List<GraphData> graphData = new ArrayList<GraphData>();
	private String unitCode;
	private boolean hasZeroOrNegativeValue;

	public List<GraphData> getGraphData() {
		return graphData;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public boolean isHasZeroOrNegativeValue() {
		return hasZeroOrNegativeValue;
	}

	public void setHasZeroOrNegativeValue(boolean hasZeroOrNegativeValue) {
		this.hasZeroOrNegativeValue = hasZeroOrNegativeValue;
	}
}
