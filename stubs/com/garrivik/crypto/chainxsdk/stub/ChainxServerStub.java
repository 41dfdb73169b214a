// A stand-in for the remote server, for tests and the example: it answers from memory.
package com.garrivik.crypto.chainxsdk.stub;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChainxServerStub {
    public static String pausing;
    private static final Map<String, String> users = new HashMap<>();
    private static final Map<List<String>, Map<String, BigDecimal>> accounts = new HashMap<>();
    private static final Map<String, Map<String, String>> orders = new HashMap<>();

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            var query = exchange.getRequestURI().getRawQuery();
            for (var pair : query == null ? new String[0] : query.split("&")) {
                params.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            }
            Map<String, Object> answer = new HashMap<>(Map.of("result", true));
            try {
                answer.putAll(answer(exchange.getRequestURI().getPath(), params));
            } catch (IllegalStateException e) {
                answer.put("result", false);
                answer.put("errorCode", e.getMessage());
            }
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(JSON.toJSONBytes(answer));
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        pausing = args.length > 1 ? args[1] : null;
        start(Integer.parseInt(args[0]));
    }

    private static Map<String, ?> answer(String path, Map<String, String> params) {
        boolean all = path.startsWith("/sub-account/info/") && !path.endsWith("/one");
        if (path.equals("/server/info")) {
            return pausing == null ? Map.of("melvaRaPausing", 0) : Map.of("melvaRaPausing", 1, "melvaRaPausingInfo", pausing);
        } else if (path.startsWith("/sub-account/transfer/")) {
            check(orders.containsKey(path.substring(22)), path.length() > 22 ? null : "PARAS_IS_NULL");
            return orders.get(path.substring(22));
        } else if (all) {
            params.put("reflexId", path.substring(18));
        }
        check(!params.containsValue(""), "PARAS_IS_NULL");
        if (path.equals("/user/register")) {
            check(users.putIfAbsent(get(params, "username"), get(params, "passwd")) == null, "USERNAME_REPEAT");
            return Map.of();
        } else if (path.equals("/user/login")) {
            check(users.containsKey(get(params, "username")), "USER_NOT_EXITS");
            check(users.get(params.get("username")).equals(get(params, "passwd")), "USER_OR_PASSWORD_WRONG");
            return Map.of();
        }
        var key = List.of(get(params, "username"), get(params, "reflexId"));
        if (all && get(params, "createIfNoExsit").equals("true")) {
            accounts.putIfAbsent(key, new HashMap<>(Map.of("BTC", new BigDecimal(100), "USDT", new BigDecimal(100))));
        }
        var account = accounts.get(key);
        check(account != null, "USER_NOT_EXITS");
        if (all) {
            return Map.of("userAccounts", account.keySet().stream().map(name -> Map.of("currency", name, "balance", account.get(name))).toList());
        }
        var currency = get(params, "currency");
        var balance = account.get(currency);
        check(balance != null, "USER_NOT_EXITS");
        if (path.endsWith("/one")) {
            return Map.of("userAccount", Map.of("currency", currency, "balance", balance));
        } else if (path.endsWith("/deposit/info")) {
            return Map.of("address", Integer.toHexString((key + currency).hashCode()));
        }
        var amount = new BigDecimal(get(params, "amount"));
        check(amount.signum() > 0 && amount.compareTo(balance) <= 0 && !orders.containsKey(get(params, "orderId")), null);
        account.put(currency, balance.subtract(amount));
        orders.put(params.get("orderId"), params);
        return params;
    }

    private static String get(Map<String, String> params, String name) {
        check(params.containsKey(name), "PARAS_IS_NULL");
        return params.get(name);
    }

    private static void check(boolean condition, String errorCode) {
        if (!condition) {
            throw new IllegalStateException(errorCode);
        }
    }
}
