// Stand-in for OpenInstall's Configuration (com.fm.openinstall): SDK options; only the defaults are used.
package com.fm.openinstall;

public class Configuration {
    public static Configuration getDefault() {
        return new Configuration();
    }
}
