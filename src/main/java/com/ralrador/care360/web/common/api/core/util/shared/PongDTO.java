/*
 * Serializable holder for one Date, the response time stamp, with a plain getter and setter; it
 * stays null until set.
 */
package com.ralrador.care360.web.common.api.core.util.shared;

import java.io.Serializable;
import java.util.Date;

public class PongDTO implements Serializable {
    private Date responseTimeStamp;
    
    public Date getResponseTimeStamp() {
        return responseTimeStamp;
    }
    public void setResponseTimeStamp(Date responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }
    
    
}
