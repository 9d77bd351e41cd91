/*
 * Root contract for every registered service; getName supplies the key ServiceManager stores it
 * under.
 */
package sdk.service;

public interface BaseService {
    String getVersion();

    String getName();
}
