/*
 * Reply holding the JSON field userAccounts, each entry parsed as an AccountInfo, beside the
 * fields inherited from DtoBase.
 */
package com.garrivik.crypto.chainxsdk.sdk.dto;

import java.util.List;

public class BalanceListInfo extends DtoBase {
    private List<AccountInfo> userAccounts;

    public List<AccountInfo> getUserAccounts() {
        return userAccounts;
    }

    public void setUserAccounts(List<AccountInfo> userAccounts) {
        this.userAccounts = userAccounts;
    }
}
