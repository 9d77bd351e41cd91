// Stand-in for the Baidu Mobads SDK (not served by any registry): font size of the content-union landing page.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
