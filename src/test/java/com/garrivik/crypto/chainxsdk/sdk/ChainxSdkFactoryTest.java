/*
 * Runs one end-to-end sequence against ChainxServerStub. Proxies from a single factory register
 * and log in, read accounts, take a deposit address, transfer and convert, and then the stub is
 * switched to pausing. The steps share the stub's static state, so their order matters: later
 * checks depend on balances and orders left by earlier calls.
 */
package com.garrivik.crypto.chainxsdk.sdk;

import com.garrivik.crypto.chainxsdk.sdk.interfaces.*;
import com.garrivik.crypto.chainxsdk.stub.ChainxServerStub;

import org.junit.Test;

import static org.junit.Assert.*;

public class ChainxSdkFactoryTest {
    @Test
    public void everyCallReachesTheServer() throws Exception {
        // Port 0 lets the system choose a free port, and getAddress().getPort() reads back the one
        // actually bound.
        var factory = new ChainxSdkFactory("http://127.0.0.1:" + ChainxServerStub.start(0).getAddress().getPort());
        var user = factory.create(ChainxSdkUser.class);
        assertTrue(user.register("ann", "pw").getResult());
        assertEquals("USER_OR_PASSWORD_WRONG", user.login("ann", "no").getErrorCode().name());
        var subAccount = factory.create(ChainxSdkSubAccount.class);
        assertEquals(2, subAccount.allAccountInfo("r", "true", "ann").getUserAccounts().size());
        assertNotNull(subAccount.depositInfo("r", "BTC", "ann").getAddress());
        assertEquals("a", subAccount.orderStatus(subAccount.transfer("a", "r", "10", "BTC", "ann", "m", "t").getOrderId()).getOrderId());
        assertTrue(subAccount.simpleTransfer("b", "r", "20", "BTC", "ann", "m", "t"));
        // BTC started at 100, and the transfers of 10 and 20 leave 70, so an amount of 71 is
        // refused and the call yields false.
        assertFalse(subAccount.simpleTransfer("c", "r", "71", "BTC", "ann", "m", "t"));
        assertTrue(subAccount.coin2Money("d", "r", "5", "USDT", "ann", "e").getBoolean("result"));
        assertEquals(70, subAccount.oneAccountInfo("r", "BTC", "ann").getUserAccount().getBalance().intValue());
        // Setting the static field makes every later server-info reply report pausing with this
        // text.
        ChainxServerStub.pausing = "upgrade";
        assertEquals("upgrade", factory.create(ChainxSdkServer.class).serverInfo().getMelvaRaPausingInfo());
        assertFalse(subAccount.simpleTransfer("e", "r", "1", "BTC", "ann", "m", "t"));
    }
}
