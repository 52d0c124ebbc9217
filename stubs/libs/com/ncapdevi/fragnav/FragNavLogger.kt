// Stand-in for FragNav (com.ncapdevi:frag-nav), which no registry here serves: the logger hook.
package com.ncapdevi.fragnav

interface FragNavLogger {
    fun error(message: String, throwable: Throwable)
}
