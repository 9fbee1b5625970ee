package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a diagnosis or test grid: its title and its items. The item list must be
 * non-null, as LORSessionDTO.setPatientGrids and the grid pages read its size.
 */
public class GridDTO implements Serializable {

    @JsonProperty("Name")
    private String name;

    @JsonProperty("GridItemList")
    private ArrayList<GridItemDTO> gridItemList;

    /**
     * Not from the server. Set when a selection changed the grid, so the pager reloads its page.
     */
    public boolean dataHasChanged = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<GridItemDTO> getGridItemList() {
        return gridItemList;
    }

    public void setGridItemList(ArrayList<GridItemDTO> gridItemList) {
        this.gridItemList = gridItemList;
    }
}
