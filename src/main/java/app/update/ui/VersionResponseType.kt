package app.update.ui

import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.Version
import me.hgj.jetpackmvvm.net.data.ApiResponse

/**
 * Subclassing TypeToken keeps the generic ApiResponse<Version> type, which erasure would otherwise
 * hide from Gson.
 */
internal class VersionResponseType : TypeToken<ApiResponse<Version>>()
