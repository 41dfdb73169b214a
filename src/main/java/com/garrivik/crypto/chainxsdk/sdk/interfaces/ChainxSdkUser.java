/*
 * Declares login and register as GET calls on /user/login and /user/register; each sends username
 * and passwd as query parameters and reads the reply as a UserInfo.
 */
package com.garrivik.crypto.chainxsdk.sdk.interfaces;

import com.garrivik.crypto.chainxsdk.sdk.annatation.Request;
import com.garrivik.crypto.chainxsdk.sdk.dto.UserInfo;

import org.springframework.http.HttpMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface ChainxSdkUser {
    @Request(path = "/user/login",method = HttpMethod.GET)
    UserInfo login(@RequestParam(name = "username") String username,
                   @RequestParam(name = "passwd")String passwd);

    @Request(path = "/user/register",method = HttpMethod.GET)
    UserInfo register(@RequestParam(name = "username") String username,
               @RequestParam(name = "passwd")String passwd);


}
