/*
 * Reply carrying the deposit address from the JSON field address, beside DtoBase's fields.
 */
package com.garrivik.crypto.chainxsdk.sdk.dto;

public class DepositInfo extends DtoBase {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
