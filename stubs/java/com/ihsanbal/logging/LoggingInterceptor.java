// Stand-in for the LoggingInterceptor library (no registry serves it): an OkHttp interceptor that logs request and response lines and headers when loggable.
package com.ihsanbal.logging;

import java.io.IOException;
import java.util.concurrent.Executor;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        // At BODY level this logs only the method, URL and headers, the same as HEADERS, while the
        // library also logs the request and response bodies at BODY.
        log(builder.requestTag, request.method() + " " + request.url() + (builder.level == Level.BASIC ? "" : "\n" + request.headers()));
        Response response = chain.proceed(request);
        log(builder.responseTag, response.code() + " " + request.url() + (builder.level == Level.BASIC ? "" : "\n" + response.headers()));
        return response;
    }

    private void log(String tag, String message) {
        Runnable task = () -> Platform.get().log(tag + ": " + message, builder.type, null);
        if (builder.executor != null) builder.executor.execute(task); else task.run();
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private int type = Platform.INFO;
        private Executor executor;

        public Builder loggable(boolean loggable) { this.loggable = loggable; return this; }

        public Builder setLevel(Level level) { this.level = level; return this; }

        public Builder request(String tag) { this.requestTag = tag; return this; }

        public Builder response(String tag) { this.responseTag = tag; return this; }

        public Builder log(int type) { this.type = type; return this; }

        public Builder executor(Executor executor) { this.executor = executor; return this; }

        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
