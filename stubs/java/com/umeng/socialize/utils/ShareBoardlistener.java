// Stand-in for the Umeng share SDK's ShareBoardlistener: a tap on a share board entry;
// share_media is null for a custom button added with ShareAction.addButton.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
