// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer): remembers the chosen show type.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
