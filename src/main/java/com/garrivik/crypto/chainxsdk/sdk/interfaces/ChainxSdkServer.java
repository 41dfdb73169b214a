/*
 * Declarative client contract: the @Request annotation maps serverInfo to a GET on /server/info
 * that yields a ServerInfo.
 */
package com.garrivik.crypto.chainxsdk.sdk.interfaces;

import com.garrivik.crypto.chainxsdk.sdk.annatation.Request;
import com.garrivik.crypto.chainxsdk.sdk.dto.ServerInfo;

import org.springframework.http.HttpMethod;

public interface ChainxSdkServer {

    @Request(path = "/server/info",method = HttpMethod.GET)
    ServerInfo serverInfo();
}
