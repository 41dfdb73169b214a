/*
 * Command-line run that builds a sub-account client, prints every account for one reflexId and
 * username as JSON, then performs a simpleTransfer and prints its boolean.
 */
package com.melvara.chainxsdk;

import com.alibaba.fastjson.JSON;
import com.garrivik.crypto.chainxsdk.sdk.ChainxSdkFactory;
import com.garrivik.crypto.chainxsdk.sdk.interfaces.ChainxSdkSubAccount;

public class Test {
    public static void main(String[] args) {
        // Needs at least seven arguments: args[0] goes to the factory, args[1] and args[2] are
        // reused as reflexId and username, and args[6] is the tokenUrl.
        var subAccount = new ChainxSdkFactory(args[0]).create(ChainxSdkSubAccount.class);
        System.out.println(JSON.toJSONString(subAccount.allAccountInfo(args[1], "true", args[2])));
        System.out.println(subAccount.simpleTransfer(args[3], args[1], args[4], args[5], args[2], "example", args[6]));
    }
}
