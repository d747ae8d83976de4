package app.push.callback

import app.push.contract.PushListener

/*****************************
 * - 空实现的推送监听器。
 *****************************/
class DefaultPushListener : PushListener
