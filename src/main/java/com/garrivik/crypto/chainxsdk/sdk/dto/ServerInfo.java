/*
 * Adds no fields, so a serverInfo response exposes only DtoBase's status fields.
 */
package com.garrivik.crypto.chainxsdk.sdk.dto;

public class ServerInfo extends DtoBase {

}
