// Stand-in for the ihsanbal LoggingInterceptor library (no registry serves it): an OkHttp interceptor that logs request and response lines and headers when loggable.
package com.ihsanbal.logging;

import java.io.IOException;
import java.util.concurrent.Executor;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (builder.loggable && builder.level != Level.NONE) {
            StringBuilder text = new StringBuilder()
                    .append(request.method()).append(' ').append(request.url()).append(" -> ").append(response.code());
            if (builder.level != Level.BASIC) {
                text.append('\n').append(request.headers()).append(response.headers());
            }
            String line = text.toString();
            Runnable log = () -> System.out.println(builder.requestTag + "/" + builder.responseTag + ": " + line);
            if (builder.executor != null) builder.executor.execute(log); else log.run();
        }
        return response;
    }

    public static class Builder {
        private boolean loggable = true;
        private Level level = Level.BASIC;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private Executor executor;

        public Builder loggable(boolean loggable) { this.loggable = loggable; return this; }
        public Builder setLevel(Level level) { this.level = level; return this; }
        public Builder request(String tag) { this.requestTag = tag; return this; }
        public Builder response(String tag) { this.responseTag = tag; return this; }
        public Builder log(int priority) { return this; }
        public Builder executor(Executor executor) { this.executor = executor; return this; }
        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
