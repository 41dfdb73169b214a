/*
 * Read at runtime by ChainxSdkFactory: path is appended to the base url, method picks the HTTP
 * verb, and the flags turn on locking, exception swallowing and the pausing check.
 */
package com.garrivik.crypto.chainxsdk.sdk.annatation;

import org.springframework.http.HttpMethod;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface Request {
    String path();

    HttpMethod method() default HttpMethod.GET;

    boolean sync() default false;

    boolean ignoreException() default false;

    boolean autoCheckServersIsPausing() default false;
}
