/*
 * Response object returned by ChainxSdkSubAccount.oneAccountInfo, pairing a user id with an
 * AccountInfo on top of the status fields inherited from DtoBase.
 */
package com.garrivik.crypto.chainxsdk.sdk.dto;

public class BalanceInfo extends DtoBase {
    private String userId;
    private AccountInfo userAccount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AccountInfo getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(AccountInfo userAccount) {
        this.userAccount = userAccount;
    }
}
