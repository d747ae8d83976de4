// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer): player event callbacks.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
