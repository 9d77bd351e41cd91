/*
 * Declares one operation that runs a Request2 with extra headers and returns an Apache
 * HttpResponse, throwing IOException or RequestError on failure.
 */
package net.rentarex;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

import app.network.error.RequestError;
import request.Request2;

/**
 * 可以执行HTTP请求的API的抽象。
 */
@Deprecated
public interface HttpStack {
    HttpResponse performRequest(Request2<?> request, Map<String, String> additionalHeaders)
            throws IOException, RequestError;
}
