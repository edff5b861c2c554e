/*
 * Unchecked exception whose only payload is the message string passed in.
 */
package com.fenlabex.captcha.domain

class AltchaSolverException(message: String) : RuntimeException(message)
