/*
 * Common base of the response objects such as BalanceInfo and ServerInfo, carrying a numeric
 * pausing value with its text description, an ErrorCode and a Boolean result. Every field is a
 * boxed or reference type, so each stays null until set, and callers must check before unboxing
 * melvaRaPausing or result.
 */
package com.garrivik.crypto.chainxsdk.sdk.dto;

import com.garrivik.crypto.chainxsdk.sdk.enums.ErrorCode;

public class DtoBase {
    private Integer melvaRaPausing;
    private String melvaRaPausingInfo;
    private ErrorCode errorCode;
    private Boolean result;

    public Integer getMelvaRaPausing() {
        return melvaRaPausing;
    }

    public void setMelvaRaPausing(Integer melvaRaPausing) {
        this.melvaRaPausing = melvaRaPausing;
    }

    public String getMelvaRaPausingInfo() {
        return melvaRaPausingInfo;
    }

    public void setMelvaRaPausingInfo(String melvaRaPausingInfo) {
        this.melvaRaPausingInfo = melvaRaPausingInfo;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
