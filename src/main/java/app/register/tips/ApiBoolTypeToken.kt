/*
 * Gson type token for deserializing an ApiResponse wrapping a Boolean.
 */
package app.register.tips

import com.google.gson.reflect.TypeToken
import me.hgj.jetpackmvvm.net.data.ApiResponse

class ApiBoolTypeToken : TypeToken<ApiResponse<Boolean>>()
