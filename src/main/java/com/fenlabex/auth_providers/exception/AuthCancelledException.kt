/*
 * Carries no message or cause, so callers can recognise it only by its type.
 */
package com.fenlabex.auth_providers.exception

class AuthCancelledException : Exception()
