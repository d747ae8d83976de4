/*
 * An install adapter with no overrides, for calls that require a listener.
 */
package app.common

class EmptyOpenInstallListener : com.fm.openinstall.listener.AppInstallAdapter()
