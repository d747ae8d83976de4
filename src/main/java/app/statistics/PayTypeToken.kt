/*
 * Gson type token for parsing the payment upload response into Oppo.
 */
package app.statistics

import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.Oppo

class PayTypeToken : TypeToken<Oppo>() {}
