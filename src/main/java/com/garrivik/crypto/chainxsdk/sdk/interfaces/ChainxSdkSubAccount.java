/*
 * Declares the sub-account operations as annotated interface methods; as Test shows,
 * ChainxSdkFactory.create builds an implementation from this interface. Each @Request supplies the
 * path and, where set, the HTTP method and extra flags. Parameters bind either to query values by
 * their @RequestParam name or to {placeholders} in the path by @PathVariable. The
 * /sub-account/transfer path backs both transfer, which returns the full TransferDto, and
 * simpleTransfer, which returns only a boolean and turns on the sync, ignoreException and
 * autoCheckServersIsPausing flags.
 */
package com.garrivik.crypto.chainxsdk.sdk.interfaces;

import com.alibaba.fastjson.JSONObject;
import com.garrivik.crypto.chainxsdk.sdk.annatation.PreCheckBalanceAmount;
import com.garrivik.crypto.chainxsdk.sdk.annatation.PreCheckBalanceCurrency;
import com.garrivik.crypto.chainxsdk.sdk.annatation.PreCheckBalanceReflextId;
import com.garrivik.crypto.chainxsdk.sdk.annatation.Request;
import com.garrivik.crypto.chainxsdk.sdk.dto.BalanceInfo;
import com.garrivik.crypto.chainxsdk.sdk.dto.BalanceListInfo;
import com.garrivik.crypto.chainxsdk.sdk.dto.DepositInfo;
import com.garrivik.crypto.chainxsdk.sdk.dto.TransferDto;

import org.springframework.http.HttpMethod;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

public interface ChainxSdkSubAccount {

    @Request(path = "/sub-account/info/one")
    BalanceInfo oneAccountInfo(@RequestParam("reflexId") String reflexId,
                               @RequestParam("currency") String currency,
                               @RequestParam("username") String username);

    /**
     * reflexId fills the {reflexId} segment of the path instead of a query parameter;
     * createIfNoExsit is a string flag, and Test passes "true".
     */
    @Request(path = "/sub-account/info/{reflexId}")
    BalanceListInfo allAccountInfo( @PathVariable(name = "reflexId") String reflexId,
                                    @RequestParam("createIfNoExsit") String createIfNoExsit,
                                    @RequestParam("username") String username);


    /**
     * Same three query parameters as oneAccountInfo and the same default method, but the result is
     * read as a DepositInfo.
     */
    @Request(path = "/sub-account/deposit/info")
    DepositInfo depositInfo(@RequestParam("reflexId") String reflexId,
                            @RequestParam("currency") String currency,
                            @RequestParam("username") String username);
    /**
     * Every argument, amount included, is sent as a string query value; orderStatus later takes an
     * orderId in the path of /sub-account/transfer/{orderId}.
     */
    @Request(path = "/sub-account/transfer",method = HttpMethod.GET)
    TransferDto transfer(@RequestParam("orderId")     String orderId,
                         @RequestParam("reflexId")    String reflexId,
                         @RequestParam("amount")      String amount,
                         @RequestParam("currency")    String currency,
                         @RequestParam("username")    String username,
                         @RequestParam("remark")      String remark,
                         @RequestParam("tokenUrl")    String tokenUrl);
    @Request(path = "/sub-account/transfer/{orderId}",method = HttpMethod.GET)
    TransferDto orderStatus(  @PathVariable(name = "orderId")     String orderId);

    /**
     * Unlike transfer, the return type is a primitive boolean. The three PreCheckBalance markers
     * tag reflexId, amount and currency, so code that reads parameter annotations at runtime can
     * select those values by marker rather than by position or name.
     */
    @Request(path = "/sub-account/transfer",method = HttpMethod.GET,sync = true,ignoreException = true,autoCheckServersIsPausing = true)
    boolean simpleTransfer(@RequestParam("orderId")     String orderId,
                           @PreCheckBalanceReflextId @RequestParam("reflexId")    String reflexId,
                           @PreCheckBalanceAmount @RequestParam("amount")              String amount,
                           @PreCheckBalanceCurrency @RequestParam("currency") String currency,
                           @RequestParam("username")                   String username,
                           @RequestParam("remark")    String remark,
                           @RequestParam("tokenUrl")  String tokenUrl);

    /**
     * Returns a raw fastjson JSONObject instead of a typed DTO, and expendInfo takes the place of
     * transfer's remark and tokenUrl.
     */
    @Request(path = "/sub-account-expend/coin/2/money",method = HttpMethod.GET)
    JSONObject coin2Money(@RequestParam("orderId")     String orderId,
                          @RequestParam("reflexId")    String reflexId,
                          @RequestParam("amount")      String amount,
                          @RequestParam("currency")    String currency,
                          @RequestParam("username")    String username,
                          @RequestParam("expendInfo")    String expendInfo);

}
