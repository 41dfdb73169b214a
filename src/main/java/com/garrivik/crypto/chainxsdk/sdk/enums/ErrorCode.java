/*
 * Error kinds that a DtoBase response can carry in its errorCode field.
 */
package com.garrivik.crypto.chainxsdk.sdk.enums;

public enum ErrorCode {
    PARAS_IS_NULL,USER_NOT_EXITS,
    USER_OR_PASSWORD_WRONG,USERNAME_REPEAT;
}
