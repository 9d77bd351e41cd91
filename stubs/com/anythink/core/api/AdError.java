// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): a load/show error.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ",desc:" + message;
    }
}
