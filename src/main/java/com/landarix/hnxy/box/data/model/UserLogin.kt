/*
 * Mutable data class pairing a user id and token with a new-user flag.
 */
package com.landarix.hnxy.box.data.model

data class UserLogin(
    var userId: String,
    var token: String,
    var isNewUser: Boolean
)
