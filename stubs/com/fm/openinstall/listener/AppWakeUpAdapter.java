// Stand-in for OpenInstall's AppWakeUpAdapter (com.fm.openinstall): receives the data of the link that opened the app.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public class AppWakeUpAdapter {
    public void onWakeUpFinish(AppData appData, Error error) {
        if (error == null) onWakeUp(appData);
    }

    public void onWakeUp(AppData appData) {
    }
}
