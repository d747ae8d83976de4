/*
 * Gson type token for deserializing an ApiResponse wrapping a RegisterTip payload.
 */
package app.register.tips

import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.RegisterTip
import me.hgj.jetpackmvvm.net.data.ApiResponse

class ApiRegisterTipTypeToken : TypeToken<ApiResponse<RegisterTip>>()
