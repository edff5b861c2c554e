/*
 * One shared exception instance for a null or empty file path.
 */
package com.fenlabex.app.architecture.core.view.utils

object InvalidFilePathException : Exception("File path is null or empty")
