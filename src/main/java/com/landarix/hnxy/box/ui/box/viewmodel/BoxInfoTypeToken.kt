/*
 * Gives Gson the runtime generic type for parsing one wrapped BoxInfo response.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.BoxInfo
import me.hgj.jetpackmvvm.net.data.ApiResponse

class BoxInfoTypeToken : TypeToken<ApiResponse<BoxInfo>>()
