/*
 * Final class extending BaseClient; its private constructor blocks outside instantiation.
 */
package app.ads.facade;

public final class ClientKt extends BaseClient {
    private ClientKt() { }
}
