/*
 * Holds a search reply: an Error object and the ResultList of grid items, bound by Jackson.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class LORCodeSearchResultDTO {

    @JsonProperty("Error")
    private LORErrorDTO lorError;

    /**
     * Jackson leaves this null when the reply has no ResultList key.
     */
    @JsonProperty("ResultList")
    private ArrayList<GridItemDTO> gridItems;

    public LORErrorDTO getLorError() {
        return lorError;
    }

    public void setLorError(LORErrorDTO lorError) {
        this.lorError = lorError;
    }

    public ArrayList<GridItemDTO> getGridItems() {
        return gridItems;
    }

    public void setGridItems(ArrayList<GridItemDTO> gridItems) {
        this.gridItems = gridItems;
    }
}
