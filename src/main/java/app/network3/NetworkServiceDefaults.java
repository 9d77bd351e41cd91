/*
 * Default name for a network service, which is the interface's fully qualified class name whatever
 * instance is passed.
 */
package app.network3;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkServiceDefaults {
    public static String getName(IQfqNetworkService service) {
        /**
         * @return 服务名称
         */
        return IQfqNetworkService.class.getName();
    }
}
