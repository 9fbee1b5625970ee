package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply to a hold or schedule request. When success is false, returnMsg holds the lab's
 * reason, shown to the user.
 */
public class HoldOrderResponseDTO {

    @JsonProperty("Success")
    private boolean success;

    @JsonProperty("ReturnMsg")
    private String returnMsg;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }
}
