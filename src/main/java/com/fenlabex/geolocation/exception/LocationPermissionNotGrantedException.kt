/*
 * IllegalStateException with a fixed message, carrying the caller-supplied permission names.
 */
package com.fenlabex.geolocation.exception

class LocationPermissionNotGrantedException(val permissions: Array<String>) : IllegalStateException("Location permission not granted")
