/*
 * Integer state codes 1, 2 and 3 stand for pending, active and closed, shared as interface
 * constants.
 */
package app.status;

/**
 * 状态码常量
 */
public interface StateCodes {
    int STATE_PENDING = 1;

    int STATE_ACTIVE = 2;

    int STATE_CLOSED = 3;
}
