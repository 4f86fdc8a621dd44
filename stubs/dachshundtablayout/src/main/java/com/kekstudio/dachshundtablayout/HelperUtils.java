// Stand-in for DachshundTabLayout 0.3.3 (com.kekstudio.dachshundtablayout.HelperUtils).
package com.kekstudio.dachshundtablayout;

import android.content.res.Resources;

public class HelperUtils {

    public static int pxToDp(float px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
