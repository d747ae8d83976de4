/*
 * Holds one shared Typeface, null until some caller assigns it.
 */
package app.common

import android.graphics.Typeface

object FontHolder {

    var typeface: Typeface? = null
}
