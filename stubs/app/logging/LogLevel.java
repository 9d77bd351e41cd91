// Stand-in for the OkHttp logging-interceptor library the code imports as app.logging (not served
// by Maven Central): how much of a call LogInterceptor logs.
package app.logging;

public enum LogLevel {
    /** Nothing is logged. */
    NONE,
    /** Request line and response status. */
    BASIC,
    /** Also the headers. */
    HEADERS
}
