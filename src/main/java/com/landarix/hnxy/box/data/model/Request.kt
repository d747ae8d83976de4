/*
 * Declares one top-level constant, PAGE_SIZE, set to 10.
 */
package com.landarix.hnxy.box.data.model

const val PAGE_SIZE = 10
