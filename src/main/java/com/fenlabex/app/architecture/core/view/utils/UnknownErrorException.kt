/*
 * One shared exception instance for an error with no known cause.
 */
package com.fenlabex.app.architecture.core.view.utils

object UnknownErrorException : Exception("Unknown error")
