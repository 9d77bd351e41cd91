/*
 * Activity that builds a caption through a static helper, discards it and then inflates its
 * layout. Four of the static helpers return fixed literals, while noteTimestamp has an empty body.
 */
package junk0.huel7.ncpnf97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcfehy7Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The returned string is not kept or shown.
        buildCaption(690140173, 0.4144901F, true);


        setContentView(R.layout.junk0_huel7_ncpnf97_activity_mcfehy7);
    }

    public static String buildCaption(int state, float val, boolean last){



        return "ckdghbg";
    }

    public static void noteTimestamp(long weight){



    }

    /**
     * Returns one negative long regardless of token, max or weight.
     */
    public static long sumCounts(int token, int max, double weight){



        return -2575162246598250383L;
    }

    public static float scoreEntry(float offset, float rate, String title, float retries){



        return 0.038861275F;
    }

    public static double weighRatio(long a, long b, float count, int token){



        return 0.12499044451287011;
    }


}
