/*
 * Gson type token that keeps the generic ApiResponse<String?> type available for parsing at
 * runtime.
 */
package app.viewmodel.activity

import com.google.gson.reflect.TypeToken
import me.hgj.jetpackmvvm.net.data.ApiResponse

class ApiResponseType : TypeToken<ApiResponse<String?>?>() {

    }
