package com.ralrador.care360.web.common.api.core.terminology.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds a list of terminology codes (see {@link SimpleCodeDTO}) as well
 * as the date for which those codes were resolved.
 *
 */
public class SimpleCodeListDTO implements Serializable{

    /**
     * The date the codes were resolved for. It stays null when the no-arg constructor is used.
     */
    private Date asOfDate;
    private ArrayList<SimpleCodeDTO> simpleCodeList;
    
    public SimpleCodeListDTO() {
    	
    }
    
    /**
     * Stores both references as given. The list and the Date are not copied, so later changes by
     * the caller show here.
     */
    public SimpleCodeListDTO(Date asOfDate, ArrayList<SimpleCodeDTO> simpleCodeList) {
    	this.asOfDate = asOfDate;
    	this.simpleCodeList = simpleCodeList;
	}
    
    public ArrayList<SimpleCodeDTO> getSimpleCodeList() {
        return simpleCodeList;
    }

    public void setSimpleCodeList(ArrayList<SimpleCodeDTO> simpleCodeList) {
        this.simpleCodeList = simpleCodeList;
    }

    public Date getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate(Date asOfDate) {
        this.asOfDate = asOfDate;
    }

}
