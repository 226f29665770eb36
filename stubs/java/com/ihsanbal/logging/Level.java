// Stand-in for the ihsanbal LoggingInterceptor library (no registry serves it): how much of each call is logged.
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
