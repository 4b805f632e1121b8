/*
 * Checks that ErrorHandlerInterceptor, once added to an OkHttp builder through onAddInterceptor,
 * turns a text/html reply with status "-1" and a detail into a TRSEditException whose message is
 * "服务器出错[" plus the reply's message plus "]". A reply with status "-1" but no detail passes
 * through unchanged. A JDK HttpServer on a free loopback port serves both bodies, and the request
 * path chooses which one.
 */
package com.calbedor.mediacloud.base.net.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

/** Global rule: a text reply {status:"-1",detail,message} becomes the error "服务器出错[message]"; others pass. */
public class ErrorHandlerInterceptorTest {

    @Test
    public void serverErrorReplyBecomesTheErrorAndOthersPass() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only "/err" gets the body with a detail; every other path gets the body without one.
            boolean error = exchange.getRequestURI().getPath().equals("/err");
            byte[] body = (error ? "{\"status\":\"-1\",\"detail\":\"java.lang.NullPointerException\",\"message\":\"无权限\"}"
                    : "{\"status\":\"-1\",\"message\":\"no detail\"}").getBytes(StandardCharsets.UTF_8);
            // The error rule applies to text replies, so the content type is text/html rather than
            // JSON.
            exchange.getResponseHeaders().add("Content-Type", "text/html;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            new ErrorHandlerInterceptor().onAddInterceptor(builder);
            OkHttpClient client = builder.build();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();

            try (Response ok = client.newCall(new Request.Builder().url(base + "/ok").build()).execute()) {
                // Reading the full body back shows that the interceptor left this reply and its
                // body unchanged.
                assertEquals("{\"status\":\"-1\",\"message\":\"no detail\"}", ok.body().string());
            }
            try {
                // If no exception is thrown, the response is closed before fail reports the
                // missing error.
                client.newCall(new Request.Builder().url(base + "/err").build()).execute().close();
                fail("a status -1 reply with a detail must fail the call");
            } catch (TRSEditException e) {
                assertEquals("服务器出错[无权限]", e.getMessage());
            }
        } finally {
            // stop(0) in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
