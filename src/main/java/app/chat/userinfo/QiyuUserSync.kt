/*
 * Builds a Qiyu customer-service YSFUserInfo from the app's UserInfo and passes it to
 * Unicorn.setUserInfo. Nickname, tel and headImg each become a QiyuData entry only when non-empty,
 * and userId is added in every case. The entry list is serialized with GsonUtil into the data
 * field. A null info does nothing, and the callback bodies are empty, so callers get no result
 * back.
 */
package app.chat.userinfo

import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.landarix.hnxy.box.data.model.QiyuData
import com.landarix.hnxy.box.data.model.UserInfo
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * 七鱼客服用户信息同步
 **/
object QiyuUserSync {

    fun syncUserInfo(info: UserInfo?) {
        if (info == null) {
            return
        }
        val ysfUserInfo = YSFUserInfo().apply {
            this.userId = info.userId
            val ysfDataList = mutableListOf<QiyuData>()
            if (!info.nickname.isNullOrEmpty()) {
                QiyuData("real_name", info.nickname).run {
                    ysfDataList.add(this)
                }
            }
            if (!info.tel.isNullOrEmpty()) {
                QiyuData("mobile_phone", info.tel, false).run {
                    ysfDataList.add(this)
                }
            }
            if (!info.headImg.isNullOrEmpty()) {
                QiyuData("avatar", info.headImg).run {
                    ysfDataList.add(this)
                }
            }
            // This entry is added whatever the other fields hold, so the data list always has at
            // least this one entry.
            QiyuData("userId", info.userId, null, "用户编码").run {
                ysfDataList.add(this)
            }
            this.data = GsonUtil.toJson(ysfDataList)
        }
        Unicorn.setUserInfo(ysfUserInfo, UserInfoCallback())
    }

    class UserInfoCallback :
        RequestCallback<Void> {
        override fun onSuccess(result: Void?) {
            // 设置用户信息成功
        }

        override fun onFailed(code: Int) {
            // 设置用户信息失败
        }

        override fun onException(throwable: Throwable) {
            // 设置用户信息异常
        }
    }
}
