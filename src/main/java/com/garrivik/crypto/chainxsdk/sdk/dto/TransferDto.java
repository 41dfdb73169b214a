/*
 * Reply carrying a transfer's order id from the JSON field orderId, beside DtoBase's fields.
 */
package com.garrivik.crypto.chainxsdk.sdk.dto;

public class TransferDto extends DtoBase {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
