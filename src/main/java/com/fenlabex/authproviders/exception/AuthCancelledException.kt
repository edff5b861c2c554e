/*
 * An Exception subclass with no message or cause, so callers can only tell it apart by its type.
 */
package com.fenlabex.authproviders.exception

class AuthCancelledException : Exception()
