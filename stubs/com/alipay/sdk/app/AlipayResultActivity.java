// Stand-in for the Alipay SDK's AlipayResultActivity (not served by any registry): the screen that
// receives Alipay's answer; the app only names it (splash white list).
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {
}
