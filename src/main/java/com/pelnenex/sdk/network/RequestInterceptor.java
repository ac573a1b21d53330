/*
 * Applies a one-shot port override in OkHttp. setPort stores a port, and the next request through
 * the interceptor has its URL rewritten to that port while the stored value is cleared, so later
 * requests keep their own port.
 */
package com.pelnenex.sdk.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {

    private volatile int port;

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The volatile field is read once so the check and the rewrite use the same value. Zero
        // means no override.
        int maybePort = this.port;
        if (maybePort != 0) {
            // Reset the stored port
            this.setPort(0);

            // Rewrite the request to use the new port
            HttpUrl url = request.url()
                    .newBuilder()
                    .port(maybePort)
                    .build();

            // Update the request
            request = request.newBuilder()
                    .url(url)
                    .build();
        }

        return chain.proceed(request);
    }
}
