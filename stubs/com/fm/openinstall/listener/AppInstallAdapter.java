// Stand-in for OpenInstall's AppInstallAdapter (com.fm.openinstall): receives the data of the install.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public class AppInstallAdapter {
    public void onInstallFinish(AppData appData, Error error) {
        if (error == null) onInstall(appData);
    }

    public void onInstall(AppData appData) {
    }
}
