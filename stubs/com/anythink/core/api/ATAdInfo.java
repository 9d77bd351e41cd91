// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): info about a shown ad.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    /** A fixed plain number: the stand-in has no bidding. */
    public double getEcpm() {
        return 0.0;
    }

    /** 0: served by TopOn itself, not by one of its networks. */
    public int getNetworkFirmId() {
        return 0;
    }

    /** The placement id the load was given. */
    public String getNetworkPlacementId() {
        return placementId;
    }
}
