/*
 * Plain bean that fastjson fills from a JSON object with currency and balance; BigDecimal keeps
 * the amounts' exact decimal digits.
 */
package com.garrivik.crypto.chainxsdk.sdk.dto;

import java.math.BigDecimal;

public class AccountInfo {
    private String currency;
    private BigDecimal balance;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
