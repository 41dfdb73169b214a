/*
 * Turns annotated interfaces into HTTP clients. create wraps an interface in a JDK dynamic proxy,
 * and call turns each method's Request annotation and arguments into a URL. It sends the request
 * through one shared RestTemplate and parses the JSON reply with fastjson. Before sending, call
 * may make nested proxy calls through this same factory, so that it stops while the server is
 * pausing or when the balance is too low.
 */
package com.garrivik.crypto.chainxsdk.sdk;

import com.alibaba.fastjson.JSON;
import com.garrivik.crypto.chainxsdk.sdk.annatation.PreCheckBalanceAmount;
import com.garrivik.crypto.chainxsdk.sdk.annatation.PreCheckBalanceCurrency;
import com.garrivik.crypto.chainxsdk.sdk.annatation.PreCheckBalanceReflextId;
import com.garrivik.crypto.chainxsdk.sdk.annatation.Request;
import com.garrivik.crypto.chainxsdk.sdk.interfaces.ChainxSdkServer;
import com.garrivik.crypto.chainxsdk.sdk.interfaces.ChainxSdkSubAccount;

import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.HashMap;

public class ChainxSdkFactory {
    private final String url;
    private final RestTemplate restTemplate = new RestTemplate();

    public ChainxSdkFactory(String url) {
        this.url = url;
    }

    /**
     * Every method called on the proxy, toString included, must carry Request, since invoke reads
     * it without checking.
     */
    public <T> T create(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this::invoke));
    }

    private Object invoke(Object proxy, Method method, Object[] args) {
        var request = method.getAnnotation(Request.class);
        try {
            // With sync, every such call locks this factory and runs one at a time; otherwise a
            // fresh Object is locked, which excludes nobody.
            synchronized (request.sync() ? this : new Object()) {
                return call(method, request, args);
            }
        } catch (RuntimeException e) {
            if (!request.ignoreException()) {
                throw e;
            }
            // Caught exceptions include failed Assert.state checks; false is needed here because a
            // proxy returning null for a primitive boolean throws.
            return method.getReturnType() == boolean.class ? false : null;
        }
    }

    private Object call(Method method, Request request, Object[] args) {
        if (request.autoCheckServersIsPausing()) {
            var info = create(ChainxSdkServer.class).serverInfo();
            Assert.state(info.getMelvaRaPausing() == null || info.getMelvaRaPausing() == 0, info.getMelvaRaPausingInfo());
        }
        var builder = UriComponentsBuilder.fromHttpUrl(url + request.path());
        var values = new HashMap<String, Object>();
        var marked = new HashMap<Class<?>, String>();
        var parameters = method.getParameters();
        // Every parameter needs RequestParam or PathVariable, and every argument must be a String
        // or null because of the cast below.
        for (int i = 0; i < parameters.length; i++) {
            var param = AnnotatedElementUtils.findMergedAnnotation(parameters[i], RequestParam.class);
            var name = param != null ? param.name()
                    : AnnotatedElementUtils.findMergedAnnotation(parameters[i], PathVariable.class).name();
            values.put(name, args[i]);
            if (param != null) {
                // Because encode() runs before buildAndExpand, the filled value is encoded fully,
                // so a&b is sent as a%26b.
                builder.queryParam(name, "{" + name + "}");
            }
            for (var annotation : parameters[i].getAnnotations()) {
                marked.put(annotation.annotationType(), (String) args[i]);
            }
        }
        // With balance 70 and a marked amount of "71", compareTo gives -1 and the check throws;
        // username comes from the parameter with that name.
        if (marked.containsKey(PreCheckBalanceAmount.class)) {
            var account = create(ChainxSdkSubAccount.class).oneAccountInfo(marked.get(PreCheckBalanceReflextId.class),
                    marked.get(PreCheckBalanceCurrency.class), (String) values.get("username")).getUserAccount();
            Assert.state(account != null && account.getBalance().compareTo(new BigDecimal(marked.get(PreCheckBalanceAmount.class))) >= 0,
                    "balance is not enough");
        }
        var body = restTemplate.exchange(builder.encode().buildAndExpand(values).toUri(), request.method(), null, String.class).getBody();
        return method.getReturnType() == boolean.class ? JSON.parseObject(body).getBooleanValue("result")
                : JSON.parseObject(body, method.getGenericReturnType());
    }
}
