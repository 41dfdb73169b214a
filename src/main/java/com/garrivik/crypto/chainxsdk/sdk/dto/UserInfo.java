/*
 * Adds no fields, so a reply typed as UserInfo carries only DtoBase's fields.
 */
package com.garrivik.crypto.chainxsdk.sdk.dto;

public class UserInfo extends DtoBase {

}
